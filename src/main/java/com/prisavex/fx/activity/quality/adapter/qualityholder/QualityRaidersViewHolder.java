/*
 * Shows a titled carousel of article cards in a ViewPager, with a see-all link that opens a full
 * article list. The constructor sizes and places the pager once, from the screen width and
 * dimension resources. bindComponent shows the section and fills the pager with a new
 * QualityRecommPagerAdapter. It also sets overlapping, scaled page transitions and wires the link
 * to LifeArticleActivity with the component's title and target.
 */
package com.prisavex.fx.activity.quality.adapter.qualityholder;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prisavex.fx.R;
import com.prisavex.fx.activity.life.ui.LifeArticleActivity;
import com.prisavex.fx.activity.quality.adapter.QualityRecommPagerAdapter;
import com.prisavex.fx.activity.quality.model.QualityGood100Entity;
import com.prisavex.fx.widget.viewpager.ScaleDownCardTransformer;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.ContentJumpHelper;

public class QualityRaidersViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.raiders_title_text_view)
    public TextView raidersTitle_TV;

    @BindView(R.id.raiders_all_text_view)
    public TextView raidersAll_TV;

    @BindView(R.id.quality_raiders_viewpager)
    public ViewPager raidersContent_VP;

    @BindView(R.id.quality_raiders_layout)
    public LinearLayout good100View_LL;

    public Activity activity;

    public QualityRaidersViewHolder(Activity context, View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);

        this.activity = context;
        WindowManager wm = activity.getWindowManager();
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Width is the display width minus the quality_pager_margin dimension, converted to pixels
        // by getDimension.
        layoutParams.width = (int) (wm.getDefaultDisplay().getWidth() - activity.getResources().getDimension(R.dimen.quality_pager_margin));
        int paddingTopWithShadow = (int)activity.getResources().getDimension(R.dimen.dp_20);
        // Height keeps a 480:681 ratio to that width, plus dp_20 of extra room. For a width of
        // 1000 px, 1000 * 480 / 681 = 704.8, truncated to 704, then dp_20 is added and the sum
        // truncated again.
        layoutParams.height = (int) ((int) (Double.valueOf(layoutParams.width) * 480 / 681) + activity.getResources().getDimension(R.dimen.dp_20));
        layoutParams.topMargin = paddingTopWithShadow;
        layoutParams.bottomMargin = paddingTopWithShadow;
        layoutParams.leftMargin = (int) activity.getResources().getDimension(R.dimen.dp_16);
        layoutParams.rightMargin = (int) activity.getResources().getDimension(R.dimen.dp_16);
        raidersContent_VP.setLayoutParams(layoutParams);
    }


    /**
     * Each call creates a new pager adapter and a new click listener, replacing those from the
     * previous bind.
     */
    public void bindComponent(QualityGood100Entity.ComponentsBean component) {
        // When the component or its article list is null, nothing here runs, and good100View_LL
        // keeps whatever visibility it already had.
        if(component == null || component.getArticles() == null ) {
            return ;
        }
        good100View_LL.setVisibility(View.VISIBLE);
        raidersContent_VP.setClipChildren(false);// 子控件是否应该被剪切在ViewGroup边界内。
        // Keeps up to three pages on each side of the current one alive, so neighbouring cards
        // exist to be drawn.
        raidersContent_VP.setOffscreenPageLimit(3);
        // A negative page margin pulls pages together, so neighbours overlap by the
        // quality_raiders_page_margin dimension.
        raidersContent_VP.setPageMargin(-(int)this.activity.getResources().getDimension(R.dimen.quality_raiders_page_margin));
        // Passing true makes ViewPager draw pages in reverse order while the transformer runs.
        raidersContent_VP.setPageTransformer(true, new ScaleDownCardTransformer()/*CardTransformer设置ViewPager切换动画*/);
        QualityRecommPagerAdapter recommPagerAdapter = new QualityRecommPagerAdapter(this.activity, component.getArticles());
        raidersContent_VP.setAdapter(recommPagerAdapter);

        raidersAll_TV.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                // The target activity receives the component title under "title" and its target
                // under "type".
                Bundle bundle = new Bundle();
                bundle.putString("title", component.getTitle());
                bundle.putString("type", component.getTarget());
                ContentJumpHelper.launchFromActivityWithBundle(activity, LifeArticleActivity.class, bundle);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        raidersTitle_TV.setText(component.getTitle());
    }
}
