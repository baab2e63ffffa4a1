/*
 * Inflates R.layout.fragment_report_dialog and resolves its required child views into one binding
 * object. The one-argument inflate calls the three-argument form. That form inflates without
 * attaching, adds the view to the parent only when asked, and then calls bind. bind looks up six
 * children in a fixed order and either builds the binding or throws a NullPointerException that
 * names the first missing id. Five of those children are kept as fields along with the root, while
 * the title view must exist but is not stored.
 */
package com.prisavex.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.prisavex.fx.R;

/**
 * FragmentReportDialogBinding类实现了ViewBinding接口，用于通过编译时生成的绑定类来静态引用布局中的视图。
 * 这样可以避免手动调用findViewById方法。
 */
public final class FragmentReportDialogBinding implements ViewBinding {
  /**
   * Set from the view passed to bind, cast to LinearLayout, so a root of another class makes bind
   * throw ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView; // 布局的根视图

  /**
   * Filled from R.id.reportDialogContent.
   */
  @NonNull
  public final EditText editText; // 输入框

  /**
   * Filled from R.id.msg_dialog_close_btn.
   */
  @NonNull
  public final ImageView image; // 图片视图

  /**
   * Filled from R.id.report_item_check_box.
   */
  @NonNull
  public final CheckBox checkBox; // 复选框

  /**
   * Filled from R.id.report_list.
   */
  @NonNull
  public final RecyclerView list; // 列表视图

  /**
   * Filled from R.id.report_sure_tv.
   */
  @NonNull
  public final TextView footer; // 底部文本视图

  /**
 * FragmentReportDialog的构造函数
 * 
 * 该构造函数用于初始化FragmentReportDialog的实例变量，包括布局根视图、编辑文本框、图片视图、复选框、列表视图和底部文本视图。
 * 
 * @param rootView 根视图，必须为LinearLayout类型，作为视图的容器。
 * @param editText 编辑文本框，用于用户输入文本。
 * @param image 图片视图，用于显示图片。
 * @param checkBox 复选框，用于用户选择状态。
 * @param title 标题文本视图，不保存为字段。
 * @param list 列表视图，用于显示一系列选项或内容。
 * @param footer 底部文本视图。
 */
public FragmentReportDialogBinding(@NonNull LinearLayout rootView, @NonNull EditText editText,
                                       @NonNull ImageView image, @NonNull CheckBox checkBox,
                                       @NonNull TextView title, @NonNull RecyclerView list,
                                       @NonNull TextView footer) {
    // Every argument except title is copied into the field of the same name, so the title
    // reference ends with the constructor.
    this.rootView = rootView;
    this.editText = editText;
    this.image = image;
    this.checkBox = checkBox;
    this.footer = footer;
    this.list = list;
}

    /**
 * 重写父类方法，返回LinearLayout类型的根视图
 * 
 * @return 返回当前类中保存的LinearLayout类型的根视图。
 */
@Override
@NonNull
public LinearLayout getRoot() {
    // 返回类中保存的rootView对象
    return rootView;
}

    /**
 * 静态方法 inflate，用于从 LayoutInflater 构建出一个 FragmentReportDialogBinding 对象。
 * 
 * @param inflater 用于膨胀布局文件的 LayoutInflater 实例。
 * @return 返回一个新创建的 FragmentReportDialogBinding 实例。
 */
@NonNull
public static FragmentReportDialogBinding inflate(@NonNull LayoutInflater inflater) {

    // 调用重载的 inflate 方法，不指定父视图，也不附加到父视图。
    return inflate(inflater, null, false);
}

    /**
 * 静态方法，用于使用LayoutInflater将报告对话框布局文件inflate为视图，并将其绑定到FragmentReportDialogBinding对象。
 * @param inflater 用于inflate报告对话框布局文件的LayoutInflater对象。
 * @param parent 用于inflate布局的父视图组。如果为null，则没有父视图。
 * @param attachToRoot 是否将inflate的视图附加到parent上。如果为true，则parent不能为null。
 * @return 绑定后的FragmentReportDialogBinding对象，可用于访问布局中的视图元素。
 */
@NonNull
public static FragmentReportDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToRoot) {
    // 加载报告对话框布局文件为视图
    View root = inflater.inflate(R.layout.fragment_report_dialog, parent, false);
    
    // 如果attachToRoot为true，则将inflate的视图附加到parent上
    if (attachToRoot) {
        // The view was inflated with attachToRoot false, so a non-null parent only supplied layout
        // params; it is added here by hand, and this happens before bind, so a later failure in
        // bind leaves the view attached.
        parent.addView(root);
    }
    
    // 将inflate的视图绑定到FragmentReportDialogBinding对象并返回
    return bind(root);
}

    /**
 * 绑定视图的方法
 * 此方法用于静态绑定视图到FragmentReportDialogBinding实例
 * 它通过提供的根视图对象查找并引用相应的视图元素
 * 
 * @param rootView 根视图对象，包含所有视图元素
 * @return 返回一个填充了视图引用的FragmentReportDialogBinding实例
 * @throws NullPointerException 如果缺少必需的子视图，则抛出空指针异常
 */
@NonNull
public static FragmentReportDialogBinding bind(@NonNull View rootView) {

    // 初始化视图ID
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, and id always
    // holds the id of the lookup that failed because it is assigned just before each search.
    noId: {
      // 定位编辑框视图
      id = R.id.reportDialogContent;
      // findChildViewById searches the views under rootView and yields null when none carries the
      // id, which sends control out of the block.
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break noId;
      }

      // 定位图像视图
      id = R.id.msg_dialog_close_btn;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break noId;
      }

      // 定位复选框视图
      id = R.id.report_item_check_box;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break noId;
      }

      // 定位标题文本视图
      id = R.id.report_item_name;
      // The title must be present for bind to succeed even though the constructor discards it.
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break noId;
      }

      // 定位列表视图
      id = R.id.report_list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break noId;
      }

      // 定位底部文本视图
      id = R.id.report_sure_tv;
      TextView footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break noId;
      }

      // 使用查找到的视图引用构造并返回绑定实例
      return new FragmentReportDialogBinding((LinearLayout) rootView, editText, image, checkBox,
              title, list, footer);
    }
    // 缺少必需视图时报告其资源名
    String resourceName = rootView.getResources().getResourceName(id);
    // Example: if the edit text, image, check box and title are found but report_list is not, id
    // still equals R.id.report_list, so the message ends with that id's resource name in
    // package:id/entry form.
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
