/*
 * Shows the cards of one type 1 life section in a horizontal list, each card with a cover image,
 * title, description, optional author and a play icon for video entries. The cover size is
 * computed once in the constructor from the screen width and shared by every holder. Tapping a
 * card opens either a video detail page or an article. The adapter then marks the entity with its
 * position and module name and posts it on the default EventBus.
 */
package com.prisavex.fx.activity.hotel.adapter;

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

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prisavex.fx.R;
import com.prisavex.fx.activity.hotel.model.PoiLifeChildEntity;
import com.prisavex.fx.activity.life.ui.ArticleActivity;
import com.prisavex.fx.activity.ugc.video.UGCVideoDetailActivity;
import com.prisavex.fx.widget.CircleImageView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import unnamed.ContentJumpHelper;
import unnamed.DisplayUtils;
import unnamed.GlideImageLoader;
import com.prisavex.fx.util.ViewUtil;

public class HotelLifeOneAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Activity activity;
    /**
     * Starts as an empty list; setItems can replace it with null, which getItemCount treats as
     * zero cards.
     */
    public List<PoiLifeChildEntity> items = new ArrayList<>();
    /**
     * One params object shared by every holder's cover image, so all covers get the same size.
     */
    public RelativeLayout.LayoutParams layoutParams;
    public String poiModuleName;
    public WindowManager windowManager;
    public HotelLifeOneAdapter(Activity activity, String poiModuleName) {
        this.activity = activity;
        this.poiModuleName = poiModuleName;
        this.layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        windowManager = activity.getWindowManager();
        // Cover width is the display width divided by 1.6 and truncated, and height keeps a
        // 480:320 ratio in integer math; for a 1080 px screen, width is 675 and height is
        // 675*320/480 = 450.
        layoutParams.width = (int) (windowManager.getDefaultDisplay().getWidth()/1.6);
        layoutParams.height = layoutParams.width*320/480;

    }



    /**
     * Replaces the list and redraws all cards; the list is used as given.
     */
    public void setItems(List<PoiLifeChildEntity> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return (items != null) ? items.size() : 0;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyDetailHolder myDetailHolder = (MyDetailHolder) holder;
        myDetailHolder.bindItem(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_hotel_life_one, parent, false);
        return new MyDetailHolder(view, activity);
    }

    public class MyDetailHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.hotel_life_child_card)
        public CardView hotelLifeChildCard;
        @BindView(R.id.hotel_life_child_img_iv)
        public ImageView hotelLifeChildImgIV;
        @BindView(R.id.hotel_life_child_play_iv)
        public ImageView hotelLifeChildPlayIV;
        @BindView(R.id.hotel_life_author_avatar_iv)
        public CircleImageView hotelLifeAuthorAvatarIV;
        @BindView(R.id.hotel_life_author_name_iv)
        public TextView hotelLifeAuthorNameIV;
        @BindView(R.id.hotel_life_child_title_tv)
        public TextView hotelLifeChildTitleTV;
        @BindView(R.id.hotel_life_child_desc_tv)
        public TextView hotelLifeChildDescTV;


        public MyDetailHolder(View itemView, Activity activity) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The cover takes the shared size, and the card below is sized to the same width.
            hotelLifeChildImgIV.setLayoutParams(layoutParams);
            // Card margins are given in dp and converted to pixels so the spacing follows screen
            // density.
            LinearLayout.LayoutParams parentLayParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            parentLayParams.width = layoutParams.width;
            parentLayParams.leftMargin=DisplayUtils.dpToPx(3.0F);
            parentLayParams.rightMargin=DisplayUtils.dpToPx(4.0F);
            parentLayParams.topMargin=DisplayUtils.dpToPx(1.0F);
            parentLayParams.bottomMargin=DisplayUtils.dpToPx(10.0F);
            hotelLifeChildCard.setLayoutParams(parentLayParams);
        }

        public void bindItem(int position) {
            PoiLifeChildEntity item = items.get(position);
            hotelLifeChildTitleTV.setText(item.getTitle());
            ViewUtil.Companion.setTextStrokeWidth(hotelLifeChildTitleTV, 1.5f);
            hotelLifeChildDescTV.setText(item.getDescription());
            // Requests the cover at the computed card size, so the loaded image matches the view's
            // dimensions.
            GlideImageLoader.loadGifAwareFallback(activity, item.getCoverPicUri(), layoutParams.width, layoutParams.height, 90, hotelLifeChildImgIV);
            // Without an author, the name and avatar views are not touched on this bind.
            if (item.getAuthorBean() != null) {
                hotelLifeAuthorNameIV.setText(item.getAuthorBean().getAuthorName());
                GlideImageLoader.loadDefault(activity, item.getAuthorBean().getAvatarUri(), hotelLifeAuthorAvatarIV);
            }
            // Type 2 marks a video entry; only those cards show the play icon, and the click below
            // branches on the same test.
            if (item.getType()==2){
                hotelLifeChildPlayIV.setVisibility(View.VISIBLE);
            }else{
                hotelLifeChildPlayIV.setVisibility(View.GONE);
            }
            // A new listener is set on each bind, capturing this item and position and replacing
            // the one from any earlier bind of a recycled holder.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.putExtra("articleId", item.getArticleId());
                    intent.putExtra("poiModuleName", poiModuleName);
                    if (item.getType()==2){
                        // Only the video route adds videoHasMore; both routes carry the article id
                        // and the module name.
                        intent.putExtra("videoHasMore",true);
                        ContentJumpHelper.launchFromActivityWithIntent(activity, UGCVideoDetailActivity.class,intent);
                    }else {
                        ContentJumpHelper.launchFromActivityWithIntent(activity, ArticleActivity.class,intent);
                    }
                    // Mutates the shared entity before posting it, so subscribers receive the
                    // card's position and section name along with the entity.
                    item.setPosition(position);
                    item.setPoiModuleName(poiModuleName);
                    org.greenrobot.eventbus.EventBus.getDefault().post(item);
                    // Reports the click view to the Sensors Data analytics SDK after the
                    // navigation and event post.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

}
