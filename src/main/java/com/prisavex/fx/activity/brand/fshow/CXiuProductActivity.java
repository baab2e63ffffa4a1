/*
 * Shows a list of products passed in through the launching Intent, inside a pull-to-refresh
 * RecyclerView. onCreate sets the layout, binds the views with ButterKnife and then calls
 * initViews. initViews reads the "products" and "title" extras and gives the list, with image
 * layout params sized from the screen width, to the adapter. Pulling to refresh empties the list
 * and fetches nothing new. The right title button opens search.
 */
package com.prisavex.fx.activity.brand.fshow;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prisavex.fx.R;
import com.prisavex.fx.activity.brand.fshow.adapter.CXiuProductMoreAdapter;
import com.prisavex.fx.activity.brand.fshow.model.FunXiuDataEntity;
import com.prisavex.fx.activity.home.search.ui.SearchActivity;
import com.prisavex.fx.base.BaseActivity;
import com.prisavex.fx.widget.ObservableScrollView;

import java.util.ArrayList;
import java.util.List;

@TargetApi(Build.VERSION_CODES.KITKAT)
public class CXiuProductActivity extends BaseActivity
        implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.refresh_layout)
    public SwipeRefreshLayout refresh_layout;//下拉刷新控件
    @BindView(R.id.recycle)
    public RecyclerView recycle;
    @BindView(R.id.ll_no_more)
    public LinearLayout ll_no_more;
    @BindView(R.id.ll_null)
    public LinearLayout ll_null;
    @BindView(R.id.my_sv)
    public ObservableScrollView my_sv;

    /**
     * Replaced in initViews by the "products" extra, which is null when the extra is missing, so
     * clearProducts and onDestroy check for null before clearing.
     */
    public List<FunXiuDataEntity.ComponentsBean.ProductsBean> products = new ArrayList<>();
    public CXiuProductMoreAdapter adapter;

    public String title = "";

    /**
     * Stops the spinner first, so it stops even when the list is null, then empties the list and
     * tells the adapter to redraw; no data is requested again.
     */
    private void clearProducts() {
        refresh_layout.setRefreshing(false);
        if (products != null) {
            products.clear();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onRefresh() {
        // Posting runs clearProducts later from the view's message queue instead of inside the
        // refresh callback.
        refresh_layout.post(this::clearProducts);
    }

    @Override
    public void onShareAction() {
        super.onShareAction();
        startActivityClass(SearchActivity.class);
    }

    public void initViews() {
        //图片宽度占满屏幕，高宽比为 300:710
        WindowManager wm = this.getWindowManager();
        RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        int width = wm.getDefaultDisplay().getWidth();
        // Integer math with the multiply done first, so precision is kept until the single
        // division: a width of 1080 gives 324000 / 710 = 456.
        int height = 300 * width / 710;
        param.width = width;
        param.height = height;

        refresh_layout.setOnRefreshListener(this);
        //设置刷新控件颜色
        refresh_layout.setColorSchemeResources(R.color.green);
        // Unchecked cast: the extra must be a serializable list of ProductsBean, or a
        // ClassCastException is thrown here.
        products = (List<FunXiuDataEntity.ComponentsBean.ProductsBean>) getIntent().getSerializableExtra("products");
        title = getIntent().getStringExtra("title");
        // Replaces the "产品列表" title set in onCreate with the extra's value, which is null if the
        // extra is missing.
        setTitleText(title);
        recycle.setHasFixedSize(true);
        recycle.setNestedScrollingEnabled(false);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        recycle.setLayoutManager(mLinearLayoutManager);
        adapter = new CXiuProductMoreAdapter(this, products, param);
        recycle.setAdapter(adapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_cxiu_product);
        // Must run before initViews, which uses the bound fields; unbound fields would be null
        // there.
        ButterKnife.bind(this);
        //设置标题名称
        setTitleText("产品列表");
        setRightButtonBackground(R.drawable.icon_search_cxiu);
        initViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (products != null) {
            products.clear();
        }
    }
}
