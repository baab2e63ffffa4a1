/*
 * Shows the user's point balance and a three-column grid of QualitySortEntity items, and wires a
 * button that calls App.instance.checkUser(). ButterKnife fills the annotated view fields in the
 * constructor, so bindPoints can only use them after that. Each bindPoints call reads the account
 * from AccountController and the token from App again, and builds a new layout manager, adapter
 * and click listener.
 */
package com.prisavex.fx.activity.quality.adapter.qualityholder;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prisavex.fx.R;
import com.prisavex.fx.activity.quality.adapter.QualityUsePointsAdapter;
import com.prisavex.fx.activity.quality.model.QualitySortEntity;
import com.prisavex.fx.app.App;
import com.prisavex.fx.base.AccountController;
import com.prisavex.fx.bean.UserBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class QualityUsePointsViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.usePoints_title_tv)
    public TextView usePointsTitle_TV;
    @BindView(R.id.usePoints_tv)
    public TextView usePoints_TV;
    @BindView(R.id.getUsePoints_tv)
    public TextView getUsePoints_TV;
    @BindView(R.id.usePoints_rcv)
    public RecyclerView usePoints_RCV;
    @BindView(R.id.sort_view_item_ll)
    public LinearLayout sortView_LL;
    public Activity activity;

    public QualityUsePointsViewHolder(Activity activity, View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
        this.activity = activity;
    }

    public void bindPoints(List<QualitySortEntity> sorts){
        // A null list returns before any view changes, so the holder keeps whatever an earlier
        // bind showed.
        if (null == sorts) return;
        UserBean userBean = AccountController.getInstance().getAccount();
        if (userBean != null){
            usePoints_TV.setText(userBean.getPoint()+"");
        }
        sortView_LL.setVisibility(View.VISIBLE);
        String token = App.instance.getToken();
        // The token decides visibility: with a non-empty token the balance is shown and set again,
        // while a null or empty token hides it even though its text was already set above.
        if (!TextUtils.isEmpty(token)){
           usePoints_TV.setVisibility(View.VISIBLE);
           UserBean userBean1 = AccountController.getInstance().getAccount();
           if (userBean1 != null) usePoints_TV.setText(userBean1.getPoint()+"");
        }else{
           usePoints_TV.setVisibility(View.GONE);
        }

        // Three columns, so for example seven sorts fill two rows of three and put one item on a
        // third row.
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 3, GridLayoutManager.VERTICAL, false);
        usePoints_RCV.setLayoutManager(layoutManager);
        usePoints_RCV.setHasFixedSize(true);
        usePoints_RCV.setNestedScrollingEnabled(false);
        QualityUsePointsAdapter adapter = new QualityUsePointsAdapter(activity, sorts);
        usePoints_RCV.setAdapter(adapter);

        // Set on every bind, replacing the listener from the previous bind.
        getUsePoints_TV.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                App.instance.checkUser();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
}
