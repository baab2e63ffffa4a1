/*
 * Connects the single image field of a CommentPhotoAdapter.BindViewHolder to its view under a root
 * view, and nulls it on unbind. unbind throws if it is called a second time.
 */
package com.prisavex.fx.activity.life.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisavex.fx.R;

public class CommentPhotoAdapter$BindViewHolder_ViewBinding implements Unbinder {
    public CommentPhotoAdapter.BindViewHolder target;

    @UiThread
    public CommentPhotoAdapter$BindViewHolder_ViewBinding(CommentPhotoAdapter.BindViewHolder target, View source) {
        this.target = target;

        // Throws if photo_img_iv is missing under source or is not an ImageView.
        target.photoImgIV = Utils.findRequiredViewAsType(source, R.id.photo_img_iv, "field 'photoImgIV'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommentPhotoAdapter.BindViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.photoImgIV = null;
    }
}
