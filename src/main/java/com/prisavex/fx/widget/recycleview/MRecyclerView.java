/*
 * A RecyclerView subclass that adds nothing. Its three constructors forward to the matching
 * RecyclerView constructors, keeping XML inflation and styled use working.
 */
package com.prisavex.fx.widget.recycleview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/** The member centre's function and grid lists. */
public class MRecyclerView extends RecyclerView {

    public MRecyclerView(Context context) {
        super(context);
    }

    public MRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
