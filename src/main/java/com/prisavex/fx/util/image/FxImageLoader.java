/*
 * Loads remote, local-file, Uri and resource images into ImageViews. Most loads go through Glide;
 * one path uses Picasso, and a few blocking calls return a Drawable or Bitmap. A typical call
 * rejects an empty URL or null context and asks isValidContextForGlide whether the context can
 * still take a request. It may then rewrite the URL, either with dealWithUrl or by appending an
 * ImageContants size template picked by matching the TCCUrl, FostayUrl and FoMallUrl host strings.
 * The fit-width loaders resize the view inside a request listener once the bitmap arrives, and
 * some store that size on the feed item. The only mutable shared state is the static strategy
 * field and the three public host fields.
 */
package com.prisavex.fx.util.image;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.prisavex.fx.R;
import com.prisavex.fx.activity.albion.ugc.entity.UserArticlesEntity;
import com.prisavex.fx.activity.home.search.model.SearchResultEntity;
import com.prisavex.fx.fragment.model.HomeFeedsEntity;
import com.prisavex.fx.https.HttpUrl;
import unnamed.DeviceUtils;
import unnamed.DisplayUtils;
import unnamed.GlideImageLoader;
import com.prisavex.fx.util.LogUtil;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;

import java.io.File;
import java.net.URLDecoder;
import java.util.concurrent.ExecutionException;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * Covers every method in the class. CheckResult is silenced because several methods call
 * options.transform(...), drop the returned RequestOptions and rely on the instance being changed
 * in place. All members are static.
 */
@SuppressLint({"NewApi", "CheckResult"})
public class FxImageLoader {

    // Log tag passed to LogUtil by displayImageWithType and by the fit-width loaders.
    private final static String TAG = "FxImageLoader";

    // Disk cache policy read only by the methods that pass strategy instead of a literal, such as
    // displayImageNoDefault, displaySmallImage, displayImageForHead and displayImageByRid.
    // Reassigning it changes those methods only. Every other method names its own
    // DiskCacheStrategy.
    private static DiskCacheStrategy strategy = DiskCacheStrategy.AUTOMATIC;
    // Host substring matched with String.contains. A query-free URL containing it gets the
    // ImageContants.imgTccZoom suffix, which takes width and height only; some callers pass
    // doubled values. The field is public and non-final, so any code can reassign it and change
    // which URLs match.
    public static String TCCUrl = "media.gallery.example";
    // Either this or FoMallUrl sends a query-free URL to the imgOssZoom suffix with width, height
    // and quality. This test runs before the TCCUrl test, so a URL containing both hosts gets the
    // imgOssZoom suffix.
    public static String FostayUrl = "pics.lodging.example";
    // Second host string that selects imgOssZoom, matched the same way as FostayUrl.
    public static String FoMallUrl = "assets.shop.example";

    // Bare Glide drawable load with no placeholder and no error image, so the view is empty while
    // loading and after a failure. The URL goes to Glide as given, without dealWithUrl.
    public static void displayImageNoDefault(Context context, String url, ImageView imageView) {
        // An empty URL returns without touching the view, so a recycled view keeps showing its
        // previous image.
        if (TextUtils.isEmpty(url)) {
            return;
        }

        if (isValidContextForGlide(context)) {
            Glide.with(context).load(url)
                    .diskCacheStrategy(strategy)
                    .into(imageView);
        }
    }

    // Same as the three-argument form, except that errorImg is shown when the load fails. There is
    // still no placeholder while loading.
    public static void displayImageNoDefault(Context context, String url, ImageView imageView,
                                             int errorImg) {
        if (TextUtils.isEmpty(url)) {
            return;
        }

        if (isValidContextForGlide(context)) {
            Glide.with(context).load(url)
                    .diskCacheStrategy(strategy)
                    .error(errorImg)
                    .into(imageView);
        }
    }

    // Full-size default: isSmallImage false sends the load through displayImageWithoutResize with
    // the 750x339 default image.
    public static void displayImage(Context context, String url, ImageView img) {
        displayImage(context, false, url, img);
    }

    // Normalises the URL, then picks a loader. false goes to displayImageWithoutResize: a bitmap
    // in RGB_565 with a half-size preview and the 750x339 defaults. true goes to
    // displaySmallImage: a plain drawable load with the 300x300 defaults.
    public static void displayImage(Context context, boolean isSmallImage, String url,
                                    ImageView img) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Example: a URL that starts with two slashes and ends in .jpg?v=2 is cut just after .jpg
        // and then prefixed with HttpUrl.HTTP.
        String finalUrl = dealWithUrl(url);
        if (!isSmallImage) {
            displayImageWithoutResize(context, finalUrl, img);
        } else {
            displaySmallImage(context, finalUrl, img);
        }
    }

    // Resource-id form. compress true limits the decode to DeviceUtils.dpToPx(120.0f) on both
    // sides, as done in displayImageByRid.
    public static void displayImage(Context context, boolean compress, int drawId,
                                    ImageView imgView) {
        displayImageByRid(context, compress, drawId, imgView);
    }

    // Has no empty-URL test and no dealWithUrl; callers that want both come through displayImage
    // with isSmallImage true. The 300x300 default serves as placeholder and error image.
    public static void displaySmallImage(Context context, String url, ImageView imgView) {
        if (isValidContextForGlide(context)) {
            Glide.with(context).load(url)
                    .placeholder(R.drawable.img_default_bg_300x300)
                    .error(R.drawable.img_default_bg_300x300)
                    .diskCacheStrategy(strategy)
                    .into(imgView);
        }
    }

    // Uri load with Glide defaults: no placeholder, no error image and the default disk cache
    // policy.
    public static void displayImage(Context context, Uri uri, ImageView imgView) {
        if (isValidContextForGlide(context)) {
            Glide.with(context).load(uri).into(imgView);
        }
    }

    // Loads a bitmap sized from the view, not from explicit dimensions. thumbnail(0.5f) first
    // shows the same image at half the target size while the full request runs. The 750x339
    // default covers both loading and failure.
    public static void displayImageWithoutResize(final Context context, String url,
                                                 final ImageView imageView) {
        if (!TextUtils.isEmpty(url) && context != null && isValidContextForGlide(context)) {
            RequestOptions options = new RequestOptions().placeholder(R.drawable.img_default_bg_750x339)
                    .error(R.drawable.img_default_bg_750x339)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
            // PREFER_RGB_565 asks Glide for the 16-bit config, which halves bitmap memory for
            // images decoded that way.
            Glide.with(context).asBitmap().format(DecodeFormat.PREFER_RGB_565)
                    .load(url)
                    .thumbnail(0.5f)
                    .listener(new RequestListener() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object o, Target target,
                                                    boolean b) {
                            // Runs just before the error drawable is shown; switching to
                            // CENTER_CROP first makes that drawable fill the view. Returning false
                            // leaves Glide to set the error drawable as usual.
                            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Object o, Object o2, Target target,
                                                       DataSource dataSource, boolean b) {
                            // false lets Glide put the bitmap into the view; the listener only
                            // acts on failure.
                            return false;
                        }
                    }).apply(options).into(imageView);
        }
    }

    // override(width, height) fixes the decode size whatever the view measures, and Priority.HIGH
    // is passed to Glide's scheduler. The preview thumbnail here is 0.3 of the target size, not
    // 0.5.
    public static void displayImageWithoutResize(final Context context, String url, int width,
                                                 int height, final ImageView imageView) {
        if (!TextUtils.isEmpty(url) && context != null && isValidContextForGlide(context)) {
            RequestOptions options = new RequestOptions().placeholder(R.drawable.img_default_bg_750x339)
                    .error(R.drawable.img_default_bg_750x339).priority(Priority.HIGH)
                    .override(width, height)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
            Glide.with(context).asBitmap().format(DecodeFormat.PREFER_RGB_565)
                    .thumbnail(0.3f)
                    .load(url)
                    .listener(new RequestListener() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object o, Target target,
                                                    boolean b) {
                            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Object o, Object o2, Target target,
                                                       DataSource dataSource, boolean b) {
                            return false;
                        }


                    }).apply(options).into(imageView);
        }
    }

    // Animated load. asGif makes a source that is not a GIF fail and show the 750x339 error image.
    // There is no placeholder. RESOURCE writes the decoded resource to disk rather than the
    // downloaded data.
    public static void displayImageByGif(final Context context, String url, ImageView imageView) {
        if (isValidContextForGlide(context)) {
            RequestOptions options = new RequestOptions().error(R.drawable.img_default_bg_750x339)
                    .priority(Priority.HIGH)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
            Glide.with(context).asGif().load(url)
                    .apply(options).into(imageView);
        }
    }

    // Shows the caller's bitmap, wrapped in a BitmapDrawable, as the placeholder while the GIF
    // loads, and center-crops the result. The catch discards any exception thrown while building
    // or starting the request, so such a failure reports nothing and leaves the view unchanged.
    public static void displayImageByGif(final Context context, String url, Bitmap bitmap, ImageView imageView) {
        try {
            if (isValidContextForGlide(context)) {
                BitmapDrawable bd = new BitmapDrawable(bitmap);
                RequestOptions options = new RequestOptions().centerCrop()
                        .placeholder(bd)
                        .priority(Priority.HIGH)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
                Glide.with(context).asGif().load(url)
                        .apply(options).into(imageView);
            }
        } catch (Exception e) {
        }
    }

    // Three outcomes. A null context does nothing. An empty URL shows the 750x339 default at once.
    // Any other URL is split by file type, and both branches use override(width, height) with the
    // same placeholder and error images.
    public static void displayImageWithoutResize(final Context context, String url, int width,
                                                 int height, int quality, final ImageView imageView) {
        if (context == null) {
            return;
        }

        // Unlike most loaders here, an empty URL replaces whatever the view showed, which clears
        // stale content in a recycled view.
        if (TextUtils.isEmpty(url)) {
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setImageResource(R.drawable.img_default_bg_750x339);
            return;
        }

        if (isValidContextForGlide(context)) {
            String finalUrl = url;
            // Only a query-free URL gets the size suffix; a URL with a query string is loaded as
            // given. Example: width 300, height 200 and quality 80 append
            // String.format(imgOssZoom, 300, 200, 80).
            if (!url.contains("?")) {
                finalUrl = url + String.format(ImageContants.imgOssZoom, width, height, quality);
            }

            // These options serve both branches; the override keeps the client decode at the same
            // size the suffix asks the server for.
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(R.drawable.img_default_bg_750x339)
                    .error(R.drawable.img_default_bg_750x339)
                    .override(width, height)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);

            // The GIF test lower-cases the URL and needs the dot. It checks url, not finalUrl, so
            // a GIF loads from the unsuffixed URL. A GIF URL with a query, such as .gif?v=1, does
            // not end in .gif, so it takes the bitmap branch and shows as a still image.
            if (url.toLowerCase().endsWith(".gif")) {
                Glide.with(context).asGif().load(url)
                        .thumbnail(0.5f)
                        .addListener(new RequestListener<GifDrawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model,
                                                        Target<GifDrawable> target, boolean isFirstResource) {
                                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(GifDrawable resource, Object model,
                                                           Target<GifDrawable> target, DataSource dataSource,
                                                           boolean isFirstResource) {
                                return false;
                            }
                        }).apply(requestOptions).into(imageView);
            } else {
                // The static branch loads finalUrl, so the server-side size suffix and the
                // client-side override both apply.
                Glide.with(context).asBitmap().format(DecodeFormat.PREFER_RGB_565)
                        .load(finalUrl)
                        .thumbnail(0.5f)
                        .listener(new RequestListener() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object o,
                                                        Target target, boolean b) {
                                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Object o, Object o2, Target target,
                                                           DataSource dataSource, boolean b) {
                                return false;
                            }


                        }).apply(requestOptions).into(imageView);
            }
        }

    }

    // Same null, empty-URL, suffix and GIF handling as the six-argument displayImageWithoutResize.
    // The difference is the rounded-corner transform on the static branch. GIFs load from the
    // unsuffixed URL with requestOptions and get no corner rounding.
    public static void displayImageCircleResize(final Context context, String url, int width,
                                                int height, int quality, final ImageView imageView) {
        if (context == null) {
            return;
        }

        if (TextUtils.isEmpty(url)) {
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setImageResource(R.drawable.img_default_bg_750x339);
            return;
        }

        if (isValidContextForGlide(context)) {

            String finalUrl = url;
            if (!url.contains("?")) {
                finalUrl = url + String.format(ImageContants.imgOssZoom, width, height, quality);
            }

            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(R.drawable.img_default_bg_750x339)
                    .error(R.drawable.img_default_bg_750x339)
                    .override(width, height)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);

            if (url.toLowerCase().endsWith(".gif")) {

                // The GIF branch applies requestOptions, with the override and no transformation.
                Glide.with(context).asGif().load(url)
                        .thumbnail(0.5f)
                        .addListener(new RequestListener<GifDrawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model,
                                                        Target<GifDrawable> target, boolean isFirstResource) {
                                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(GifDrawable resource, Object model,
                                                           Target<GifDrawable> target, DataSource dataSource,
                                                           boolean isFirstResource) {
                                return false;
                            }
                        }).apply(requestOptions).into(imageView);
            } else {

                // The static-image branch builds its own options with CenterCrop plus
                // RoundedCorners at the dim6 dimension. requestOptions and its
                // override(width, height) are not used here, so the decode size follows the target
                // view. Only the URL suffix asks the server for width and height.
                RequestOptions options = new RequestOptions().placeholder(R.drawable.img_default_bg_750x339)
                        .error(R.drawable.img_default_bg_750x339)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .transform(new CenterCrop(),
                                new RoundedCorners((int) context.getResources().getDimension(R.dimen.dim6)));
                Glide.with(context).asBitmap().format(DecodeFormat.PREFER_RGB_565)
                        .load(finalUrl)
                        .thumbnail(0.5f)
                        .listener(new RequestListener() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object o, Target target,
                                                        boolean b) {
                                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Object o, Object o2, Target target,
                                                           DataSource dataSource, boolean b) {
                                return false;
                            }


                        }).apply(options).into(imageView);
            }
        }

    }

    // Scales the image to the view's layout width and sets the view height to match, optionally
    // cutting off the bottom. Precondition: getLayoutParams().width must be a positive pixel size,
    // because the scale is read from that field and not from the measured width. The bitmap is
    // prepared and set by hand in a CustomTarget, not by an ImageView target.
    public static void displayImageFixedWidth(final Context context, String url,
                                              final ImageView imageView, final int maxHeight) {
        if (TextUtils.isEmpty(url) || context == null) {
            return;
        }
        if (isValidContextForGlide(context)) {
            RequestOptions options = new RequestOptions().placeholder(R.drawable.img_default_bg_750x339)
                    .error(R.drawable.img_default_bg_750x339)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
            // A CustomTarget built without a size makes Glide decode at the original image size,
            // so the scale below is computed against full-resolution dimensions.
            Glide.with(context).asBitmap().apply(options).load(url).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource,
                                            @Nullable Transition<? super Bitmap> transition) {
                    // FIT_XY makes the view draw the prepared bitmap at its laid-out size. That
                    // size equals the bitmap's, because the view height is set from the bitmap
                    // below.
                    if (imageView.getScaleType() != ImageView.ScaleType.FIT_XY) {
                        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    }
                    ViewGroup.LayoutParams params = imageView.getLayoutParams();
                    // Horizontal scale from source to view, used on both axes to keep the aspect
                    // ratio. Example: a layout width of 720 and a bitmap 360 pixels wide give 2.0.
                    float scaleX = params.width * 1f / resource.getWidth();
                    Matrix matrix = new Matrix();
                    matrix.preScale(scaleX, scaleX); //注意此处是前乘，否则图像在原始位置基础上缩放

                    Bitmap viewBitmap = null;
                    if (maxHeight > 0) {
                        // maxHeight is in view pixels, so dividing by the scale gives the number
                        // of source rows to keep. Example: maxHeight 1200 at scale 2.0 keeps 600
                        // rows. A 1000-row source is cut to rows 0 to 599 and scaled to 720x1200.
                        // A source of 600 rows or fewer is not cut.
                        int confineMaxHeight = Math.round(maxHeight / scaleX);
                        if (confineMaxHeight < resource.getHeight()) {
                            viewBitmap = Bitmap.createBitmap(resource, 0, 0,
                                    resource.getWidth(), confineMaxHeight, matrix, true);
                        }
                    }
                    // 若传入maxHeight参数无效，使用原图高度
                    if (viewBitmap == null) {
                        viewBitmap = Bitmap.createBitmap(resource, 0, 0,
                                resource.getWidth(), resource.getHeight(), matrix, true);
                    }
                    // The view height is taken from the scaled bitmap, so view and bitmap agree.
                    // In the example above the view becomes 1200 tall, or 2000 if no cut was made.
                    params.height = viewBitmap.getHeight();
                    imageView.setLayoutParams(params);
                    imageView.setImageBitmap(viewBitmap);
                }

                // Nothing is released here, so the bitmap already set on the view stays after
                // Glide clears the request.
                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                }
            });
        }
    }

    // Routes by file type, then delegates. The test url.endsWith("gif") is case-sensitive and has
    // no dot, so a .GIF URL takes the bitmap path. GIFs go to displayImageByGif, which ignores
    // width, height, quality and priority.
    public static void displayImageResizeByType(final Context context, String url, int width,
                                                int height, int quality, Priority priority, final ImageView imageView) {
        if (!TextUtils.isEmpty(url) && context != null) {

            if (isValidContextForGlide(context)) {

                if (url.endsWith("gif")) {
                    displayImageByGif(context, url, imageView);
                    return;
                }

                // The context is checked here and again inside the delegate, which also repeats
                // the empty-URL test.
                displayImageResizeByPriority(context, url, width, height, quality, priority, imageView);
            }
        }
    }

    // Appends a host-specific size suffix, then loads a half-size preview followed by the full
    // bitmap at the given priority. There is no override, so Glide sizes the decode from the view
    // while the server is asked for the suffix size. An empty URL or null context shows the
    // 750x339 default when the view is non-null.
    public static void displayImageResizeByPriority(final Context context, String url, int width,
                                                    int height, int quality, Priority priority, final ImageView imageView) {
        if (!TextUtils.isEmpty(url) && context != null) {

            if (isValidContextForGlide(context)) {

                RequestOptions options = new RequestOptions()
                        .placeholder(R.drawable.img_default_bg_750x339)
                        .error(R.drawable.img_default_bg_750x339)
                        .priority(priority)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);

                if (!url.contains("?")) {
                    // Hosts in FostayUrl or FoMallUrl get imgOssZoom with width, height and
                    // quality. A URL matching no host is loaded unchanged.
                    if (url.contains(FostayUrl) || url.contains(FoMallUrl)) {
                        url = url + String.format(ImageContants.imgOssZoom, width, height, quality);
                    } else if (url.contains(TCCUrl)) {
                        // TCC hosts are asked for twice the requested size and get no quality
                        // value. Width 150 and height 100 format imgTccZoom with 300 and 200.
                        url = url + String.format(ImageContants.imgTccZoom, width * 2, height * 2);
                    }
                }

                Glide.with(context).asBitmap().format(DecodeFormat.PREFER_RGB_565)
                        .load(url).apply(options).thumbnail(0.5f).into(imageView);
            }
        } else if (imageView != null) {
            // Fallback for an empty URL or null context. It runs without a context check because
            // it only touches the view.
            imageView.setImageResource(R.drawable.img_default_bg_750x339);
        }
    }

    // 商品图显示
    public static void displayProductImageWithoutResize(final Context context, String url,
                                                        int width, int height, int quality, final ImageView imageView) {
        // Same host-based suffixing as displayImageResizeByPriority, except that TCC sizes are not
        // doubled and the request keeps Glide's default priority. URLs ending in "gif"
        // (case-sensitive) go to displayImageByGif with no resizing.
        if (!TextUtils.isEmpty(url) && context != null) {

            if (isValidContextForGlide(context)) {

                if (url.endsWith("gif")) {
                    displayImageByGif(context, url, imageView);
                    return;
                }

                RequestOptions options = new RequestOptions()
                        .placeholder(R.drawable.img_default_bg_750x339)
                        .error(R.drawable.img_default_bg_750x339)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);

                if (!url.contains("?")) {
                    if (url.contains(FostayUrl) || url.contains(FoMallUrl)) {
                        url = url + String.format(ImageContants.imgOssZoom, width, height, quality);
                    } else if (url.contains(TCCUrl)) {
                        url = url + String.format(ImageContants.imgTccZoom, width, height);
                    }
                }

                Glide.with(context).asBitmap().format(DecodeFormat.PREFER_RGB_565)
                        .load(url).apply(options).thumbnail(0.5f).into(imageView);
            }
        } else if (imageView != null) {
            imageView.setImageResource(R.drawable.img_default_bg_750x339);
        }
    }

    // Search-result variant: TCC sizes are doubled, placeholder and error use the 200x400 default,
    // and there is no GIF branch and no override. The empty-URL fallback below uses the 750x339
    // default instead, so an empty URL and a failed load look different.
    public static void displaySearchImageWithoutResize(final Context context, String url,
                                                       int width, int height, int quality, final ImageView imageView) {
        if (!TextUtils.isEmpty(url) && context != null) {
            if (isValidContextForGlide(context)) {
                if (!url.contains("?")) {
                    if (url.contains(FostayUrl) || url.contains(FoMallUrl)) {
                        url = url + String.format(ImageContants.imgOssZoom, width, height, quality);
                    } else if (url.contains(TCCUrl)) {
                        url = url + String.format(ImageContants.imgTccZoom, width * 2, height * 2);
                    }
                }

                // diskCacheStrategy and thumbnail are chained after apply, so they add to the
                // options rather than being replaced by them.
                Glide.with(context).asBitmap().format(DecodeFormat.PREFER_RGB_565).
                        load(url).
                        apply(new RequestOptions()
                                .placeholder(R.drawable.img_default_bg_200x400)
                                .error(R.drawable.img_default_bg_200x400))
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).thumbnail(0.5f)
                        .into(imageView);
            }
        } else if (imageView != null) {
            imageView.setImageResource(R.drawable.img_default_bg_750x339);
        }
    }

    // 商品图显示（圆角）
    public static void displayProductImageCircleResize(final Context context, String url, int width,
                                                       int height, int quality, final ImageView imageView) {
        // Product tile: center-cropped, with corners rounded by the dim2 dimension; TCC sizes are
        // not doubled. Unlike the other product loaders, an empty URL or null context leaves the
        // view as it was.
        if (!TextUtils.isEmpty(url) && context != null) {

            if (isValidContextForGlide(context)) {

                if (!url.contains("?")) {
                    if (url.contains(FostayUrl) || url.contains(FoMallUrl)) {
                        url = url + String.format(ImageContants.imgOssZoom, width, height, quality);
                    } else if (url.contains(TCCUrl)) {
                        url = url + String.format(ImageContants.imgTccZoom, width, height);
                    }
                }

                Glide.with(context).asBitmap().format(DecodeFormat.PREFER_RGB_565)
                        .load(url)
                        .placeholder(R.drawable.img_default_bg_750x339)
                        .error(R.drawable.img_default_bg_750x339)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .thumbnail(0.5f)
                        .transform(new CenterCrop(),
                                new RoundedCorners((int) context.getResources().getDimension(R.dimen.dim2)))
                        .into(imageView);
            }
        }
    }

    // Blocking fetch: submit().get() waits on the calling thread, so this must run off the main
    // thread. If the load is still pending, Glide refuses get() on the main thread and the catch
    // returns null. imgOssZoom is appended to any query-free URL, whatever its host, with quality
    // fixed at 100.
    @Nullable
    public static Drawable getDrawable(Context context, String url, int width, int height) {
        if (TextUtils.isEmpty(url) || context == null) {
            return null;
        }
        if (isValidContextForGlide(context)) {
            if (!url.contains("?")) {
                url = url + String.format(ImageContants.imgOssZoom, width, height, 100);
            }
            // override matches the suffix size, so the returned drawable is decoded at width by
            // height.
            RequestOptions options = new RequestOptions()
                    .override(width, height)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
            try {
                return Glide.with(context)
                        .asDrawable()
                        .load(url)
                        .apply(options).submit().get();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    // Blocking full-size fetch. submit() without dimensions decodes at the original size, and the
    // URL is used as given. Same thread rule and null-on-failure as the sized overload.
    @Nullable
    public static Drawable getDrawable(Context context, String url) {
        if (TextUtils.isEmpty(url) || context == null) {
            return null;
        }
        if (isValidContextForGlide(context)) {
            RequestOptions options = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
            try {
                return Glide.with(context)
                        .asDrawable()
                        .load(url)
                        .apply(options).submit().get();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    // Loads at an explicit decode size without rewriting the URL. dontAnimate makes an animated
    // source decode as a still image. A failed load switches the view to CENTER_CROP for the error
    // image.
    public static void displayImageByPriority(final Context context, String url, int width,
                                              int height, Priority priority, final ImageView imageView) {
        if (!TextUtils.isEmpty(url) && context != null) {

            if (isValidContextForGlide(context)) {
                RequestOptions options = new RequestOptions().placeholder(R.drawable.img_default_bg_750x339)
                        .error(R.drawable.img_default_bg_750x339).priority(priority)
                        .override(width, height)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
                Glide.with(context).asBitmap().format(DecodeFormat.PREFER_RGB_565).load(url).dontAnimate().thumbnail(0.5f)
                        .listener(new RequestListener() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object o, Target target,
                                                        boolean b) {
                                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Object o, Object o2, Target target,
                                                           DataSource dataSource, boolean b) {
                                return false;
                            }


                        }).apply(options).into(imageView);
            }
        }
    }

    // A URL ending in "gif" (case-sensitive, no dot) goes to displayImageByGif, which ignores
    // width, height and priority. Anything else goes to the six-argument displayImageByPriority,
    // which does not rewrite the URL.
    public static void displayImageByType(final Context context, String url, int width, int height,
                                          Priority priority, ImageView imgView) {
        if (!TextUtils.isEmpty(url) && context != null) {

            if (isValidContextForGlide(context)) {

                if (url.endsWith("gif")) {
                    displayImageByGif(context, url, imgView);
                } else {
                    displayImageByPriority(context, url, width, height, priority, imgView);
                }
            }
        }
    }

    // Like displayImageByType, but with a caller-chosen default image that applies only to non-GIF
    // URLs; the GIF branch keeps the 750x339 error image and no placeholder. The non-GIF path
    // appends imgOssZoom.
    public static void displayImageByTypeAndDefaultImg(final Context context, String url,
                                                       int width, int height, Priority priority, int defaultImage,
                                                       ImageView imgView) {
        if (!TextUtils.isEmpty(url) && context != null) {

            if (isValidContextForGlide(context)) {

                if (url.endsWith("gif")) {
                    displayImageByGif(context, url, imgView);
                } else {
                    displayImageByPriority(context, url, width, height, priority, defaultImage, imgView);
                }
            }
        }
    }

    // GIFs go to the usual GIF loader. Other URLs go to displayImageNoDefaultImg, which has an
    // error image but no placeholder.
    public static void displayImageByTypeNotDefaultImg(final Context context, String url,
                                                       ImageView imgView) {
        if (!TextUtils.isEmpty(url) && context != null) {

            if (isValidContextForGlide(context)) {

                if (url.endsWith("gif")) {
                    displayImageByGif(context, url, imgView);
                } else {
                    displayImageNoDefaultImg(context, url, imgView);
                }
            }
        }
    }

    // Appends imgOssZoom to any query-free URL, whatever its host, with quality fixed at 90.
    // defaultImage is used as both placeholder and error image.
    public static void displayImageByPriority(final Context context, String url, int width,
                                              int height, Priority priority, int defaultImage, final ImageView imageView) {
        if (!TextUtils.isEmpty(url) && context != null) {

            if (isValidContextForGlide(context)) {

                if (!url.contains("?")) {
                    url = url + String.format(ImageContants.imgOssZoom, width, height, 90);
                }

                RequestOptions options = new RequestOptions().placeholder(defaultImage)
                        .error(defaultImage).priority(priority)
                        .override(width, height)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
                Glide.with(context).asBitmap().format(DecodeFormat.PREFER_RGB_565).load(url).
                        thumbnail(0.5f).apply(options).into(imageView);
            }
        }
    }

    // Appends imgOssZoom with the caller's quality, whatever the host. There is no format() call
    // here, so Glide's default bitmap config applies instead of RGB_565.
    public static void displayImageByPriority(final Context context, String url, int width,
                                              int height, int quality, Priority priority, final ImageView imageView) {
        if (!TextUtils.isEmpty(url) && context != null) {

            if (isValidContextForGlide(context)) {

                if (!url.contains("?")) {
                    url = url + String.format(ImageContants.imgOssZoom, width, height, quality);
                }

                RequestOptions options = new RequestOptions()
                        .placeholder(R.drawable.img_default_bg_750x339)
                        .error(R.drawable.img_default_bg_750x339).priority(priority)
                        .override(width, height)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);

                Glide.with(context).asBitmap().load(url).thumbnail(0.5f)
                        .listener(new RequestListener() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object o, Target target,
                                                        boolean b) {
                                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Object o, Object o2, Target target,
                                                           DataSource dataSource, boolean b) {
                                return false;
                            }
                        }).apply(options).into(imageView);
            }
        }
    }

    // Adds corner rounding to the quality overload; the URL rewrite, priority and override are the
    // same as there.
    public static void displayImageByPriority(final Context context, String url, int width,
                                              int height, int quality, int radius, Priority priority,
                                              final ImageView imageView) {
        if (!TextUtils.isEmpty(url) && context != null) {

            if (isValidContextForGlide(context)) {

                if (!url.contains("?")) {
                    url = url + String.format(ImageContants.imgOssZoom, width, height, quality);
                }

                // radius goes to RoundedCorners unchanged, as the only transformation in
                // these options.
                RequestOptions options = new RequestOptions()
                        .placeholder(R.drawable.img_default_bg_750x339)
                        .error(R.drawable.img_default_bg_750x339)
                        .priority(priority)
                        .override(width, height)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .transform(new RoundedCorners(radius));

                Glide.with(context).asBitmap().load(url).thumbnail(0.5f)
                        .listener(new RequestListener() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object o, Target target,
                                                        boolean b) {
                                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Object o, Object o2, Target target,
                                                           DataSource dataSource, boolean b) {
                                return false;
                            }
                        }).apply(options).into(imageView);
            }
        }
    }

    // Loads the URL exactly as given, with no suffix and no dealWithUrl; only the decode size is
    // fixed, by override(width, height).
    public static void displayCodeImageByPriority(final Context context, String url, int width,
                                                  int height, Priority priority,
                                                  final ImageView imageView) {
        if (!TextUtils.isEmpty(url) && context != null) {

            if (isValidContextForGlide(context)) {

                RequestOptions options = new RequestOptions()
                        .placeholder(R.drawable.img_default_bg_750x339)
                        .error(R.drawable.img_default_bg_750x339)
                        .priority(priority)
                        .override(width, height)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);

                Glide.with(context).asBitmap().format(DecodeFormat.PREFER_RGB_565).load(url)
                        .thumbnail(0.5f)
                        .listener(new RequestListener() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object o, Target target,
                                                        boolean b) {
                                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Object o, Object o2, Target target,
                                                           DataSource dataSource, boolean b) {
                                return false;
                            }


                        }).apply(options).into(imageView);
            }
        }
    }

    // Asks the server for a cropped region by appending imgOssCropXY, formatted with width,
    // height, x, y and quality in that order, to a query-free URL. There is no placeholder, so the
    // view is empty while loading. The preview thumbnail is 0.3 of the target size.
    public static void displayImageByPriorityCropXY(final Context context, String url, int width,
                                                    int height, int x, int y, int quality, Priority priority,
                                                    final ImageView imageView) {
        if (!TextUtils.isEmpty(url) && context != null) {

            if (isValidContextForGlide(context)) {

                if (!url.contains("?")) {
                    url = url + String.format(ImageContants.imgOssCropXY, width, height, x, y, quality);
                }

                RequestOptions options = new RequestOptions()
                        .error(R.drawable.img_default_bg_750x339).priority(priority)
                        .override(width, height)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);

                Glide.with(context).asBitmap().format(DecodeFormat.PREFER_RGB_565).load(url).thumbnail(0.3f)
                        .listener(new RequestListener() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object o, Target target,
                                                        boolean b) {
                                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Object o, Object o2, Target target,
                                                           DataSource dataSource, boolean b) {
                                return false;
                            }


                        }).apply(options).into(imageView);
            }
        }
    }

    // Error image only: the view is empty while loading, and on failure it switches to CENTER_CROP
    // and shows the 750x339 default.
    public static void displayImageNoDefaultImg(final Context context, String url,
                                                final ImageView imageView) {
        if (!TextUtils.isEmpty(url) && context != null) {

            if (isValidContextForGlide(context)) {

                RequestOptions options = new RequestOptions().error(R.drawable.img_default_bg_750x339)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
                Glide.with(context).asBitmap().format(DecodeFormat.PREFER_RGB_565).load(url)
                        .thumbnail(0.5f)
                        .listener(new RequestListener() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object o, Target target,
                                                        boolean b) {
                                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Object o, Object o2, Target target,
                                                           DataSource dataSource, boolean b) {
                                return false;
                            }


                        }).apply(options).into(imageView);
            }
        }
    }

    // Picks the loader from the file's actual content rather than its URL. The file is first
    // downloaded through Glide and its header is read; a second request for the same URL then puts
    // the image on the view.
    public static void displayImageWithType(final Context context, String url,
                                            ImageView imgView) {
        if (TextUtils.isEmpty(url) || context == null) {
            return;
        }

        if (isValidContextForGlide(context)) {

            Glide.with(context).downloadOnly().load(url).into(new SimpleTarget<File>() {
                @Override
                public void onResourceReady(File resource, Transition<? super File> transition) {
                    String filePath = resource.getPath();
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // With inJustDecodeBounds set, decodeFile allocates no pixels and returns
                    // null, filling only the out fields, so the type check costs a header read.
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(filePath, options);
                    int mImageWidth = options.outWidth;
                    int mImageHeight = options.outHeight;
                    String mImageType = options.outMimeType;
                    LogUtil.d(TAG, "图片类型1：" + mImageType);
                    // outMimeType is null when the header cannot be decoded, so unrecognised files
                    // fall to the static loader.
                    if ("image/gif".equals(mImageType)) {
                        Glide.with(context).asGif().load(url).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                .into(imgView);
                    } else {
                        // Non-GIFs use the two-argument-URL displayImageWithoutResize: a bitmap in
                        // RGB_565 with a half-size preview.
                        displayImageWithoutResize(context, url, imgView);
                    }
                }
            });
        }
    }

    // Center-crops and rounds the corners by the dim7 dimension rather than cutting a circle,
    // after normalising the URL. Priority is HIGH, the error image is 300x300 with no placeholder,
    // and the full image cross-fades in over the thumbnail.
    public static void displayImageWithCircleImage(final Context context, String url, ImageView imgView) {
        if (TextUtils.isEmpty(url) || context == null) {
            return;
        }

        if (isValidContextForGlide(context)) {

            url = dealWithUrl(url);

            RequestOptions options = new RequestOptions()
                    .priority(Priority.HIGH)
                    .error(R.drawable.img_default_bg_300x300)
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
            // transform changes options in place; the returned value is dropped, and options, now
            // holding the crop and corners, is applied below. CenterCrop runs first, so the
            // corners are rounded on the cropped result.
            options.transform(new CenterCrop(),
                    new RoundedCorners((int) context.getResources().getDimension(R.dimen.dim7)));
            Glide.with(context)
                    .load(url)
                    .thumbnail(0.5f)
                    .apply(options)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(imgView);
        }
    }

    // Card image: imgOssZoom with quality 90 is appended to any query-free URL, whatever its host.
    // No error image is set, so Glide shows the placeholder when the load fails.
    public static void displayFolidayTownCard(final Context context, String url, int width, int height, ImageView imgView) {
        if (TextUtils.isEmpty(url) || context == null) {
            return;
        }

        if (isValidContextForGlide(context)) {
            if (!url.contains("?")) {
                url = url + String.format(ImageContants.imgOssZoom, width, height, 90);
            }

            Glide.with(context).asBitmap().format(DecodeFormat.PREFER_RGB_565)
                    .placeholder(R.drawable.img_default_bg_750x339).load(url)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .thumbnail(0.5f)
                    .priority(Priority.HIGH)
                    .transform(new CenterCrop(), new RoundedCorners((int) context.getResources().getDimension(R.dimen.dim6)))
                    .into(imgView);
        }
    }

    public static void displayImageWithCircleAndResizeImage(final Context context,
                                                            String url, int width, int height, int quality, ImageView imgView) {
        if (!TextUtils.isEmpty(url) && context != null) {

            if (isValidContextForGlide(context)) {

                String finalUrl = dealWithUrl(url);

                if (!finalUrl.contains("?")) {
                    if (url.contains(FostayUrl) || url.contains(FoMallUrl)) {
                        finalUrl = finalUrl + String.format(ImageContants.imgOssZoom, width, height, quality);
                    } else if (url.contains(TCCUrl)) {
                        finalUrl = finalUrl + String.format(ImageContants.imgTccZoom, width, height);
                    }
                }

                Glide.with(context).asBitmap().format(DecodeFormat.PREFER_RGB_565)
                        .load(finalUrl)
                        .placeholder(R.drawable.img_default_bg_750x339)
                        .error(R.drawable.img_default_bg_750x339)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .thumbnail(0.5f)
                        .transform(new CenterCrop(), new RoundedCorners((int) context.getResources().getDimension(R.dimen.dim4)))
                        .into(imgView);
            }
        }
    }

    // Resource-id form of the URL loader: the same center crop, dim7 corners, 300x300 error image
    // and cross-fade.
    public static void displayImageWithCircleImage(final Context context, int drawId,
                                                   ImageView imgView) {
        if (isValidContextForGlide(context)) {
            RequestOptions options = new RequestOptions().error(R.drawable.img_default_bg_300x300).dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
            options.transform(new CenterCrop(),
                    new RoundedCorners((int) context.getResources().getDimension(R.dimen.dim7)));
            Glide.with(context).load(drawId).thumbnail(0.5f)
                    .apply(options)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(imgView);
        }
    }

    // An empty URL with a non-null context shows the 300x300 default at once; a null context
    // returns without touching the view.
    public static void displayImageWithRadius(final Context context, String url, int pxRadius,
                                              ImageView imgView) {
        if (TextUtils.isEmpty(url) || context == null) {
            if (context != null) {
                imgView.setImageResource(R.drawable.img_default_bg_300x300);
            }
            return;
        }
        if (isValidContextForGlide(context)) {
            url = dealWithUrl(url);
            // pxRadius is multiplied by the system display density, so it acts as a dp value: 8 at
            // density 3.0 gives a 24-pixel radius. The density comes from Resources.getSystem(),
            // not from context.
            float radius = pxRadius * Resources.getSystem().getDisplayMetrics().density;
            Glide.with(context)
                    .asBitmap()
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .placeholder(R.drawable.img_default_bg_300x300)
                    .error(R.drawable.img_default_bg_300x300)
                    .transform(new MultiTransformation<>(
                            new CenterCrop(),
                            new RoundedCorners((int) radius))
                    )
                    .into(imgView);
        }
    }

    // Builds, without starting, a drawable request for a resource id with center crop and a corner
    // radius in pixels. Nothing loads until a caller gives the returned builder a target.
    private static RequestBuilder<Drawable> loadTransform(Context context, int resourceId, int radius) {
        return Glide.with(context)
                .load(resourceId)
                .apply(new RequestOptions().centerCrop()
                        .transform(new RoundedCorners(radius))
                );
    }

    // Unlike displayImageWithRadius, radius is used directly as pixels. The image is
    // center-cropped, then rounded, and cross-fades in over the placeholder.
    public static void displayImageWithRadiusImage(final Context context, String url, int radius,
                                                   ImageView imgView) {
        if (TextUtils.isEmpty(url) || context == null) {
            if (context != null) {
                imgView.setImageResource(R.drawable.img_default_bg_300x300);
            }
            return;
        }

        if (isValidContextForGlide(context)) {

            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.img_default_bg_300x300)
                    .error(R.drawable.img_default_bg_300x300)
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .transform(new CenterCrop(), new RoundedCorners(radius));

            String finalUrl = dealWithUrl(url);
            Glide.with(context)
                    .load(finalUrl)
                    .apply(options)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(imgView);
        }
    }

    // Head-image load with icon_head_defult as placeholder and error image. The URL is not
    // normalised, and disk caching follows strategy.
    public static void displayImageForHead(Context context, String url, ImageView imgView) {
        if (TextUtils.isEmpty(url) || context == null) {
            return;
        }
        if (isValidContextForGlide(context)) {
            Glide.with(context)
                    .asBitmap()
                    .load(url)
                    .placeholder(R.drawable.icon_head_defult)
                    .error(R.drawable.icon_head_defult)
                    .diskCacheStrategy(strategy)
                    .dontAnimate()
                    .into(imgView);
        }
    }

    // The caller supplies the placeholder and error drawable. The image is decoded as a drawable
    // with no dontAnimate, so an animated source stays animated.
    public static void displayImageForHead(Context context, String url, int drawable, ImageView imgView) {
        if (TextUtils.isEmpty(url) || context == null) {
            return;
        }
        if (isValidContextForGlide(context)) {
            Glide.with(context).load(url)
                    .placeholder(drawable)
                    .error(drawable)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(imgView);
        }
    }

    // Same as the three-argument displayImageForHead, with icon_small_tc as the default image.
    public static void displayImageForSmallTC(Context context, String url, ImageView imgView) {
        if (TextUtils.isEmpty(url) || context == null) {
            return;
        }
        if (isValidContextForGlide(context)) {
            Glide.with(context)
                    .asBitmap()
                    .load(url)
                    .placeholder(R.drawable.icon_small_tc)
                    .error(R.drawable.icon_small_tc)
                    .diskCacheStrategy(strategy)
                    .dontAnimate()
                    .into(imgView);
        }
    }

    // DiskCacheStrategy.NONE stops this request from reading or writing the disk cache. The memory
    // cache is still used, so an image already held in memory shows without a fetch.
    public static void displayImageNoCache(Context context, String url, ImageView imgView) {
        if (TextUtils.isEmpty(url) || context == null) {
            return;
        }

        if (isValidContextForGlide(context)) {
            Glide.with(context)
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(imgView);
        }
    }

    // Private loader for drawable resource ids. With compress true the decode is limited to
    // DeviceUtils.dpToPx(120.0f) on both sides; otherwise Glide sizes it from the view.
    private static void displayImageByRid(Context context, boolean compress, int drawId,
                                          ImageView imgView) {
        if (context == null) {
            return;
        }

        if (isValidContextForGlide(context)) {
            if (compress) {
                Glide.with(context).load(drawId)
                        .placeholder(R.drawable.img_default_bg_300x300)
                        .error(R.drawable.img_default_bg_300x300)
                        .diskCacheStrategy(strategy)
                        .dontAnimate()
                        .override(DeviceUtils.dpToPx(120.0f), DeviceUtils.dpToPx(120.0f))
                        .into(imgView);
            } else {
                Glide.with(context).load(drawId)
                        .placeholder(R.drawable.img_default_bg_300x300)
                        .error(R.drawable.img_default_bg_300x300)
                        .diskCacheStrategy(strategy)
                        .dontAnimate()
                        .into(imgView);
            }
        }

    }

    // The one Picasso path: the caller's transformation is applied and the bitmap config is
    // RGB_565. It skips isValidContextForGlide, and Glide's caches and the strategy field play no
    // part.
    @SuppressLint("CheckResult")
    public static void displayScaleImage(Context context, String url, ImageView imgView,
                                         Transformation transformation) {
        if (TextUtils.isEmpty(url)) {
            return;
        }

        url = dealWithUrl(url);

        Picasso.with(context).load(url).placeholder(R.drawable.img_default_bg_300x300)
                .error(R.drawable.img_default_bg_300x300).transform(transformation)
                .config(Bitmap.Config.RGB_565).into(imgView);
    }

    @SuppressLint("CheckResult")
    public static void displayCustomerSizeImage(Context context, String url, int size, int secondSize,
                                                ImageView imgView) {
        if (TextUtils.isEmpty(url)) {
            return;
        }

        if (isValidContextForGlide(context)) {

            url = dealWithUrl(url);

            // The override uses DeviceUtils.dpToPx(size) for both width and height, so the decode
            // is square.
            Glide.with(context).load(url).placeholder(R.drawable.img_default_bg_300x300)
                    .error(R.drawable.img_default_bg_300x300).diskCacheStrategy(strategy)
                    .override(DeviceUtils.dpToPx(size), DeviceUtils.dpToPx(size))
                    .into(imgView);
        }
    }

    // g is the corner radius in pixels, passed to RoundedCorners as is. The placeholder and error
    // set on the builder survive apply(options) because options sets neither.
    @SuppressLint("CheckResult")
    public static void displayCircleCornerSmallImage(Context context, String url, int g,
                                                     ImageView imgView) {
        if (TextUtils.isEmpty(url) || context == null) {
            return;
        }

        if (isValidContextForGlide(context)) {
            RequestOptions options = new RequestOptions().priority(Priority.HIGH).dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
            // RoundedCorners is the only transformation here, so no CenterCrop is applied
            // before it.
            options.transform(new RoundedCorners(g));

            url = dealWithUrl(url);

            Glide.with(context).load(url)
                    .placeholder(R.drawable.img_default_bg_300x300)
                    .error(R.drawable.img_default_bg_300x300)
                    .apply(options)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(imgView);
        }
    }

    // Corners are rounded with radius g in pixels, not cut to a circle. Placeholder and error come
    // from options, and the image cross-fades in.
    @SuppressLint("CheckResult")
    public static void displayCircleImage(Context context, String url, int g,
                                          final ImageView imgView) {
        if (TextUtils.isEmpty(url) || context == null) {
            return;
        }

        if (isValidContextForGlide(context)) {

            RequestOptions options = new RequestOptions().priority(Priority.HIGH)
                    .placeholder(R.drawable.img_default_bg_300x300)
                    .error(R.drawable.img_default_bg_300x300).dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
            options.transform(new RoundedCorners(g));

            url = dealWithUrl(url);

            Glide.with(context).load(url)
                    .apply(options)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(imgView);
        }
    }

    // Bitmap load with corner radius g in pixels and the 750x339 default, after dealWithUrl.
    @SuppressLint("CheckResult")
    public static void displayCircleCornerImage(Context context, String url, int g,
                                                ImageView imgView) {
        if (TextUtils.isEmpty(url) || context == null) {
            return;
        }

        if (isValidContextForGlide(context)) {
            RequestOptions options = new RequestOptions().priority(Priority.HIGH)
                    .dontAnimate()
                    .placeholder(R.drawable.img_default_bg_750x339)
                    .error(R.drawable.img_default_bg_750x339)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
            options.transform(new RoundedCorners(g));

            url = dealWithUrl(url);

            Glide.with(context).asBitmap().load(url).apply(options).into(imgView);
        }
    }

    // Round head image: optionalCircleCrop cuts bitmaps to a circle. An empty URL, with a non-null
    // view and context, shows icon_head_defult at once. The URL is not passed through dealWithUrl.
    @SuppressLint("CheckResult")
    public static void displayCircleImageForHead(Context context, String url, ImageView imgView) {
        if (TextUtils.isEmpty(url) || context == null) {
            if (imgView != null && context != null) {
                imgView.setImageResource(R.drawable.icon_head_defult);
            }
            return;
        }
        if (isValidContextForGlide(context)) {
            RequestOptions options = new RequestOptions().priority(Priority.HIGH)
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .optionalCircleCrop();
            // apply(options) runs last and copies every field options sets, so its AUTOMATIC disk
            // policy replaces the strategy set just above.
            Glide.with(context).asBitmap().load(url)
                    .placeholder(R.drawable.icon_head_defult)
                    .error(R.drawable.icon_head_defult)
                    .diskCacheStrategy(strategy)
                    .dontAnimate()
                    .apply(options)
                    .into(imgView);
        }
    }

    // Circle-cropped bitmap after dealWithUrl, using the 750x339 default rather than the head
    // icon.
    public static void displayCircleImage(Context context, String url, ImageView imgView) {
        if (TextUtils.isEmpty(url) || context == null) {
            return;
        }

        if (isValidContextForGlide(context)) {
            RequestOptions options = new RequestOptions().priority(Priority.HIGH)
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .optionalCircleCrop();

            url = dealWithUrl(url);

            Glide.with(context).asBitmap().load(url)
                    .placeholder(R.drawable.img_default_bg_750x339)
                    .error(R.drawable.img_default_bg_750x339)
                    .apply(options)
                    .into(imgView);
        }
    }

    // Rounded corners of radius g on a bitmap. Placeholder and error are set after apply, so they
    // take precedence over anything options might set.
    @SuppressLint("CheckResult")
    public static void displayCircleSquareImage(Context context, String url, int g,
                                                ImageView imgView) {
        if (TextUtils.isEmpty(url) || context == null) {
            return;
        }

        if (isValidContextForGlide(context)) {
            RequestOptions options = new RequestOptions().priority(Priority.HIGH).dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
            options.transform(new RoundedCorners(g));

            url = dealWithUrl(url);

            Glide.with(context).asBitmap().load(url).apply(options)
                    .placeholder(R.drawable.img_default_bg_300x300)
                    .error(R.drawable.img_default_bg_300x300)
                    .into(imgView);
        }
    }

    // Normalises an image URL: percent-decode, cut after the last .jpg, otherwise cut before a
    // width: marker and trim, then prefix protocol-relative URLs. url must be non-null, since
    // URLDecoder.decode reads it directly. A '+' in the input decodes to a space.
    public static String dealWithUrl(String url) {
        // A URL that decodes to empty becomes the literal errorimage, so Glide receives a
        // non-empty model that fails to load and shows the caller's error image.
        if (TextUtils.isEmpty(URLDecoder.decode(url))) {
            url = "errorimage";
        }

        int jpgPosition = -1;
        if (!TextUtils.isEmpty(URLDecoder.decode(url))) {
            // lastIndexOf keeps everything up to and including the last .jpg. The test is
            // case-sensitive, so .JPG does not match.
            jpgPosition = URLDecoder.decode(url).lastIndexOf(".jpg");
        }
        if (jpgPosition > -1) {
            // Example: //img/x.jpg_300x300.jpg?v=1 becomes //img/x.jpg_300x300.jpg. This branch
            // does not trim.
            url = URLDecoder.decode(url).substring(0, jpgPosition + 4);
        } else {
            int characterAtPosition = URLDecoder.decode(url).indexOf("width:");
            if (characterAtPosition == -1) {
                url = URLDecoder.decode(url).trim();
            } else {
                url = URLDecoder.decode(url).substring(0, characterAtPosition).trim();
            }
        }
        // Only URLs that start with // get HttpUrl.HTTP prefixed; all others, including relative
        // paths, are returned as they are.
        return url.startsWith("//") ? HttpUrl.HTTP + url : url;
    }

    /**
     * 加载图片使用宽度填充,会自动调整图片的高度
     *
     * @param context
     * @param url
     * @param imageView 设置给adapter的图片
     */
    public static void loadIntoUseFitWidth(Context context, String url, ImageView imageView) {
        // Delegates with the 300x300 default as both placeholder and error image.
        loadIntoUseFitWidth(context, url, R.drawable.img_default_bg_300x300, imageView);
    }

    /**
     * 加载图片使用宽度填充,会自动调整图片的高度
     *
     * @param context
     * @param url
     * @param imageView 设置给adapter的图片
     */
    public static void loadIntoUseFitWidthRadius(Context context, final String url, final ImageView imageView, final HomeFeedsEntity mItem, final int iniTemWidth) {
        // Sizes the view from the bitmap once it is ready. The height follows the image's aspect
        // ratio at the view's content width, clamped to between 1.0 and 1.4 times that width. The
        // result is stored in mItem through setW and setH. Only the top corners are rounded, by
        // the dim7 dimension.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        LogUtil.d(TAG, url);
        if (context == null) {
            return;
        }
        if (isValidContextForGlide(context)) {
            Glide.with(context).asBitmap().format(DecodeFormat.PREFER_RGB_565).load(url)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .dontAnimate()
                    .addListener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Bitmap> target,
                                                    boolean b) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap bitmap, Object o, Target<Bitmap> target,
                                                       DataSource dataSource, boolean b) {
                            if (imageView == null) {
                                return false;
                            }
                            // 根据图片自适应目标视图大小
                            // 此处假设目标视图宽度（填充满父控件）
                            if (imageView.getScaleType() != ImageView.ScaleType.CENTER_CROP) {
                                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            }

                            ViewGroup.LayoutParams params = imageView.getLayoutParams();
                            // The content width excludes horizontal padding. Before layout
                            // getWidth() is 0, and iniTemWidth is used instead.
                            int imgWidth = imageView.getWidth() -
                                    imageView.getPaddingLeft() -
                                    imageView.getPaddingRight();
                            if (imgWidth <= 0) {
                                imgWidth = iniTemWidth;
                            }
                            LogUtil.d(TAG, url);
                            // 根据原图和显示图换算最终的高度
                            float scaleX = imgWidth * 1f / bitmap.getWidth() * 1f;
                            // Example: content width 500 and a 1000x2000 bitmap give scale 0.5 and
                            // height 1000; the ratio 2.0 exceeds 1.4, so the height becomes 700. A
                            // 1000x500 bitmap gives 250, ratio 0.5, which is raised to 500.
                            int imgHeight = Math.round(bitmap.getHeight() * scaleX);
                            float scaleY = imgHeight * 1f / imgWidth * 1f;
                            if (scaleY > 1.4) {
                                imgHeight = (int) (imgWidth * 1.4);
                            } else if (scaleY < 1) {
                                imgHeight = Math.max(imgHeight, imgWidth);
                            }

                            // Padding is added back because params.height is the whole view
                            // height, while imgHeight is the content height.
                            params.height = imgHeight + imageView.getPaddingTop() +
                                    imageView.getPaddingBottom();
                            // mItem keeps the content size without padding and must be non-null
                            // when the listener fires.
                            mItem.setW(imgWidth);
                            mItem.setH(imgHeight);
                            imageView.setLayoutParams(params);
                            // false lets Glide set the bitmap after the new layout params are in
                            // place.
                            return false;
                        }
                    })
                    .placeholder(R.drawable.img_default_bg_750x339)
                    .error(R.drawable.img_default_bg_750x339)
                    .dontAnimate()
                    .transform(new RoundedCornersTransformation((int) context.getResources()
                            .getDimension(R.dimen.dim7), 0, RoundedCornersTransformation.CornerType.TOP))
                    .into(imageView);
        }
    }

    /**
     * 加载图片使用宽度填充,会自动调整图片的高度
     *
     * @param context
     * @param url
     * @param imageView 设置给adapter的图片
     */
    public static void loadIntoUseFitWidthRadius(Context context, final String url, final ImageView imageView, final SearchResultEntity mItem) {
        // Search variant: no aspect clamp, no fallback width and no empty-URL check. FIT_XY, with
        // the height set from the image ratio, shows the whole image. If the view has not been
        // laid out, imgWidth is 0, so the stored height is 0 and the view height is only its
        // padding.
        LogUtil.d(TAG, url);
        if (context == null) {
            return;
        }

        if (isValidContextForGlide(context)) {
            Glide.with(context).load(url)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .addListener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Drawable> target,
                                                    boolean b) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable drawable, Object o, Target<Drawable> target,
                                                       DataSource dataSource, boolean b) {
                            if (imageView == null) {
                                return false;
                            }
                            // 根据图片自适应目标视图大小
                            // 此处假设目标视图宽度（填充满父控件）
                            if (imageView.getScaleType() != ImageView.ScaleType.FIT_XY) {
                                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                            }

                            ViewGroup.LayoutParams params = imageView.getLayoutParams();
                            int imgWidth = imageView.getWidth() -
                                    imageView.getPaddingLeft() -
                                    imageView.getPaddingRight();

                            // 根据原图和显示图换算最终的高度
                            float scale = imgWidth * 1f / drawable.getIntrinsicWidth();
                            // Intrinsic sizes of the delivered drawable replace bitmap sizes.
                            // Example: content width 400 and an intrinsic 800x600 give scale 0.5
                            // and height 300.
                            int imgHeight = Math.round(drawable.getIntrinsicHeight() * scale);

                            params.height = imgHeight + imageView.getPaddingTop() +
                                    imageView.getPaddingBottom();
                            mItem.setW(imgWidth);
                            mItem.setH(imgHeight);
                            imageView.setLayoutParams(params);
                            imageView.setAdjustViewBounds(true);
                            return false;
                        }
                    })
                    .placeholder(R.drawable.img_default_bg_750x339)
                    .error(R.drawable.img_default_bg_750x339)
                    .transform(new RoundedCornersTransformation((int) context.getResources()
                            .getDimension(R.dimen.dim7), 0, RoundedCornersTransformation.CornerType.TOP))
                    .into(imageView);
        }
    }

    // UGC variant of the feed loader: the same 1.0 to 1.4 height clamp and iniTemWidth fallback,
    // but the top corners are rounded by DeviceUtils.dpToPx(4) instead of dim7.
    public static void loadUGCUseFitWidthRadius(Context context, final String url, final ImageView imageView, final UserArticlesEntity mItem, final int iniTemWidth) {
        LogUtil.d(TAG, url);
        if (context == null) {
            return;
        }
        if (isValidContextForGlide(context)) {
            Glide.with(context).asBitmap().format(DecodeFormat.PREFER_RGB_565).load(url)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .addListener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Bitmap> target,
                                                    boolean b) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object o, Target<Bitmap> target,
                                                       DataSource dataSource, boolean b) {
                            if (imageView == null) {
                                return false;
                            }
                            // 根据图片自适应目标视图大小
                            // 此处假设目标视图宽度（填充满父控件）
                            if (imageView.getScaleType() != ImageView.ScaleType.CENTER_CROP) {
                                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            }
                            ViewGroup.LayoutParams params = imageView.getLayoutParams();
                            int imgWidth = imageView.getWidth() -
                                    imageView.getPaddingLeft() -
                                    imageView.getPaddingRight();
                            if (imgWidth <= 0) {
                                imgWidth = iniTemWidth;
                            }
                            // 根据原图和显示图换算最终的高度
                            float scaleX = imgWidth * 1f / resource.getWidth();
                            // With content width 360 and a 720x1440 bitmap, the height is 720; the
                            // ratio 2.0 is clamped, giving (int)(360 * 1.4) = 504.
                            int imgHeight = Math.round(resource.getHeight() * scaleX);
                            float scaleY = imgHeight * 1f / imgWidth * 1f;
                            if (scaleY > 1.4) {
                                imgHeight = (int) (imgWidth * 1.4);
                            } else if (scaleY < 1) {
                                imgHeight = Math.max(imgHeight, imgWidth);
                            }

                            params.height = imgHeight + imageView.getPaddingTop() +
                                    imageView.getPaddingBottom();
                            mItem.setW(imgWidth);
                            mItem.setH(imgHeight);
                            imageView.setLayoutParams(params);
                            return false;
                        }
                    })
                    .placeholder(R.drawable.img_default_bg_750x339)
                    .error(R.drawable.img_default_bg_750x339)
                    .dontAnimate()
                    .transform(new RoundedCornersTransformation(DeviceUtils.dpToPx(4), 0,
                            RoundedCornersTransformation.CornerType.TOP)).into(imageView);
        }
    }

    // Same logic as the overload above, for the UserArticlesEntity class in the
    // com.prisavex.fx.activity.ugc.entity package.
    public static void loadUGCUseFitWidthRadius(Context context, final String url, final ImageView imageView, final com.prisavex.fx.activity.ugc.entity.UserArticlesEntity mItem, final int iniTemWidth) {
        LogUtil.d(TAG, url);
        if (context == null) {
            return;
        }
        if (isValidContextForGlide(context)) {
            Glide.with(context).asBitmap().format(DecodeFormat.PREFER_RGB_565).load(url)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .addListener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Bitmap> target,
                                                    boolean b) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object o, Target<Bitmap> target,
                                                       DataSource dataSource, boolean b) {
                            if (imageView == null) {
                                return false;
                            }
                            // 根据图片自适应目标视图大小
                            // 此处假设目标视图宽度（填充满父控件）
                            if (imageView.getScaleType() != ImageView.ScaleType.CENTER_CROP) {
                                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            }
                            ViewGroup.LayoutParams params = imageView.getLayoutParams();
                            int imgWidth = imageView.getWidth() -
                                    imageView.getPaddingLeft() -
                                    imageView.getPaddingRight();
                            if (imgWidth <= 0) {
                                imgWidth = iniTemWidth;
                            }
                            // 根据原图和显示图换算最终的高度
                            float scaleX = imgWidth * 1f / resource.getWidth();
                            int imgHeight = Math.round(resource.getHeight() * scaleX);
                            float scaleY = imgHeight * 1f / imgWidth * 1f;
                            if (scaleY > 1.4) {
                                imgHeight = (int) (imgWidth * 1.4);
                            } else if (scaleY < 1) {
                                imgHeight = Math.max(imgHeight, imgWidth);
                            }

                            params.height = imgHeight + imageView.getPaddingTop() +
                                    imageView.getPaddingBottom();
                            mItem.setW(imgWidth);
                            mItem.setH(imgHeight);
                            imageView.setLayoutParams(params);
                            return false;
                        }
                    })
                    .placeholder(R.drawable.img_default_bg_750x339)
                    .error(R.drawable.img_default_bg_750x339)
                    .dontAnimate()
                    .transform(new RoundedCornersTransformation(DeviceUtils.dpToPx(4), 0,
                            RoundedCornersTransformation.CornerType.TOP)).into(imageView);
        }
    }

    // URLs ending in "gif" (case-sensitive) load animated, without corner rounding. Other URLs get
    // their top corners rounded by DeviceUtils.dpToPx(4).
    public static void loadImageTOPRadius(Context context, final String url, final ImageView imageView) {
        LogUtil.e(TAG, url);
        if (context == null) {
            return;
        }
        if (isValidContextForGlide(context)) {

            if (url.endsWith("gif")) {

                Glide.with(context).asGif().load(url)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .placeholder(R.drawable.img_default_bg_750x339)
                        .error(R.drawable.img_default_bg_750x339)
                        .into(imageView);
                return;
            }

            Glide.with(context).load(url)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .placeholder(R.drawable.img_default_bg_750x339)
                    .error(R.drawable.img_default_bg_750x339).dontAnimate()
                    .transform(new RoundedCornersTransformation(DeviceUtils.dpToPx(4), 0,
                            RoundedCornersTransformation.CornerType.TOP)).into(imageView);
        }
    }


    // -1 means no resource and is ignored; any other id goes to the four-argument form with the
    // 300x300 default.
    public static void loadIntoUseFitWidthById(Context context, final @RawRes @DrawableRes
            int id, final ImageView imageView) {
        if (id == -1) {
            return;
        }
        loadIntoUseFitWidthById(context, id, R.drawable.img_default_bg_300x300, imageView);
    }

    /**
     * 加载图片使用宽度填充,会自动调整图片的高度
     *
     * @param imageView 设置给adapter的图片
     */
    public static void loadIntoUseFitWidth(Context context, final String url, final
    @DrawableRes int placeholderResId, final ImageView imageView) {
        // Fit-width load with FIT_XY and no aspect clamp; the URL is logged and used as given.
        LogUtil.e(TAG, url);
        if (context == null) {
            return;
        }
        if (isValidContextForGlide(context)) {
            Glide.with(context).asBitmap().load(url).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .addListener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Bitmap> target,
                                                    boolean b) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object o, Target<Bitmap> target,
                                                       DataSource dataSource, boolean b) {
                            if (imageView == null) {
                                return false;
                            }
                            // 根据图片自适应目标视图大小
                            // 此处假设目标视图宽度（填充满父控件）
                            if (imageView.getScaleType() != ImageView.ScaleType.FIT_XY) {
                                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                            }

                            ViewGroup.LayoutParams params = imageView.getLayoutParams();
                            int imgWidth = imageView.getWidth() - imageView.getPaddingLeft() -
                                    imageView.getPaddingRight();
                            // 根据原图和显示图换算最终的高度
                            float scale = imgWidth * 1f / resource.getWidth();
                            // Example: content width 600 and an 800x400 bitmap give scale 0.75 and
                            // a content height of 300, plus vertical padding.
                            int imgHeight = Math.round(resource.getHeight() * scale);
                            params.height = imgHeight + imageView.getPaddingTop() +
                                    imageView.getPaddingBottom();
                            imageView.setLayoutParams(params);
                            // adjustViewBounds asks the view to keep the drawable's aspect ratio
                            // when it measures its bounds.
                            imageView.setAdjustViewBounds(true);
                            return false;
                        }

                    }).placeholder(placeholderResId).error(placeholderResId)
                    .into(imageView);
        }
    }

    /**
     * 加载图片使用宽度填充,会自动调整图片的高度
     *
     * @param imageView 设置给adapter的图片
     */
    public static void loadIntoUseFitWidthById(Context context, final @RawRes @DrawableRes
            int id, final @DrawableRes int placeholderResId, final ImageView imageView) {
        // Resource-id fit-width load: drawable intrinsic sizes stand in for bitmap sizes, and
        // RESOURCE writes the decoded resource to disk.
        if (isValidContextForGlide(context)) {
            Glide.with(context).load(id).diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .addListener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model,
                                                    Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model,
                                                       Target<Drawable> target, DataSource dataSource,
                                                       boolean isFirstResource) {
                            if (imageView == null) {
                                return false;
                            }
                            // 根据图片自适应目标视图大小
                            // 此处假设目标视图宽度（填充满父控件）
                            if (imageView.getScaleType() != ImageView.ScaleType.FIT_XY) {
                                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                            }
                            ViewGroup.LayoutParams params = imageView.getLayoutParams();
                            int imgWidth = imageView.getWidth() - imageView.getPaddingLeft() -
                                    imageView.getPaddingRight();
                            // 根据原图和显示图换算最终的高度
                            float scale = imgWidth * 1f / resource.getIntrinsicWidth();
                            int imgHeight = Math.round(resource.getIntrinsicHeight() * scale);
                            params.height = imgHeight + imageView.getPaddingTop() +
                                    imageView.getPaddingBottom();
                            imageView.setLayoutParams(params);
                            return false;
                        }
                    }).placeholder(placeholderResId).error(placeholderResId)
                    .into(imageView);
        }
    }

    /**
     * 加载图片使用宽度填充,会自动调整图片的高度
     *
     * @param imageView 设置给adapter的图片
     */
    public static void loadIntoUseFitWidthByFilePath(Context context, final String path,
                                                     final ImageView imageView) {
        // Local-file variant. The SimpleTarget has no size, so the bitmap decodes at its original
        // size. The target only adjusts layout params and does not put the bitmap on the view.
        // Placeholder and error images go to that target rather than to the view.
        Glide.with(context)
                .asBitmap()
                .load(new File(path))
                .placeholder(R.drawable.img_default_bg_300x300)
                .error(R.drawable.img_default_bg_300x300)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        if (imageView == null) {
                            return;
                        }
                        // 根据图片自适应目标视图大小
                        // 此处假设目标视图宽度（填充满父控件）
                        if (imageView.getScaleType() != ImageView.ScaleType.FIT_XY) {
                            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                        }
                        ViewGroup.LayoutParams params = imageView.getLayoutParams();
                        int imgWidth = imageView.getWidth() - imageView.getPaddingLeft() -
                                imageView.getPaddingRight();
                        // 根据原图和显示图换算最终的高度
                        float scale = imgWidth * 1f / resource.getWidth();
                        // Same arithmetic as the URL form: the content width over the bitmap width
                        // scales the bitmap height.
                        int imgHeight = Math.round(resource.getHeight() * scale);
                        params.height = imgHeight + imageView.getPaddingTop() +
                                imageView.getPaddingBottom();
                        imageView.setLayoutParams(params);
                    }
                });
    }

    // Circle avatar that accepts null: null becomes an empty string, dealWithUrl turns that into
    // errorimage, and the failed load shows foliday_icon_default_avatar.
    public static void displayAvatarImage(Context context, String url, ImageView imageView) {
        if (context == null) {
            return;
        }
        if (url == null) {
            url = "";
        }
        if (isValidContextForGlide(context)) {
            RequestOptions options = new RequestOptions().priority(Priority.HIGH)
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .optionalCircleCrop();
            url = dealWithUrl(url);

            Glide.with(context).asBitmap().load(url)
                    .placeholder(R.drawable.foliday_icon_default_avatar)
                    .error(R.drawable.foliday_icon_default_avatar)
                    .apply(options)
                    .into(imageView);
        }
    }

    // Gate used before almost every Glide.with(context) call: GlideImageLoader's check, which
    // returns false for null and for a finishing or destroyed Activity (wrappers unwrapped).
    public static boolean isValidContextForGlide(final Context context) {
        return GlideImageLoader.isContextAlive(context);
    }

    // Blocking: waits on the calling thread for a bitmap at original size, so it belongs off the
    // main thread. The string is passed to Glide unchanged as the model. ExecutionException and
    // InterruptedException both give null.
    @Nullable
    public static Bitmap getBitmap(Context context, String base64String) {
        try {
            return Glide.with(context).asBitmap().load(base64String).priority(Priority.HIGH).submit().get();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return null;
    }

    // Uri form of getBitmap, with the same blocking and null-on-failure behaviour.
    @Nullable
    public static Bitmap getBitmap(Context context, Uri uri) {
        try {
            return Glide.with(context).asBitmap().load(uri).priority(Priority.HIGH).submit().get();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return null;
    }

    // Expects header,payload form and decodes as Base64 the text between the first comma and the
    // next comma, if any. Input with no comma or bad Base64 throws into the catch and gives null.
    // Bytes BitmapFactory cannot decode also give null.
    @Nullable
    public static Bitmap getBitmapAsBase64(Context context, String base64) {
        try {
            byte[] bytes = Base64.decode(base64.split(",")[1], Base64.DEFAULT);
            Glide.with(context).asBitmap().load(bytes).submit();
            // The returned bitmap comes from BitmapFactory.decodeByteArray on the decoded bytes,
            // not from the Glide request on the line above.
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
