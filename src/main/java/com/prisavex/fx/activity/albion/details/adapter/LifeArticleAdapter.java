/*
 * Lists life articles, each with a title, subtitle, thumbnail and share button. The adapter
 * reports view type 1 for "VIDEO" articles and 0 for all others, but both types inflate the same
 * layout. Each holder recomputes the shared banner and thumbnail sizes from the screen width.
 * bind() applies the thumbnail size, loads the image and sets three click actions: the image plays
 * a video or opens a web page, the share button starts a share, and the rest of the row opens the
 * web page.
 */
package com.prisavex.fx.activity.albion.details.adapter;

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

public class LifeArticleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Activity activity;
    /**
     * Set in every holder constructor to the screen width minus dp_77, at a 714:276 ratio. bind()
     * does not read it.
     */
    public RelativeLayout.LayoutParams bannerLayoutParams;
    /**
     * Shared by all rows. Each new holder rewrites it with the same values, and bind() applies it
     * to the image.
     */
    public RelativeLayout.LayoutParams thumbLayoutParams;

    public List<LifeArticleEntity.ResultBean> articles = new ArrayList<>();

    /**
     * Only the activity is stored. The second argument is ignored.
     */
    public LifeArticleAdapter(Activity mContext, String mAc) {
        this.activity = mContext;
    }


    public void setArticles(List<LifeArticleEntity.ResultBean> articles) {
        this.articles = articles;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.articles != null ? articles.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Comparing against the "VIDEO" literal means a null type counts as type 0 and does not
        // throw.
        if ("VIDEO".equals(articles.get(position).getArticleType())) {
            return 1;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((MyDetailHolder) holder).bind(position);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        // Both branches inflate the same layout. The type only keeps video and non-video rows in
        // separate recycling pools.
        if (viewType == 1) {
            view = LayoutInflater.from(activity).inflate(R.layout.album_cpmt_item_like_article, parent, false);
        } else {
            view = LayoutInflater.from(activity).inflate(R.layout.album_cpmt_item_like_article, parent, false);
        }
        MyDetailHolder myDetailHolder = new MyDetailHolder(view, activity);

        return myDetailHolder;
    }


    public class MyDetailHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.article_title_TV)
        public TextView articleTitle_TV;

        @BindView(R.id.article_desc_TV)
        public TextView articleDesc_TV;

        @BindView(R.id.article_like_TV)
        public TextView articleLike_TV;

        @BindView(R.id.article_img_IV)
        public ImageView articleImg_IV;

        @BindView(R.id.article_share_IV)
        public ImageView articleShare_IV;


        public MyDetailHolder(View itemView, Activity activity) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Reads the window from the adapter's activity and the dimensions from the constructor
            // argument. onCreateViewHolder passes the same activity, so both come from one source.
            WindowManager wm = LifeArticleAdapter.this.activity.getWindowManager();
            bannerLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // Example: on a 1080 px display where dp_77 is 231 px, the width is 849 px. The next
            // line gives a height of 849 * 276 / 714 = 328 px after integer division.
            bannerLayoutParams.width = (int) (wm.getDefaultDisplay().getWidth() - (activity.getResources().getDimension(R.dimen.dp_77)));
            bannerLayoutParams.height = (bannerLayoutParams.width) * 276 / 714;

            thumbLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // Example: 1080 / 3.5 = 308 px wide after the int cast. The next line gives 308 * 170
            // / 224 = 233 px high.
            thumbLayoutParams.width = (int) (wm.getDefaultDisplay().getWidth() / 3.5);
            thumbLayoutParams.height = (thumbLayoutParams.width) * 170 / 224;
            thumbLayoutParams.rightMargin = (int) LifeArticleAdapter.this.activity.getResources().getDimension(R.dimen.dp_18);
        }

        public void bind(int position) {
            LifeArticleEntity.ResultBean article = articles.get(position);
            // Reapplied on every bind, so each recycled row gets the current shared thumbnail
            // size.
            articleImg_IV.setLayoutParams(thumbLayoutParams);
            articleTitle_TV.setText(article.getTitle());
            articleDesc_TV.setText(article.getSubTitle());
            // Loads the thumbnail as a circle into the image view.
            GlideImageLoader.loadCircleAvatar(activity, article.getThumbUrl(), articleImg_IV);

            // The image has its own listener, so a tap on it runs this video-or-web choice and not
            // the row's web-only listener.
            articleImg_IV.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    if ("VIDEO".equals(article.getArticleType())) {
                        Bundle bundle = new Bundle();
                        // The player receives the video media id under the "videoUrl" key, along
                        // with the thumbnail and title for display.
                        bundle.putString("videoUrl", article.getVideoMediaId());
                        bundle.putString("img", article.getThumbUrl());
                        bundle.putString("title", article.getTitle());
                        ContentJumpHelper.launchFromActivityWithBundle(activity, VideoPlayerActivity.class, bundle);
                    } else {
                        WebNavigator.openWebPage(activity, article.getUrl(), article.getTitle());
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            // Builds a share request from the article's URL, title, subtitle and thumbnail, with
            // type "4", and passes it to the shared ShareHelper instance.
            articleShare_IV.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    JSShareEntity jsShareEntity = new JSShareEntity();
                    jsShareEntity.setUrl(article.getUrl());
                    jsShareEntity.setTitle(article.getTitle());
                    jsShareEntity.setDescription(article.getSubTitle());
                    jsShareEntity.setIconUrl(article.getThumbUrl());
                    jsShareEntity.setType(String.valueOf(4));
                    ShareHelper.getInstance(activity).handleJsShare(jsShareEntity);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            // A tap anywhere else on the row opens the article URL, even for video articles.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    WebNavigator.openWebPage(activity, article.getUrl(), article.getTitle());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });


        }
    }


}
