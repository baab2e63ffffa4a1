/*
 * Shows a column page as a RecyclerView list made of a header row and article rows. Each entry in
 * the inherited items list is a CodeValue. Its value is a ColumnInfoEntity for view type 1 or an
 * ArticleItemEntity for type 2. onCreateViewHolder inflates the layout that matches the type, and
 * onBindViewHolder passes the entity, or the position, to the holder. The header's favourite icon
 * posts a string on the default EventBus. Tapping an article opens a detail screen and posts the
 * article itself on the bus.
 */
package com.prisavex.fx.activity.articlecolumn.adapter;

import android.app.Activity;
import android.content.Context;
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prisavex.fx.R;
import com.prisavex.fx.activity.articlecolumn.models.ArticleItemEntity;
import com.prisavex.fx.activity.articlecolumn.models.ColumnInfoEntity;
import com.prisavex.fx.activity.life.ui.ArticleActivity;
import com.prisavex.fx.activity.ugc.video.UGCVideoDetailActivity;
import com.prisavex.fx.base.adapter.FxBaseAdapter;
import com.prisavex.fx.widget.CircleImageView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import unnamed.CodeValue;
import unnamed.ContentJumpHelper;
import unnamed.GlideImageLoader;
import com.prisavex.fx.util.ViewUtil;

public class ColumnAdapter extends FxBaseAdapter {
    /**
     * Kept apart from the base class's context so that the header can read the window size and the
     * article rows can launch screens.
     */
    public Activity activity;
    public ColumnAdapter(Context context) {
        super(context);
        // The cast throws ClassCastException when the context is not an Activity.
        this.activity = (Activity) context;
    }
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        Object currentEntity = null;
        // The header takes this entity directly. An article row instead reads its entry again by
        // position.
        CodeValue item = items.get(position);
        currentEntity = item.getValue();
        // The type comes from getItemViewType, so each holder cast relies on onCreateViewHolder
        // having built that holder for the same type.
        switch (getItemViewType(position)) {
            case 1:
                ColumnHeaderItemViewHolder columnHeaderItemViewHolder = (ColumnHeaderItemViewHolder) holder;
                columnHeaderItemViewHolder.bindHeader((ColumnInfoEntity) currentEntity);
                break;
            case 2:
                ColumnArticleItemViewHolder columnArticleItemViewHolder = (ColumnArticleItemViewHolder) holder;
                columnArticleItemViewHolder.bindArticle(position);
                break;
        }
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v;
        RecyclerView.ViewHolder holder = null;
        // Type 1 inflates the header layout and type 2 the article cell. Both pass false for
        // attaching to parent, because RecyclerView adds the view itself.
        switch (viewType) {
            case 1:
                v = LayoutInflater.from(context).inflate(R.layout.item_headerinfo, parent, false);
                holder = new ColumnHeaderItemViewHolder(v);
                break;
            case 2:
                v = LayoutInflater.from(context).inflate(R.layout.item_article_cell, parent, false);
                holder = new ColumnArticleItemViewHolder(v);
                break;
        }
        return holder;
    }
    public class ColumnHeaderItemViewHolder extends RecyclerView.ViewHolder {
        public ColumnHeaderItemViewHolder(View itemView) {
            super(itemView);
            // Must run before image_IV is resized below, because bind is what fills the @BindView
            // fields.
            ButterKnife.bind(this, itemView);

            // Sizes the banner to the full screen width at a 750:500 ratio, once per holder. On a
            // display 1080 pixels wide, the height is 1080 * 500 / 750 = 720.
            WindowManager wm = activity.getWindowManager();
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            layoutParams.width = wm.getDefaultDisplay().getWidth();
            layoutParams.height = (int) (500d * Double.valueOf(wm.getDefaultDisplay().getWidth()) / 750d);
            image_IV.setLayoutParams(layoutParams);
        }

        @BindView(R.id.columnHeaderInfoImageIV)
        public ImageView image_IV;
        @BindView(R.id.columnHeaderInfoTitleTV)
        public TextView title_TV;
        @BindView(R.id.columnInfoArticleCountTV)
        public TextView articleCount_TV;
        @BindView(R.id.columnInfoIntroTV)
        public TextView description_TV;
        @BindView(R.id.columnHeaderInfoFavoriteIV)
        public ImageView favorite_IV;
        @BindView(R.id.columnHeaderInfoShareIV)
        public ImageView share_IV;

        /**
         * Fills the header from one ColumnInfoEntity. A null title or description shows as empty
         * text.
         */
        public void bindHeader(final ColumnInfoEntity columnInfo) {
            GlideImageLoader.loadDefault(context, columnInfo.getImageUrl(), image_IV);
            title_TV.setText(columnInfo.getTitle() == null ? "" : columnInfo.getTitle());
            ViewUtil.Companion.setTextStrokeWidth(title_TV, 1.5F);
            // The count fills the %s slot ahead of a fixed suffix, so a count of 12 shows as 12
            // followed by that suffix.
            String strCount = String.format("%s篇文章", columnInfo.getArticleCount());
            articleCount_TV.setText(strCount);
            description_TV.setText(columnInfo.getDescription() != null ? columnInfo.getDescription() : "");
            // The icon reflects isEnjoyed at bind time. A tap only posts the event, so the icon
            // changes only when the header is bound again.
            if (columnInfo.isEnjoyed()) {
                favorite_IV.setImageResource(R.mipmap.i_favored);
            } else {
                favorite_IV.setImageResource(R.mipmap.i_favor);
            }
            favorite_IV.setOnClickListener(v -> {
                // Subscribers to String events on the default bus receive this fixed action
                // string, and no column data goes with it.
                EventBus.getDefault().post("action_collect_section");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    public class ColumnArticleItemViewHolder extends RecyclerView.ViewHolder {
        public ColumnArticleItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @BindView(R.id.articleTitleTV)
        public TextView articleTitle_TV;
        @BindView(R.id.articleAuthorAvatarCIV)
        public CircleImageView avatar_CIV;
        @BindView(R.id.articleAuthorITV)
        public TextView authorName_TV;
        @BindView(R.id.articleCountTipsTV)
        public TextView countTips_TV;
        @BindView(R.id.articleImageIV)
        public ImageView image_IV;
        @BindView(R.id.articleLocationNameTV)
        public TextView locationName_TV;
        @BindView(R.id.articlePlayIV)
        public ImageView playIV;
        @BindView(R.id.cell_whole_LL)
        public LinearLayout whole_LL;

        /**
         * Reads the entry again from the adapter's items at position instead of receiving the
         * entity as an argument. It binds nothing when the value is null.
         */
        public void bindArticle(final int position) {
            final ArticleItemEntity article = (ArticleItemEntity) ((CodeValue) itemsOf(ColumnAdapter.this).get(position)).getValue();
            if (article != null) {
                articleTitle_TV.setText(article.getTitle() == null ? "" : article.getTitle());
                // The avatar load is skipped when there is no avatar URL, and the avatar is cleared.
                if (article.getAvatar() != null) {
                    GlideImageLoader.loadDefault(contextForAvatar(ColumnAdapter.this), article.getAvatar(), avatar_CIV);
                } else {
                    avatar_CIV.setImageDrawable(null);
                }
                // The name is set as it comes, unlike the title above, which is guarded against
                // null.
                authorName_TV.setText(article.getName());
                // Fills the two %s slots of a fixed template in order. For example, 120 reads and
                // 8 favourites put 120 in the first slot and 8 in the second.
                countTips_TV.setText(String.format("%s 浏览 · %s喜欢", article.getReadCount(), article.getFavoriteCount()));
                GlideImageLoader.loadDefault(contextForImage(ColumnAdapter.this), article.getImage(), image_IV);
                // The location row is shown only for a non-empty POI name. Otherwise it is set to
                // GONE, so rows without a location take no space.
                if (!TextUtils.isEmpty(article.getPoiName())) {
                    locationName_TV.setText(article.getPoiName());
                    locationName_TV.setVisibility(View.VISIBLE);
                } else {
                    locationName_TV.setVisibility(View.GONE);
                }
                // Type 2 shows the play icon here, and the same test sends the tap to the video
                // detail screen below.
                if (article.getType() == 2) {
                    playIV.setVisibility(View.VISIBLE);
                } else {
                    playIV.setVisibility(View.GONE);
                }
                // The listener captures this bind's article and position. Every bind sets a new
                // listener, so a recycled row opens the article it currently shows.
                whole_LL.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        // Both target screens receive the id under the same "articleId" extra.
                        intent.putExtra("articleId",article.getArticleId());
                        if(article.getType()==2){
                            ContentJumpHelper.launchFromActivityWithIntent(activity, UGCVideoDetailActivity.class,intent);
                        }else {
                            ContentJumpHelper.launchFromActivityWithIntent(activity, ArticleActivity.class,intent);
                        }
                        article.setPosition(position);
                        // Broadcast the opened article together with its list position
                        EventBus.getDefault().post(article);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        }
    }

    /**
     * These helpers only return the adapter's inherited context and items, and the holders call
     * them instead of reading those fields directly.
     */
    private static Context contextForImage(ColumnAdapter adapter) {
        return adapter.context;
    }

    private static Context contextForAvatar(ColumnAdapter adapter) {
        return adapter.context;
    }

    private static List itemsOf(ColumnAdapter adapter) {
        return adapter.items;
    }
}
