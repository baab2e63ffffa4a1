/*
 * Shrinks an image from an ImageSource2 and writes it to a target file. The constructor reads only
 * the image bounds into width and height. compressToFile then decodes with a sample size from
 * calculateSampleSize, rotates the result when ExifOrientation reports an orientation, and encodes
 * it as PNG or JPEG. Each read of the image takes its own stream from source.open() and closes it
 * in a finally block.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class ImageCompressor {
    public int quality;
    public ImageSource2 source;
    public int width;
    public int height;
    public File outputFile;
    public boolean saveAsPng;

    public ImageCompressor(ImageSource2 is, File target, boolean saveAsPng, int quality) throws IOException {
        this.outputFile = target;
        this.source = is;
        this.quality = quality;
        this.saveAsPng = saveAsPng;


        BitmapFactory.Options options = new BitmapFactory.Options();
        // Bounds-only decoding fills outWidth and outHeight without allocating pixels.
        options.inJustDecodeBounds = true;
        options.inSampleSize = 1;
        InputStream boundsIn = is.open();
        try {
            BitmapFactory.decodeStream(boundsIn, null, options);
        } finally {
            boundsIn.close();
        }

        this.width = options.outWidth;
        this.height = options.outHeight;
    }

    public File compressToFile() throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = calculateSampleSize();

        Bitmap tagBitmap;
        InputStream decodeIn = source.open();
        try {
            tagBitmap = BitmapFactory.decodeStream(decodeIn, null, options);
        } finally {
            decodeIn.close();
        }

        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        //如果拍出来的照片是旋转着的，那么压缩后的照片也让它Matrix旋转
        boolean hasOrientation;
        InputStream exifIn = source.open();
        try {
            hasOrientation = ExifOrientation.SINGLE.hasOrientation(exifIn);
        } finally {
            exifIn.close();
        }
        if (hasOrientation) {
            InputStream orientationIn = source.open();
            try {
                // The angle from getOrientation is passed to postRotate, which takes degrees.
                tagBitmap = rotateBitmap(tagBitmap, ExifOrientation.SINGLE.getOrientation(orientationIn));
            } finally {
                orientationIn.close();
            }
        }
        tagBitmap.compress(saveAsPng ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG,
                quality <= 0 ? 60 : quality, stream);
        // The bitmap is recycled once its encoded bytes are in the buffer; the file is then
        // written from that buffer.
        tagBitmap.recycle();

        FileOutputStream fos = new FileOutputStream(this.outputFile);
        fos.write(stream.toByteArray());
        fos.flush();
        fos.close();
        stream.close();

        return this.outputFile;
    }

    /**
     * As a side effect, rounds the stored width and height up to even numbers. It then picks a
     * downsampling factor from the aspect ratio shortSide / longSide. For a 3000x4000 image the
     * ratio is 0.75 and the long side, 4000, is under 4990, giving 2.
     */
    public final int calculateSampleSize() {
        height = height % 2 == 1 ? height + 1 : height;
        width = width % 2 == 1 ? width + 1 : width;

        // If the image is small enough, keep it at the current size
        int longSide = Math.max(width, height);
        int shortSide = Math.min(width, height);
        float scale = ((float) shortSide / longSide);

        if (scale <= 1 && scale > 0.5625) {

            if (longSide < 1664) {
                return 1;
            } else if (longSide < 4990) {
                return 2;
            } else if (longSide > 4990 && longSide < 10240) {
                return 4;
            } else {
                int result = longSide / 1280;
                return result == 0 ? 1 : result;
            }

        } else if (scale <= 0.5625 && scale > 0.5) {

            int result = longSide / 1280;
            return result == 0 ? 1 : result;

        } else {

            // For narrow images, longSide / (1280 / scale) equals shortSide / 1280 rounded up, so
            // 2000x6000 gives ceil(1.5625) = 2.
            return (int) Math.ceil(longSide / (1280.0 / scale));

        }
    }

    public final Bitmap rotateBitmap(Bitmap src, int angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
    }
}
