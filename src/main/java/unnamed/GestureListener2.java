package unnamed;

/**
 * Gesture callbacks; a fling reports release position and velocity so the receiver can animate.
 */
public interface GestureListener2 {

    /**
     * 拖动
     */
    void onScroll(float dx, float dy);

    /**
     * 缩放
     */
    void onScale(float scaleFactor, float focusX, float focusY);

    /**
     * 快速滑动，如果需要动画可以使用这个方法
     * 
     * @param startX 手指离开屏幕时X坐标
     * @param startY 手指离开屏幕时Y坐标
     * @param velocityX 手指离开屏幕时的速度
     */
    void onFling(float startX, float startY, float velocityX, float velocityY);
}
