/*
 * Looks up the image and caption views of a MyDetailHolder by id in its item view and assigns them
 * to the holder's fields. unbind sets them back to null and throws if it is called a second time.
 */
package com.prisavex.fx.activity.brand.album.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisavex.fx.R;

public class PhotosAdapter$MyDetailHolder_ViewBinding implements Unbinder {
  public PhotosAdapter.MyDetailHolder target;

  @UiThread
  public PhotosAdapter$MyDetailHolder_ViewBinding(PhotosAdapter.MyDetailHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails here if a view is missing or has the wrong type, so the holder
    // never receives a null view from binding.
    target.photosImg_IV = Utils.findRequiredViewAsType(source, R.id.photosImg_IV, "field 'photosImg_IV'", ImageView.class);
    target.photoDesc_TV = Utils.findRequiredViewAsType(source, R.id.photoDesc_TV, "field 'photoDesc_TV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotosAdapter.MyDetailHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photosImg_IV = null;
    target.photoDesc_TV = null;
  }
}
