/*
 * Draws a solid color as a rounded rectangle or a circle, with an optional stroked border and a
 * padding that pulls the fill inward from the border. Every shape setter stores its value,
 * rebuilds the fill and border paths through updatePath, then invalidates; a change of bounds also
 * rebuilds the paths. draw only paints the prebuilt paths, multiplying the drawable alpha into
 * both the fill and the border color.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.facebook.common.internal.Preconditions;
import com.facebook.drawee.drawable.DrawableUtils;

import java.util.Arrays;

//Drawable 用于显示纯色, 输出圆角的背景色 ,圆形背景色
public class RoundedColorDrawable extends Drawable implements Rounded {
  /**
   * Eight corner radii, an x and y pair per corner, used unchanged for the fill path.
   */
  public final float[] radii = new float[8];

  /**
   * Scratch array for the border path radii, recomputed from radii on each path rebuild.
   */
  public final float[] mBorderRadii = new float[8];
  public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  public boolean mIsCircle = false;
  public float mBorderWidth = 0;
  public float mPadding = 0;
  public int mBorderColor = Color.TRANSPARENT;

  public final Path fillPath = new Path();

  public final Path borderPath = new Path();

  public int fillColor = Color.TRANSPARENT;

  public final RectF drawableRect = new RectF();
  public int alpha = 0xFF;

  public static RoundedColorDrawable fromColorDrawable(final ColorDrawable colorDrawable) {
    return new RoundedColorDrawable(colorDrawable.getColor());
  }

  public RoundedColorDrawable(int color) {
    setFillColor(color);
  }

  @Override
  public void setBorder(int color, float width) {
    if (mBorderColor != color) {
      mBorderColor = color;
      invalidateSelf();
    }
    if (mBorderWidth != width) {
      mBorderWidth = width;
      updatePath();
      invalidateSelf();
    }
  }

  // 设置是否为圆形
  @Override
  public void c(boolean isCircle) {
    mIsCircle = isCircle;
    updatePath();
    invalidateSelf();
  }

  @Override
  public void setRadii(float radii[]) {
    if (radii == null) {
      Arrays.fill(this.radii, 0);
    } else {
      Preconditions.checkArgument(radii.length == 8, "radii should have exactly 8 values");
      System.arraycopy(radii, 0, this.radii, 0, 8);
    }
    updatePath();
    invalidateSelf();
  }

  public void setFillColor(int color) {
    if (fillColor != color) {
      fillColor = color;
      invalidateSelf();
    }
  }

  @Override
  public void draw(Canvas canvas) {
    paint.setColor(DrawableUtils.multiplyColorAlpha(fillColor, alpha));
    paint.setStyle(Paint.Style.FILL);
    canvas.drawPath(fillPath, paint);

    // A zero width skips the border. The paint is shared between fill and border, so its color and
    // style are set again on every draw.
    if (mBorderWidth != 0) {
      paint.setColor(DrawableUtils.multiplyColorAlpha(mBorderColor, alpha));
      paint.setStyle(Paint.Style.STROKE);
      paint.setStrokeWidth(mBorderWidth);
      canvas.drawPath(borderPath, paint);
    }
  }

  // 设置内边距
  @Override
  public void e(float padding) {
    if (mPadding != padding) {
      mPadding = padding;
      updatePath();
      invalidateSelf();
    }
  }

  @Override
  public void onBoundsChange(final Rect bounds) {
    super.onBoundsChange(bounds);
    updatePath();
  }

  public final void updatePath() {
    fillPath.reset();
    borderPath.reset();
    drawableRect.set(getBounds());
    // A stroke is centered on its path, so the border path is inset by half the width to keep the
    // stroke inside the bounds; for bounds 0..100 and width 4, the border path lies on 2..98.
    drawableRect.inset(mBorderWidth / 2, mBorderWidth / 2);
    if (!mIsCircle) {
      for (int i = 0; i < mBorderRadii.length; i++) {
        // Each border radius is the fill radius plus the padding, minus half the border width, so
        // the border corners follow the fill corners at the padding distance; for example, radius
        // 10, padding 3 and width 4 give 10 + 3 - 2 = 11.
        mBorderRadii[i] = radii[i] + mPadding - mBorderWidth / 2;
      }
      borderPath.addRoundRect(drawableRect, mBorderRadii, Path.Direction.CW);
    } else {
      final float radius = Math.min(drawableRect.width(), drawableRect.height()) / 2f;
      borderPath.addCircle(drawableRect.centerX(), drawableRect.centerY(), radius, Path.Direction.CW);
    }
    // Undoes the half-width inset so the fill is measured from the full bounds, then insets by the
    // padding; the final inset afterward returns drawableRect to the bounds.
    drawableRect.inset(-mBorderWidth / 2, -mBorderWidth / 2);
    drawableRect.inset(mPadding, mPadding);
    if (!mIsCircle) {
      fillPath.addRoundRect(drawableRect, radii, Path.Direction.CW);
    } else {
      final float radius = Math.min(drawableRect.width(), drawableRect.height()) / 2f;
      fillPath.addCircle(drawableRect.centerX(), drawableRect.centerY(), radius, Path.Direction.CW);
    }
    drawableRect.inset(-mPadding, -mPadding);
  }

  @Override
  public int getOpacity() {
    // Opacity comes from the fill color with alpha applied; the border color is not considered.
    return DrawableUtils.getOpacityFromColor(DrawableUtils.multiplyColorAlpha(fillColor, alpha));
  }

  @Override
  public int getAlpha() {
    return alpha;
  }

  @Override
  public void setAlpha(int alpha) {
    if (alpha != this.alpha) {
      this.alpha = alpha;
      invalidateSelf();
    }
  }

  @Override
  public void setColorFilter(ColorFilter colorFilter) {}
}
