/*
 * checkExposure walks the visible adapter positions of a list laid out by a LinearLayoutManager,
 * in order, and starts or stops each AutoPlayItem holder; holders of other types are left alone.
 * The two final fields fix the threshold and the cap for the tracker's whole life. No state is
 * kept between calls, so each call decides afresh from the current layout.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prisavex.fx.activity.player.util.AutoPlayItem;

/**
 * Auto-play for a list of videos: after a scroll, the first rows whose player view shows at least
 * visiblePercent of its height are started (at most maxActive of them); every other row is
 * stopped.
 */
public class ExposureTracker {
    public final int visiblePercent;
    public final int maxActive;

    public ExposureTracker(int visiblePercent, int maxActive) {
        this.visiblePercent = visiblePercent;
        this.maxActive = maxActive;
    }

    public void checkExposure(RecyclerView recyclerView) {
        if (!(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int first = manager.findFirstVisibleItemPosition();
        int last = manager.findLastVisibleItemPosition();
        int active = 0;
        // On an empty list the first position is NO_POSITION (-1), so the i >= 0 test ends the
        // loop at once.
        for (int i = first; i <= last && i >= 0; i++) {
            RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(i);
            if (holder instanceof AutoPlayItem) {
                AutoPlayItem item = (AutoPlayItem) holder;
                // Earlier rows win. With maxActive 1, a threshold of 50 and two rows each 80%
                // visible, the upper row plays and the lower one is stopped.
                if (active < maxActive && visiblePercentOf(item.getAutoplayView()) >= visiblePercent) {
                    item.setActive();
                    active++;
                } else {
                    item.deactivate();
                }
            }
        }
    }

    private static int visiblePercentOf(View view) {
        Rect rect = new Rect();
        if (view == null || view.getHeight() == 0 || !view.getLocalVisibleRect(rect)) {
            return 0;
        }
        // Integer percent, rounded down: 299 visible pixels of a 400-pixel view gives 74.
        return rect.height() * 100 / view.getHeight();
    }
}
