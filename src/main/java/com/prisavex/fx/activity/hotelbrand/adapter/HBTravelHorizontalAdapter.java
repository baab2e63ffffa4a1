/*
 * Lays out page component beans as a horizontal row of cards, sized so about 3.5 fit across the
 * screen, each with a title, subtitle and cover image, and forwards a tapped card's bean and page
 * component to the listener. Card size and margins are computed once in the constructor from
 * display metrics and dimension resources. Each bind copies those params and adjusts the margins
 * so only the first card is inset on the left. Position 0 inflates a different layout from the
 * rest.
 */
package com.prisavex.fx.activity.hotelbrand.adapter;

import android.content.Context;
import android.util.DisplayMetrics;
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

import com.prisavex.fx.R;
import com.prisavex.fx.activity.hotelbrand.fragment.HBTravelFragment;
import com.prisavex.fx.bean.PageComponentContentBean;
import com.prisavex.fx.widget.MTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import unnamed.GlideImageLoader;

public class HBTravelHorizontalAdapter extends RecyclerView.Adapter<HBTravelHorizontalAdapter.HorizontalViewHolder> {
    /**
     * Never null: a null argument is replaced by an empty list, which getItemCount and the view
     * type check rely on.
     */
    public final List<PageComponentContentBean> beans;
    public final HBTravelFragment.HBTravelInteractionListener listener;
    public Context context;
    public DisplayMetrics metrics;
    public LinearLayout.LayoutParams layoutParams;

    public HBTravelHorizontalAdapter(Context context, List<PageComponentContentBean> beans, HBTravelFragment.HBTravelInteractionListener listener) {
        this.context = context;
        if (beans == null) {
            this.beans = new ArrayList<>();
        } else {
            this.beans = beans;
        }
        // context must be non-null, because its resources supply the display metrics and the
        // margin dimensions.
        this.metrics = context.getResources().getDisplayMetrics();
        this.listener = listener;
        // Width and height are overwritten just below.
        this.layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Width is the screen width divided by 3.5, truncated, so a 1080 px screen gives 308 px.
        // Height keeps a 220:280 ratio, giving 308 * 280 / 220 = 392 px.
        this.layoutParams.width = (int) ((this.metrics.widthPixels) / 3.5D);
        this.layoutParams.height = this.layoutParams.width * 280 / 220;
        this.layoutParams.topMargin = (int) context.getResources().getDimension(R.dimen.fx_dp_4);
        this.layoutParams.bottomMargin = (int) context.getResources().getDimension(R.dimen.fx_dp_4);
        this.layoutParams.rightMargin = (int) context.getResources().getDimension(R.dimen.fx_dp_10);
        this.layoutParams.leftMargin = (int) context.getResources().getDimension(R.dimen.fx_dp_15);
    }

    @Override
    public int getItemCount() {
        return this.beans.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The -1 branch applies only to an empty list; otherwise each position is its own view
        // type.
        return this.beans.isEmpty() ? -1 : position;
    }

    @NonNull
    @Override
    public HorizontalViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only view type 0, which is position 0, inflates fx_hb_travel_horizontal_item_two; every
        // other position uses fx_hb_travel_horizontal_item.
        View view = viewType == 0 ? LayoutInflater.from(parent.getContext()).inflate(R.layout.fx_hb_travel_horizontal_item_two, parent, false) : LayoutInflater.from(parent.getContext()).inflate(R.layout.fx_hb_travel_horizontal_item, parent, false);
        return new HorizontalViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final HorizontalViewHolder horizontalViewHolder, final int i) {
        // The bean is stored on the holder so the click handler can pass it on.
        horizontalViewHolder.bean = this.beans.get(i);
        horizontalViewHolder.title.setText(horizontalViewHolder.bean.getTitle());
        horizontalViewHolder.subtitle.setText(horizontalViewHolder.bean.getSubtitle());
        // Each card gets its own copy of layoutParams, and both margins are set on each bind
        // before setLayoutParams. Only the first card keeps the 15 dp-resource left
        // margin.
        LinearLayout.LayoutParams cardParams = new LinearLayout.LayoutParams(this.layoutParams);
        if (i == 0) {
            cardParams.rightMargin = (int) context.getResources().getDimension(R.dimen.fx_dp_10);
            cardParams.leftMargin = (int) context.getResources().getDimension(R.dimen.fx_dp_15);
        } else {
            cardParams.rightMargin = (int) context.getResources().getDimension(R.dimen.fx_dp_10);
            cardParams.leftMargin = 0;
        }
        horizontalViewHolder.card.setLayoutParams(cardParams);
        GlideImageLoader.loadGifAwareFallback(this.context, horizontalViewHolder.bean.getThemePicUri(), 230, 300, 90, horizontalViewHolder.image);
        // The click handler is replaced on each bind and uses the bean and position captured then.
        // With no listener, only analytics tracking runs.
        horizontalViewHolder.card.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                if (HBTravelHorizontalAdapter.this.listener != null) {
                    HBTravelHorizontalAdapter.this.listener.onComponentSelected2(horizontalViewHolder.bean, beans.get(i).getPageComponent());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }


    public class HorizontalViewHolder extends RecyclerView.ViewHolder {
        public CardView card;
        public PageComponentContentBean bean;
        public ImageView image;
        public TextView subtitle;
        public MTextView title;

        /**
         * Both layouts need these same view ids, since one holder class looks up its views by them
         * in either layout.
         */
        public HorizontalViewHolder(@NonNull View view) {
            super(view);
            this.image = view.findViewById(R.id.hb_life_horizontal_item_cover_image);
            this.subtitle = view.findViewById(R.id.subtitle);
            this.title = view.findViewById(R.id.hb_life_horizontal_item_title);
            this.card = view.findViewById(R.id.card);
            RelativeLayout container = view.findViewById(R.id.hb_travel_horizontal_item_view_rl);
        }
    }
}
