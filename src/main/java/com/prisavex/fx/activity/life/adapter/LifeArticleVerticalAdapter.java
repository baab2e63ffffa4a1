/*
 * Shows a vertical list of articles, choosing a video or a normal row layout for each item from
 * its article type. onCreateViewHolder inflates the layout for the type that getItemViewType
 * returned. Each holder's constructor recomputes the adapter's shared image layout params from the
 * screen width. bind applies the video or thumbnail params, fills the texts and image, and wires
 * the share, image and row clicks. articleList and activity must be set before the list is laid
 * out; only getItemCount tolerates a null list.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prisavex.fx.R;
import com.prisavex.fx.activity.life.model.FolidayLifeEntity;
import com.prisavex.fx.activity.player.VideoPlayerActivity;
import com.prisavex.fx.util.share.ShareContent;
import com.prisavex.fx.util.share.ShareHelper;

import java.util.List;

import unnamed.ContentJumpHelper;
import unnamed.GlideImageLoader;
import unnamed.WebNavigator;

public class LifeArticleVerticalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<FolidayLifeEntity.ItemListBean> articleList;
    public Activity activity;
    /**
     * Both params belong to the adapter and are rebuilt by every new holder, so all rows use the
     * latest copies, each derived from the same screen width.
     */
    public RelativeLayout.LayoutParams videoLayoutParams;
    public RelativeLayout.LayoutParams thumbLayoutParams;

    @Override
    public int getItemCount() {
        // A null list shows an empty list rather than failing.
        return articleList != null ? articleList.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {

      // The string literal is on the left, so a null article type gives a normal row instead of
      // throwing.
      if("VIDEO".equals(articleList.get(position).getArticleType())){
          return VIEWTYPE_VIDEO;
       }else {
          return VIEWTYPE_NORMAL;
      }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ((MyDetailHolder) holder).bind(position);

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;

        if (viewType == VIEWTYPE_VIDEO) {
            view = LayoutInflater.from(activity).inflate(R.layout.item_life_article_video_vertical_layout, parent, false);
        } else {
            view = LayoutInflater.from(activity).inflate(R.layout.item_life_article_vertical_layout, parent, false);
        }

        return new MyDetailHolder(view, activity);

    }


    public class MyDetailHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.comment_listitem_content_text)
        public TextView articleTitle_TV;
        @BindView(R.id.comment_listitem_abstract_text)
        public TextView articleDesc_TV;
        @BindView(R.id.comment_listitem_like_text)
        public TextView articleLike_TV;
        @BindView(R.id.comment_listitem_thumb_image)
        public ImageView articleImg_IV;
        @BindView(R.id.comment_listitem_share_image)
        public ImageView articleShare_IV;


        public MyDetailHolder(@NonNull View itemView, Activity activity) {
            super(itemView);
            ButterKnife.bind(this, itemView);


            WindowManager wm = LifeArticleVerticalAdapter.this.activity.getWindowManager();
            videoLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // Full screen width minus dimen_40. For example, on a 1080 px screen with a 40 px
            // dimen_40 the width is 1040 and the height is 1040*276/714 = 402 after integer
            // division.
            videoLayoutParams.width = (int) (wm.getDefaultDisplay().getWidth() - activity.getResources().getDimension(R.dimen.dimen_40));
            videoLayoutParams.height = videoLayoutParams.width * 276 / 714;


            thumbLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            /**
             * 根据屏幕宽1/3.5 计算图片的高度
             */
            thumbLayoutParams.width = (int) (wm.getDefaultDisplay().getWidth() / 3.5);
            // Keeps a 224:170 shape. For example, on a 1080 px screen the width is (int)(1080/3.5)
            // = 308 and the height is 308*170/224 = 233.
            thumbLayoutParams.height = thumbLayoutParams.width * 170 / 224;
            thumbLayoutParams.rightMargin = (int) LifeArticleVerticalAdapter.this.activity.getResources().getDimension(R.dimen.dimen_18);

        }

        public void bind(int position) {

            // The click lambdas below capture this item, so each click acts on the article bound
            // at that moment.
            FolidayLifeEntity.ItemListBean item = articleList.get(position);

            //默认宽高 比例为 714:276 屏幕宽或者其他看具体情况
            if ("VIDEO".equals(item.getArticleType())) {


                // Params are set on every bind, so a row always gets the size that matches its
                // current item's type.
                articleImg_IV.setLayoutParams(videoLayoutParams);

            } else {
                articleImg_IV.setLayoutParams(thumbLayoutParams);
            }

            articleTitle_TV.setText(item.getTitle());
            articleDesc_TV.setText(item.getSubTitle());
            articleLike_TV.setText(item.getStar());

            // Draws the thumbnail with rounded corners of radius 5 into the image view just sized
            // above.
            GlideImageLoader.loadRoundedRadius(activity, item.getThumbUrl(), 5, articleImg_IV);

            //开启分享

            articleShare_IV.setOnClickListener(v -> {
                ShareContent content = new ShareContent();
                content.setShareTitle(item.getTitle());
                content.setShareUrl(item.getUrl());
                content.setSharePicUrl(item.getThumbUrl());
                content.setShareDesc(item.getSubTitle());
                content.setType(4);
                ShareHelper.getInstance(activity).showShareDialog(content);
            });

            // A video item opens the player, passing its media id under the "videoUrl" key. Any
            // other item opens its URL as a web page.
            articleImg_IV.setOnClickListener(v -> {

                if ("VIDEO".equals(item.getArticleType())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("videoUrl", item.getVideoMediaId());
                    bundle.putString("img", item.getThumbUrl());
                    bundle.putString("title", item.getTitle());
                    ContentJumpHelper.launchFromActivityWithBundle(activity, VideoPlayerActivity.class, bundle);
                } else {
                    WebNavigator.openWebPage(activity, item.getUrl(), item.getTitle());
                }

            });
            // A tap on the row outside the image always opens the web page, even for video items.
            itemView.setOnClickListener(v -> {
                WebNavigator.openWebPage(activity, item.getUrl(), item.getTitle());
            });


        }
    }

    /**
     * View type values returned by getItemViewType and checked in onCreateViewHolder.
     */
    private static final int VIEWTYPE_NORMAL = 0;
    private static final int VIEWTYPE_VIDEO = 1;
}
