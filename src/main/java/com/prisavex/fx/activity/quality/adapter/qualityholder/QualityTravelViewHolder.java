/*
 * Holds a section row's title text and inner RecyclerView. The constructor only binds these two
 * views, and the passed activity is not stored.
 */
package com.prisavex.fx.activity.quality.adapter.qualityholder;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prisavex.fx.R;

public class QualityTravelViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.quality_travel_title_text_view)
    public TextView momentTitle_TV;

    @BindView(R.id.quality_travel_bottom_rcv)
    public RecyclerView qualityTravel_RCV;
    public QualityTravelViewHolder(Activity context, View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
