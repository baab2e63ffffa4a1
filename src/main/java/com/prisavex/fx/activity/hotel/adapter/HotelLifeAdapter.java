/*
 * Lists hotel "life" sections: each row shows a title and a horizontal nested list whose adapter
 * is picked from the section's type. setItems replaces the list and refreshes everything. Each
 * bind builds a new layout manager and a new child adapter (HotelLifeOneAdapter,
 * HotelLifeTwoAdapter or HotelLifeThreeAdapter for types 1, 2 and 3), passing the section title as
 * the child's module name. The holder is an inner class, so it reads the adapter's current items
 * and activity directly.
 */
package com.prisavex.fx.activity.hotel.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prisavex.fx.R;
import com.prisavex.fx.activity.hotel.model.PoiHotelLifeEntity;

import java.util.List;

import com.prisavex.fx.util.ViewUtil;

public class HotelLifeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Used to inflate rows and handed to every child adapter and layout manager.
     */
    public Activity activity;
    public List<PoiHotelLifeEntity> items;

    public HotelLifeAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setItems(List<PoiHotelLifeEntity> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so setItems(null) empties the view.
        return (items != null) ? items.size() : 0;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever builds MyDetailHolder, whatever the
        // view type.
        MyDetailHolder myDetailHolder = (MyDetailHolder) holder;
        myDetailHolder.bindItem(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against parent without attaching, so the row gets the parent's layout params
        // while RecyclerView does the attaching itself.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_hotel_life, parent, false);
        return new MyDetailHolder(view, activity);
    }



    public class MyDetailHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.life_title_tv)
        public TextView lifeTitleTV;
        @BindView(R.id.item_life_child_rcv)
        public RecyclerView lifeChildRcv;

        public MyDetailHolder(View itemView, Activity activity) {
            super(itemView);
            // Fills the @BindView fields through the generated binding, which throws if either id
            // is missing.
            ButterKnife.bind(this, itemView);

        }

        public void bindItem(int position) {
            PoiHotelLifeEntity item = items.get(position);
            lifeTitleTV.setText(item.getPoiTitle());
            ViewUtil.Companion.setTextStrokeWidth(lifeTitleTV, 1.5f);
            // A fresh horizontal manager on every bind replaces whatever a recycled holder had
            // before.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity,LinearLayoutManager.HORIZONTAL,false);
            lifeChildRcv.setLayoutManager(linearLayoutManager);
            // Any type other than 1, 2 or 3 sets no adapter here.
            switch (item.getType()) {
                case 1:
                    HotelLifeOneAdapter lifeOneAdapter = new HotelLifeOneAdapter(activity, item.getPoiTitle());
                    lifeOneAdapter.setItems(item.getLifeEntities());
                    lifeChildRcv.setAdapter(lifeOneAdapter);
                    break;
                case 2:
                    HotelLifeTwoAdapter lifeTwoAdapter = new HotelLifeTwoAdapter(activity, item.getPoiTitle());
                    lifeTwoAdapter.setEntities(item.getLifeEntities());
                    lifeChildRcv.setAdapter(lifeTwoAdapter);
                    break;
                case 3:
                    HotelLifeThreeAdapter lifeThreeAdapter = new HotelLifeThreeAdapter(activity, item.getPoiTitle());
                    lifeThreeAdapter.setEntities(item.getLifeEntities());
                    lifeChildRcv.setAdapter(lifeThreeAdapter);
                    break;
            }
        }
    }

}
