/*
 * Inflates R.layout.fragment_trade_type_filter and binds four required descendant views plus the
 * LinearLayout root. Both inflate overloads end in bind, which checks the ids in a fixed order and
 * throws a NullPointerException naming the first missing one. The MTextView found under
 * R.id.tvCode must exist but is not kept, and the root is stored twice, as rootView and as footer.
 */
package com.prisavex.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavex.fx.R;
import com.prisavex.fx.widget.MTextView;

/**
 * FragmentTradeTypeFilterBinding类实现了ViewBinding接口，用于绑定布局中的视图组件。
 * 这种绑定方式在编译时生成代码，从而避免手动调用findViewById方法。
 */
public final class FragmentTradeTypeFilterBinding implements ViewBinding {
    // rootView是布局的根视图，所有的其他视图都应该是它的子视图。
    @NonNull
    public final LinearLayout rootView;

    // footer与根视图是同一个LinearLayout。
    @NonNull
    public final LinearLayout footer;

    // icon是一个图片视图，可以用来显示图标。
    @NonNull
    public final ImageView icon;

    // titleText是一个文本视图。
    @NonNull
    public final TextView titleText;

    // typeList是用于展示类型列表的RecyclerView。
    @NonNull
    public final RecyclerView typeList;


/**
 * hintText is not stored, so bind only enforces that it is present; icon, titleText and typeList
 * are kept as fields.
 */
public FragmentTradeTypeFilterBinding(@NonNull LinearLayout rootView,
                                         @NonNull ImageView icon, @NonNull TextView titleText,
                                         @NonNull MTextView hintText,
                                         @NonNull RecyclerView typeList,
                                         @NonNull LinearLayout footer) {
    this.rootView = rootView;
    this.footer = footer;
    this.icon = icon;
    this.titleText = titleText;
    this.typeList = typeList;
}

// 重写父接口中的getRoot方法，返回布局的根视图。
@Override
@NonNull
public LinearLayout getRoot() {
    // Returns the object that bind cast from its argument.
    return rootView;
}

    /**
 * 静态方法，用于通过LayoutInflater加载布局文件，并返回一个FragmentTradeTypeFilterBinding对象
 * @param inflater 用于加载布局文件的LayoutInflater对象
 * @return 返回一个FragmentTradeTypeFilterBinding对象，该对象包含了布局文件中的视图元素
 */
@NonNull
public static FragmentTradeTypeFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // 调用重载的inflate方法，传入null的父视图，以及false的attachToParent参数，表示不将视图添加到任何父视图中
    return inflate(inflater, null, false);
}

    /**
 * 静态方法，用于inflate交易类型过滤视图并绑定
 * 此方法通过给定的LayoutInflater对象inflate视图，并将其绑定到FragmentTradeTypeFilterBinding对象
 * 
 * @param inflater LayoutInflater对象，用于inflate视图
 * @param parent ViewGroup对象，用于指定inflate视图的父视图，如果为null，则不添加到任何视图组
 * @param attachToParent 布尔值，指示inflate的视图是否应该添加到父视图中
 * @return FragmentTradeTypeFilterBinding对象，包含inflate后的视图
 */
@NonNull
public static FragmentTradeTypeFilterBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate交易类型过滤视图
    View root = inflater.inflate(R.layout.fragment_trade_type_filter, parent, false);
    // 如果需要，将inflate后的视图添加到父视图中
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; the add happens before bind, so a
      // failed bind leaves the view attached.
      parent.addView(root);
    }
    // 绑定inflate后的视图并返回
    return bind(root);
}

    /**
 * 绑定视图的方法
 * 
 * 此方法用于将根视图对象与FragmentTradeTypeFilterBinding对象关联起来，通过查找特定的视图ID来实现
 * 如果缺少必要的视图，则抛出异常
 * 
 * @param rootView 根视图，不能为空
 * @return 返回一个FragmentTradeTypeFilterBinding对象，其中包含了绑定的视图
 * @throws NullPointerException 如果缺少必需的子视图
 */
@NonNull
public static FragmentTradeTypeFilterBinding bind(@NonNull View rootView) {

    // 初始化视图ID
    int id;
    // The labeled block is left by break on the first null lookup, and id keeps that id for the
    // message below.
    missingId: {
      // 查找并绑定ImageView视图
      id = R.id.iconFragmentCardTypeFilter;
      // This is the first lookup; if the icon id is absent, no other id is searched.
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // 查找并绑定TextView视图
      id = R.id.department;
      // R.id.department fills titleText.
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // 查找并绑定MTextView视图
      id = R.id.tvCode;
      // The lookup result is cast to MTextView at this assignment, so a view of another class
      // under tvCode throws ClassCastException instead of breaking out.
      MTextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      // 查找并绑定RecyclerView视图
      id = R.id.typeListFragmentTradeTypeFilter;
      RecyclerView typeList = ViewBindings.findChildViewById(rootView, id);
      if (typeList == null) {
        break missingId;
      }

      // 创建并返回FragmentTradeTypeFilterBinding对象
      LinearLayout root = (LinearLayout) rootView;
      // The cast runs only after all four lookups succeed, so a missing child is reported before a
      // wrong root type.
      return new FragmentTradeTypeFilterBinding(root, icon, titleText, hintText, typeList, root);
    }
    // Example: if icon, titleText and hintText are found but typeList is not, id is
    // R.id.typeListFragmentTradeTypeFilter and its resource name ends the message.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
