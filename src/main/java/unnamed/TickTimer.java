package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;

/**
 * Ticks on the main thread every interval from its creation until stop() or until its owner
 * (the screen) is destroyed; each tick calls every listener with the number of ticks so far.
 */
public class TickTimer {

    public interface TimeListener {
        void onTick(int count);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<TimeListener> listeners = new ArrayList<>();
    private final long intervalMs;
    private int count;
    private boolean stopped;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (stopped) {
                return;
            }
            count++;
            for (TimeListener listener : new ArrayList<>(listeners)) {
                listener.onTick(count);
            }
            if (!stopped) {
                handler.postDelayed(this, intervalMs);
            }
        }
    };

    public TickTimer(LifecycleOwner owner, long intervalMs) {
        this.intervalMs = intervalMs;
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                stop();
            }
        });
        handler.postDelayed(tick, intervalMs);
    }

    public void addTimeListener(TimeListener listener) {
        listeners.add(listener);
    }

    public void stop() {
        stopped = true;
        handler.removeCallbacks(tick);
    }
}
