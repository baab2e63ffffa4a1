/*
 * Draws three dots in a row that each pulse in size. createAnimators gives every dot an endless
 * 750 ms animator that goes from full size to 30% and back, with start delays 120 ms apart, and
 * writes the value into dotScales. drawAnimation reads those scales on each redraw.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;

public class ThreeDotsIndicator extends LoadingDrawable {

    public float[] dotScales = {1f, 1f, 1f};

    @Override
    public void drawAnimation(Canvas canvas, Paint paint) {
        // The radius fits three dots plus two 4 px gaps into the shorter side: bounds of 100×40
        // give (40 − 8) / 6 ≈ 5.33.
        float circleRadius = (Math.min(getBoundsWidth(), getBoundsHeight()) - 8) / 6f;
        // The first center sits one diameter plus one gap left of the middle, so the second dot
        // lands exactly in the center.
        float startX = getBoundsWidth() / 2 - (2f * circleRadius + 4);
        float centerY = getBoundsHeight() / 2;
        for (int i = 0; i < 3; i++) {
            canvas.save();
            canvas.translate(startX + 2 * circleRadius * i + 4 * i, centerY);
            canvas.scale(dotScales[i], dotScales[i]);
            canvas.drawCircle(0, 0, circleRadius, paint);
            canvas.restore();
        }
    }

    @Override
    public ArrayList<ValueAnimator> createAnimators() {
        ArrayList<ValueAnimator> animators = new ArrayList<>();
        int[] delays = new int[]{120, 240, 360};
        for (int i = 0; i < 3; i++) {
            final int index = i;
            ValueAnimator scaleAnim = ValueAnimator.ofFloat(1f, 0.3f, 1f);
            scaleAnim.setDuration(750);
            scaleAnim.setRepeatCount(ValueAnimator.INFINITE);
            // The delays of 120, 240 and 360 ms make the dots shrink in turn from left to right.
            scaleAnim.setStartDelay(delays[i]);
            addUpdateListener(scaleAnim, new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    dotScales[index] = (float) animation.getAnimatedValue();
                    refresh();
                }
            });
            animators.add(scaleAnim);
        }
        return animators;
    }
}
