/*
 * Shows a list of PoiLifeChildEntity cards, each with a cover image, tag, title, description and a
 * play icon for videos, and opens a detail screen when a card is tapped. The constructor sizes one
 * image LayoutParams from the screen width, and every holder shares it. setEntities supplies the
 * data, onCreateViewHolder inflates a row into a MyDetailHolder, and onBindViewHolder hands the
 * position to that holder's bindData. A tap launches a video or an article activity depending on
 * the entity type, stores the row position on the entity and posts the entity on the default
 * EventBus.
 */
package com.prisavex.fx.activity.hotel.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.prisavex.fx.activity.hotel.model.PoiLifeChildEntity;
import com.prisavex.fx.activity.life.ui.ArticleActivity;
import com.prisavex.fx.activity.ugc.video.UGCVideoDetailActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import unnamed.ContentJumpHelper;
import unnamed.GlideImageLoader;
import com.prisavex.fx.util.ViewUtil;
import unnamed.DisplayUtils;

public class HotelLifeThreeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * One instance is set on every holder's image view and also gives the card width and the image
     * load size, so changing it after holders exist affects all rows.
     */
    public RelativeLayout.LayoutParams imageParams;//image
    /**
     * Starts empty; setEntities may replace it with null, which getItemCount treats as zero rows.
     */
    public List<PoiLifeChildEntity> entities = new ArrayList<>();
    public Activity activity;
    /**
     * Sent to each opened screen as the "poiModuleName" extra.
     */
    public String poiModuleName;


    public HotelLifeThreeAdapter(Activity activity, String poiModuleName) {
        this.activity = activity;
        this.poiModuleName = poiModuleName;
        imageParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        double screenWidth = activity.getWindowManager()
                .getDefaultDisplay().getWidth();
        // Image is 1/1.6 of the screen width with a 480:320 ratio; for example a 1080 px screen
        // gives 1080 / 1.6 = 675 px wide and 675 * 320 / 480 = 450 px high in integer math.
        imageParams.width = (int) (screenWidth / 1.6);
        imageParams.height = imageParams.width * 320 / 480;

    }


    /**
     * Keeps the caller's list reference rather than copying it, then rebinds every visible row.
     */
    public void setEntities(List<PoiLifeChildEntity> entities) {
        this.entities = entities;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return entities != null ? entities.size() : 0;
    }

    /**
     * The cast holds because onCreateViewHolder returns only MyDetailHolder, whatever the
     * viewType.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((MyDetailHolder) holder).bindData(position);
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent so its layout params resolve, but not attached, since
        // RecyclerView attaches the view itself.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_hotel_life_child_three, parent, false);
        return new MyDetailHolder(view, activity);
    }

    /**
     * Inner rather than static so it reads the adapter's entities, imageParams, activity and
     * poiModuleName directly.
     */
    public class MyDetailHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.hotel_life_child_card)
        public CardView hotelLifeChildCard;
        @BindView(R.id.hotel_life_child_img_iv)
        public ImageView hotelLifeChildImgIV;
        @BindView(R.id.hotel_life_tag_tv)
        public TextView hotelLifeTagTV;
        @BindView(R.id.hotel_life_child_title_tv)
        public TextView hotelLifeChildTitleTV;
        @BindView(R.id.hotel_life_child_desc_tv)
        public TextView hotelLifeChildDescTV;
        @BindView(R.id.hotel_life_child_play_iv)
        public ImageView hotelLifeChildPlayIV;

        public MyDetailHolder(View view, Activity activity) {
            super(view);
            ButterKnife.bind(this, view);
            hotelLifeChildImgIV.setLayoutParams(imageParams);
            // Card width follows the image width, with margins of 3, 4, 1 and 10 dp on the left,
            // right, top and bottom.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            layoutParams.width = imageParams.width;
            layoutParams.leftMargin = DisplayUtils.dpToPx(3);
            layoutParams.rightMargin = DisplayUtils.dpToPx(4);
            layoutParams.topMargin = DisplayUtils.dpToPx(1);
            layoutParams.bottomMargin = DisplayUtils.dpToPx(10);
            hotelLifeChildCard.setLayoutParams(layoutParams);

        }

        /**
         * Reads entities at position, so position must be below getItemCount.
         */
        void bindData(final int position) {
            PoiLifeChildEntity entity = entities.get(position);
            hotelLifeChildTitleTV.setText(entity.getTitle());
            ViewUtil.Companion.setTextStrokeWidth(hotelLifeChildTitleTV, 1.5f);
            hotelLifeChildDescTV.setText(entity.getDescription());
            hotelLifeTagTV.setText(entity.getColumnName());
            // Requests the cover at the shared image width and height; the value 90 is passed to
            // the loader unchanged.
            GlideImageLoader.loadGifAwareFallback(activity, entity.getCoverPicUri(), imageParams.width
                    , imageParams.height, 90, hotelLifeChildImgIV);

            // Type 2 marks video content: the play icon shows and a tap opens the video screen;
            // every other type is treated as an article.
            if (entity.getType() == 2) {
                hotelLifeChildPlayIV.setVisibility(View.VISIBLE);
            } else {
                hotelLifeChildPlayIV.setVisibility(View.GONE);
            }

            // The listener is replaced on each bind and captures this bind's entity and position.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.putExtra("articleId", entity.getArticleId());
                    intent.putExtra("poiModuleName", poiModuleName);
                    if (entity.getType() == 2) {
                        intent.putExtra("videoHasMore", true);
                        ContentJumpHelper.launchFromActivityWithIntent(activity, UGCVideoDetailActivity.class, intent);
                    } else {
                        ContentJumpHelper.launchFromActivityWithIntent(activity, ArticleActivity.class, intent);
                    }
                    // The position is stored before posting, so EventBus subscribers receive the
                    // tapped row's index along with the entity.
                    entity.setPosition(position);
                    EventBus.getDefault().post(entity);
                    // Reports the click to Sensors Data analytics.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

        }

    }
}
