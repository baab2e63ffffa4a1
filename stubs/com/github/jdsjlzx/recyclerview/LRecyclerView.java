// Stand-in for LRecyclerView (the library is not on Maven Central): a RecyclerView whose
// pull-to-refresh can be switched off; refresh itself is not drawn here.
package com.github.jdsjlzx.recyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class LRecyclerView extends RecyclerView {
    private boolean pullRefreshEnabled = true;

    public LRecyclerView(Context context) { super(context); }

    public LRecyclerView(Context context, AttributeSet attrs) { super(context, attrs); }

    public LRecyclerView(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public void setPullRefreshEnabled(boolean enabled) { pullRefreshEnabled = enabled; }

    public boolean isPullRefreshEnabled() { return pullRefreshEnabled; }
}
