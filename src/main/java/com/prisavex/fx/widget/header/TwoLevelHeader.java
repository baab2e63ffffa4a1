/*
 * Extends the library's two-level refresh header so that its state changes are also passed to one
 * optional listener, through one callback per state. The refresh layout calls onStateChanged,
 * which runs the base handling first and then maps the new state to a listener method. Both
 * constructors hide the view when it is created. The setter overrides call the base setter and
 * return this subclass type, so calls chain without casts.
 */
package com.prisavex.fx.widget.header;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scwang.smart.refresh.layout.constant.RefreshState;

import com.scwang.smart.refresh.header.listener.OnTwoLevelListener;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class TwoLevelHeader extends com.scwang.smart.refresh.header.TwoLevelHeader {
    /**
     * Stays null until setOnPullTooRefreshListener is called, and onStateChanged skips the
     * notification while it is null.
     */
    private OnPullToRefreshListener refreshListener;

    public TwoLevelHeader(Context context) {
        // Delegates to the two-argument constructor with no attributes; that constructor also
        // hides the view.
        this(context, null);
        setVisibility(INVISIBLE);
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout,
                               @NonNull RefreshState oldState,
                               @NonNull RefreshState newState) {
        // Runs first, so the base header has handled the new state before any listener callback
        // runs.
        super.onStateChanged(refreshLayout, oldState, newState);
        // Until setOnPullTooRefreshListener is called, no state is reported to a listener.
        // States not listed here are ignored.
        if (refreshListener == null) {
            return;
        }
        // Only the listed states are forwarded, each to one listener method. For example, moving
        // from PullDownToRefresh to ReleaseToRefresh calls onReleaseToRefresh once.
        switch (newState) {
            case None:
                // None is the state the layout returns to at rest, so it is reported as the pull
                // being released.
                refreshListener.onPullReleased();
                break;
            case PullDownToRefresh:
                refreshListener.onPullDownToRefresh();
                break;
            case ReleaseToRefresh:
                refreshListener.onReleaseToRefresh();
                break;
            case RefreshReleased:
                refreshListener.onRefreshReleased();
                break;
            case RefreshFinish:
                refreshListener.onRefreshFinish();
                break;
            case TwoLevel:
                refreshListener.onTwoLevel();
                break;
            case TwoLevelReleased:
                refreshListener.onTwoLevelReleased();
                break;
            case ReleaseToTwoLevel:
                refreshListener.onTwoLevelReleased();
                break;
            case TwoLevelFinish:
                refreshListener.onTwoLevelFinish();
                break;
            // Any state not listed here falls through without a callback.
            default:
        }
    }

    /**
     * Add listener for the refresh event
     *
     * @param refreshListener
     */
    public void setOnPullTooRefreshListener(OnPullToRefreshListener refreshListener) {
        // Each call replaces the previous listener, and passing null stops all notifications.
        this.refreshListener = refreshListener;
    }

    @Override
    public TwoLevelHeader setEnablePullToCloseTwoLevel(boolean enable) {
        // Every override below follows this pattern. It calls the base setter and returns this, so
        // the subclass type is kept through a chain of calls.
        super.setEnablePullToCloseTwoLevel(enable);
        return this;
    }

    @Override
    public TwoLevelHeader setEnableTwoLevel(boolean enable) {
        super.setEnableTwoLevel(enable);
        return this;
    }

    @Override
    public TwoLevelHeader setFloorDuration(int duration) {
        super.setFloorDuration(duration);
        return this;
    }

    @Override
    public TwoLevelHeader setFloorRate(float rate) {
        super.setFloorRate(rate);
        return this;
    }

    @Override
    public TwoLevelHeader setMaxRate(float rate) {
        super.setMaxRate(rate);
        return this;
    }

    @Override
    public TwoLevelHeader setOnTwoLevelListener(OnTwoLevelListener listener) {
        // Wraps the given listener in a new one that forwards onTwoLevel and returns its result.
        // The argument is not checked, so it must be non-null by the time the two-level callback
        // fires.
        super.setOnTwoLevelListener(new OnTwoLevelListener() {
            @Override
            public boolean onTwoLevel(@NonNull RefreshLayout refreshLayout) {
                return listener.onTwoLevel(refreshLayout);
            }
        });
        return this;
    }

    @Override
    public TwoLevelHeader setRefreshRate(float rate) {
        super.setRefreshRate(rate);
        return this;
    }

    public TwoLevelHeader(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setVisibility(INVISIBLE);
    }

    @Override
    public TwoLevelHeader setRefreshHeader(RefreshHeader header) {
        super.setRefreshHeader(header);
        return this;
    }

    @Override
    public TwoLevelHeader setRefreshHeader(RefreshHeader header, int width, int height) {
        super.setRefreshHeader(header, width, height);
        return this;
    }

    /**
     * The listener to notify on pull-to-refresh events
     */
    public interface OnPullToRefreshListener {
        /**
         * Each method is called from onStateChanged when the header enters the matching state.
         */
        void onPullReleased();

        void onPullDownToRefresh();

        void onReleaseToRefresh();

        void onRefreshReleased();

        void onRefreshFinish();

        void onTwoLevel();

        void onTwoLevelReleased();

        void onTwoLevelFinish();
    }
}
