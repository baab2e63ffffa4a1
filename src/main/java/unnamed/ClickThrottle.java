/*
 * Reports whether a call comes within 3000 ms of the last accepted one, using one static timestamp
 * shared by every caller.
 */
package unnamed;

import android.os.SystemClock;

/**
 * 防止快速多次点击你狗带啊！
 */
public class ClickThrottle {

    public static long lastClickTime = -1l;


    /**
     * @return true -> 时间间隔小于阀值, 不应该触发事件;
     */
    public static synchronized boolean isThrottled() {
        long curTime = SystemClock.elapsedRealtime();
        if (curTime - lastClickTime < 3000) {
            return true;
        } else {
            lastClickTime = curTime;
            return false;
        }
    }

}
