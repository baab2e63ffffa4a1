/*
 * Inflates R.layout.fragment_room_type and binds 28 required descendant views, keeping 22 of them
 * plus the LinearLayout root as public final fields. Both inflate overloads end in bind. bind
 * searches each id in a fixed order and stops at the first one missing, throwing a
 * NullPointerException that names it. The header, card, scroll, tag view, extra layout and extra
 * text views must be present but are only passed to the constructor and then dropped. A root that
 * is not a LinearLayout passes every lookup and fails only at the final cast.
 */
package com.prisavex.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavex.fx.R;
import com.prisavex.fx.activity.ugc.widget.card.RadiusCardView;
import com.tencent.qcloud.xiaozhibo.common.widget.DrawableTextView;

/**
 * FragmentRoomTypeBinding类实现了ViewBinding接口，用于绑定布局中的视图。
 * 此类提供用于访问布局中视图的静态方法，简化视图的获取和交互。
 */
public final class FragmentRoomTypeBinding implements ViewBinding {
  // rootView表示布局的根视图。
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound from R.id.hotel_detail_unsubscribe_policy_title.
   */
  @NonNull
  public final TextView actionText;

  /**
   * Bound from R.id.addressText.
   */
  @NonNull
  public final TextView addressText;

  /**
   * Bound from R.id.hotel_detail_unsubscribe_policy_tips.
   */
  @NonNull
  public final RecyclerView amenityList;

  /**
   * Bound from R.id.areaText.
   */
  @NonNull
  public final TextView areaText;

  /**
   * Bound from R.id.bathText.
   */
  @NonNull
  public final TextView bathText;

  /**
   * Bound from R.id.bedText.
   */
  @NonNull
  public final TextView bedText;

  /**
   * Bound from R.id.hotel_dialog_close_btn.
   */
  @NonNull
  public final ImageView badgeImage;

  /**
   * Bound from R.id.hotel_room_type_bed_type_tips.
   */
  @NonNull
  public final TextView buttonText;

  /**
   * Bound from R.id.capacityText.
   */
  @NonNull
  public final TextView capacityText;

  /**
   * Bound from R.id.contentLayoutFragmentRoomType.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Bound from R.id.coverImage.
   */
  @NonNull
  public final ImageView coverImage;

  /**
   * Bound from R.id.descriptionText.
   */
  @NonNull
  public final TextView descriptionText;

  // divider是一个普通视图。
  @NonNull
  public final View divider;

  /**
   * Bound from R.id.footerTextFragmentRoomType.
   */
  @NonNull
  public final TextView footerText;

  /**
   * Bound from R.id.mapContainer.
   */
  @NonNull
  public final FrameLayout mapContainer;

  /**
   * Bound from R.id.noteTextFragmentRoomType.
   */
  @NonNull
  public final TextView noteText;

  /**
   * Bound from R.id.photoList.
   */
  @NonNull
  public final RecyclerView photoList;

  /**
   * Bound from R.id.priceTextFragmentRoomType.
   */
  @NonNull
  public final TextView priceText;

  /**
   * Bound from R.id.roomList.
   */
  @NonNull
  public final RecyclerView roomList;

  /**
   * Bound from R.id.subtitleTextFragmentRoomType.
   */
  @NonNull
  public final TextView subtitleText;

  /**
   * Bound from R.id.tagTextFragmentRoomType.
   */
  @NonNull
  public final TextView tagText;

  /**
   * Bound from R.id.titleTextFragmentRoomType.
   */
  @NonNull
  public final TextView titleText;


/**
 * Takes the root plus the 28 views bind finds, in bind's search order; headerLayout, cardView,
 * scrollView, tagView, extraLayout and extraText are accepted but not stored, so only their
 * presence is enforced.
 */
public FragmentRoomTypeBinding(@NonNull LinearLayout rootView,
                                  @NonNull LinearLayout headerLayout, @NonNull TextView titleText,
                                  @NonNull RecyclerView roomList, @NonNull TextView subtitleText,
                                  @NonNull TextView noteText, @NonNull RecyclerView photoList,
                                  @NonNull TextView priceText, @NonNull ImageView coverImage,
                                  @NonNull RadiusCardView cardView, @NonNull TextView capacityText,
                                  @NonNull TextView areaText, @NonNull TextView bedText,
                                  @NonNull TextView bathText, @NonNull NestedScrollView scrollView,
                                  @NonNull TextView descriptionText, @NonNull TextView addressText,
                                  @NonNull FrameLayout mapContainer, @NonNull TextView tagText,
                                  @NonNull DrawableTextView tagView,
                                  @NonNull LinearLayout extraLayout,
                                  @NonNull ConstraintLayout contentLayout,
                                  @NonNull TextView footerText, @NonNull TextView extraText,
                                  @NonNull View divider, @NonNull RecyclerView amenityList,
                                  @NonNull TextView actionText, @NonNull ImageView badgeImage,
                                  @NonNull TextView buttonText) {
    // Assignments follow field order rather than parameter order; each field is set once and
    // independently, so the order has no effect.
    this.rootView = rootView;
    this.actionText = actionText;
    this.addressText = addressText;
    this.amenityList = amenityList;
    this.areaText = areaText;
    this.bathText = bathText;
    this.bedText = bedText;
    this.badgeImage = badgeImage;
    this.buttonText = buttonText;
    this.capacityText = capacityText;
    this.contentLayout = contentLayout;
    this.coverImage = coverImage;
    this.descriptionText = descriptionText;
    this.divider = divider;
    this.footerText = footerText;
    this.mapContainer = mapContainer;
    this.noteText = noteText;
    this.photoList = photoList;
    this.priceText = priceText;
    this.roomList = roomList;
    this.subtitleText = subtitleText;
    this.tagText = tagText;
    this.titleText = titleText;
  }

// 通过重写该方法来获取当前绑定对象的根视图布局
@Override
@NonNull
public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received and cast.
    return rootView;
}

    /**
 * 静态工厂方法，用于创建 FragmentRoomTypeBinding 对象。
 * <p>
 * 此方法通过 LayoutInflater 加载对应的布局文件，并将其视图绑定到 FragmentRoomTypeBinding 对象。
 * 注意，该方法不会将新创建的视图 attached 到任何父视图中。
 *
 * @param inflater 用于加载布局文件的 LayoutInflater 对象。
 * @return 返回一个初始化后的 FragmentRoomTypeBinding 对象，该对象包含了布局文件中的视图信息。
 */
@NonNull
public static FragmentRoomTypeBinding inflate(@NonNull LayoutInflater inflater) {

    // Delegates with no parent and no attach, so no container generates layout params for the
    // inflated root.
    return inflate(inflater, null, false);
}

    /**
 * 静态方法，用于创建FragmentRoomTypeBinding视图绑定对象。
 * 
 * @param inflater LayoutInflater对象，用于加载并inflate布局文件。
 * @param parent ViewGroup对象，用于指定inflate的布局的父视图，如果为null，则不添加到任何父视图。
 * @param attachToParent 布尔值，指示inflate的布局是否应该添加到父视图中。
 * @return FragmentRoomTypeBinding对象，绑定了inflate的视图，可用于访问布局中的视图组件。
 */
@NonNull
public static FragmentRoomTypeBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets a non-null parent generate the root's layout
    // params while leaving the actual add to the next step.
    View root = inflater.inflate(R.layout.fragment_room_type, parent, false);
    if (attachToParent) {
        // Dereferences parent, so calling with attachToParent true and a null parent throws
        // NullPointerException.
        parent.addView(root);
    }
    // Binding runs after attaching, so a missing child is reported as an exception even though the
    // view has already been added to parent.
    return bind(root);
}

    /**
 * 绑定视图的方法
 * 
 * 此方法用于根据提供的根视图进行视图绑定，初始化FragmentRoomTypeBinding对象
 * 它负责查找并绑定布局文件中的所有视图组件，以便于后续的操作和数据绑定
 * 
 * @param rootView 根视图，不能为空
 * @return 返回FragmentRoomTypeBinding对象，其中包含了对所有视图的引用，可用于直接操作布局中的视图
 * @throws NullPointerException 如果缺少必需的子视图，则抛出空指针异常，并指示缺失视图的资源名
 */
@NonNull
public static FragmentRoomTypeBinding bind(@NonNull View rootView) {

    // 依次查找必需的子视图，缺失时跳出并报告其资源名
    int id;
    // Each step stores the id before searching, so on a break id names the failed lookup; for
    // example, if tagView is missing, the lookups from headerLayout through tagText succeed, id is
    // R.id.tagView, and the message reports that resource name.
    missingId: {
      id = R.id.headerLayoutFragmentRoomType;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.titleTextFragmentRoomType;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.roomList;
      RecyclerView roomList = ViewBindings.findChildViewById(rootView, id);
      if (roomList == null) {
        break missingId;
      }

      id = R.id.subtitleTextFragmentRoomType;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.noteTextFragmentRoomType;
      TextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = R.id.photoList;
      RecyclerView photoList = ViewBindings.findChildViewById(rootView, id);
      if (photoList == null) {
        break missingId;
      }

      id = R.id.priceTextFragmentRoomType;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.coverImage;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.cardViewFragmentRoomType;
      // The generic lookup is cast to the declared type at this assignment, so a view with this id
      // that is not a RadiusCardView throws ClassCastException instead of reaching the missing-id
      // path.
      RadiusCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.capacityText;
      TextView capacityText = ViewBindings.findChildViewById(rootView, id);
      if (capacityText == null) {
        break missingId;
      }

      id = R.id.areaText;
      TextView areaText = ViewBindings.findChildViewById(rootView, id);
      if (areaText == null) {
        break missingId;
      }

      id = R.id.bedText;
      TextView bedText = ViewBindings.findChildViewById(rootView, id);
      if (bedText == null) {
        break missingId;
      }

      id = R.id.bathText;
      TextView bathText = ViewBindings.findChildViewById(rootView, id);
      if (bathText == null) {
        break missingId;
      }

      id = R.id.scrollViewFragmentRoomType;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.addressText;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.mapContainer;
      FrameLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.tagTextFragmentRoomType;
      TextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      id = R.id.tagView;
      // The same cast rule applies here: the view must be a DrawableTextView or the assignment
      // throws.
      DrawableTextView tagView = ViewBindings.findChildViewById(rootView, id);
      if (tagView == null) {
        break missingId;
      }

      id = R.id.extraLayoutFragmentRoomType;
      LinearLayout extraLayout = ViewBindings.findChildViewById(rootView, id);
      if (extraLayout == null) {
        break missingId;
      }

      id = R.id.contentLayoutFragmentRoomType;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.footerTextFragmentRoomType;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.extraTextFragmentRoomType;
      TextView extraText = ViewBindings.findChildViewById(rootView, id);
      if (extraText == null) {
        break missingId;
      }

      id = R.id.dividerFragmentRoomType;
      // divider is typed as plain View, so a view of any class under this id is accepted.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.hotel_detail_unsubscribe_policy_tips;
      RecyclerView amenityList = ViewBindings.findChildViewById(rootView, id);
      if (amenityList == null) {
        break missingId;
      }

      id = R.id.hotel_detail_unsubscribe_policy_title;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.hotel_dialog_close_btn;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.hotel_room_type_bed_type_tips;
      TextView buttonText = ViewBindings.findChildViewById(rootView, id);
      if (buttonText == null) {
        break missingId;
      }

      // 构造并返回FragmentRoomTypeBinding对象
      return new FragmentRoomTypeBinding((LinearLayout) rootView, headerLayout, titleText,
              roomList, subtitleText, noteText, photoList, priceText, coverImage, cardView,
              capacityText, areaText, bedText, bathText, scrollView, descriptionText, addressText,
              mapContainer, tagText, tagView, extraLayout, contentLayout, footerText, extraText,
              divider, amenityList, actionText, badgeImage, buttonText);
    }
    // Reached only through a break; id is the first missing id in search order, and any later
    // missing views are not reported.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
