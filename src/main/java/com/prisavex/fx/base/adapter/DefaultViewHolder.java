/*
 * A plain RecyclerView holder that only wraps a view, with a protected constructor.
 */
package com.prisavex.fx.base.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class DefaultViewHolder extends RecyclerView.ViewHolder {

    protected DefaultViewHolder(View itemView) {
        super(itemView);
    }

}
