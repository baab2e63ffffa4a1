/*
 * Gives typed references to the views of the activity_ugc_video_detail_item layout, which centres
 * on a JzvdStd video player with surrounding text, icons and a tag layout. The inflate methods
 * inflate the layout and pass its root to bind. bind checks each required id in a fixed order,
 * breaks out at the first view it cannot find, and throws a NullPointerException that names that
 * id. When every lookup succeeds, bind passes the views to the constructor. The disabled-content
 * area is held as its own LayoutDisabledContentBinding. Every field is final, so an instance keeps
 * the views it was built with.
 */
package com.prisavex.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.jzvd.JzvdStd;

import com.prisavex.fx.R;
import com.prisavex.fx.activity.ugc.widget.ViewPagerScrollView;
import com.prisavex.fx.widget.FlowTagLayout;
import com.tencent.qcloud.xiaozhibo.common.widget.DrawableTextView;

/**
 * Implementing ViewBinding lets callers get the root through getRoot without depending on this
 * layout's type.
 */
public final class ActivityUGCVideoDetailItemBinding implements ViewBinding {
  /**
   * bind casts its argument to ConstraintLayout, so the layout's top element must be a
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Declared second here but passed twelfth to the constructor; field order and parameter order
   * are independent.
   */
  @NonNull
  public final ConstraintLayout controlLayout;

  /**
   * bind fills this from id articleRelatedBtn; the view there must be a DrawableTextView.
   */
  @NonNull
  public final DrawableTextView actionText;

  /**
   * bind fills this from id contentOffLayout, the same id name ActivityUGCReleaseBinding uses for
   * its content layout.
   */
  @NonNull
  public final LinearLayout unavailableLayout;

  /**
   * A nested binding made by LayoutDisabledContentBinding.bind from the view with id
   * disabledContent, not the raw view.
   */
  @NonNull
  public final LayoutDisabledContentBinding disabledContent;

  @NonNull
  public final ImageView coverImage;

  /**
   * bind fills this from id textView3 and keeps it as a plain View, so any view type under that id
   * is accepted.
   */
  @NonNull
  public final View divider;

  /**
   * bind fills this from id articlePoiTV.
   */
  @NonNull
  public final DrawableTextView authorText;

  @NonNull
  public final FlowTagLayout tagLayout;

  @NonNull
  public final View bottomDivider;

  /**
   * bind fills this from id reportLayout; the view under that id must be an ImageView.
   */
  @NonNull
  public final ImageView commentIcon;

  /**
   * bind fills this from id productTitleLayout; the view there must be a TextView.
   */
  @NonNull
  public final TextView countLabel;

  @NonNull
  public final View overlay;

  @NonNull
  public final DrawableTextView likeButton;

  @NonNull
  public final TextView commentCount;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final ViewPagerScrollView descLayout;

  @NonNull
  public final ConstraintLayout titleLayout;

  /**
   * bind fills this from id productThumb.
   */
  @NonNull
  public final ImageView likeIcon;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final DrawableTextView shareText;

  /**
   * bind fills this from id platformLayout; the view there must be an ImageView.
   */
  @NonNull
  public final ImageView playIcon;

  /**
   * bind fills this from id timeTextActivityUGCVideoDetailItem.
   */
  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView titleLabel;

  /**
   * bind fills this from id moreLayout; the view there must be a TextView.
   */
  @NonNull
  public final TextView moreText;

  /**
   * bind fills this from id videoDetailDivider2, and the view under that id must be a JzvdStd
   * player.
   */
  @NonNull
  public final JzvdStd videoPlayer;

  /**
   * Only assigns fields and does no lookups or checks. Its parameter order differs from the field
   * order, so match arguments to bind's call, not to the field list.
   */
  public ActivityUGCVideoDetailItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull DrawableTextView actionText, @NonNull LinearLayout unavailableLayout,
      @NonNull LayoutDisabledContentBinding disabledContent, @NonNull ImageView coverImage,
      @NonNull View divider, @NonNull DrawableTextView authorText,
      @NonNull FlowTagLayout tagLayout, @NonNull View bottomDivider,
      @NonNull ImageView followIcon, @NonNull ImageView commentIcon,
      @NonNull ConstraintLayout controlLayout, @NonNull TextView countLabel,
      @NonNull SeekBar seekBar, @NonNull ProgressBar progressView, @NonNull View overlay,
      @NonNull DrawableTextView likeButton, @NonNull TextView commentCount,
      @NonNull TextView durationText, @NonNull ViewPagerScrollView descLayout,
      @NonNull ConstraintLayout titleLayout, @NonNull ImageView likeIcon,
      @NonNull ImageView moreIcon, @NonNull DrawableTextView shareText,
      @NonNull ImageView playIcon, @NonNull TextView priceText, @NonNull TextView titleLabel,
      @NonNull TextView lengthText, @NonNull TextView subtitleText, @NonNull TextView moreText,
      @NonNull JzvdStd videoPlayer) {
    this.rootView = rootView;
    this.controlLayout = controlLayout;
    this.actionText = actionText;
    this.unavailableLayout = unavailableLayout;
    this.disabledContent = disabledContent;
    this.coverImage = coverImage;
    this.divider = divider;
    this.authorText = authorText;
    this.tagLayout = tagLayout;
    this.bottomDivider = bottomDivider;
    this.commentIcon = commentIcon;
    this.countLabel = countLabel;
    this.overlay = overlay;
    this.likeButton = likeButton;
    this.commentCount = commentCount;
    this.durationText = durationText;
    this.descLayout = descLayout;
    this.titleLayout = titleLayout;
    this.likeIcon = likeIcon;
    this.moreIcon = moreIcon;
    this.shareText = shareText;
    this.playIcon = playIcon;
    this.priceText = priceText;
    this.titleLabel = titleLabel;
    this.moreText = moreText;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that was given to bind.
    return rootView;
  }

  @NonNull
  public static ActivityUGCVideoDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUGCVideoDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here so inflate returns the inflated root instead of the parent,
    // while the parent still shapes its layout params.
    View root = inflater.inflate(R.layout.activity_ugc_video_detail_item, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUGCVideoDetailItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks to the throw after this block; the return inside runs only when all
    // lookups succeed.
    missingId: {
      id = R.id.articleRelatedBtn;
      DrawableTextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.contentOffLayout;
      LinearLayout unavailableLayout = ViewBindings.findChildViewById(rootView, id);
      if (unavailableLayout == null) {
        break missingId;
      }

      id = R.id.disabledContent;
      View disabledContent = ViewBindings.findChildViewById(rootView, id);
      if (disabledContent == null) {
        break missingId;
      }
      // The included view is wrapped only after its lookup succeeds, and the constructor receives
      // the wrapper.
      LayoutDisabledContentBinding binding_disabledContent = LayoutDisabledContentBinding.bind(disabledContent);

      id = R.id.coverImageActivityUGCVideoDetailItem;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.textView3;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.articlePoiTV;
      DrawableTextView authorText = ViewBindings.findChildViewById(rootView, id);
      if (authorText == null) {
        break missingId;
      }

      id = R.id.tagLayoutActivityUGCVideoDetailItem;
      FlowTagLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.videoDetailDivider1;
      // The lookup is generic, so a view of the wrong type under videoDetailDivider1 causes a
      // ClassCastException at this assignment, not a null result.
      ImageView followIcon = ViewBindings.findChildViewById(rootView, id);
      if (followIcon == null) {
        break missingId;
      }

      id = R.id.reportLayout;
      ImageView commentIcon = ViewBindings.findChildViewById(rootView, id);
      if (commentIcon == null) {
        break missingId;
      }

      id = R.id.controlLayout;
      ConstraintLayout controlLayout = ViewBindings.findChildViewById(rootView, id);
      if (controlLayout == null) {
        break missingId;
      }

      id = R.id.productTitleLayout;
      TextView countLabel = ViewBindings.findChildViewById(rootView, id);
      if (countLabel == null) {
        break missingId;
      }

      // seekBar and progressView are required like every other lookup; if either is missing, bind
      // throws.
      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.progressView;
      ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.overlay;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.likeButton;
      DrawableTextView likeButton = ViewBindings.findChildViewById(rootView, id);
      if (likeButton == null) {
        break missingId;
      }

      id = R.id.commentCount;
      TextView commentCount = ViewBindings.findChildViewById(rootView, id);
      if (commentCount == null) {
        break missingId;
      }

      id = R.id.durationText;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.scrollViewActivityUGCVideoDetailItem;
      ViewPagerScrollView descLayout = ViewBindings.findChildViewById(rootView, id);
      if (descLayout == null) {
        break missingId;
      }

      id = R.id.titleLayoutActivityUGCVideoDetailItem;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.productThumb;
      ImageView likeIcon = ViewBindings.findChildViewById(rootView, id);
      if (likeIcon == null) {
        break missingId;
      }

      id = R.id.moreIcon;
      ImageView moreIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreIcon == null) {
        break missingId;
      }

      id = R.id.shareText;
      DrawableTextView shareText = ViewBindings.findChildViewById(rootView, id);
      if (shareText == null) {
        break missingId;
      }

      id = R.id.platformLayout;
      ImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.timeTextActivityUGCVideoDetailItem;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.titleLabelActivityUGCVideoDetailItem;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      // lengthText and subtitleText are looked up as required views, so the layout must contain
      // both for bind to return.
      id = R.id.lengthText;
      TextView lengthText = ViewBindings.findChildViewById(rootView, id);
      if (lengthText == null) {
        break missingId;
      }

      id = R.id.subtitleTextActivityUGCVideoDetailItem;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.moreLayout;
      TextView moreText = ViewBindings.findChildViewById(rootView, id);
      if (moreText == null) {
        break missingId;
      }

      id = R.id.videoDetailDivider2;
      // This is the last lookup, so if it fails, id still points at videoDetailDivider2 for the
      // error message.
      JzvdStd videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The cast runs only after every lookup passes; a root of another type fails here with
      // ClassCastException. The argument order must follow the constructor's parameter list.
      return new ActivityUGCVideoDetailItemBinding((ConstraintLayout) rootView, actionText,
          unavailableLayout, binding_disabledContent, coverImage, divider, authorText, tagLayout,
          bottomDivider, followIcon, commentIcon, controlLayout, countLabel, seekBar,
          progressView, overlay, likeButton, commentCount, durationText, descLayout, titleLayout,
          likeIcon, moreIcon, shareText, playIcon, priceText, titleLabel, lengthText,
          subtitleText, moreText, videoPlayer);
    }
    // id holds whichever lookup failed. For example, if durationText is missing, id is
    // R.id.durationText and the message ends with id/durationText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
