/*
 * Feeds a ViewPager with article pages, each an item_quality_recomm_pager view showing an image,
 * title and slogan. With three or more articles, the page count is Integer.MAX_VALUE and each page
 * index wraps onto the list, so swiping seems endless; with fewer, the pages match the list.
 * instantiateItem inflates a page, lets a holder bind and size it, and returns the view itself as
 * the page key, which isViewFromObject and destroyItem rely on. A tap on an article that has a
 * target opens it and records an HW100_ContentClick_APP event.
 */
package com.prisavex.fx.activity.quality.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prisavex.fx.R;
import com.prisavex.fx.activity.quality.model.QualityGood100Entity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import org.json.JSONObject;

import com.prisavex.fx.util.sensors.SensorsUtils;
import unnamed.GlideImageLoader;
import unnamed.WebNavigator;

public class QualityRecommPagerAdapter extends PagerAdapter {

    public List<QualityGood100Entity.ComponentsBean.ArticlesBean> articles;
    public Activity activity;

    public QualityRecommPagerAdapter(Activity activity, List<QualityGood100Entity.ComponentsBean.ArticlesBean> articles) {
        this.articles = articles;
        this.activity = activity;
    }

    /**
     * A null or empty list gives 0 pages, one or two articles give that many, and three or more
     * give Integer.MAX_VALUE.
     */
    @Override
    public int getCount() {
        // 三条及以上时循环滚动
        return articles == null? 0: articles.size() < 3 ? articles.size() : Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        return arg0 == arg1;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // 导入布局
        View view = LayoutInflater.from(activity).inflate(R.layout.item_quality_recomm_pager, null);
        // 子条目点击

        new LiveDataItemViewHolder(view, position);
        // 添加布局
        container.addView(view);

        // The holder is not kept. Its constructor has already bound the data and the click
        // listener to view, which is the page key returned here.
        return view;
    }

    public class LiveDataItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_quality_recomm_img_iv)
        public ImageView recommImg_IV;//文章图片
        @BindView(R.id.item_quality_recomm_title_tv)
        public TextView recommTitle_TV;//文章标题
        @BindView(R.id.item_quality_recomm_desc_tv)
        public TextView recommDesc_TV;//文章描述

        public LiveDataItemViewHolder(View view, int position) {
            super(view);
            ButterKnife.bind(this, view);
            bindData(position);
            //动态绑定宽度
            WindowManager wm = QualityRecommPagerAdapter.this.activity.getWindowManager();

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // Image width is the screen width minus quality_pager_margin, and height keeps a
            // 361:674 ratio. A width of 1000 gives 361000/674 = 535.6, which truncates to 535.
            layoutParams.width = (int)(wm.getDefaultDisplay().getWidth() -QualityRecommPagerAdapter.this.activity.getResources().getDimension(R.dimen.quality_pager_margin));
            layoutParams.height = (int)(Double.valueOf(layoutParams.width)*361/674);
            recommImg_IV.setLayoutParams(layoutParams);
        }

        public void bindData(int position) {
            // Wraps the pager position onto the list: with 4 articles, position 9 reads index 1.
            // getCount returns 0 for an empty list, so the modulo never divides by zero.
            final QualityGood100Entity.ComponentsBean.ArticlesBean liveBean = articles.get(position % articles.size());
            if (liveBean != null) {
                GlideImageLoader.loadDefault(activity, liveBean.getResource(), recommImg_IV);
                recommTitle_TV.setText(String.valueOf(liveBean.getTitle()));
                recommDesc_TV.setText(String.valueOf(liveBean.getSlogan()));
                itemView.setOnClickListener(view -> onItemClick(liveBean, view));
            }
        }

        @SensorsDataInstrumented
        private void onItemClick(final QualityGood100Entity.ComponentsBean.ArticlesBean liveBean, View view) {
            // Articles with an empty target neither navigate nor send the content event, but the
            // view click is still tracked below.
            if (!TextUtils.isEmpty(liveBean.getTarget())) {
                WebNavigator.navigate(activity, liveBean.getTarget(), liveBean.getTitle());
                try {
                    JSONObject props = new JSONObject();
                    props.put("content_id", liveBean.getCode())
                            .put("content_name", liveBean.getTitle());
                    SensorsUtils.trackAppClick("HW100_ContentClick_APP", props);
                } catch (Exception e){
                    e.printStackTrace();
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
}
