/*
 * Lists countries grouped under a letter: each outer row shows the group's letter and embeds its
 * own list of that group's countries. Binding a row builds a new vertical layout manager and a new
 * CountryChildAdapter over the group's countries. It hands down this adapter's listener, so a tap
 * in any nested list reaches one callback.
 */
package com.prisavex.fx.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prisavex.fx.R;
import com.prisavex.fx.bean.CountryBean;

import java.util.List;

public class CountryListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    public Activity context;
    /**
     * The outer row count is this list's size, or zero when it is null; each group's countries are
     * counted by that group's own nested adapter.
     */
    public List<CountryBean> groups;
    public CountryChildAdapter.OnCountrySelectedListener listener;


    public CountryListAdapter(Activity context, List<CountryBean> groups, CountryChildAdapter.OnCountrySelectedListener listener) {
        this.context = context;
        this.groups = groups;
        this.listener = listener;
    }

    public class MyDetailHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.tv_title)
        public TextView tv_title;
        @BindView(R.id.recycle)
        public RecyclerView recycle;

        public MyDetailHolder(View itemView, Activity context) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        //获取数据
        public void bindData(final int groupPosition) {
            CountryBean countryBean = groups.get(groupPosition);
            tv_title.setText(countryBean.getLetter());
            // A recycled outer row gets a new layout manager and adapter on every bind, so it
            // never keeps showing the countries of the group it held before.
            LinearLayoutManager linearLayoutManager  = new LinearLayoutManager(context);
            recycle.setLayoutManager(linearLayoutManager);
            CountryChildAdapter adapter = new CountryChildAdapter(context, countryBean.getCountries(), listener);
            recycle.setAdapter(adapter);
        }

    }

    @Override
    public int getItemCount() {
        return groups != null ? groups.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((MyDetailHolder)holder).bindData(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View convertView	= LayoutInflater.from(context).inflate(R.layout.item_country_list, parent,false);
        return new MyDetailHolder(convertView, context);
    }
}
