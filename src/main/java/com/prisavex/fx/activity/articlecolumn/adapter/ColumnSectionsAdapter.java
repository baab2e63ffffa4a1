/*
 * Shows column sections as RecyclerView rows, and opens a section's detail screen when its row is
 * tapped. setSections replaces the list and refreshes all rows. onCreateViewHolder inflates one
 * row per holder, and onBindViewHolder hands the position to the holder. The holder reads that
 * entry from the adapter's sections list and fills the image, title and two counters. The
 * adapter's activity serves as the inflation context, the image-loading context and the launch
 * origin.
 */
package com.prisavex.fx.activity.articlecolumn.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prisavex.fx.R;
import com.prisavex.fx.fragment.model.SectionEntity;
import com.prisavex.fx.activity.articlecolumn.ui.ColumnDetailActivity;
import com.prisavex.fx.widget.MTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import unnamed.ContentJumpHelper;
import unnamed.GlideImageLoader;

public class ColumnSectionsAdapter
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Starts empty rather than null; setSections may later store null, which getItemCount treats
     * as zero rows.
     */
    public List<SectionEntity> sections = new ArrayList<>();
    public Activity activity;

    public ColumnSectionsAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * Keeps the caller's list itself, not a copy, so later edits to it appear only after another
     * notify call.
     */
    public void setSections(List<SectionEntity> sections) {
        this.sections = sections;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return sections != null ? sections.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Every holder comes from onCreateViewHolder, so this cast holds for every row.
        MyDetailHolder myDetailHolder = (MyDetailHolder) holder;
        myDetailHolder.bind(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_column_section,
                parent, false);
        return new MyDetailHolder(view, activity);
    }

    public class MyDetailHolder
            extends RecyclerView.ViewHolder {
        @BindView(R.id.column_section_imgIV) public ImageView columnSectionImgIV;
        @BindView(R.id.column_section_nameTV) public MTextView columnSectionNameTV;
        @BindView(R.id.column_section_articleCountTV) public TextView columnSectionArticleCountTV;
        @BindView(R.id.column_section_readCountTV) public TextView columnSectionReadCountTV;

        public MyDetailHolder(View itemView, Activity activity) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(int position) {
            final SectionEntity section = sections.get(position);
            columnSectionNameTV.setText(section.getTitle());
            // The target size is truncated to int before doubling: a dimension of 40.5 px gives
            // (int) 40.5 = 40, then a request of 80 px.
            GlideImageLoader.loadCleanRounded(activity,
                    section.getCoverPicUri(),
                    (int) activity.getResources().getDimension(R.dimen.column_section_imgIV_widthHeight) * 2,
                    (int) activity.getResources().getDimension(R.dimen.column_section_imgIV_height) * 2,
                    90,
                    columnSectionImgIV);
            columnSectionArticleCountTV.setText(section.getContentNum() + "篇内容");
            columnSectionReadCountTV.setText("阅读数" + section.getTotalRead());

            // Each bind installs a fresh listener that captures this bind's section, so a recycled
            // row opens the section it currently shows.
            itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    Intent intent = new Intent();
                    // The detail screen receives only the section id, under this extra key.
                    intent.putExtra("data_for_column_detail_column_key", section.getSectionId());
                    ContentJumpHelper.launchFromActivityWithIntent(activity, ColumnDetailActivity.class, intent);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }
}
