package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import cn.finalteam.rxgalleryfinal.ui.widget.FixImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;

public class ImageDisplayerImpl implements ImageDisplayer {
    public DisplayImageOptions options;

    @Override
    public void display(Context context, String path, FixImageView imageView, Drawable drawable, Bitmap.Config config, boolean fixBounds, boolean animated, int width, int height, int rotation) {
        // Options are built once, from the first call's drawable and bitmap config. Later calls
        // passing a different drawable or config still get the first ones. Images are cached in
        // memory only, never on disk.
        if (this.options == null) {
            this.options = new DisplayImageOptions.Builder().cacheOnDisk(false).cacheInMemory(true).bitmapConfig(config).showImageOnFail(drawable).showImageOnLoading(drawable).showImageForEmptyUri(drawable).build();
        }
        ImageSize imageSize = null;
        // Without fixBounds, imageSize stays null and the loader picks the target size itself.
        // With it, the given width and height are used.
        if (fixBounds) {
            imageSize = new ImageSize(width, height);
        }
        ImageLoader.getInstance().displayImage("file://" + path, new ImageViewAware(imageView), this.options, imageSize, null, null);
    }
}
