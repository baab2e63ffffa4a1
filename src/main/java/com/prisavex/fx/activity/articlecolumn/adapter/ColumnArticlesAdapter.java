/*
 * Shows article cards from a plain list of Article objects, each cover square and about half the
 * screen width. The constructor computes one cover size from the screen width, and every holder
 * applies it to its image and card. setArticles swaps in a new list and redraws every row. Binding
 * sets the title, cover and author, and a tap opens the article screen with the article id.
 */
package com.prisavex.fx.activity.articlecolumn.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prisavex.fx.R;
import com.prisavex.fx.activity.articlecolumn.model.Article;
import com.prisavex.fx.activity.life.ui.ArticleActivity;
import com.prisavex.fx.widget.CircleImageView;
import com.prisavex.fx.widget.MTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import unnamed.ContentJumpHelper;
import unnamed.DisplayUtils;
import unnamed.GlideImageLoader;

public class ColumnArticlesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Activity activity;
    /**
     * One params object, built once and set on every holder's cover image. All covers share it, so
     * any change to it affects each of them.
     */
    public RelativeLayout.LayoutParams layoutParams;
    public List<Article> articles = new ArrayList<>();

    public ColumnArticlesAdapter(Activity activity) {
        this.activity = activity;

        layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        WindowManager wm = activity.getWindowManager();
        // Half of the screen width minus 15 dp, in pixels, with height equal to width. If the
        // display is 1080 pixels wide and 15 dp converts to 45 pixels, the side is (1080 - 45) / 2
        // = 517 after integer division.
        layoutParams.width = (wm.getDefaultDisplay().getWidth() - DisplayUtils.dpToPx(15.0F)) / 2;
        layoutParams.height = layoutParams.width;
    }

    /**
     * Keeps the given list without copying it. Passing null makes getItemCount return 0.
     */
    public void setArticles(List<Article> articles) {
        this.articles = articles;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return articles != null ? articles.size() : 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(activity).inflate(R.layout.item_column_article, parent, false);
        // Every row uses the one card layout, so viewType is ignored.
        return new MyDetailHolder(v, activity);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MyDetailHolder h = (MyDetailHolder) holder;
        h.bindArticle(position);
    }

    public class MyDetailHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.columnArticleCard)
        public CardView columnArticleCard;
        @BindView(R.id.columnArticleImgIV)
        public ImageView columnArticleImgIV;
        @BindView(R.id.columnArticleTitleTV)
        public MTextView columnArticleTitleTV;
        @BindView(R.id.columnArticleAuthorAvatarIV)
        public CircleImageView columnArticleAuthorAvatarIV;
        @BindView(R.id.columnArticleAuthorNameIV)
        public TextView columnArticleAuthorNameIV;

        public MyDetailHolder(View itemView, Activity activity) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            columnArticleImgIV.setLayoutParams(layoutParams);

            // This local shadows the adapter field of the same name, which is why the width is
            // read through ColumnArticlesAdapter.this.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.width = ColumnArticlesAdapter.this.layoutParams.width;
            // Sets margins of 2, 3, 1 and 4 dp on the left, right, top and bottom, while the
            // card's width matches the cover's.
            layoutParams.leftMargin = DisplayUtils.dpToPx(2.0F);
            layoutParams.rightMargin = DisplayUtils.dpToPx(3.0F);
            layoutParams.topMargin = DisplayUtils.dpToPx(1.0F);
            layoutParams.bottomMargin = DisplayUtils.dpToPx(4.0F);
            columnArticleCard.setLayoutParams(layoutParams);
        }

        /**
         * Reads the adapter's current articles list, so position must be in range for that list.
         */
        public void bindArticle(final int position) {
            final Article article = articles.get(position);
            columnArticleTitleTV.setText(article.getTitle());
            // Here layoutParams and activity are the adapter's fields, because the constructor's
            // local and parameter are out of scope. The cover is therefore requested at the shared
            // square size.
            GlideImageLoader.loadGifAwareFallback(activity, article.getCoverPicURI(), layoutParams.width, layoutParams.height, 90, columnArticleImgIV);
            // Author name and avatar are set when author info exists, and cleared otherwise.
            if (article.getAuthorInfo() != null) {
                columnArticleAuthorNameIV.setText(article.getAuthorInfo().getAuthorName());
                GlideImageLoader.loadDefault(activity, article.getAuthorInfo().getAvatarURI(), columnArticleAuthorAvatarIV);
            } else {
                columnArticleAuthorNameIV.setText("");
                columnArticleAuthorAvatarIV.setImageDrawable(null);
            }
            // The listener is replaced on every bind, so a recycled card opens the article it
            // currently shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    Intent intent = new Intent();
                    intent.putExtra("articleId",article.getArticleID());
                    ContentJumpHelper.launchFromActivityWithIntent(activity, ArticleActivity.class,intent);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
    }
}
