/*
 * Shows up to 24 hotel facilities as name labels and sets each label's minimum width to one third,
 * two thirds or all of the content width, depending on how long the name is. The widths are worked
 * out once in the constructor from the screen width, and each holder reads them when it binds a
 * row. The minimum width is set only when the row's layout params come from a
 * FlexboxLayoutManager.
 */
package com.prisavex.fx.activity.hotel.detail.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.prisavex.fx.R;
import com.prisavex.fx.activity.hotel.detail.model.res.FacilitylistEntity;

import java.util.ArrayList;
import java.util.List;

import unnamed.DisplayUtils;

public class HotelFacilitiesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<FacilitylistEntity> facilities;
    public Context context;
    public final int contentWidth;
    public final int horizontalPadding;
    public final int itemWidth;

    /**
     * The field starts null, so a new list is always made and the caller's items are copied into
     * it. Later edits to the caller's list do not show up here.
     */
    public HotelFacilitiesAdapter(Context context, List<FacilitylistEntity> facilities) {
        this.context = context;
        contentWidth =  DisplayUtils.getScreenWidth()-DisplayUtils.dpToPx(28.0F);
        horizontalPadding = DisplayUtils.dpToPx(21.0F);
        itemWidth = contentWidth/3;
        final int itemWidth2 = contentWidth/2;
        if (this.facilities == null) {
            this.facilities = new ArrayList<>();
        }
        if (facilities != null) {
            this.facilities.addAll(facilities);
        }
    }

    /**
     * The count never exceeds 24, so onBindViewHolder is never asked for a position past index 23,
     * even when the list is longer.
     */
    @Override
    public int getItemCount() {
        return facilities != null ? Math.min(facilities.size(), 24) : 0;   //限制24项
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((MyDetailHolder) holder).bindEntity(position, facilities.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_hotel_facilities, parent, false);
        return new MyDetailHolder(view);
    }

    public class MyDetailHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.life_title)
        public TextView lifeTitleTV;
        @BindView(R.id.list_item_layout)
        public ViewGroup listItemLayout;

        public MyDetailHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Tests whether the name fits in one third of the width less the padding. For example, a
         * contentWidth of 990 gives an itemWidth of 330, and a padding of 63 leaves 267 pixels. A
         * name cut short at that width gets a minimum width of 660, and any other name gets 330.
         * An empty ellipsize result counts as fitting.
         */
        public void bindEntity(int position, FacilitylistEntity entity) {
            lifeTitleTV.setText(entity.getName());
            ViewGroup.LayoutParams params = listItemLayout.getLayoutParams();
            if(!TextUtils.isEmpty(entity.getName())){
                CharSequence ellipsized = TextUtils.ellipsize(entity.getName(),
                        lifeTitleTV.getPaint(),
                        itemWidth-horizontalPadding,
                        lifeTitleTV.getEllipsize());
                boolean ellipsize = !TextUtils.isEmpty(ellipsized.toString()) && !TextUtils.equals(ellipsized.toString(), entity.getName());
                if(params instanceof FlexboxLayoutManager.LayoutParams){
                    ((FlexboxLayoutManager.LayoutParams) listItemLayout.getLayoutParams()).setMinWidth(!ellipsize?itemWidth:itemWidth*2);
                }
            }else{
                // A blank name makes the row take the whole content width.
                if(params instanceof FlexboxLayoutManager.LayoutParams){
                    ((FlexboxLayoutManager.LayoutParams) listItemLayout.getLayoutParams()).setMinWidth(contentWidth);
                }
            }
        }
    }
}
