/*
 * A vertical panel that registers views by integer key, keeps all of them as children and shows at
 * most one at a time. toggleFuncView, showFuncView and hideAllFuncView change currentKey and the
 * panel's own visibility together. They tell every registered listener: OnFuncPop with the
 * measured height when a view is shown, and OnFuncClose when the panel is hidden. currentKey holds
 * DEF_KEY while no view is shown.
 */
package com.prisavex.fx.activity.im.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The panel under the chat's input bar. It holds one view per key (emoticons, functions) and shows
 * at most one of them; listeners hear when it opens (with its height) and when it closes.
 */
public class FuncLayout extends LinearLayout {

    public interface OnFuncKeyBoardListener {
        void OnFuncPop(int height);

        void OnFuncClose();
    }

    /**
     * Integer.MIN_VALUE means "no key". A view registered under this key could not be told apart
     * from the closed state.
     */
    public static final int DEF_KEY = Integer.MIN_VALUE;

    private final SparseArray<View> funcViews = new SparseArray<>();
    private final List<OnFuncKeyBoardListener> listeners = new ArrayList<>();
    private int currentKey = DEF_KEY;

    public FuncLayout(Context context) {
        this(context, null);
    }

    public FuncLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void addFuncView(int key, View view) {
        funcViews.put(key, view);
        // New views start hidden, so a view only becomes visible through showFuncView.
        view.setVisibility(GONE);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void addOnKeyBoardListener(OnFuncKeyBoardListener listener) {
        listeners.add(listener);
    }

    public int getCurrentFuncKey() {
        return currentKey;
    }

    /**
     * Shows the key's view, or closes the panel when that view is already shown.
     */
    public void toggleFuncView(int key) {
        if (getVisibility() == VISIBLE && currentKey == key) {
            hideAllFuncView();
        } else {
            showFuncView(key);
        }
    }

    public void showFuncView(int key) {
        // An unknown key changes nothing and tells no listener.
        if (funcViews.get(key) == null) {
            return;
        }
        for (int i = 0; i < funcViews.size(); i++) {
            funcViews.valueAt(i).setVisibility(funcViews.keyAt(i) == key ? VISIBLE : GONE);
        }
        currentKey = key;
        setVisibility(VISIBLE);
        // Measured at full display width with unlimited height, so listeners get the height the
        // shown view needs even before a layout pass.
        measure(MeasureSpec.makeMeasureSpec(getResources().getDisplayMetrics().widthPixels, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        for (OnFuncKeyBoardListener listener : listeners) {
            listener.OnFuncPop(getMeasuredHeight());
        }
    }

    public void hideAllFuncView() {
        // Hiding a panel that is already hidden tells no one, so OnFuncClose fires once per close.
        // Child visibilities are left as they are, and the next show resets them.
        if (getVisibility() != VISIBLE) {
            return;
        }
        currentKey = DEF_KEY;
        setVisibility(GONE);
        for (OnFuncKeyBoardListener listener : listeners) {
            listener.OnFuncClose();
        }
    }
}
