/*
 * Exposes a RadiusCardView as the layout root through getRoot, so callers get the card type
 * without casting.
 */
package com.prisavex.fx.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.prisavex.fx.activity.ugc.widget.card.RadiusCardView;

/**
 * FragmentSwitchProjcetDialogListDialogBinding类实现了ViewBinding接口，用于绑定布局中的视图。
 * 此类只保留布局的根视图。
 */
public final class FragmentSwitchProjcetDialogListDialogBinding implements ViewBinding {
  /**
   * rootView 是对布局文件中根视图的引用，这里是一个 RadiusCardView。
   */
  @NonNull
  public RadiusCardView rootView;

// 以下方法重写了接口的getRoot方法，用于获取视图的根控件。
@Override
@NonNull
public RadiusCardView getRoot() {
    // Reads the public field on each call.
    return rootView;
}
}
