/*
 * Spaces out the type-4 items of a HBTravelItemAdapter list and ignores other adapters. Each such
 * item gets a small bottom gap and a negative left or right offset that alternates by position.
 */
package com.prisavex.fx.activity.hotelbrand;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prisavex.fx.activity.hotelbrand.adapter.HBTravelItemAdapter;
import com.prisavex.fx.bean.PageComponentContentBean;

import java.util.List;

public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    public int spacing;

    public SpacesItemDecoration(int spacing, List<PageComponentContentBean> contentBeans) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        RecyclerView.Adapter adapterObj = parent.getAdapter();
        if (adapterObj instanceof HBTravelItemAdapter) {
            int viewType = adapterObj.getItemViewType(parent.getChildAdapterPosition(view));
            if (viewType == 4) {
                // For example, a spacing of 30 gives a 3 px bottom gap.
                outRect.bottom = spacing / 10;
                // The parity of the item count decides which position starts the left column
                int startIndex = ((HBTravelItemAdapter) adapterObj).countNonProductItems() % 2 == 0 ? 0 : 1;
                // For example, with three non-product items, startIndex is 1, so position 3 gets
                // left -spacing and position 4 gets right -spacing.
                if (parent.getChildAdapterPosition(view) % 2 == startIndex) {
                    outRect.left = -spacing;
                } else {
                    outRect.right = -spacing;
                }
            }
        }
    }
}
