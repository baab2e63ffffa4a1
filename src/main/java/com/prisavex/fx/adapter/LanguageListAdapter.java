/*
 * Shows a list of language names in which at most one row shows a selection mark. The chosen index
 * is kept in selectedPosition and is set either from outside through selectPosition or by tapping
 * a row. Either way the whole list is rebound, so each row compares its own position with that
 * index. A tap also reports the index and the language name to the listener.
 */
package com.prisavex.fx.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prisavex.fx.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import unnamed.OnItemSelectedListener;

public class LanguageListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Activity context;
    public List<String> languages;
    public OnItemSelectedListener listener;
    /**
     * Starts at -1, which matches no row, so no mark shows until a selection is made.
     */
    public int selectedPosition = -1;

    public LanguageListAdapter(Activity context, List<String> languages, OnItemSelectedListener listener) {
        this.context = context;
        this.languages = languages;
        this.listener = listener;
    }

    public void selectPosition(int position){
        this.selectedPosition = position;
        // Rebinding every row is how the previously marked row loses its mark. For example,
        // calling selectPosition(2) after row 0 was chosen hides row 0's mark and shows row 2's.
        notifyDataSetChanged();
    }

    public class MyDetailHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.tv_title)
        public TextView tv_title;
        @BindView(R.id.iv_select)
        public ImageView iv_select;

        public MyDetailHolder(View itemView, Activity context) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        //获取数据
        public void bindData(final int position) {
            tv_title.setText(languages.get(position));
            if (selectedPosition == position) {
                iv_select.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the mark's space, so the row's layout does not
                // shift when the selection changes.
                iv_select.setVisibility(View.INVISIBLE);
            }
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    selectedPosition = position;
                    // Passes the tapped position and the language name at that position to the
                    // listener, which must be set before any tap.
                    listener.onItemSelected(position, 0, languages.get(position), "");
                    notifyDataSetChanged();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return languages != null ? languages.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((MyDetailHolder)holder).bindData(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View convertView	= LayoutInflater.from(context).inflate(R.layout.item_language_list, parent,false);
        return new MyDetailHolder(convertView, context);
    }
}
