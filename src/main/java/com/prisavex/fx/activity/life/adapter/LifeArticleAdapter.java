/*
 * Lists life articles in a RecyclerView, each row showing a title, a subtitle, a thumbnail and a
 * share icon. getItemViewType marks rows whose articleType is "VIDEO" as type 1 and all others as
 * type 0. onCreateViewHolder inflates item_life_article_vertical_layout for either type. Each
 * holder constructor recomputes two size objects from the display width into adapter fields, and
 * bindData applies the thumbnail size to its row. Tapping the thumbnail plays a video or opens the
 * article URL depending on type, the share icon passes the article to ShareHelper, and tapping
 * elsewhere in the row opens the URL.
 */
package com.prisavex.fx.activity.life.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prisavex.fx.R;
import com.prisavex.fx.activity.life.model.LifeArticleEntity;
import com.prisavex.fx.activity.player.VideoPlayerActivity;
import com.prisavex.fx.util.share.ShareHelper;
import com.prisavex.fx.webutils.jsbridge.model.JSShareEntity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import unnamed.ContentJumpHelper;
import unnamed.GlideImageLoader;
import unnamed.WebNavigator;

public class LifeArticleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    public  Activity activity;
    /**
     * Every holder constructor rewrites both of these. bindData applies only thumbParams.
     */
    public RelativeLayout.LayoutParams bannerParams;
    public RelativeLayout.LayoutParams thumbParams;
    /**
     * setArticles can replace this with null, and getItemCount then gives zero.
     */
    public List<LifeArticleEntity.ResultBean> articles = new ArrayList<>();


    public LifeArticleAdapter(Activity activity, String source) {
        this.activity = activity;
    }

    public void setArticles(List<LifeArticleEntity.ResultBean> articles) {
        this.articles = articles;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return articles != null ? articles.size() : 0;
    }
    @Override
    public int getItemViewType(int position) {
        // Calling equals on the constant means a null articleType falls through to type 0 instead
        // of throwing.
        if ("VIDEO".equals(articles.get(position).getArticleType())) {
            return 1;
        } else {
            return 0;
        }
    }
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        MyDetailHolder viewHolder = (MyDetailHolder) holder;
        viewHolder.bindData(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        if (viewType == 1) {
            itemView = LayoutInflater.from(activity).inflate(R.layout.item_life_article_vertical_layout, parent, false);
        } else {
            itemView = LayoutInflater.from(activity).inflate(R.layout.item_life_article_vertical_layout, parent, false);
        }
        return new MyDetailHolder(itemView,activity);
    }

    public class MyDetailHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.article_title_tv) public TextView articleTitle_TV ;
        @BindView(R.id.article_desc_tv) public TextView articleDesc_TV ;
        @BindView(R.id.article_like_tv) public TextView articleLike_TV ;
        @BindView(R.id.article_img_iv) public ImageView articleImg_IV ;
        @BindView(R.id.article_share_iv) public ImageView articleShare_IV ;

        public MyDetailHolder(View itemView, Activity activity) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // onCreateViewHolder passes the adapter's own activity, so this reference and the
            // parameter are the same object.
            WindowManager manager= LifeArticleAdapter.this.activity.getWindowManager();
            bannerParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // getDimension returns a float, so the subtraction is done in floating point and then
            // truncated. For example, a 1080-pixel display with a 40-pixel dimension gives a width
            // of 1040. The height is 1040*276/714, which truncates 287040/714 to 402.
            bannerParams.width=(int) (manager.getDefaultDisplay().getWidth()-activity.getResources().getDimension(R.dimen.dimen_40));
            bannerParams.height=bannerParams.width*276/714;

            thumbParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // Width is the display width divided by 3.5, truncated, and height is width*170/224
            // with integer division. A 1080-pixel display gives 308 wide, and 52360/224 truncates
            // to 233 high.
            thumbParams.width=(int) (manager.getDefaultDisplay().getWidth()/3.5);
            thumbParams.height=thumbParams.width*170/224;
            thumbParams.rightMargin= (int) LifeArticleAdapter.this.activity.getResources().getDimension(R.dimen.article_thumb_right_margin);

        }

        public void bindData(final int position) {
            final LifeArticleEntity.ResultBean article = articles.get(position);
            // Set on every bind, so all thumbnails share the size computed above, including the
            // right margin.
            articleImg_IV.setLayoutParams(thumbParams);
            articleTitle_TV.setText(article.getTitle());
            articleDesc_TV.setText(article.getSubTitle());
            GlideImageLoader.loadCircleAvatar(activity, article.getThumbUrl(),articleImg_IV);
            articleImg_IV.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // VIDEO rows send the media id as videoUrl, plus the thumbnail and title, to
                    // VideoPlayerActivity. Every other row opens the article URL through
                    // WebNavigator.
                    if ("VIDEO".equals(article.getArticleType())) {//视频
                        Bundle bundle = new Bundle();
                        bundle.putString("videoUrl", article.getVideoMediaId());
                        bundle.putString("img", article.getThumbUrl());
                        bundle.putString("title", article.getTitle());
                        ContentJumpHelper.launchFromActivityWithBundle(activity, VideoPlayerActivity.class,bundle);
                    }else {
                        WebNavigator.openUrl(activity,article.getUrl(),article.getTitle());
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            articleShare_IV.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // The share payload mirrors the row: URL, title, the subtitle as description
                    // and the thumbnail as icon, with type "4".
                    JSShareEntity shareEntity = new JSShareEntity();
                    shareEntity.setUrl(article.getUrl());
                    shareEntity.setTitle(article.getTitle());
                    shareEntity.setDescription(article.getSubTitle());
                    shareEntity.setIconUrl(article.getThumbUrl());
                    shareEntity.setType(String.valueOf(4));
                    ShareHelper.getInstance(activity).handleJsShare(shareEntity);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // A row tap opens the URL even for VIDEO rows. Only the thumbnail's own
                    // listener picks the player.
                    WebNavigator.openUrl(activity,article.getUrl(),article.getTitle());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

        }
    }
}
