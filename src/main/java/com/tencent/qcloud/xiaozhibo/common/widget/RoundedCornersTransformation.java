/*
 * Glide transformation that first center-crops the bitmap to the requested size through
 * CenterCrop, then redraws it into a bitmap of the same size with rounded corners. The corner
 * radius is fixed at construction and forms part of the disk cache key, so results with different
 * radii are cached separately.
 */
package com.tencent.qcloud.xiaozhibo.common.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.security.MessageDigest;

/**
 * 供 Glide 加载图片时居中裁剪并添加圆角
 */
public class RoundedCornersTransformation extends CenterCrop {
    /**
     * Per instance, so each transformation keeps the radius it was constructed with.
     */
    private float radius = 10f;

    public RoundedCornersTransformation(Context context) {
        this(context, 10);
    }

    public RoundedCornersTransformation(Context context, int dp) {
        // Converts dp to pixels with the system display density. For example, 10 dp at density 3.0
        // gives a radius of 30 px.
        radius = Resources.getSystem().getDisplayMetrics().density * dp;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap bitmap, int outWidth, int outHeight) {
        return roundCrop(pool, super.transform(pool, bitmap, outWidth, outHeight));
    }

    private Bitmap roundCrop(BitmapPool pool, Bitmap source) {
        if (source == null) {
            return null;
        }
        // Reuses a bitmap from the pool when it returns one and otherwise creates a new one.
        // ARGB_8888 has an alpha channel for the corners outside the rounded rectangle.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // The CLAMP shader maps the source onto the result pixel for pixel. The rounded rectangle
        // covers the full size, so only the corners are left undrawn.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);
        return result;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(getId().getBytes(CHARSET));
    }

    public String getId() {
        // The radius is rounded to a whole number, so 30.0 px appends 30 to the class name. Radii
        // that round to the same value share a cache key.
        return getClass().getName() + Math.round(radius);
    }
}
