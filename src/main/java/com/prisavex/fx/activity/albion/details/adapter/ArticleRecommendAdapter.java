/*
 * Shows recommended articles as cards in a RecyclerView. setArticles replaces the list and redraws
 * everything. Each MyDetailHolder sizes its cover area from the screen width when it is created.
 * The holder stores that size in the adapter's shared imageLayoutParams, and bind() reads it back
 * to size the cover image request. Tapping a card opens a video detail screen or an article
 * screen, passing the article id.
 */
package com.prisavex.fx.activity.albion.details.adapter;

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
import com.prisavex.fx.activity.albion.details.model.RecommendArticleBean;
import com.prisavex.fx.activity.albion.details.ui.ArticleActivity;
import com.prisavex.fx.activity.albion.ugc.video.UGCVideoDetailActivity;
import com.prisavex.fx.widget.CircleImageView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import unnamed.ContentJumpHelper;
import unnamed.GlideImageLoader;
import com.prisavex.fx.util.ViewUtil;

public class ArticleRecommendAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Used to inflate rows, read the window size, load images and start the next screen.
     */
    public Activity activity;
    public List<RecommendArticleBean> articles = new ArrayList<>();
    /**
     * Shared by all holders. Each new holder overwrites it with the same screen-based size, and
     * bind() reads its width and height.
     */
    public LinearLayout.LayoutParams imageLayoutParams;


    public ArticleRecommendAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * The list is kept by reference, not copied. Passing null makes getItemCount return 0.
     */
    public void setArticles(List<RecommendArticleBean> articles) {
        this.articles = articles;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.articles != null ? articles.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ((MyDetailHolder) holder).bind(i);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The view type is ignored, so every row uses the same hot-article layout.
        View article_view = null;
        article_view = LayoutInflater.from(activity)
                .inflate(R.layout.layout_item_hot_article, viewGroup, false);
        return new MyDetailHolder(article_view,activity);
    }


    /**
     * An inner class, so it can read the adapter's articles, activity and imageLayoutParams.
     */
    public class MyDetailHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.comment_author_avatar_IV)
        public CircleImageView authorAvatarIV;
        @BindView(R.id.article_author_name_TV)
        public TextView authorNameTV;
        @BindView(R.id.article_base_info_TV)
        public TextView baseInfoTV;
        @BindView(R.id.article_recommend_img_IV)
        public ImageView articleImgIV;
        @BindView(R.id.article_play_IV)
        public ImageView articlePlayIV;
        @BindView(R.id.img_location_TV)
        public TextView locationTV;
        @BindView(R.id.article_title_TV)
        public TextView articleTitleTV;
        @BindView(R.id.recommend_img_layout)
        public RelativeLayout recommendImgLayout;


        public MyDetailHolder(View itemView, Activity activity) {
            super(itemView);

            ButterKnife.bind(this, itemView);
            imageLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            WindowManager wm = activity.getWindowManager();
            // Example: on a 1080 px wide display the cover is 1080 / 2.5 = 432 px wide. The next
            // line then makes it 432 * 200 / 300 = 288 px high, a 3:2 shape.
            imageLayoutParams.width = (int) (wm.getDefaultDisplay().getWidth() / 2.5);
            imageLayoutParams.height = imageLayoutParams.width * 200 / 300;
            recommendImgLayout.setLayoutParams(imageLayoutParams);
        }


        public void bind(int position) {

            // The article must have author info, because both the name and the avatar below
            // dereference getAuthorInfo() without a null check.
            RecommendArticleBean article = articles.get(position);
            articleTitleTV.setText(article.getTitle());
            ViewUtil.Companion.setTextStrokeWidth(articleTitleTV, 1.5f);
            authorNameTV.setText(article.getAuthorInfo().getAuthorName());
            // Builds one line from the read count and the enjoy count, each followed by its fixed
            // label.
            baseInfoTV.setText(article.getRead() + "浏览 · " + article.getEnjoy() + "喜欢");
            // Hiding the location with GONE, rather than leaving old text, keeps a recycled row
            // from showing a previous article's place.
            if (!TextUtils.isEmpty(article.getPoiName())) {
                locationTV.setText(article.getPoiName());
                locationTV.setVisibility(View.VISIBLE);
            } else {
                locationTV.setVisibility(View.GONE);
            }

            if (article.getType() == 2) {
                articlePlayIV.setVisibility(View.VISIBLE);
            } else {
                articlePlayIV.setVisibility(View.GONE);
            }

            // The cover is requested at the same pixel size as its container, so the image matches
            // the computed 3:2 area.
            GlideImageLoader.loadCleanRounded(activity, article.getCoverPicUri(), imageLayoutParams.width, imageLayoutParams.height, 90, articleImgIV);
            GlideImageLoader.loadDefault(activity, article.getAuthorInfo().getAvatarUri(), authorAvatarIV);

            // Type 2 is a video article and opens the video detail page
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.putExtra("articleId", article.getArticleId());
                    if (article.getType() == 2){
                        // Only the video screen gets videoHasMore. Both screens receive articleId.
                        intent.putExtra("videoHasMore", true);
                        ContentJumpHelper.launchFromActivityWithIntent(activity, UGCVideoDetailActivity.class, intent);
                    }else {
                        ContentJumpHelper.launchFromActivityWithIntent(activity, ArticleActivity.class, intent);
                    }
                    // Records the click for analytics after the new screen has been requested.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

        }
    }


}
