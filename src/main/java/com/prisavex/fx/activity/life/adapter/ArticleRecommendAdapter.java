/*
 * Shows recommended articles as cards in a RecyclerView and opens the matching detail screen when
 * a card is tapped. setArticles replaces the list and redraws every row. onCreateViewHolder
 * inflates one card per holder, and the holder sizes its cover box from the display width.
 * onBindViewHolder hands the position to the holder's bindData, which fills the texts, loads the
 * images and sets the tap handler. The cover size lives in the adapter-level imageLayoutParams,
 * which each new holder overwrites and every bind reads.
 */
package com.prisavex.fx.activity.life.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prisavex.fx.R;
import com.prisavex.fx.activity.life.model.RecommendArticleBean;
import com.prisavex.fx.activity.life.ui.ArticleActivity;
import com.prisavex.fx.activity.ugc.video.UGCVideoDetailActivity;
import com.prisavex.fx.widget.CircleImageView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import unnamed.ContentJumpHelper;
import unnamed.GlideImageLoader;
import unnamed.PageClickTracker;
import com.prisavex.fx.util.ViewUtil;

public class ArticleRecommendAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    public  Activity activity;
    /**
     * Each MyDetailHolder constructor writes this and bindData reads it as the cover load size.
     * Every holder computes it from the same display width, so whichever holder wrote it last
     * serves all rows.
     */
    public LinearLayout.LayoutParams imageLayoutParams;
    /**
     * setArticles can replace this with null, and getItemCount then reports zero rows.
     */
    public List<RecommendArticleBean> articles = new ArrayList<>();
    public final PageClickTracker tracker ;


    public ArticleRecommendAdapter(Activity activity) {
        this.activity = activity;
        tracker = new PageClickTracker("ArticleDetailPage");
    }

    /**
     * Keeps a reference to the caller's list, so later edits to that list appear only after
     * another notify call.
     */
    public void setArticles(List<RecommendArticleBean> articles) {
        this.articles = articles;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return articles != null ? articles.size() : 0;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates MyDetailHolder.
        MyDetailHolder viewHolder = (MyDetailHolder) holder;
        viewHolder.bindData(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(activity).inflate(R.layout.item_article_recommend, parent, false);
        return new MyDetailHolder(itemView, activity);
    }

    public class MyDetailHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.author_avatar_r_iv) public CircleImageView   authorAvatarIV ;
        @BindView(R.id.author_name_tv) public TextView authorNameTV ;
        @BindView(R.id.base_info_tv) public TextView baseInfoTV ;

        @BindView(R.id.recommendArticleImgIV) public ImageView articleImgIV ;
        @BindView(R.id.article_play_iv) public ImageView articlePlayIV;
        @BindView(R.id.location_tv) public TextView locationTV ;

        @BindView(R.id.recommendArticleTitleTV) public TextView articleTitleTV ;
        @BindView(R.id.recommend_image_layout) public RelativeLayout recommendImgLayout;

        public MyDetailHolder(View itemView, Activity activity) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            imageLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
            WindowManager manager = activity.getWindowManager();
            // Width is the display width divided by 2.5, truncated, and height is two thirds of
            // that width using integer division. For example, a 1080-pixel display gives 432 wide,
            // and 432*200/300 gives 288 high.
            imageLayoutParams.width=(int) (manager.getDefaultDisplay().getWidth()/2.5);
            imageLayoutParams.height=imageLayoutParams.width*200/300;
            recommendImgLayout.setLayoutParams(imageLayoutParams);
        }

        public void bindData(final int position) {
            // position must lie inside articles. getAuthorInfo is dereferenced with no check, so
            // each article needs author info.
            final RecommendArticleBean article = articles.get(position);

            articleTitleTV.setText(article.getTitle());
            ViewUtil.Companion.setTextStrokeWidth(articleTitleTV,1.5F);
            authorNameTV.setText(article.getAuthorInfo().getAuthorName());
            // Joins the read and like counts into one line, for example "120浏览 · 8喜欢".
            baseInfoTV.setText(article.getRead()+"浏览 · "+article.getEnjoy()+"喜欢");
            // A null or empty place name hides the label (GONE), so a recycled row does not keep
            // an earlier row's location.
            if (!TextUtils.isEmpty(article.getPoiName())){
                locationTV.setText(article.getPoiName());
                locationTV.setVisibility(View.VISIBLE);
            }else {
                locationTV.setVisibility(View.GONE);
            }
            // The play icon is set both ways on every bind for the same recycling reason.
            if (article.getType() == 2) {//视频
                articlePlayIV.setVisibility(View.VISIBLE);
            }else {
                articlePlayIV.setVisibility(View.GONE);
            }
            // The cover is requested at the box size computed in the holder constructor.
            GlideImageLoader.loadCleanRounded(activity,article.getCoverPicUri(),imageLayoutParams.width,imageLayoutParams.height,90,articleImgIV);
            GlideImageLoader.loadDefault(activity,article.getAuthorInfo().getAvatarUri(),authorAvatarIV);
            // The listener is replaced on each bind and captures this row's article, so a recycled
            // view opens the article it currently shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.putExtra("articleId",article.getArticleId());
                    // Both screens receive the id under articleId. Type 2 also gets videoHasMore
                    // set to true and goes to UGCVideoDetailActivity, while every other type goes
                    // to ArticleActivity.
                    if (article.getType() == 2) {//视频
                        intent.putExtra("videoHasMore", true);
                        ContentJumpHelper.launchFromActivityWithIntent(activity, UGCVideoDetailActivity.class,intent);
                    } else {
                        ContentJumpHelper.launchFromActivityWithIntent(activity, ArticleActivity.class,intent);
                    }
                    if (tracker != null){
                        // Records the click with fixed list and card names plus the article's id
                        // and title.
                        tracker.trackItemClick("ArticleDetailPage_ContentRecommendList","ContentCard",article.getArticleId(),article.getTitle());
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }
}
