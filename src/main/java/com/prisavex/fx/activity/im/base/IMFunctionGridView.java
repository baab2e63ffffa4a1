package com.prisavex.fx.activity.im.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.RelativeLayout;

import com.prisavex.fx.R;

import java.util.ArrayList;

/**
 * A RelativeLayout that inflates its function grid layout into itself and attaches a
 * FunctionAdapter to the grid on creation. Callers fill the grid with init and can reach the
 * GridView to attach listeners.
 */
public class IMFunctionGridView extends RelativeLayout {


    protected View view;

    private GridView gv_apps;


    private FunctionAdapter adapter;

    public IMFunctionGridView(Context context) {
        this(context, null);
    }


    public IMFunctionGridView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Passing this as the root attaches the inflated layout as a child, so view is this layout
        // itself.
        view = LayoutInflater.from(context).inflate(R.layout.cs_layout_function_item,this);
        gv_apps = view.findViewById(R.id.gv_apps);

        adapter = new FunctionAdapter(context);
        gv_apps.setAdapter(adapter);
    }

    //初始化布局数据
    public void init(ArrayList<FunctionItem> list){
        // Replaces the adapter's data and refreshes the grid. The list is passed through
        // unchanged.
        adapter.setData(list);
    }


    /**
     * Exposes the inner grid so callers can, for example, set item click listeners.
     */
    public GridView getGv_apps() {
        return gv_apps;
    }
}
