/*
 * Holds a section row's title text and inner RecyclerView. The constructor only binds them, and
 * the passed activity is not kept.
 */
package com.prisavex.fx.activity.quality.adapter.qualityholder;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prisavex.fx.R;

public class QualityLifeViewHolder extends RecyclerView.ViewHolder{
    @BindView(R.id.quality_life_rcv)
    public RecyclerView qualityLife_RCV;

    @BindView(R.id.moment_title_text_view)
    public TextView momentTitle_TV;

    public QualityLifeViewHolder(Activity context, View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
