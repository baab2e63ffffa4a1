/*
 * Renders HTML into a TextView with inline images that can be clicked. bindTo parses the stored
 * html through imageGetter, which looks in a shared soft-reference cache, then the Meiqia disk
 * cache, and otherwise returns an empty placeholder while the image downloads. When a download
 * succeeds, the image is cached and the whole html is parsed and bound again, so the next pass
 * finds it in the cache. ImageTagHandler wraps each image in a clickable span that passes its
 * source to the current listener.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.xml.sax.XMLReader;

/**
 * Html文本支持显示Drawable的帮助类
 */
public class HtmlTextHelper {
    public String html;
    public TextView textView;
    /**
     * Static and shared by all instances, keyed by image source; the soft references may be
     * cleared, so a hit needs both the entry and its referent to be non-null.
     */
    public static Map<String, SoftReference<Drawable>> drawableCache = new HashMap<>();

    public Html.ImageGetter imageGetter = new Html.ImageGetter() {
        @Override
        public Drawable getDrawable(final String source) {
            if (TextUtils.isEmpty(source)) {
                return null;
            }

            if (drawableCache.get(source) != null && drawableCache.get(source).get() != null) {
                return drawableCache.get(source).get();
            }

            // Uses textView, which bindTo sets before parsing, so this getter only works during or
            // after bindTo.
            Drawable drawable = com.meiqia.meiqiasdk.util.MQUtils.getCachedDrawable(textView.getContext(), source);
            if (drawable != null) {
                setDrawableBounds(drawable);
                drawableCache.put(source, new SoftReference<>(drawable));
                return drawable;
            }

            final PlaceholderDrawable placeholder = new PlaceholderDrawable();
            com.meiqia.meiqiasdk.imageloader.MQImage.downloadImage(textView.getContext(), source, new com.meiqia.meiqiasdk.imageloader.MQImageLoader.MQDownloadImageListener() {
                @Override
                public void onSuccess(String imageUri, final Bitmap loadedImage) {
                    BitmapDrawable bitmapDrawable = new BitmapDrawable(loadedImage);
                    setDrawableBounds(bitmapDrawable);
                    drawableCache.put(imageUri, new SoftReference<Drawable>(bitmapDrawable));
                    placeholder.delegate = bitmapDrawable;
                    // Rebinding the same html, listener and view makes the getter run again; it
                    // now returns the cached bitmap, so one full re-render happens per completed
                    // download.
                    setHtml(html).setListener(listener).bindTo(textView);

                    // Writes to the disk cache on a separate thread so that saving does not block
                    // the download callback.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            com.meiqia.meiqiasdk.util.MQUtils.saveCachedImage(textView.getContext(), source, loadedImage);
                        }
                    }).start();
                }

                @Override
                public void onFailed(String imageUri) {
                }
            });
            return placeholder;
        }
    };

    public final void setDrawableBounds(Drawable drawable) {
        // Densities above 2 are reduced, e.g. 3 becomes 3/2 + 0.75 = 2.25, so a 100x50 image gets
        // 225x112 bounds.
        float scale = textView.getResources().getDisplayMetrics().density;
        if (scale > 2) {
            scale = scale / 2 + scale * 0.25f;
        }
        int oldW = (int) (drawable.getIntrinsicWidth() * scale);
        int oldH = (int) (drawable.getIntrinsicHeight() * scale);
        int maxWidth = com.meiqia.meiqiasdk.util.MQUtils.dip2px(textView.getContext(), 205);
        // Images wider than 205dp are scaled to that width and keep their aspect ratio; e.g. at
        // 615px max, 400x200 gives 900 wide, times = 400/615, height = 200/(400/615) = 307.
        if (oldW > maxWidth) {
            float times = drawable.getIntrinsicWidth() / (float) (maxWidth);
            oldW = maxWidth;
            oldH = (int) (drawable.getIntrinsicHeight() / times);
        }
        drawable.setBounds(0, 0, oldW, oldH);
    }

    /**
     * Returned while an image downloads; it draws nothing until the download callback sets
     * delegate.
     */
    public class PlaceholderDrawable extends BitmapDrawable {
        public Drawable delegate;

        public void draw(Canvas canvas) {
            if (delegate != null) {
                delegate.draw(canvas);
            }
        }
    }

    public Html.TagHandler tagHandler = new ImageTagHandler();

    public HtmlTextHelper setHtml(String html) {
        this.html = html;
        return this;
    }

    public void bindTo(TextView textView) {
        this.textView = textView;
        textView.setMovementMethod(LinkMovementMethod.getInstance());

        Spanned mSpanned;
        mSpanned = Html.fromHtml(html, imageGetter, tagHandler);
        CharSequence title = mSpanned;
        try {
            // Drops one trailing pair of newlines, e.g. "text\n\n" becomes "text"; any exception
            // here is swallowed and the unmodified text is shown.
            if (title.length() >= 2 && title.charAt(title.length() - 1) == '\n' && title.charAt(title.length() - 2) == '\n') {
                title = title.subSequence(0, title.length() - 2);
            }
        } catch (Exception e) {
        }
        textView.setText(title);

        this.textView.setVisibility(View.VISIBLE);
        this.textView.invalidate();
    }

    public class ImageTagHandler implements Html.TagHandler {
        @Override
        public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
            // Expects an ImageSpan covering the last character of output, reads its source and
            // lays a clickable span over that same character.
            if (tag.toLowerCase(Locale.getDefault()).equals("img")) {
                int len = output.length();
                String imgUrl = output.getSpans(len - 1, len, ImageSpan.class)[0].getSource();
                output.setSpan(new ClickableSourceSpan(imgUrl), len - 1, len, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        public class ClickableSourceSpan extends ClickableSpan {
            public String source;

            public ClickableSourceSpan(String source) {
                this.source = source;
            }

            @Override
            public void onClick(View view) {
                // Reads listener when clicked, so a listener set after binding still receives
                // clicks.
                if (listener != null) {
                    listener.onImageClick(source);
                }
            }
        }
    }

    public interface OnImageClickListener {
        void onImageClick(String url);
    }

    public OnImageClickListener listener;

    /**
     * Returns this so that calls can be chained with setHtml and bindTo.
     */
    public HtmlTextHelper setListener(OnImageClickListener listener) {
        this.listener = listener;
        return this;
    }
}
