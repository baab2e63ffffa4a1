/*
 * Lists article items vertically and picks a video row layout or a plain row layout for each item
 * from its article type. A single holder class serves both layouts. Its constructor works out two
 * sets of image size params from the screen width and stores them on the adapter, and bind applies
 * the set that matches the item. Tapping the share icon opens a share dialog, tapping the image
 * opens the video player or a web page, and tapping the rest of the row opens the web page.
 * activity must be set before rows are created, and items before they are bound.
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

/**
 * 功能：阿尔比恩 纵向的文章列表
 */

public class LifeArticleVerticalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * Read by the count, the view-type choice and bind; null shows no rows.
   */
  public List<FolidayLifeEntity.ItemListBean> items;

  public Activity activity;
  /**
   * Shared by every holder and replaced with new objects each time a holder is built, so they
   * always reflect the screen width at the latest creation.
   */
  public RelativeLayout.LayoutParams imageLayoutParams;
  public RelativeLayout.LayoutParams videoLayoutParams;

 

  @Override
  public int getItemCount() {
    return items != null ? items.size() : 0;
  }

  @Override
  public int getItemViewType(int position) {
    // equals is called on the literal, so a null article type falls to the plain layout instead of
    // throwing; the match is case-sensitive.
    String articleType = items.get(position).getArticleType();
    if ("VIDEO".equals(articleType)) {
      return 1;
    } else {
      return 0;
    }
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
    // The cast holds because onCreateViewHolder only ever returns MyDetailHolder, whatever the
    // view type.
    MyDetailHolder holder = (MyDetailHolder) viewHolder;
    holder.bind(i);
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view;
    switch (viewType) {
      // Type 1 comes from getItemViewType for video items; every other value gets the plain row.
      case 1:
        view = LayoutInflater.from(activity).inflate(R.layout.item_life_article_video_vertical_layout, parent, false);
        break;
      default:
        view = LayoutInflater.from(activity).inflate(R.layout.item_life_article_vertical_layout, parent, false);
    }
    return new MyDetailHolder(view,activity);
  }

  public class MyDetailHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.articleTitle_TV)
    public TextView articleTitle_TV;
    @BindView(R.id.articleDesc_TV)
    public TextView articleDesc_TV;
    @BindView(R.id.articleLike_TV)
    public TextView articleLike_TV;
    @BindView(R.id.articleImg_IV)
    public ImageView articleImg_IV;
    @BindView(R.id.articleShare_IV)
    public ImageView articleShare_IV;

    public MyDetailHolder(View view,Activity activity) {
      super(view);
      ButterKnife.bind(this, view);
      WindowManager wm = LifeArticleVerticalAdapter.this.activity.getWindowManager();
      videoLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
      // The video image fills the screen width minus the dimen_40 margin at a 714:276 aspect. For
      // example, on a 1080 px screen with the dimen at 40 px, width is 1040 and height is
      // 1040*276/714 = 402 after integer truncation.
      videoLayoutParams.width = (int) (wm.getDefaultDisplay().getWidth() - activity.getResources().getDimension(R.dimen.dimen_40));
      videoLayoutParams.height = videoLayoutParams.width * 276 / 714;
      imageLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
      // The thumbnail takes about two-sevenths of the screen width at 224:170. For example,
      // 1080/3.5 gives 308, and 308*170/224 gives 233; multiplying before dividing keeps the
      // truncation to one step.
      imageLayoutParams.width = (int) (wm.getDefaultDisplay().getWidth() / 3.5);
      imageLayoutParams.height = imageLayoutParams.width * 170 / 224;
      imageLayoutParams.rightMargin =(int) LifeArticleVerticalAdapter.this.activity.getResources().getDimension(R.dimen.article_thumb_right_margin);
    }

    public void bind(int i) {
      // The listeners below capture this item, and each bind replaces them, so a recycled row
      // always acts on its current item.
      FolidayLifeEntity.ItemListBean item = items.get(i);
      if ("VIDEO".equals(item.getArticleType())) {
        // The size params are chosen again on every bind because a recycled view can switch
        // between video and non-video items.
        articleImg_IV.setLayoutParams(videoLayoutParams);
      } else {
        articleImg_IV.setLayoutParams(imageLayoutParams);
      }
      articleTitle_TV.setText(item.getTitle());
      articleDesc_TV.setText(item.getSubTitle());
      articleLike_TV.setText(item.getStar());
      GlideImageLoader.loadRoundedRadius(LifeArticleVerticalAdapter.this.activity, item.getThumbUrl(), 5, articleImg_IV);

      articleShare_IV.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          ShareContent shareContent = new ShareContent();
          shareContent.setShareTitle(item.getTitle());
          shareContent.setShareUrl(item.getUrl());
          shareContent.setSharePicUrl(item.getThumbUrl());
          shareContent.setShareDesc(item.getSubTitle());
          shareContent.setType(4);
          ShareHelper.getInstance(LifeArticleVerticalAdapter.this.activity).showShareDialog(shareContent);
        }
      });
      articleImg_IV.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // Video items pass the media id under the "videoUrl" key, together with the thumbnail
          // and title; other items hand their url and title to WebNavigator.
          if ("VIDEO".equals(item.getArticleType())) {
            Bundle bundle = new Bundle();
            bundle.putString("videoUrl", item.getVideoMediaId());
            bundle.putString("img", item.getThumbUrl());
            bundle.putString("title", item.getTitle());
            ContentJumpHelper.launchFromActivityWithBundle(LifeArticleVerticalAdapter.this.activity, VideoPlayerActivity.class, bundle);
          } else {
            WebNavigator.open(LifeArticleVerticalAdapter.this.activity, item.getUrl(), item.getTitle());
          }
        }
      });

      // The rest of the row always opens the web page, even for video items; only the image opens
      // the player.
      itemView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          WebNavigator.open(LifeArticleVerticalAdapter.this.activity, item.getUrl(), item.getTitle());
        }
      });
    }
  }




}
