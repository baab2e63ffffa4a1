/*
 * Shows a user's favorites one kind at a time, as articles, points of interest or columns, chosen
 * by the tab type passed in with the data. setData swaps in the list and tab type and redraws
 * every row. Each row holder fills its views for that tab type in bindItem and installs a click
 * listener that opens the matching detail screen, then sends a tracking event with the item's id
 * and name. The inner holder reads the adapter's activity, items and tabType fields directly.
 */
package com.prisavex.fx.activity.mine.favorite.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prisavex.fx.R;
import com.prisavex.fx.activity.articlecolumn.ui.ColumnDetailActivity;
import com.prisavex.fx.activity.hotel.PoiHotelActivity;
import com.prisavex.fx.activity.life.ui.ArticleActivity;
import com.prisavex.fx.activity.mine.favorite.model.FavoriteArticleEntity;
import com.prisavex.fx.activity.ugc.video.UGCVideoDetailActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import unnamed.AppConfig;
import unnamed.ContentJumpHelper;
import com.prisavex.fx.util.sensors.SensorsUtils;
import unnamed.GlideImageLoader;

public class FavoriteArticleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Activity activity;
    public List<FavoriteArticleEntity> items = new ArrayList<>();
    /**
     * This is compared against the AppConfig tab constants. A value that matches none of them sets
     * only the image in bindItem, and the row click then does nothing.
     */
    public String tabType;

    public FavoriteArticleAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * The caller's list reference is stored as is, so a null list shows zero rows through
     * getItemCount.
     */
    public void setData(List<FavoriteArticleEntity> items,String type) {
        this.items = items;
        this.tabType = type;
        notifyDataSetChanged();
    }

    /**
     * The type argument fills both like_type and tab_name, so the two carry the same label. Any
     * JSON error is caught and printed, and the navigation already started is unaffected.
     */
    public final void sendLikeEvent(String type, String likeId, String likeName) {
        try {
            JSONObject jo = new JSONObject();
            jo.put("like_type", type);
            jo.put("like_id", likeId);
            jo.put("like_name", likeName);
            jo.put("tab_name", type);
            SensorsUtils.trackAppClick("LikeListPageClick_TCAPP", jo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override public int getItemCount() {
        if(items != null) {
            return items.size();
        }
        return 0;
    }

    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only MyDetailHolder; adding another
        // view type would need a check here.
        MyDetailHolder myDetailHolder = (MyDetailHolder) holder;
        myDetailHolder.bindItem(position);
    }

    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but without attaching gives the row the parent's layout
        // params; RecyclerView attaches the row itself.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_favorite_article, parent, false);
        return new MyDetailHolder(view, activity);
    }

    /**
     * The holder is an inner class, not a static one, so it reads items, tabType and activity from
     * the enclosing adapter.
     */
    public class MyDetailHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_favorite_article_name_tv) public TextView itemFavoriteArticleNameTV;
        @BindView(R.id.item_favorite_article_base_info_tv) public TextView itemFavoriteArticleBaseInfoTV;
        @BindView(R.id.item_favorite_article_count_tv) public TextView itemFavoriteArticleCountTV;
        @BindView(R.id.item_favorite_article_poi_tv) public TextView itemFavoriteArticlePoiTV;
        @BindView(R.id.item_favorite_article_img_iv) public ImageView itemFavoriteArticleImgIV;

        public MyDetailHolder(View itemView, Activity activity) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindItem(final int position) {
            // The image is loaded for every tab type before the tab-specific text is set.
            final FavoriteArticleEntity entity = items.get(position);
            GlideImageLoader.loadGifAwareFallback(activity, entity.getCoverPicUri(),560,400,90,itemFavoriteArticleImgIV);
            if(AppConfig.TAB_ARTICLE.equals(tabType)) {
                // Each branch sets the visibility of the POI and count views itself, because
                // holders are reused. A row that showed a column count must hide it when it is
                // rebound as an article.
                itemFavoriteArticleCountTV.setVisibility(View.GONE);
                itemFavoriteArticleNameTV.setText(entity.getTitle());
                // The base info joins the read count and a fixed label, a middle dot, and the
                // publish time.
                itemFavoriteArticleBaseInfoTV.setText(entity.getReadNum() +"浏览" +" · "+entity.getPublishTime());
                if(!TextUtils.isEmpty(entity.getPoiName())) {
                    itemFavoriteArticlePoiTV.setVisibility(View.VISIBLE);
                    itemFavoriteArticlePoiTV.setText(entity.getPoiName());
                }else{
                    itemFavoriteArticlePoiTV.setVisibility(View.GONE);
                }
            }else if(AppConfig.TAB_POI.equals(tabType)) {
                itemFavoriteArticlePoiTV.setVisibility(View.GONE);
                itemFavoriteArticleNameTV.setText(entity.getTitle());
                itemFavoriteArticleBaseInfoTV.setText(entity.getDescription());
                itemFavoriteArticleCountTV.setVisibility(View.GONE);
            }else if(AppConfig.TAB_COLUMN.equals(tabType)) {
                itemFavoriteArticlePoiTV.setVisibility(View.GONE);
                itemFavoriteArticleCountTV.setVisibility(View.VISIBLE);
                itemFavoriteArticleNameTV.setText(entity.getName());
                itemFavoriteArticleBaseInfoTV.setText(entity.getDescription());
                itemFavoriteArticleCountTV.setText(entity.getRelativeContentNum()+"篇文章");
            }

            //点击跳转到文章详情等页面
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(AppConfig.TAB_ARTICLE.equals(tabType)) {
                        Intent intent = new Intent();
                        intent.putExtra("articleId", entity.getArticleId());
                        // Type 2 opens the video detail screen and every other type opens the
                        // article screen; both receive the articleId extra through
                        // ContentJumpHelper.
                        if (entity.getType() == 2) {
                            ContentJumpHelper.launchFromActivityWithIntent(activity,
                                    UGCVideoDetailActivity.class, intent);
                        } else {
                            ContentJumpHelper.launchFromActivityWithIntent(activity,
                                    ArticleActivity.class, intent);
                        }
                        sendLikeEvent("文章", entity.getArticleId(), entity.getTitle());
                    }else if(AppConfig.TAB_POI.equals(tabType)) {
                        // POI and column screens are started directly with startActivity, unlike
                        // the article branch.
                        Intent intent = new Intent(activity, PoiHotelActivity.class);
                        intent.putExtra("poiId", entity.getPoiId());
                        activity.startActivity(intent);
                        sendLikeEvent("POI", entity.getPoiId(), entity.getTitle());
                    }else if(AppConfig.TAB_COLUMN.equals(tabType)) {
                        Intent intent = new Intent(activity, ColumnDetailActivity.class);
                        // The column screen gets the entity's section id under this key, and the
                        // same id is sent in the tracking event.
                        intent.putExtra("data_for_column_detail_column_key", entity.getSectionId());
                        activity.startActivity(intent);
                        sendLikeEvent("栏目", entity.getSectionId(), entity.getName());
                    }


                }
            });
        }
    }

}
