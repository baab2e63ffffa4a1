/*
 * Turns views gray by giving each one a hardware layer whose paint carries a zero-saturation color
 * matrix filter. A single lazily created instance holds that paint and matrix. They are built on
 * the first applyGrayscale call if initGrayscale has not run yet.
 */
package unnamed;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.view.View;

public class GrayscaleHelper {

    public Paint paint;

    public ColorMatrix colorMatrix;

    public static GrayscaleHelper instance;

    public static GrayscaleHelper getInstance() {
        if (instance == null) {
            synchronized (GrayscaleHelper.class) {
                if (instance == null) {
                    instance = new GrayscaleHelper();
                }
            }
        }
        return instance;
    }

    public void initGrayscale() {
        colorMatrix = new ColorMatrix();
        paint = new Paint();
        //饱和度 0 为灰色
        colorMatrix.setSaturation(0);
        //颜色变换矩阵
        paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
    }


    //置灰view
    public void applyGrayscale(View view) {
        // If either field is null, both are rebuilt, so callers need not call initGrayscale first.
        if (colorMatrix == null || paint == null) {
            initGrayscale();
        }
        //设置画笔
        view.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
    }
}
