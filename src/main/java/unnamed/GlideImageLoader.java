/*
 * Static helpers that wrap Glide to load remote URLs, packaged resources and Base64 data, either
 * into ImageViews or into bitmaps and drawables returned to the caller. Most entry points first
 * reject an empty URL or a null context and call isContextAlive. Many then rewrite the URL:
 * normalizeUrl decodes and cuts it, and a URL without a '?' gets size parameters from an
 * OssImageParams format, picked by matching the three host fields. Each loader builds its own
 * Glide request with a placeholder, error drawable, priority, cache strategy and transformations.
 * Some attach listeners that switch the view to CENTER_CROP on failure, or that resize the view to
 * the bitmap's aspect ratio. Several methods only route to others, for example GIF URLs to
 * loadGif, and the shared state is the static fields, read on every call.
 */
package unnamed;

import com.prisavex.fx.R;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.prisavex.fx.activity.albion.ugc.entity.UserArticlesEntity;
import com.prisavex.fx.fragment.model.HomeFeedsEntity;
import com.prisavex.fx.https.HttpUrl;

import java.net.URLDecoder;
import java.util.concurrent.ExecutionException;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;
import com.prisavex.fx.util.LogUtil;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;

/**
 *
 * 对Glide的封装
 *
 */
public class GlideImageLoader {

    /**
     * Tag passed to LogUtil for the URL logging below; getLogTag returns the same value, and the
     * feed listener logs through it.
     */
    public static final String logTag = "d60";
    /**
     * Default disk cache setting for most loaders here. Methods that pass DiskCacheStrategy.AUTOMATIC,
     * RESOURCE or NONE directly do not follow a change to this field.
     */
    public static final DiskCacheStrategy diskCacheStrategy = DiskCacheStrategy.AUTOMATIC;
    /**
     * Host strings are matched with String.contains against the whole URL, so a match anywhere in
     * it, not only in the host part, picks that branch. These are non-final statics read on each
     * call, so assigning a new value changes the URL rewriting of all later loads. In the sized
     * loaders, a URL matching resizeHost gets OssImageParams.sizeSuffix, while one matching the
     * primary or secondary host gets ossImageFormat; the primary and secondary hosts are tested
     * first.
     */
    public static String resizeHost = "photos.resizer.example";
    public static String primaryOssHost = "cdn-one.example";
    public static String secondaryOssHost = "cdn-two.example";

    /**
     * 加载圆角图片
     */
    public static void loadCircleAvatar(Context context, String url, ImageView imageView) {
        // An empty URL or a null context returns before anything is set, so the view keeps
        // whatever it showed before. The URL is normalized before loading, so a percent-encoded or
        // '//'-prefixed address is decoded and given a scheme first.
        if (TextUtils.isEmpty(url) || context == null) {
            return;
        }
        if (!isContextAlive(context)) {
            return;
        }
        url = normalizeUrl(url);
        // CenterCrop runs before the rounded-corner transform, so the corners are cut from the
        // cropped bitmap that already fills the view. The radius is the dp_8 dimension read in
        // pixels and truncated by the int cast: 21.0 px stays 21, and 10.5 px becomes 10. Only an
        // error drawable is set, so no placeholder is shown while the request runs.
        RequestOptions mRequestOptions = new RequestOptions()
                .priority(Priority.HIGH)
                .error(R.drawable.avatar_default_circle)
                .dontAnimate()
                .diskCacheStrategy(diskCacheStrategy)
                .transform(new CenterCrop(), new RoundedCornersTransformation2((int) context.getResources().getDimension(R.dimen.dp_8)));
        // thumbnail(0.5f) starts a second request at half the target size and shows it until the
        // full image is ready. The main image then arrives with a cross-fade transition.
        Glide.with(context)
                .load(url)
                .thumbnail(0.5f)
                .apply(mRequestOptions)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView);
    }

    /**
     * 加载CenterCrop裁剪过的图片，附带优先级，需要设置宽高
     *
     * @param context   上下文
     * @param url       需要加载的URL
     * @param imageView 加载图
     */
    public static void loadCenterCropPriority(Context context, String url, int width, int height, Priority priority, ImageView imageView) {
        // An empty URL or a null context returns with the view untouched.
        if (TextUtils.isEmpty(url) || context == null) {
            return;
        }
        if (!isContextAlive(context)) {
            return;
        }

        // The GIF test is a case-sensitive endsWith("gif") on the whole URL, so a name ending in
        // '.GIF', or a GIF URL with a trailing query, takes the bitmap path. GIFs go to loadGif,
        // which ignores width, height and priority.
        if (url.endsWith("gif")) {
            loadGif(context, url, imageView);
            return;
        }

        // A URL that already has a '?' is loaded as is. Otherwise fillLimitFormat is filled with
        // width and height and appended, whatever the host; the host-checked loaders below differ
        // in this.
        if (!url.contains("?")) {
            //CenterCrop 限制宽高裁剪
            url = url + String.format(OssImageParams.fillLimitFormat, width, height);
        }

        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.imi8_item_bg_main)
                .error(R.drawable.imi8_item_bg_main)
                .priority(priority)
                .diskCacheStrategy(diskCacheStrategy);

        // PREFER_RGB_565 lets opaque images decode at 2 bytes per pixel instead of 4, halving
        // bitmap memory; images with transparency still decode with alpha.
        Glide.with(context)
                .asBitmap()
                .format(DecodeFormat.PREFER_RGB_565)
                .load(url)
                .dontAnimate()
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }

                    // Switching to CENTER_CROP before returning false makes the error drawable
                    // that Glide shows next fill the view. Returning false in both callbacks keeps
                    // Glide's default handling, so the listener only adjusts the scale type.
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        imageView.setScaleType(ScaleType.CENTER_CROP);
                        return false;
                    }
                })
                .apply(options)
                .into(imageView);
    }


    /**
     * 网络加载中图
     *
     * @param context     上下文
     * @param url         需要加载的URL
     * @param width       加载图宽度
     * @param height      加载图高度
     * @param imageSize   图片处理参数
     * @param priority    加载优先级
     * @param loadingView 加载出原图显示
     */
    public static void loadSizedPlaceholder(Context context, String url, int width, int height, int imageSize, Priority priority, ImageView loadingView) {
        // Unlike loadSizedGifAware, an empty URL or a null context here still puts the item
        // background on the view, when the view exists, so old content is replaced. A dead context
        // returns with the view unchanged.
        if (TextUtils.isEmpty(url) || context == null) {
            if (loadingView != null) {
                loadingView.setImageResource(R.drawable.imi8_item_bg_main);
            }
            return;
        }
        if (!isContextAlive(context)) {
            return;
        }

        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.imi8_item_bg_main)
                .error(R.drawable.imi8_item_bg_main)
                .priority(priority)
                .diskCacheStrategy(diskCacheStrategy);

        // Size parameters are added only when the URL has no query. Example with width 150, height
        // 100 and imageSize 80: a primary or secondary host URL gets ossImageFormat filled with
        // 150, 100 and 80; a resizeHost URL gets sizeSuffix with 300 and 200, twice the given
        // size; any other URL is loaded unchanged.
        if (!url.contains("?")) {
            if (url.contains(primaryOssHost) || url.contains(secondaryOssHost)) {
                url = url + String.format(OssImageParams.ossImageFormat, width, height, imageSize);
            } else if (url.contains(resizeHost)) {
                url = url + String.format(OssImageParams.sizeSuffix, 2 * width, 2 * height);//拼接尺寸图片
            }
        }

        // No listener is attached, so a failed load shows the error drawable with the view's
        // current scale type. The half-size thumbnail shows until the full bitmap is ready.
        Glide.with(context)
                .asBitmap()
                .format(DecodeFormat.PREFER_RGB_565)
                .load(url)
                .apply(options)
                .thumbnail(0.5f)
                .into(loadingView);
    }



    /**
     * 网络加载中图，GIF按动态图加载
     *
     * @param context     上下文
     * @param url         需要加载的URL
     * @param width       加载图宽度
     * @param height      加载图高度
     * @param imageSize   图片处理参数
     * @param priority    加载优先级
     * @param loadingView 加载出原图显示
     */
    public static void loadSizedGifAware(Context context, String url, int width, int height, int imageSize, Priority priority, ImageView loadingView) {
        // An empty URL or a null context returns here without resetting the view. The reset inside
        // loadSizedPlaceholder is not reached from this method, because this check runs first.
        if (TextUtils.isEmpty(url) || context == null) {
            return;
        }
        if (!isContextAlive(context)) {
            return;
        }

        // GIFs bypass size rewriting and priority. Every other URL goes through
        // loadSizedPlaceholder, which checks the context again and appends the size parameters.
        if (url.endsWith("gif")) {
            loadGif(context, url, loadingView);
            return;
        }

        loadSizedPlaceholder(context, url, width, height, imageSize, priority, loadingView);
    }

    /**
     * 按尺寸加载图片，GIF按动态图加载，URL为空时显示默认图
     */
    public static void loadGifAwareFallback(Context context, String url, int width, int height, int imageSize, ImageView imageView) {
        // An empty URL or a null context puts the item background on a non-null view and stops.
        if (TextUtils.isEmpty(url) || context == null) {
            if (imageView != null) {
                imageView.setImageResource(R.drawable.imi8_item_bg_main);
            }
            return;
        }
        if (!isContextAlive(context)) {
            return;
        }

        if (url.endsWith("gif")) {
            loadGif(context, url, imageView);
            return;
        }

        // Disk caching is fixed to AUTOMATIC here instead of reading diskCacheStrategy, and no
        // priority is set, so Glide's default priority applies.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.imi8_item_bg_main)
                .error(R.drawable.imi8_item_bg_main)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);

        // Same host rules as loadSizedPlaceholder, except that resizeHost URLs get the plain width
        // and height, not doubled: 150 by 100 fills sizeSuffix with 150 and 100.
        if (!url.contains("?")) {
            if (url.contains(primaryOssHost) || url.contains(secondaryOssHost)) {
                url = url + String.format(OssImageParams.ossImageFormat, width, height, imageSize);
            } else if (url.contains(resizeHost)) {
                url = url + String.format(OssImageParams.sizeSuffix, width, height);//拼接尺寸图片
            }
        }

        // No thumbnail request is made, so the placeholder stays until the full bitmap is decoded.
        Glide.with(context)
                .asBitmap()
                .format(DecodeFormat.PREFER_RGB_565)
                .load(url)
                .apply(options)
                .into(imageView);
    }

    /**
     * 按尺寸加载图片，GIF按动态图加载，不设置默认图
     */
    public static void loadSizedGifNoPlaceholder(Context context, String url, int width, int height, int imageSize, ImageView imageView) {
        // An empty URL or a null context returns with the view untouched.
        if (TextUtils.isEmpty(url) || context == null) {
            return;
        }
        if (!isContextAlive(context)) {
            return;
        }

        if (url.endsWith("gif")) {
            loadGif(context, url, imageView);
            return;
        }

        // Routing and URL rewriting match loadGifAwareFallback, but no placeholder or error
        // drawable is set. While loading and after a failure, the view gets no drawable chosen by
        // this method.
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);

        if (!url.contains("?")) {
            if (url.contains(primaryOssHost) || url.contains(secondaryOssHost)) {
                url = url + String.format(OssImageParams.ossImageFormat, width, height, imageSize);
            } else if (url.contains(resizeHost)) {
                url = url + String.format(OssImageParams.sizeSuffix, width, height);//拼接尺寸图片
            }
        }

        Glide.with(context)
                .asBitmap()
                .format(DecodeFormat.PREFER_RGB_565)
                .load(url)
                .apply(options)
                .into(imageView);
    }



    //按图片比例调整控件高度(最高为宽度的1.4倍)，顶部圆角
    public static void loadCoverRecordArticle(Context context, String url, ImageView imageView,
                                              UserArticlesEntity userArticlesEntity, int maxSpace) {
        // The URL is logged before the context check and loaded as given, without normalizing or
        // size parameters.
        LogUtil.d(logTag, url);
        if (context == null) {
            return;
        }
        if (!isContextAlive(context)) {
            return;
        }
        // The image loads as a bitmap so the listener can read its pixel width and height. Only
        // the top two corners are rounded, with a 4 dp radius converted by DisplayUtils.dpToPx and
        // a margin of 0.
        Glide.with(context)
                .asBitmap()
                .format(DecodeFormat.PREFER_RGB_565)
                .load(url)
                .diskCacheStrategy(diskCacheStrategy)
                .addListener(new RequestListener<Bitmap>() {
                    // Runs when the bitmap is ready and, since it returns false, before Glide puts
                    // it on the view. It sets CENTER_CROP, resizes the view's height from the
                    // bitmap's aspect ratio and records the content size in the entity.
                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        if (imageView == null) {
                            return false;
                        }
                        if (imageView.getScaleType() != ScaleType.CENTER_CROP) {
                            imageView.setScaleType(ScaleType.CENTER_CROP);
                        }

                        ViewGroup.LayoutParams params = imageView.getLayoutParams();
                        // The content width is the laid-out width minus the horizontal padding.
                        // Before layout, getWidth() is 0, which gives w <= 0, so the caller's
                        // maxSpace is used instead.
                        int w = imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
                        if (w <= 0) {
                            w = maxSpace;
                        }
                        // The bitmap height is scaled by the width ratio, and the result is
                        // clamped so that h/w lies between 1.0 and 1.4. With w 300: a 600x1200
                        // bitmap gives h 600 and h/w 2.0, so h becomes (int)(300 * 1.4) = 420. An
                        // 800x400 bitmap gives h 150 and h/w 0.5, so h becomes max(150, 300) =
                        // 300. A 600x720 bitmap gives h 360 and h/w 1.2, which is kept. Because
                        // h/w below 1 means h < w, the lower branch always ends with h equal to w.
                        float ReductionRatio = w / (float) resource.getWidth();
                        int h = Math.round(ReductionRatio * resource.getHeight());
                        float ratio = h / (float) w;
                        if (ratio > 1.4) {
                            h = (int) (w * 1.4);
                        } else if (ratio < 1.0f) {
                            h = Math.max(h, w);
                        }
                        // The vertical padding is added back so the content area is exactly w by
                        // h. The same content size is written to the entity through setW and setH.
                        params.height = h + imageView.getPaddingTop() + imageView.getPaddingBottom();
                        userArticlesEntity.setW(w);
                        userArticlesEntity.setH(h);
                        imageView.setLayoutParams(params);
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        return false;
                    }
                })
                .placeholder(R.drawable.imi8_item_bg_main)
                .error(R.drawable.imi8_item_bg_main)
                .dontAnimate()
                .transform(new RoundedCornersTransformation(DisplayUtils.dpToPx(4.0F), 0, RoundedCornersTransformation.CornerType.TOP))
                .into(imageView);
    }

    //按图片比例调整控件高度(最高为宽度的1.4倍)，顶部圆角
    public static void loadCoverRecordUserArticle(Context context, String url, ImageView imageView,
                                                  com.prisavex.fx.activity.ugc.entity.UserArticlesEntity userArticlesEntity, int maxSpace) {
        // Same flow and sizing as loadCoverRecordArticle. The result is written to the
        // UserArticlesEntity type from the ugc package, instead of the albion.ugc one.
        LogUtil.d(logTag, url);
        if (context == null) {
            return;
        }
        if (!isContextAlive(context)) {
            return;
        }
        Glide.with(context)
                .asBitmap()
                .format(DecodeFormat.PREFER_RGB_565)
                .load(url)
                .diskCacheStrategy(diskCacheStrategy)
                .addListener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        if (imageView == null) {
                            return false;
                        }
                        if (imageView.getScaleType() != ScaleType.CENTER_CROP) {
                            imageView.setScaleType(ScaleType.CENTER_CROP);
                        }

                        ViewGroup.LayoutParams params = imageView.getLayoutParams();
                        // Here, too, w falls back to maxSpace while the view has no laid-out
                        // width.
                        int w = imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();

                        if (w <= 0) {
                            w = maxSpace;
                        }
                        // Same clamp. With w 200 and a 500x200 bitmap, h is round(0.4 * 200) = 80
                        // and h/w is 0.4, so h is raised to 200, a square.
                        float ReductionRatio = w / (float) resource.getWidth();
                        int h = Math.round(ReductionRatio * resource.getHeight());
                        float ratio = h / (float) w;
                        if (ratio > 1.4) {
                            h = (int) (w * 1.4);
                        } else if (ratio < 1.0f) {
                            h = Math.max(h, w);
                        }
                        params.height = h + imageView.getPaddingTop() + imageView.getPaddingBottom();
                        userArticlesEntity.setW(w);
                        userArticlesEntity.setH(h);
                        imageView.setLayoutParams(params);
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        return false;
                    }
                })
                .placeholder(R.drawable.imi8_item_bg_main)
                .error(R.drawable.imi8_item_bg_main)
                .dontAnimate()
                .transform(new RoundedCornersTransformation(DisplayUtils.dpToPx(4.0F), 0, RoundedCornersTransformation.CornerType.TOP))
                .into(imageView);
    }


    //按图片比例调整控件高度(最高为宽度的1.4倍)，顶部圆角
    public static void loadCoverRecordFeed(Context context, String url, ImageView imageView, HomeFeedsEntity article, int maxSpace) {
        // Unlike the two article variants, an empty URL returns before anything is logged or
        // loaded.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        LogUtil.d(logTag, url);
        if (context == null) {
            return;
        }
        if (!isContextAlive(context)) {
            return;
        }
        // The top corners are rounded with the dp_8 dimension, read in pixels and truncated by the
        // int cast, instead of the 4 dp used by the article variants. The size is recorded on the
        // HomeFeedsEntity.
        Glide.with(context)
                .asBitmap()
                .format(DecodeFormat.PREFER_RGB_565)
                .load(url)
                .diskCacheStrategy(diskCacheStrategy)
                .dontAnimate()
                .addListener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        if (imageView == null) {
                            return false;
                        }
                        if (imageView.getScaleType() != ScaleType.CENTER_CROP) {
                            imageView.setScaleType(ScaleType.CENTER_CROP);
                        }

                        ViewGroup.LayoutParams params = imageView.getLayoutParams();
                        int w = imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
                        if (w <= 0) {
                            w = maxSpace;
                        }
                        // The URL is logged a second time when the bitmap arrives. The '* 1.f'
                        // factors leave the float values unchanged, so the clamp gives the same
                        // results as the article variants.
                        LogUtil.d(getLogTag(), url);
                        float ReductionRatio = w / (float) resource.getWidth() * 1.f;
                        int h = Math.round(ReductionRatio * resource.getHeight());
                        float ratio = h / (float) w * 1.f;
                        if (ratio > 1.4) {
                            h = (int) (w * 1.4);
                        } else if (ratio < 1.0f) {
                            h = Math.max(h, w);
                        }
                        params.height = h + imageView.getPaddingTop() + imageView.getPaddingBottom();
                        article.setW(w);
                        article.setH(h);
                        imageView.setLayoutParams(params);
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        return false;
                    }
                })
                .placeholder(R.drawable.imi8_item_bg_main)
                .error(R.drawable.imi8_item_bg_main)
                .dontAnimate()
                .transform(new RoundedCornersTransformation((int) context.getResources().getDimension(R.dimen.dp_8), 0, RoundedCornersTransformation.CornerType.TOP))
                .into(imageView);
    }

    /**
     * Accessor for logTag.
     */
    public static String getLogTag() {
        return logTag;
    }

    /**
     * 解码URL，截取到.jpg或width:之前，并为//开头的地址补全协议
     */
    public static String normalizeUrl(String url) {
        // URLDecoder.decode turns percent-escapes back into characters and '+' into spaces before
        // any cutting. Callers in this class check for an empty URL first, except
        // loadHighPriorityCached, which maps null to an empty string before calling.
        url = URLDecoder.decode(url);
        // An empty decoded URL is replaced by the literal "errorimage", so later steps always work
        // on a non-empty string, and callers set error drawables for a failed load.
        if (TextUtils.isEmpty(url)) {
            url = "errorimage";
        }
        int end = -1;
        if (!TextUtils.isEmpty(url)) {
            // Everything after the last ".jpg" is cut, query included: "a/b.jpg?x=1" becomes
            // "a/b.jpg". With no ".jpg", the string is cut before "width:" if present and trimmed,
            // so "p.png width:300" becomes "p.png". A ".png" URL without "width:" keeps its query
            // and is only trimmed.
            end = url.lastIndexOf(".jpg");
        }
        if (end > -1) {
            url = url.substring(0, end + 4);
        } else {
            end = url.indexOf("width:");
            if (end == -1) {
                url = url.trim();
            } else {
                url = url.substring(0, end).trim();
            }
        }
        // A scheme-relative "//host/path" gets HttpUrl.HTTP put in front. Any other string, with
        // or without a scheme, is returned as cut above.
        if (url.startsWith("//")) {
            return HttpUrl.HTTP + url;
        }
        return url;
    }


    /**
     * 高优先级加载指定尺寸的图片
     *
     * @param context   上下文
     * @param url       需要加载资源的URL
     * @param width     加载图宽度
     * @param height    加载图高度
     * @param imageView 加载资源控件
     */
    public static void loadHighPriorityResized(Context context, String url, int width, int height, ImageView imageView) {
        if (TextUtils.isEmpty(url) || context == null) {
            return;
        }
        if (!isContextAlive(context)) {
            return;
        }

        // No URL rewriting is done here. The size comes from override(width, height), which makes
        // Glide decode to that pixel size instead of the view's measured size, and thumbnail(0.3f)
        // shows a 30% preview first.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.imi8_item_bg_main)
                .error(R.drawable.imi8_item_bg_main)
                .priority(Priority.HIGH)
                .override(width, height)
                .diskCacheStrategy(diskCacheStrategy);

        Glide.with(context)
                .asBitmap()
                .format(DecodeFormat.PREFER_RGB_565)
                .thumbnail(0.3f)
                .load(url)
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        imageView.setScaleType(ScaleType.CENTER_CROP);
                        return false;
                    }
                })
                .apply(options)
                .into(imageView);
    }


    //加载占位图
    public static void loadPlainPlaceholder(Context context, String url, ImageView imageView) {
        // There is no empty-URL check; isContextAlive also covers a null context.
        // avatar_default_circle serves as both placeholder and error drawable, and loadByMode uses
        // this for avatars.
        if (!isContextAlive(context)) {
            return;
        }
        Glide.with(context)
                .load(url)
                .placeholder(R.drawable.avatar_default_circle)
                .error(R.drawable.avatar_default_circle)
                .diskCacheStrategy(diskCacheStrategy)
                .into(imageView);
    }


    /**
     * 同步获取bitmap<br/>
     * <p>
     * 不能在主线程调用
     *
     * @param context   上下文
     * @param urlString 需要加载资源的URL
     */
    public static Bitmap getBitmapSync(Context context, String urlString) {
        // Blocks on submit().get() until Glide finishes, so it has to run off the main thread. It
        // returns null for an empty URL or a dead context, and when the request fails or the wait
        // is interrupted.
        Bitmap b = null;
        try {
            if (TextUtils.isEmpty(urlString)) {
                return null;
            }
            if (!isContextAlive(context)) {
                return null;
            }

            RequestOptions mRequestOptions = new RequestOptions()
                    .priority(Priority.HIGH)
                    .dontAnimate()
                    .diskCacheStrategy(diskCacheStrategy);
            // Only primary or secondary host URLs without a query get the webpFormat parameters;
            // resizeHost and other URLs load unchanged.
            if (urlString.contains(primaryOssHost) || urlString.contains(secondaryOssHost)) {
                if (!urlString.contains("?")) {
                    urlString = urlString + String.format(OssImageParams.webpFormat);
                }
            }

            // submit() with no size requests the image at its original dimensions, so a large
            // source image gives an equally large bitmap.
            b = Glide.with(context)
                    .asBitmap()
                    .load(urlString)
                    .apply(mRequestOptions)
                    .submit()
                    .get();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return b;
    }

    /**
     * 同步获取bitmap<br/>
     * <p>
     * 不能在主线程调用
     *
     * @param context   上下文
     * @param srcBase64 需要加载资源的Base64数据
     */
    public static Bitmap decodeBase64Bitmap(Context context, String srcBase64) {
        // Expects a data-URI style string. Only the text between the first and second comma is
        // Base64-decoded, so "data:image/png;base64,<data>" decodes "<data>". A null string, a
        // string with no comma, or invalid Base64 throws inside the try, and the method returns
        // null.
        byte[] bytes = new byte[0];
        try {
            bytes = Base64.decode(srcBase64.split(",")[1], Base64.DEFAULT);
            Glide.with(context).asBitmap().load(bytes).submit();

            // The bitmap is decoded directly with BitmapFactory, which returns null when the bytes
            // are not an image format it recognizes.
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 同步获取Drawable<br/>
     * <p>
     * 不能在主线程调用
     *
     * @param context   上下文
     * @param urlString 需要加载资源的URL
     * @return 加载成功则返回Drawable，加载失败返回null
     */
    public static Drawable getDrawableSync(Context context, String urlString) {
        // Like getBitmapSync, this blocks on get(), so call it off the main thread. The URL is
        // loaded without rewriting, and any exception during the load makes it return null.
        if (TextUtils.isEmpty(urlString) || context == null) {
            return null;
        }
        if (!isContextAlive(context)) {
            return null;
        }

        RequestOptions options = new RequestOptions().diskCacheStrategy(diskCacheStrategy);

        try {
            return Glide.with(context)
                    .asDrawable()
                    .load(urlString)
                    .apply(options)
                    .submit()
                    .get();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 判断上下文是否能用
     */
    public static boolean isContextAlive(Context context) {
        // Returns false only for a null context or an Activity that is finishing or destroyed.
        // Wrappers are unwrapped to the Activity they hold, if any; any other Context, for example
        // an Application, always counts as alive.
        if (context == null) {
            //上下文为空
            return false;
        }

        // Walks down the ContextWrapper chain to the Activity underneath, for example a
        // ContextThemeWrapper around an Activity. The loop stops at an Activity, at a non-wrapper,
        // at a null base, or at a wrapper whose base is itself; the last case keeps a
        // self-referencing wrapper from looping forever.
        while (!(context instanceof Activity) && context instanceof ContextWrapper
                && ((ContextWrapper) context).getBaseContext() != null
                && ((ContextWrapper) context).getBaseContext() != context) {
            context = ((ContextWrapper) context).getBaseContext();
        }

        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                //API 不小于 17
                if (activity.isDestroyed() || activity.isFinishing()) {
                    //当前Activity已销毁
                    return false;
                }
            } else {
                //API 小于 17,只判断当前Activity是否正在结束
                if (activity.isFinishing()) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * 顶部裁剪圆角
     */
    public static void loadTopRoundedCrop(Context context, String url, ImageView img) {
        // The URL is logged and loaded as given, without normalizing or size parameters. It must
        // be non-null, since endsWith is called on it before any load.
        LogUtil.i(logTag, url);
        if (context == null) {
            return;
        }
        if (!isContextAlive(context)) {
            return;
        }

        // GIFs skip the rounded transform and are cached with RESOURCE, which stores the decoded
        // resource instead of the source data. Other images use diskCacheStrategy and have only
        // their top corners rounded, by 4 dp.
        if (url.endsWith("gif")) {
            Glide.with(context)
                    .asGif()
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)  //源资源
                    .placeholder(R.drawable.imi8_item_bg_main)
                    .error(R.drawable.imi8_item_bg_main)
                    .into(img);
        } else {
            Glide.with(context)
                    .load(url)
                    .diskCacheStrategy(diskCacheStrategy)
                    .placeholder(R.drawable.imi8_item_bg_main)
                    .error(R.drawable.imi8_item_bg_main)
                    .dontAnimate()
                    .transform(new RoundedCornersTransformation(DisplayUtils.dpToPx(4.0F), 0, RoundedCornersTransformation.CornerType.TOP))
                    .into(img);
        }

    }


    /**
     * 按图片比例调整控件高度
     */
    public static void loadAdjustBoundsDefault(Context context, String url, ImageView img) {
        // Uses avatar_default_circle as both placeholder and error drawable.
        loadAdjustBounds(context, url, R.drawable.avatar_default_circle, img);
    }

    /**
     * 按图片比例调整控件高度
     */
    public static void loadAdjustBounds(Context context, String url, int resId, ImageView img) {
        // The URL is logged and loaded unchanged, and resId serves as both placeholder and error
        // drawable.
        LogUtil.i(logTag, url);
        if (context == null) {
            return;
        }
        if (!isContextAlive(context)) {
            return;
        }

        Glide.with(context)
                .asBitmap()
                .load(url)
                .diskCacheStrategy(diskCacheStrategy)
                .addListener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        if (img == null) {
                            return false;
                        }
                        if (img.getScaleType() != ScaleType.FIT_XY) {
                            img.setScaleType(ScaleType.FIT_XY);
                        }
                        ViewGroup.LayoutParams imgParams = img.getLayoutParams();
                        // The height follows the bitmap's aspect ratio with no clamp, and FIT_XY
                        // stretches the image to the view. A view 300 px wide with a 600x900
                        // bitmap gets a height of 450 plus the vertical padding. There is no
                        // maxSpace fallback here, so before layout w is 0 and the height becomes
                        // the vertical padding alone.
                        int w = img.getWidth() - img.getPaddingLeft() - img.getPaddingRight();
                        float ReductionRatio = w / (float) resource.getWidth();
                        int h = Math.round(ReductionRatio * resource.getHeight());
                        imgParams.height = h + img.getPaddingTop() + img.getPaddingBottom();
                        img.setLayoutParams(imgParams);
                        img.setAdjustViewBounds(true);
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        return false;
                    }
                })
                .placeholder(resId)
                .error(resId)
                .into(img);
    }

    /**
     * 加载资源
     */
    public static void loadHighPriorityCached(Context context, @NonNull String url, ImageView imageView) {
        // A null url becomes an empty string so normalizeUrl can run. It then turns into
        // "errorimage", and ic_loading_pic_fail shows if that cannot be loaded.
        if (context == null) {
            return;
        }
        if (url == null) {
            url = "";
        }
        if (!isContextAlive(context)) {
            return;
        }

        // optionalCenterCrop applies a center crop to resource types that support it and skips the
        // others without failing; with asBitmap it applies.
        RequestOptions options = new RequestOptions()
                .priority(Priority.HIGH)
                .dontAnimate()
                .diskCacheStrategy(diskCacheStrategy)
                .optionalCenterCrop();

        url = normalizeUrl(url);
        Glide.with(context)
                .asBitmap()
                .load(url)
                .placeholder(R.drawable.ic_loading_pic_fail)
                .error(R.drawable.ic_loading_pic_fail)
                .apply(options)
                .into(imageView);
    }

    /**
     * 按尺寸加载图片
     */
    public static void loadSizedDetailed(Context context, String url, int width, int height, Priority priority, ImageView image) {
        // An empty URL or a null context returns with the view untouched. GIFs are not
        // special-cased here; loadGifOrDetailed routes them first.
        if (TextUtils.isEmpty(url) || context == null) {
            return;
        }
        if (!isContextAlive(context)) {
            return;
        }

        // For the primary and secondary hosts the imageSize slot is fixed at 90. resizeHost URLs
        // get double the size, so 120 by 80 asks for 240 by 160.
        if (!url.contains("?")) {
            if (url.contains(primaryOssHost) || url.contains(secondaryOssHost)) {
                url = url + String.format(OssImageParams.ossImageFormat, width, height, 90);
            } else if (url.contains(resizeHost)) {
                url = url + String.format(OssImageParams.sizeSuffix, 2 * width, 2 * height);//拼接尺寸图片
            }
        }

        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.imi8_item_bg_main)
                .error(R.drawable.imi8_item_bg_main)
                .priority(priority)
                .diskCacheStrategy(diskCacheStrategy);

        Glide.with(context)
                .asBitmap()
                .format(DecodeFormat.PREFER_RGB_565)
                .load(url)
                .dontAnimate()
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        image.setScaleType(ScaleType.CENTER_CROP);
                        return false;
                    }
                })
                .apply(options)
                .into(image);
    }

    /**
     * 加载圆角图片
     *
     * @param context   上下文
     * @param url       需要加载的URL
     * @param width     加载图宽度
     * @param height    加载图高度
     * @param imageSize 图片处理参数
     * @param imageView 加载图
     */
    public static void loadRoundedCornersImage(Context context, String url, int width, int height, int imageSize, ImageView imageView) {
        if (TextUtils.isEmpty(url) || context == null) {
            return;
        }
        if (!isContextAlive(context)) {
            return;
        }

        // The '?' test runs on the normalized URL, while the host test uses the raw one. Because
        // normalizeUrl cuts everything after ".jpg", a raw "x.jpg?v=1" on a matching host loses
        // its query and then gets size parameters appended.
        String normalizedUrl = normalizeUrl(url);
        if (!normalizedUrl.contains("?")) {
            if (url.contains(primaryOssHost) || url.contains(secondaryOssHost)) {
                normalizedUrl = normalizedUrl + String.format(OssImageParams.ossImageFormat, width, height, imageSize);
            } else if (url.contains(resizeHost)) {
                normalizedUrl = normalizedUrl + String.format(OssImageParams.sizeSuffix, width, height);//拼接尺寸图片
            }
        }

        // Center crop first, then RoundedCorners with the dp_12 dimension in pixels. Caching is
        // fixed to AUTOMATIC, and a half-size thumbnail shows first.
        Glide.with(context)
                .asBitmap()
                .format(DecodeFormat.PREFER_RGB_565)
                .load(normalizedUrl)
                .placeholder(R.drawable.imi8_item_bg_main)
                .error(R.drawable.imi8_item_bg_main)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .thumbnail(0.5f)
                .transform(new CenterCrop(), new RoundedCorners((int) context.getResources().getDimension(R.dimen.dp_12)))
                .into(imageView);
    }

    /**
     * 按尺寸加载圆角图片
     *
     * @param context   上下文
     * @param url       需要加载的URL
     * @param width     加载图宽度
     * @param height    加载图高度
     * @param imageSize 图片处理参数
     * @param imageView 加载图
     */
    public static void loadCleanRounded(Context context, String url, int width, int height, int imageSize, ImageView imageView) {
        // Same rewriting as loadGifAwareFallback, applied to the raw URL without normalizing,
        // followed by a center crop and corners of the dp_6 dimension. There is no GIF branch:
        // asBitmap shows a GIF as a single still frame.
        if (TextUtils.isEmpty(url) || context == null) {
            return;
        }
        if (!isContextAlive(context)) {
            return;
        }

        if (!url.contains("?")) {
            if (url.contains(primaryOssHost) || url.contains(secondaryOssHost)) {
                url = url + String.format(OssImageParams.ossImageFormat, width, height, imageSize);
            } else if (url.contains(resizeHost)) {
                url = url + String.format(OssImageParams.sizeSuffix, width, height);//拼接尺寸图片
            }
        }

        Glide.with(context)
                .asBitmap()
                .format(DecodeFormat.PREFER_RGB_565)
                .load(url)
                .placeholder(R.drawable.imi8_item_bg_main)
                .error(R.drawable.imi8_item_bg_main)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .thumbnail(0.5f)
                .transform(new CenterCrop(), new RoundedCorners((int) context.getResources().getDimension(R.dimen.dp_6)))
                .into(imageView);
    }

    /**
     * 按尺寸加载图片，GIF按动态图加载，URL为空时显示默认图
     *
     * @param context   上下文
     * @param url       需要加载的URL
     * @param width     加载图宽度
     * @param height    加载图高度
     * @param imageSize 图片处理参数
     * @param imageView 加载图
     */
    public static void loadSizedOrGifInline(Context context, String url, int width, int height, int imageSize, ImageView imageView) {
        // When the URL is empty, imageView has to be non-null, since it is used directly to show
        // the item background with CENTER_CROP.
        if (context == null) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            imageView.setScaleType(ScaleType.CENTER_CROP);
            imageView.setImageResource(R.drawable.imi8_item_bg_main);
            return;
        }
        if (!isContextAlive(context)) {
            return;
        }

        // ossImageFormat is appended to any URL without a '?', whatever its host. The GIF branch
        // below loads the original url, so GIFs never get these parameters.
        String sizedUrl = !url.contains("?")
                ? url + String.format(OssImageParams.ossImageFormat, width, height, imageSize) : url;
        // override(width, height) is shared by both branches, so GIF frames and bitmaps are both
        // decoded at the requested pixel size.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.imi8_item_bg_main)
                .error(R.drawable.imi8_item_bg_main)
                .override(width, height)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);

        // This GIF test lowercases the URL and requires the dot, so "A.GIF" is played as an
        // animation, unlike the endsWith("gif") tests elsewhere in the class.
        if (url.toLowerCase().endsWith(".gif")) {
            Glide.with(context)
                    .asGif()
                    .load(url)
                    .thumbnail(0.5f)
                    .addListener(new RequestListener<GifDrawable>() {
                        @Override
                        public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                            imageView.setScaleType(ScaleType.CENTER_CROP);
                            return false;
                        }
                    })
                    .apply(requestOptions)
                    .into(imageView);
        } else {
            Glide.with(context)
                    .asBitmap()
                    .format(DecodeFormat.PREFER_RGB_565)
                    .load(sizedUrl)
                    .thumbnail(0.5f)
                    .listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            imageView.setScaleType(ScaleType.CENTER_CROP);
                            return false;
                        }
                    })
                    .apply(requestOptions)
                    .into(imageView);
        }
    }

    /**
     * 加载圆角图片，GIF按动态图加载，URL为空时显示默认图
     *
     * @param context   上下文
     * @param url       需要加载的URL
     * @param width     加载图宽度
     * @param height    加载图高度
     * @param imageSize 图片处理参数
     * @param imageView 加载图
     */
    public static void loadSizedWithFallback(Context context, String url, int width, int height, int imageSize, ImageView imageView) {
        // Same empty-URL handling as loadSizedOrGifInline: with no URL, a non-null imageView gets
        // the item background with CENTER_CROP.
        if (context == null) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            imageView.setScaleType(ScaleType.CENTER_CROP);
            imageView.setImageResource(R.drawable.imi8_item_bg_main);
            return;
        }
        if (!isContextAlive(context)) {
            return;
        }

        String sizedUrl = !url.contains("?")
                ? url + String.format(OssImageParams.ossImageFormat, width, height, imageSize) : url;

        // GIFs use their own options, with override and without rounding. Only still images get
        // the center crop and dp_6 rounded corners, and they are sized by the view rather than by
        // override.
        if (url.toLowerCase().endsWith(".gif")) {
            RequestOptions gifRequestOptions = new RequestOptions()
                    .placeholder(R.drawable.imi8_item_bg_main)
                    .error(R.drawable.imi8_item_bg_main)
                    .override(width, height)
                    .diskCacheStrategy(diskCacheStrategy);
            Glide.with(context)
                    .asGif()
                    .load(url)
                    .thumbnail(0.5f)
                    .addListener(new RequestListener<GifDrawable>() {
                        @Override
                        public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                            imageView.setScaleType(ScaleType.CENTER_CROP);
                            return false;
                        }
                    })
                    .apply(gifRequestOptions)
                    .into(imageView);
            // Returning here keeps the bitmap request below from also starting for the same GIF
            // view.
            return;
        }

        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.imi8_item_bg_main)
                .error(R.drawable.imi8_item_bg_main)
                .diskCacheStrategy(diskCacheStrategy)
                .transform(new CenterCrop(), new RoundedCorners((int) context.getResources().getDimension(R.dimen.dp_6)));

        Glide.with(context)
                .asBitmap()
                .format(DecodeFormat.PREFER_RGB_565)
                .load(sizedUrl)
                .thumbnail(0.5f)
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        imageView.setScaleType(ScaleType.CENTER_CROP);
                        return false;
                    }
                })
                .apply(requestOptions)
                .into(imageView);
    }

    /**
     * The errorimage drawable serves as both placeholder and error, and the URL is loaded
     * unchanged with diskCacheStrategy.
     */
    public static void loadFallbackNoCache(Context context, String url, ImageView image) {
        if (TextUtils.isEmpty(url) || context == null) {
            return;
        }
        if (!isContextAlive(context)) {
            return;
        }

        Glide.with(context)
                .asBitmap()
                .load(url)
                .placeholder(R.drawable.errorimage)
                .error(R.drawable.errorimage)
                .diskCacheStrategy(diskCacheStrategy)
                .dontAnimate()
                .into(image);
    }

    /**
     * 禁止加载本地缓存
     *
     * @param context   上下文
     * @param url       需要加载的URL
     * @param imageView 加载图控件
     */
    public static void loadUncached(Context context, String url, ImageView imageView) {
        if (!TextUtils.isEmpty(url) && context != null) {
            if (isContextAlive(context)) {
                // DiskCacheStrategy.NONE keeps this image out of the disk cache, so it is fetched
                // again on every call that misses the memory cache.
                Glide.with(context)
                        .load(url)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(imageView);
            }
        }
    }

    /**
     * 带默认图加载
     *
     * @param context   上下文
     * @param url       需要加载的URL
     * @param imageView 加载图
     * @param resId     默认资源ID
     */
    public static void loadWithPlaceholderResId(Context context, String url, ImageView imageView, int resId) {
        // resId is used only as the error drawable, and a null context is left to isContextAlive.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (!isContextAlive(context)) {
            return;
        }
        Glide.with(context)
                .load(url)
                .diskCacheStrategy(diskCacheStrategy)
                .error(resId)
                .into(imageView);
    }

    /**
     * 针对gif资源设置加载方式
     *
     * @param context   上下文
     * @param url       gif资源链接
     * @param imageView 加载图控件
     */
    public static void loadGifOrBasic(Context context, String url, ImageView imageView) {
        // The context is checked here, and again inside whichever loader is chosen.
        if (TextUtils.isEmpty(url) || context == null) {
            return;
        }

        if (!isContextAlive(context)) {
            return;
        }
        if (url.endsWith("gif")) {
            loadGif(context, url, imageView);
        } else {
            //非GIF的为普通图片
            loadCenterCropBasic(context, url, imageView);

        }
    }


    /**
     * 加载gif(动态图)
     */
    public static void loadGif(Context context, String url, ImageView imageView) {

        //判断当前上下文是否可用
        if (!isContextAlive(context)) {
            return;
        }

        // No placeholder is set and there is no empty-URL check; the routing methods in this class
        // test the URL before calling. Caching is AUTOMATIC regardless of diskCacheStrategy.
        RequestOptions glideOptions = new RequestOptions()
                .error(R.drawable.imi8_item_bg_main)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);

        Glide.with(context)
                .asGif()
                .load(url)
                .apply(glideOptions)
                .into(imageView);
    }

    public static void loadDefault(Context context, String url, ImageView imageView) {
        // Non-avatar path of loadByMode: the URL is normalized, then passed to
        // loadBasicWithListener.
        loadByMode(context, false, url, imageView);
    }

    public static void loadResourceId(Context context, boolean isAvatar, int resourceId, ImageView imageView) {
        // Delegates unchanged to loadResourceIdAvatar.
        loadResourceIdAvatar(context, isAvatar, resourceId, imageView);
    }

    /**
     * 根据头像，商品等模式来加载
     *
     * @param isAvatar 为true时按头像方式加载
     */
    public static void loadByMode(Context context, boolean isAvatar, String url, ImageView imageView) {
        // An empty URL returns before normalizing. Both targets check the context themselves.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        url = normalizeUrl(url);
        if (!isAvatar) {
            loadBasicWithListener(context, url, imageView);
        } else {
            //头像得带默认图
            loadPlainPlaceholder(context, url, imageView);
        }
    }

    /**
     * 加载资源图片，头像限定为120dp大小
     */
    public static void loadResourceIdAvatar(Context context, boolean isAvatar, int resourceId, ImageView imageView) {
        if (context == null) {
            return;
        }
        //判断是否能加载
        if (!isContextAlive(context)) {
            return;
        }
        // Avatars decode to a fixed 120 dp square, converted by DeviceUtils.dpToPx, instead of the
        // view size. Other resources are sized by the view.
        if (isAvatar) { //如果是头像
            Glide.with(context)
                    .load(resourceId)
                    .placeholder(R.drawable.avatar_default_circle)
                    .error(R.drawable.avatar_default_circle)
                    .diskCacheStrategy(diskCacheStrategy)
                    .dontAnimate()
                    .override(DeviceUtils.dpToPx(120.0F), DeviceUtils.dpToPx(120.0F)) //显示的大小
                    .into(imageView);
        } else {
            Glide.with(context)
                    .load(resourceId)
                    .placeholder(R.drawable.avatar_default_circle)
                    .error(R.drawable.avatar_default_circle)
                    .diskCacheStrategy(diskCacheStrategy) //缓存
                    .dontAnimate()
                    .into(imageView);
        }
    }


    /**
     * 定义listener的最基本加载
     */
    public static void loadBasicWithListener(Context context, String url, ImageView image) {
        // Uses the item background as placeholder and error drawable and shows a half-size
        // thumbnail first. The view switches to CENTER_CROP only when the load fails.
        if (TextUtils.isEmpty(url) || context == null) {
            return;
        }
        if (!isContextAlive(context)) {
            return;
        }
        RequestOptions glideOptions = new RequestOptions()
                .placeholder(R.drawable.imi8_item_bg_main)
                .error(R.drawable.imi8_item_bg_main)
                .diskCacheStrategy(diskCacheStrategy);
        Glide.with(context)
                .asBitmap()
                .format(DecodeFormat.PREFER_RGB_565)
                .load(url)
                .thumbnail(0.5f)
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        image.setScaleType(ScaleType.CENTER_CROP);
                        return false;
                    }
                })
                .apply(glideOptions)
                .into(image);
    }


    /**
     * 按尺寸加载图片，缩略图比例0.5
     */
    public static void loadSizedHalfScale(Context context, String url, int width, int height, int imageSize, ImageView loadingView) {
        // An empty URL or a null context puts the item background on a non-null view. The load
        // itself uses placeholder_img for both placeholder and error.
        if (TextUtils.isEmpty(url) || context == null) {
            if (null != loadingView) {
                loadingView.setImageResource(R.drawable.imi8_item_bg_main);
            }
            return;
        }
        if (!isContextAlive(context)) {
            return;
        }

        // Rewriting matches loadSizedPlaceholder, including the doubled size for resizeHost URLs.
        if (!url.contains("?")) {
            if (url.contains(primaryOssHost) || url.contains(secondaryOssHost)) {
                url = url + String.format(OssImageParams.ossImageFormat, width, height, imageSize);
            } else if (url.contains(resizeHost)) {
                url = url + String.format(OssImageParams.sizeSuffix, 2 * width, 2 * height);//拼接尺寸图片
            }
        }

        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.placeholder_img)
                .error(R.drawable.placeholder_img);

        Glide.with(context)
                .asBitmap()
                .format(DecodeFormat.PREFER_RGB_565)
                .load(url)
                .apply(options)
                .diskCacheStrategy(diskCacheStrategy)
                .thumbnail(0.5f)
                .into(loadingView);
    }


    /**
     * 加载GIF或按尺寸加载图片
     *
     * @param context  上下文
     * @param url      需要加载的URL
     * @param width    加载图宽度
     * @param height   加载图高度
     * @param priority 加载优先级
     * @param image    加载图
     */
    public static void loadGifOrDetailed(Context context, String url, int width, int height, Priority priority, ImageView image) {
        // GIFs go to loadGif and lose width, height and priority; everything else goes to
        // loadSizedDetailed.
        if (TextUtils.isEmpty(url) || context == null) {
            return;
        }
        if (!isContextAlive(context)) {
            return;
        }

        if (url.endsWith("gif")) {
            loadGif(context, url, image);
        } else {
            loadSizedDetailed(context, url, width, height, priority, image);
        }
    }


    /**
     * 按尺寸加载圆角图片
     *
     * @param context   上下文
     * @param url       需要加载的URL
     * @param width     加载图宽度
     * @param height    加载图高度
     * @param imageSize 图片处理参数
     * @param round     圆角半径
     * @param priority  加载优先级
     * @param imageView 加载图
     */
    public static void loadSizedRounded(Context context, String url, int width, int height, int imageSize, int round, Priority priority, ImageView imageView) {
        if (TextUtils.isEmpty(url) || context == null) {
            return;
        }
        if (!isContextAlive(context)) {
            return;
        }

        // ossImageFormat is appended for any host when the URL has no query.
        if (!url.contains("?")) {
            url = url + String.format(OssImageParams.ossImageFormat, width, height, imageSize);
        }

        // round is passed to RoundedCorners as a pixel radius and applied to the bitmap decoded
        // under override(width, height). There is no center crop, so the corners are cut from the
        // image as it decoded.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.imi8_item_bg_main)
                .error(R.drawable.imi8_item_bg_main)
                .priority(priority)
                .override(width, height)
                .diskCacheStrategy(diskCacheStrategy)
                .transform(new RoundedCorners(round));

        Glide.with(context)
                .asBitmap()
                .load(url)
                .thumbnail(0.5f)
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        imageView.setScaleType(ScaleType.CENTER_CROP);
                        return false;
                    }
                })
                .apply(options)
                .into(imageView);
    }


    /**
     * 提升优先级加载图片，GIF按动态图加载
     */
    public static void loadHighPriorityOrGif(Context context, String url, ImageView image) {
        // Non-GIF URLs load as drawables at HIGH priority with no placeholder or error drawable,
        // and a null context is left to isContextAlive.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (!isContextAlive(context)) {
            return;
        }
        if (url.endsWith("gif")) {
            loadGif(context, url, image);
        } else {
            //如果是非gif
            Glide.with(context)
                    .load(url)
                    .diskCacheStrategy(diskCacheStrategy)
                    .priority(Priority.HIGH)
                    .into(image);
        }
    }


    /**
     * 加载图片，加载失败时切换为CENTER_CROP
     */
    public static void loadCenterCropBasic(Context context, String url, ImageView image) {
        // Only an error drawable is set. The view switches to CENTER_CROP only on failure, so
        // images that load keep the view's own scale type.
        if (TextUtils.isEmpty(url) || context == null) {
            return;
        }
        if (!isContextAlive(context)) {
            return;
        }

        RequestOptions glideOptions = new RequestOptions()
                .error(R.drawable.imi8_item_bg_main)
                .diskCacheStrategy(diskCacheStrategy);

        Glide.with(context)
                .asBitmap()
                .format(DecodeFormat.PREFER_RGB_565)
                .load(url)
                .thumbnail(0.5f)
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        image.setScaleType(ScaleType.CENTER_CROP);
                        return false;
                    }
                })
                .apply(glideOptions)
                .into(image);
    }


    /**
     * 无默认占位图的加载，不显示到控件
     */
    public static void preloadDrawable(Context context, String url) {
        // An empty URL or a null context does nothing.
        if (TextUtils.isEmpty(url) || context == null) {
            return;
        }
        if (!isContextAlive(context)) {
            return;
        }
        // preload() fetches and decodes into Glide's caches without a view, so a later load of the
        // same URL can reuse cached data. No disk strategy is set here, so Glide's default
        // applies.
        Glide.with(context)
                .load(url)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }
                })
                .preload();
    }

    /**
     * 提升优先级加载图片
     */
    public static void loadHighPriorityPlaceholder(Context context, String url, ImageView imageView) {
        // Like loadHighPriorityCached, but an empty URL is rejected instead of mapped, and the
        // item background serves as placeholder and error drawable.
        if (TextUtils.isEmpty(url) || context == null) {
            return;
        }
        if (!isContextAlive(context)) {
            return;
        }
        RequestOptions options = new RequestOptions()
                .priority(Priority.HIGH)
                .dontAnimate()
                .diskCacheStrategy(diskCacheStrategy)
                .optionalCenterCrop();
        Glide.with(context)
                .asBitmap()
                .load(normalizeUrl(url))
                .placeholder(R.drawable.imi8_item_bg_main)
                .error(R.drawable.imi8_item_bg_main)
                .apply(options)
                .into(imageView);
    }

    /**
     * 默认图的圆角样式
     */
    public static void loadRoundedWithPlaceholder(Context context, String url, int dp, ImageView image) {
        // dp is passed straight to RoundedCorners, which takes pixels, so no dp conversion happens
        // here. The URL is normalized first.
        if (TextUtils.isEmpty(url) || context == null) {
            return;
        }
        if (!isContextAlive(context)) {
            return;
        }

        RequestOptions glideOptions = new RequestOptions()
                .priority(Priority.HIGH)
                .dontAnimate()
                .diskCacheStrategy(diskCacheStrategy)
                .transform(new RoundedCorners(dp));

        Glide.with(context)
                .asBitmap()
                .load(normalizeUrl(url))
                .apply(glideOptions)
                .placeholder(R.drawable.avatar_default_circle)
                .error(R.drawable.avatar_default_circle)
                .into(image);
    }


    /**
     * 兜底加载错误图
     */
    public static void loadFallbackImage(Context context, String url, ImageView image) {
        // With an empty URL and both a view and a context, errorimage is set directly. A null
        // context shows nothing.
        if (TextUtils.isEmpty(url) || context == null) {
            if (null != image && null != context) {
                image.setImageResource(R.drawable.errorimage);
            }
            return;
        }
        if (!isContextAlive(context)) {
            return;
        }

        RequestOptions glideOptions = new RequestOptions()
                .priority(Priority.HIGH)
                .dontAnimate()
                .diskCacheStrategy(diskCacheStrategy)
                .optionalCenterCrop();

        Glide.with(context)
                .asBitmap()
                .load(url)
                .placeholder(R.drawable.errorimage)
                .error(R.drawable.errorimage)
                .diskCacheStrategy(diskCacheStrategy)
                .dontAnimate()
                .apply(glideOptions)
                .into(image);
    }

    /**
     * resId serves as both placeholder and error drawable, and the URL is loaded unchanged.
     */
    public static void loadCustomPlaceholder(Context context, String url, int resId, ImageView imageView) {
        if (TextUtils.isEmpty(url) || context == null) {
            return;
        }
        if (!isContextAlive(context)) {
            return;
        }

        Glide.with(context).load(url).placeholder(resId).error(resId).diskCacheStrategy(diskCacheStrategy).into(imageView);
    }

    /**
     * 圆角指定半径的图片
     */
    public static void loadRoundedRadius(Context context, String url, int radius, ImageView image) {
        // radius is in pixels. The URL is normalized, and the item background covers placeholder
        // and error.
        if (TextUtils.isEmpty(url) || context == null) {
            return;
        }
        if (!isContextAlive(context)) {
            return;
        }

        RequestOptions glideOptions = new RequestOptions()
                .priority(Priority.HIGH)
                .dontAnimate()
                .placeholder(R.drawable.imi8_item_bg_main)
                .error(R.drawable.imi8_item_bg_main)
                .diskCacheStrategy(diskCacheStrategy)
                .transform(new RoundedCorners(radius));

        Glide.with(context)
                .asBitmap()
                .load(normalizeUrl(url))
                .apply(glideOptions)
                .into(image);

    }

    /**
     * 圆角指定半径的图片，并设置过渡动画
     */
    public static void loadRoundedRadiusTransition(Context context, String url, int radius, ImageView image) {
        // The image loads as a drawable rather than a bitmap, so withCrossFade can fade from the
        // placeholder into the rounded image.
        if (TextUtils.isEmpty(url) || context == null) {
            return;
        }
        if (!isContextAlive(context)) {
            return;
        }

        RequestOptions glideOptions = new RequestOptions()
                .priority(Priority.HIGH)
                .placeholder(R.drawable.avatar_default_circle)
                .error(R.drawable.avatar_default_circle)
                .dontAnimate()
                .diskCacheStrategy(diskCacheStrategy)
                .transform(new RoundedCorners(radius));

        // radius is in pixels, and the URL is normalized before loading.
        Glide.with(context)
                .load(normalizeUrl(url))
                .apply(glideOptions)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(image);
    }

    /**
     * 圆角指定半径的图片，并设置过渡动画，URL为空时显示默认图
     */
    public static void loadRoundedWithFallback(Context context, String url, int radius, ImageView image) {
        // With an empty URL and a context present, the avatar default is set directly, so image
        // must be non-null in that case.
        if (TextUtils.isEmpty(url) || context == null) {
            if (context != null) {
                image.setImageResource(R.drawable.avatar_default_circle);
            }
            return;
        }
        if (!isContextAlive(context)) {
            return;
        }

        // CenterCrop runs before RoundedCornersTransformation2, so the rounding applies to the
        // cropped bitmap.
        RequestOptions glideOptions = new RequestOptions()
                .placeholder(R.drawable.avatar_default_circle)
                .error(R.drawable.avatar_default_circle)
                .dontAnimate()
                .diskCacheStrategy(diskCacheStrategy)
                .transform(new CenterCrop(), new RoundedCornersTransformation2(radius));

        Glide.with(context)
                .load(normalizeUrl(url))
                .apply(glideOptions)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(image);
    }

    /**
     * 按尺寸加载圆角图片，圆角半径单位为dp
     *
     * @param context   上下文
     * @param url       需要加载的URL
     * @param width     加载图宽度
     * @param height    加载图高度
     * @param radiusDp  圆角半径(dp)
     * @param imageView 加载图
     */
    public static void loadSizedRoundedDp(Context context, String url, int width, int height, int radiusDp, ImageView imageView) {
        // An empty URL with a context shows the avatar default, so imageView must be non-null
        // then.
        if (TextUtils.isEmpty(url) || context == null) {
            if (context != null) {
                imageView.setImageResource(R.drawable.avatar_default_circle);
            }
            return;
        }
        if (!isContextAlive(context)) {
            return;
        }

        String normalizedUrl = normalizeUrl(url);
        // Same split as loadRoundedCornersImage: '?' is tested on the normalized URL and the host
        // on the raw one. The imageSize slot is fixed at 90.
        if (!normalizedUrl.contains("?")) {
            if (url.contains(primaryOssHost) || url.contains(secondaryOssHost)) {
                normalizedUrl = normalizedUrl + String.format(OssImageParams.ossImageFormat, width, height, 90);
            } else if (url.contains(resizeHost)) {
                normalizedUrl = normalizedUrl + String.format(OssImageParams.sizeSuffix, width, height);//拼接尺寸图片
            }
        }
        // Converts dp to px with the system display density, and the int cast below truncates the
        // result: density 2.75 and radiusDp 6 give 16.5, so 16 px.
        float radiusPx = Resources.getSystem().getDisplayMetrics().density * radiusDp;

        // MultiTransformation applies CenterCrop first, then the rounding, in that order.
        Glide.with(context)
                .asBitmap()
                .load(normalizedUrl)
                .diskCacheStrategy(diskCacheStrategy)
                .placeholder(R.drawable.avatar_default_circle)
                .error(R.drawable.avatar_default_circle)
                .transform(new MultiTransformation<>(new CenterCrop(), new RoundedCornersTransformation2((int) radiusPx)))
                .into(imageView);
    }

    /**
     * 加载GIF资源
     *
     * @param context   上下文
     * @param resId     gif图资源
     * @param imageView 加载控件
     */
    public static void loadGifResource(Context context, int resId, ImageView imageView) {
        // Loads a packaged resource id as an animated GIF; a null or dead context skips it.
        if (isContextAlive(context)) {
            RequestOptions glideOptions = new RequestOptions()
                    .error(R.drawable.imi8_item_bg_main)
                    .priority(Priority.HIGH)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
            Glide.with(context)
                    .asGif()
                    .load(resId)
                    .apply(glideOptions)
                    .into(imageView);
        }
    }

    /**
     * 加载图片
     * 仅支持加载大小, 加载优先级
     *
     * @param context   上下文
     * @param url       图片地址
     * @param width     图片宽度
     * @param height    图片高度
     * @param imageSize 图片处理参数
     * @param priority  加载优先级
     * @param imageView 加载控件
     */
    public static void loadSizedPrioritized(Context context, String url, int width, int height, int imageSize, Priority priority, ImageView imageView) {
        if (TextUtils.isEmpty(url) || context == null) {
            return;
        }
        if (!isContextAlive(context)) {
            return;
        }
        // ossImageFormat is appended for any host when the URL has no query.
        if (!url.contains("?")) {
            url = url + String.format(OssImageParams.ossImageFormat, width, height, imageSize);
        }
        // override fixes the decode size at width by height. Unlike loadSizedRounded, no rounding
        // is applied.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.imi8_item_bg_main)
                .error(R.drawable.imi8_item_bg_main)
                .priority(priority)
                .override(width, height)
                .diskCacheStrategy(diskCacheStrategy);
        Glide.with(context)
                .asBitmap()
                .load(url)
                .thumbnail(0.5f)
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        imageView.setScaleType(ScaleType.CENTER_CROP);
                        return false;
                    }
                })
                .apply(options)
                .into(imageView);
    }
}
