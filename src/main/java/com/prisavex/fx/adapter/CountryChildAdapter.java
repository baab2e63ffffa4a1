/*
 * Shows one letter group's countries as rows with a name and a dialling code, and passes the
 * tapped row's country to a listener supplied by the creator. RecyclerView asks for rows through
 * onCreateViewHolder, which inflates the row layout. It then calls onBindViewHolder, which fills
 * the row from the list entry at that position. The list and listener are read on every bind and
 * click, so replacing them affects only rows bound afterwards.
 */
package com.prisavex.fx.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prisavex.fx.R;
import com.prisavex.fx.bean.CountryBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class CountryChildAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    public Activity context;
    /**
     * A null list shows no rows, because getItemCount then reports zero.
     */
    public List<CountryBean.CountriesBean> countries;
    public OnCountrySelectedListener listener;

    public CountryChildAdapter(Activity context, List<CountryBean.CountriesBean> countries, OnCountrySelectedListener listener) {
        this.context = context;
        this.countries = countries;
        this.listener = listener;
    }

    public class MyDetailHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.tv_name)
        public TextView tv_name;
        @BindView(R.id.tv_code)
        public TextView tv_code;
        @BindView(R.id.ll_item)
        public LinearLayout ll_item;

        public MyDetailHolder(View itemView, Activity context) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        //获取数据
        public void bindData(final int position) {
            final CountryBean.CountriesBean countriesBean = countries.get(position);
            tv_name.setText(countriesBean.getCountryName());
            // Drops the first two characters of the stored number and adds a plus sign, so "0044"
            // is shown as "+44". A number shorter than two characters makes substring throw.
            tv_code.setText("+"+countriesBean.getCountryNum().substring(2, countriesBean.getCountryNum().length()));
            // The click handler is replaced on each bind, so a recycled row reports the country it
            // now shows, not the one it showed before.
            ll_item.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // The listener must be non-null here; the analytics call that follows records
                    // the click.
                    listener.onCountrySelected(countriesBean);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

    }

    public interface OnCountrySelectedListener {
        void onCountrySelected(CountryBean.CountriesBean item);
    }

    @Override
    public int getItemCount() {
        return countries != null ? countries.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((MyDetailHolder)holder).bindData(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View convertView	= LayoutInflater.from(context).inflate(R.layout.item_country_child, parent,false);
        return new MyDetailHolder(convertView, context);
    }
}
