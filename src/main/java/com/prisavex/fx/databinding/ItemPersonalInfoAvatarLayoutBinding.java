/*
 * Holds one RelativeLayout in a public, non-final field, and getRoot returns whatever that field
 * holds as the root view.
 */
package com.prisavex.fx.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemPersonalInfoAvatarLayoutBinding implements ViewBinding {

    @NonNull
    public RelativeLayout rootLayout;

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootLayout;
    }
}
