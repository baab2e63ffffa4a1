/*
 * A BaseAdapter that shows a list of FunctionItem entries as icon-and-name cells, reusing each
 * recycled view's holder. setData swaps in the list and refreshes the attached view.
 */
package com.prisavex.fx.activity.im.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.prisavex.fx.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class FunctionAdapter extends BaseAdapter{


    private ArrayList<FunctionItem> mDdata = new ArrayList<>();
    /**
     * Held weakly so the adapter does not keep the context alive. Once the context is collected,
     * get() returns null for inflation.
     */
    private WeakReference<Context> mContext;


    public FunctionAdapter(Context context) {
        mContext = new WeakReference<>(context);
    }

    public void setData(ArrayList<FunctionItem> dadta) {
        // The caller's list is stored as given, so later changes to that list show up at the next
        // refresh.
        this.mDdata = dadta;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mDdata.size();
    }

    @Override
    public Object getItem(int i) {
        return mDdata.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The item id is just the position, so ids are not stable across setData calls.
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        if (convertView == null){
            holder = new ViewHolder();
            convertView = View.inflate(mContext.get(), R.layout.cs_layout_item_app,null);
            holder.iv_icon = convertView.findViewById(R.id.iv_icon);
            holder.tv_name = convertView.findViewById(R.id.tv_name);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        FunctionItem item = mDdata.get(i);
        // A null item leaves a recycled view showing the icon and name of whatever it displayed
        // last.
        if(item != null){
            holder.iv_icon.setBackgroundResource(item.getIcon());
            holder.tv_name.setText(item.getFuncName());
        }
        return convertView;
    }

    class ViewHolder {
        public ImageView iv_icon;
        public TextView  tv_name;
    }


}
