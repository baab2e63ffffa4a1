/*
 * Inflates R.layout.fragment_select_coupon_dialog_list_dialog and binds seven required descendant
 * views plus the LinearLayout root. Both inflate overloads go through bind, which checks each id
 * in turn and throws a NullPointerException naming the first one not found. The close icon is
 * required but not kept. The root LinearLayout is passed a second time as the constructor's
 * extraLayout argument, which is also not kept.
 */
package com.prisavex.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * FragmentSelectCouponDialogListDialogBinding类实现了ViewBinding接口，用于绑定布局中的视图。
 * 它提供了访问对话框布局中各视图组件的快捷方式。
 */
public final class FragmentSelectCouponDialogListDialogBinding implements ViewBinding {
  // rootView是对话框的根视图，一个LinearLayout。
  @NonNull
  public final LinearLayout rootView;

  // bottomBar是对话框中的一个LinearLayout。
  @NonNull
  public final LinearLayout bottomBar;

  // couponList是显示优惠券列表的RecyclerView。
  @NonNull
  public final RecyclerView couponList;

  // emptyText是一个文本视图。
  @NonNull
  public final TextView emptyText;

  // leftPanel是对话框中的一个LinearLayout。
  @NonNull
  public final LinearLayout leftPanel;

  // searchInput是文本输入视图。
  @NonNull
  public final EditText searchInput;

  // rightPanel是对话框中的一个LinearLayout。
  @NonNull
  public final LinearLayout rightPanel;


/**
 * Receives nine arguments but stores seven; closeIcon and extraLayout are discarded, and bind
 * passes the root itself as extraLayout.
 */
public FragmentSelectCouponDialogListDialogBinding(@NonNull LinearLayout rootView,
                                                      @NonNull EditText searchInput,
                                                      @NonNull ImageView closeIcon,
                                                      @NonNull LinearLayout leftPanel,
                                                      @NonNull LinearLayout rightPanel,
                                                      @NonNull RecyclerView couponList,
                                                      @NonNull LinearLayout bottomBar,
                                                      @NonNull LinearLayout extraLayout,
                                                      @NonNull TextView emptyText) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.couponList = couponList;
    this.emptyText = emptyText;
    this.leftPanel = leftPanel;
    this.searchInput = searchInput;
    this.rightPanel = rightPanel;
}

  /**
 * 获取根布局的线性布局对象
 * 该方法覆盖了接口的getRoot方法，为调用者提供特定类型的根视图
 * 
 * @return LinearLayout 当前类中保存的线性布局对象
 */
@Override
@NonNull
public LinearLayout getRoot() {
    // Returns the root that bind captured with its cast.
    return rootView;
}

    /**
 * 静态工厂方法，用于创建 FragmentSelectCouponDialogListDialogBinding 对象
 * 
 * @param inflater LayoutInflater 对象，用于从 XML 布局文件中实例化视图
 * @return 返回一个新创建的 FragmentSelectCouponDialogListDialogBinding 对象
 */
@NonNull
public static FragmentSelectCouponDialogListDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root stands alone and gets no
    // layout params from a container.
    return inflate(inflater, null, false);
}

    /**
 * 静态方法，用于inflate FragmentSelectCouponDialogListDialogBinding视图并返回绑定对象
 * 
 * @param inflater LayoutInflater对象，用于加载视图布局
 * @param parent 父视图组，加载的视图将被附加到该视图组中，如果为null，则视图将被独立加载
 * @param attachToParent 是否将加载的视图附加到父视图组中
 * @return 返回FragmentSelectCouponDialogListDialogBinding对象
 */
@NonNull
public static FragmentSelectCouponDialogListDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // 加载布局视图
    View root = inflater.inflate(R.layout.fragment_select_coupon_dialog_list_dialog, parent, false);
    // 如果需要附加到父视图组，则添加视图
    if (attachToParent) {
      // Dereferences parent, so attachToParent true needs a non-null parent; the view is added
      // before bind runs, so it stays attached even if bind then throws.
      parent.addView(root);
    }
    // 绑定并返回绑定对象
    return bind(root);
  }

    /**
 * 绑定布局视图到FragmentSelectCouponDialogListDialogBinding对象
 * 
 * 此方法通过传入的根视图获取所有必要的视图组件，并进行非空验证
 * 
 * @param rootView 根视图，包含所有子视图将被绑定到此对象上
 * @return 返回一个配置好的FragmentSelectCouponDialogListDialogBinding对象，该对象包含了所有视图组件的引用
 * @throws NullPointerException 如果缺少必需的子视图，则抛出空指针异常
 */
@NonNull
public static FragmentSelectCouponDialogListDialogBinding bind(@NonNull View rootView) {

    // id is written before every search so that the error path can name the lookup that failed.
    int id;
    missingId: {
      // 输入框
      id = R.id.searchInputFragmentSelectCouponDialogListDialog;
      // The search starts here; a missing searchInput id ends bind at once with that id in the
      // message.
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      // 图标
      id = R.id.hotel_dialog_close_btn;
      // Checked only for presence, because the constructor drops the close icon.
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      // 左侧面板
      id = R.id.ll_no_more;
      // R.id.ll_no_more fills leftPanel, and R.id.ll_null below fills rightPanel.
      LinearLayout leftPanel = ViewBindings.findChildViewById(rootView, id);
      if (leftPanel == null) {
        break missingId;
      }

      // 右侧面板
      id = R.id.ll_null;
      LinearLayout rightPanel = ViewBindings.findChildViewById(rootView, id);
      if (rightPanel == null) {
        break missingId;
      }

      // 优惠券列表
      id = R.id.recycle;
      // R.id.recycle fills couponList.
      RecyclerView couponList = ViewBindings.findChildViewById(rootView, id);
      if (couponList == null) {
        break missingId;
      }

      // 底部栏
      id = R.id.selectCouponCloseLL;
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      // 根布局
      LinearLayout root = (LinearLayout) rootView;

      // 文本视图
      id = R.id.tv_exchange;
      // The root cast just above runs before this lookup, so a root that is not a LinearLayout
      // throws ClassCastException even when tv_exchange is also missing.
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      // 创建并返回FragmentSelectCouponDialogListDialogBinding对象
      return new FragmentSelectCouponDialogListDialogBinding(root, searchInput, closeIcon, leftPanel,
              rightPanel, couponList, bottomBar, root, emptyText);
    }
    // Example: with searchInput through bottomBar all present and tv_exchange absent, id equals
    // R.id.tv_exchange here, so the message ends with that id's resource name.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
