/*
 * Image loader built on Glide that shows URIs in ImageViews and fetches drawables for callbacks.
 * Both display methods build RequestOptions with a placeholder, an error image and an override
 * size, then pass them to loadInto. loadInto attaches a listener that reports the drawable's
 * intrinsic width and height to the callback before Glide sets the image. Every entry point
 * catches Throwable and only prints the stack trace, so failures never reach the caller.
 */
package unnamed;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.transition.Transition;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.target.CustomTarget;

public class GlideImageLoader2 extends ImageLoader3 {

    @Override
    public void displayImage(final Context context, final ImageView imageView, final Uri uri, int placeholder, int error, int width, int height, final ImageLoadCallback callback) {
        try {
            // Same as displayImageDefault apart from the extra dontAnimate() option.
            loadInto(context, imageView, uri,
                    new RequestOptions().placeholder(placeholder).error(error).dontAnimate()
                            .override(width, height), callback);
        } catch (Throwable t) {
            // This catch also covers exceptions thrown while building the RequestOptions, which
            // happen before loadInto's own catch applies.
            t.printStackTrace();
        }

    }

    @Override
    public void displayImageDefault(final Context context, final ImageView imageView, final Uri uri, int placeholder, int error, int width, int height, final ImageLoadCallback callback) {
        try {
            loadInto(context, imageView, uri,
                    new RequestOptions().placeholder(placeholder).error(error)
                            .override(width, height), callback);
        } catch (Throwable t) {
            t.printStackTrace();
        }

    }

    @Override
    public void loadBitmap(final Context context, final Uri uri, final BitmapLoadCallback callback) {
        try {
            // The application context ties this request to the application's lifecycle instead of
            // an activity's.
            Glide.with(context.getApplicationContext())
                    .load(uri)
                    .into(new CustomTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            // The callback is optional; with a null callback, the loaded drawable
                            // is simply discarded.
                            if (callback != null) {
                                callback.onBitmapLoaded(uri, cn.udesk.a.w(resource));
                            }
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            // Runs the CustomTarget default first, then reports the failure with
                            // the original uri.
                            super.onLoadFailed(errorDrawable);
                            if (callback != null) {
                                callback.onBitmapLoadFailed(uri);
                            }
                        }
                    });
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    public final void loadInto(final Context context, final ImageView imageView, final Uri uri, RequestOptions options, final ImageLoadCallback callback) {
        try {
            // Unlike loadBitmap, this uses the given context, so the request follows that
            // context's lifecycle.
            Glide.with(context).load(uri).apply(options).listener(
                    new RequestListener<Drawable>() {
                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            if (callback != null) {
                                callback.onImageLoaded(imageView, uri, resource.getIntrinsicWidth(), resource.getIntrinsicHeight());
                            }
                            // Returning false lets Glide go on and put the drawable into the
                            // ImageView; returning true would stop that.
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // Failures are not reported to the callback. Returning false leaves
                            // Glide to show the error drawable set in the options.
                            return false;
                        }
                    }
            ).into(imageView);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }
}
