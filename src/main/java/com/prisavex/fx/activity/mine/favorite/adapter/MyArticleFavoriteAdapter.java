/*
 * Backs a list of favorited articles in a RecyclerView, inflating one item_my_article_favorite row
 * per position. The row count comes from articles, and a null list gives five rows. bindData
 * styles only the type label, and chooses its text, color and background from the row position
 * alone.
 */
package com.prisavex.fx.activity.mine.favorite.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prisavex.fx.R;
import com.prisavex.fx.activity.life.model.ArticleEntity;

import java.util.List;

/**
 * 我的-- 文章收藏 列表适配器
 */
public class MyArticleFavoriteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<ArticleEntity> articles ;
    public Activity activity;


    @Override
    public int getItemCount() {
        // When articles is null this reports five rows, so positions 0 to 4 are bound: three
        // styled labels followed by two blank ones.
        return articles != null ? articles.size() : 5 ;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_my_article_favorite, parent, false);
        return new MyDetailHolder(view , activity);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only MyDetailHolder.
        MyDetailHolder viewHolder = (MyDetailHolder) holder;
        viewHolder.bindData(position);
    }

    public class MyDetailHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.title_TV)
        public TextView titleTV;
        @BindView(R.id.type_TV)
        public TextView typeTV;
        @BindView(R.id.num_TV)
        public TextView numTV;
        @BindView(R.id.img_IV)
        public ImageView imgIV;

        public MyDetailHolder(View itemView , Activity activity) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindData(final int position) {

            // The label's text, color and background depend on position alone. Positions 0, 1
            // and 2 set them; later positions clear the text and background.
            if (position==0){
                typeTV.setText("星旅人");
                typeTV.setTextColor(Color.parseColor("#8B572A"));
                typeTV.setBackgroundResource(R.drawable.drawable_my_article_favorite_0);
            }else if (position==1){
                typeTV.setText("好物100");
                typeTV.setTextColor(Color.parseColor("#F77A8A"));
                typeTV.setBackgroundResource(R.drawable.drawable_my_article_favorite_1);
            }else if (position==2){
                typeTV.setText("复游会玩");
                typeTV.setTextColor(Color.parseColor("#F5A623"));
                typeTV.setBackgroundResource(R.drawable.drawable_my_article_favorite_2);
            }else {
                typeTV.setText("");
                // Resource id 0 removes the background that a recycled row may have kept from
                // positions 0 to 2.
                typeTV.setBackgroundResource(0);
            }
        }
    }
}
