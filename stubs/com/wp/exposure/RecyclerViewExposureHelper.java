// Stand-in for the RecyclerViewExposure library's helper (not on Maven Central). It watches a
// RecyclerView and reports an item as exposed while at least exposureValidAreaPercent of the view
// that provides its data is visible, and as no longer exposed when it scrolls away or the owner
// pauses.
package com.wp.exposure;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.Map;

public class RecyclerViewExposureHelper<T> {
    private final RecyclerView recyclerView;
    private final int exposureValidAreaPercent;
    private final IExposureStateChangeListener<T> listener;
    private final Map<Integer, T> exposed = new HashMap<>();
    private boolean visible = true;

    public RecyclerViewExposureHelper(RecyclerView recyclerView, int exposureValidAreaPercent,
            IExposureStateChangeListener<T> listener, LifecycleOwner lifecycleOwner) {
        this.recyclerView = recyclerView;
        this.exposureValidAreaPercent = exposureValidAreaPercent;
        this.listener = listener;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) { check(); }
        });
        recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(this::check);
        if (lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                if (event == Lifecycle.Event.ON_RESUME) {
                    visible = true;
                    check();
                } else if (event == Lifecycle.Event.ON_PAUSE) {
                    visible = false;
                    endAll();
                }
            });
        }
    }

    /** Re-checks every item, e.g. after the adapter's data changed. */
    public void onVisibleChanged(boolean visible) {
        this.visible = visible;
        if (visible) check(); else endAll();
    }

    private void check() {
        if (!visible) return;
        Map<Integer, T> now = new HashMap<>();
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);
            int position = recyclerView.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) continue;
            View provider = findProvider(child);
            if (provider == null || !isExposed(provider)) continue;
            @SuppressWarnings("unchecked")
            T data = (T) ((IProvideExposureData) provider).provideData();
            if (data != null) now.put(position, data);
        }
        for (Map.Entry<Integer, T> e : new HashMap<>(exposed).entrySet()) {
            if (!now.containsKey(e.getKey())) {
                exposed.remove(e.getKey());
                listener.onExposureStateChange(e.getValue(), e.getKey(), false);
            }
        }
        for (Map.Entry<Integer, T> e : now.entrySet()) {
            if (!exposed.containsKey(e.getKey())) {
                exposed.put(e.getKey(), e.getValue());
                listener.onExposureStateChange(e.getValue(), e.getKey(), true);
            }
        }
    }

    private void endAll() {
        for (Map.Entry<Integer, T> e : exposed.entrySet()) {
            listener.onExposureStateChange(e.getValue(), e.getKey(), false);
        }
        exposed.clear();
    }

    private boolean isExposed(View view) {
        int area = view.getWidth() * view.getHeight();
        if (area <= 0 || !view.isShown()) return false;
        Rect rect = new Rect();
        if (!view.getLocalVisibleRect(rect)) return false;
        return rect.width() * rect.height() * 100L >= (long) area * exposureValidAreaPercent;
    }

    private static View findProvider(View view) {
        if (view instanceof IProvideExposureData) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findProvider(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
