/*
 * Loads a list of components through a presenter and shows them in a RecyclerView, with a top bar
 * whose background fades from transparent to white as the list scrolls. onCreate binds the views,
 * then init wires the refresh layout, list, adapter and presenter and starts the first load.
 * loadData checks the network, shows a progress dialog and asks the presenter for data. The result
 * comes back through onLoadMiniData, which hands the first entity's components to the adapter.
 * Pull-to-refresh, the retry button and reloadContent all go through the same loadData path.
 */
package com.prisavex.fx.activity.brand.miniversity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prisavex.fx.R;
import com.prisavex.fx.activity.brand.miniversity.adapter.MiniDataAdapter;
import com.prisavex.fx.activity.brand.miniversity.model.MiniDataEntity;
import com.prisavex.fx.activity.brand.miniversity.presenter.IMiniProcenter;
import com.prisavex.fx.activity.brand.miniversity.presenter.MiniProcenter;
import com.prisavex.fx.activity.brand.miniversity.ui.IMiniView;
import com.prisavex.fx.base.BaseActivity;
import com.prisavex.fx.widget.SwipeRefreshLayoutCompat;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

import unnamed.AnalyticsTracker;
import unnamed.AppUtils;
import com.prisavex.fx.util.sensors.SensorsUtils;
import unnamed.NetworkUtils;
import unnamed.ToastUtils;

public class MiniActivity extends BaseActivity implements IMiniView, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.refresh_layout)
    public SwipeRefreshLayoutCompat refresh_layout;
    @BindView(R.id.home_RCV)
    public RecyclerView home_RCV;
    @BindView(R.id.miniBack_IV)
    public ImageView miniBack_IV;
    @BindView(R.id.miniTitle_TV)
    public TextView miniTitle_TV;
    @BindView(R.id.ll_net_error)
    public LinearLayout ll_net_error;
    @BindView(R.id.ll_top)
    public LinearLayout ll_top;
    @BindView(R.id.loading_ll)
    public LinearLayout loadingContainer_LL;

    public Context context;
    public AppCompatActivity activity;
    public MiniDataAdapter adapter;
    /**
     * Scroll distance in pixels over which the top bar fades in.
     */
    public int scrollThreshold = 55;
    public IMiniProcenter presenter;
    /**
     * Running sum of vertical scroll deltas, used as the list's scroll offset.
     */
    public int scrollY = 0;
    /**
     * Set from the "name" intent extra and shown in the top bar once the list has scrolled.
     */
    public String title = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_mini);
        hideTitleBar();
        // Binding must happen before init, which uses the bound views.
        ButterKnife.bind(this);
        context = this;
        activity = this;
        AnalyticsTracker.create(this).trackEvent("A114");
        init();
    }

    public final void init() {
        refresh_layout.setOnRefreshListener(this);
        refresh_layout.setColorSchemeResources(R.color.global_primary_color);
        title = getIntent().getStringExtra("name");
        // Pushes the top bar's content below the status bar.
        ll_top.setPadding(0, AppUtils.getStatusBarHeight(this), 0, 0);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        home_RCV.setLayoutManager(layoutManager);
        home_RCV.addOnScrollListener(scrollListener);
        adapter = new MiniDataAdapter(activity);
        home_RCV.setAdapter(adapter);
        // Must be created before loadData(), which calls presenter.doLoadMiniData.
        presenter = new MiniProcenter(this);
        loadData();
        trackMiniversityView();
    }

    public final void trackMiniversityView() {
        try {
            JSONObject properties = new JSONObject();
            SensorsUtils.trackAppClick("MiniversityView_TCAPP", properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void reloadContent() {
        super.reloadContent();
        loadData();
    }

    @OnClick({R.id.retry_tv, R.id.mini_back_ll})
    @SensorsDataInstrumented
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mini_back_ll:
                this.finish();
                break;
            case R.id.retry_tv:
                loadData();
                break;
            default:
                break;
        }
        // Runs after the switch, so the click is recorded even when it finishes the activity.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void refreshData() {
        // Stops the swipe spinner straight away; loadData shows its own progress dialog instead.
        refresh_layout.setRefreshing(false);
        loadData();
    }

    @Override
    public void onRefresh() {
        // Posting defers the reload to a later pass of the view's message queue instead of running
        // it inside the refresh callback.
        refresh_layout.post(this::refreshData);
    }

    public void loadData() {
        // With no network, only a toast and the error layout are shown; no progress dialog is
        // opened and the presenter is not called.
        if (!NetworkUtils.isNetworkAvailable(context)) {
            ToastUtils.show(context, "当前网络不可用,请检查你的网络设置");
            ll_net_error.setVisibility(View.VISIBLE);
            return;
        } else {
            ll_net_error.setVisibility(View.GONE);
        }
        showProgressDialog();
        HashMap<String, Object> mapParam = new HashMap<>();
        // The request carries no parameters.
        presenter.doLoadMiniData(mapParam);
    }

    @Override
    public void onLoadMiniData(List<MiniDataEntity> list) {
        hideProgressDialog();
        // Only the first entity is used; an empty or null list leaves the adapter's current
        // content as it is.
        if (list != null && list.size() > 0) {
            MiniDataEntity minideEntity = list.get(0);
            List<MiniDataEntity.ComponentsBean> components = minideEntity.getComponents();
            if (components != null) {
                adapter.setComponents(components);
            }
        }

    }

    public RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // dy is positive when scrolling down, so scrollY tracks how far the list has moved
            // from its top.
            scrollY += dy;
            if (scrollY <= 0) {
                ll_top.setBackgroundColor(Color.argb(0, 37, 162, 248));
                miniBack_IV.setImageResource(R.mipmap.ic_arrow_white);
                miniTitle_TV.setText("");
            } else if (scrollY > 0 && scrollY <= scrollThreshold) {
                // Alpha grows linearly with scroll, e.g. scrollY 22 gives 22 / 55 = 0.4 and an
                // alpha of 102.
                float scale = (float) scrollY / scrollThreshold;
                float alpha = 255 * scale;
                ll_top.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
                miniBack_IV.setImageResource(R.mipmap.ic_arrow_black);
                miniTitle_TV.setText(title);
            } else if (scrollY > 400) {
                ll_top.setBackgroundColor(Color.argb(255, 255, 255, 255));
                miniBack_IV.setImageResource(R.mipmap.ic_arrow_black);
                miniTitle_TV.setText(title);
            } else {
                ll_top.setBackgroundColor(Color.argb(255, 255, 255, 255));
                miniBack_IV.setImageResource(R.mipmap.ic_arrow_black);
                miniTitle_TV.setText(title);
            }
        }
    };

    @Override
    public void dismissProgressDialog() {
        hideProgressDialog();
    }

    @Override
    public Context getViewRealContext() {
        return this;
    }
}
