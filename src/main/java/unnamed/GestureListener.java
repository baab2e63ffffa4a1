/*
 * Receives scroll deltas, a scale factor with its focus point, and a fling's start point with its
 * velocity.
 */
package unnamed;

public interface GestureListener {
    void onScroll(float dx, float dy);

    void onScale(float scaleFactor, float focusX, float focusY);

    void onFling(float startX, float startY, float velocityX, float velocityY);
}
