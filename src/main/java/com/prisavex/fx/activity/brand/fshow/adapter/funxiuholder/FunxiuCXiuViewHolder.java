/*
 * Shows a component's title over a two-column grid of its products, hiding the product area when
 * the list is empty. bind sets the title, hides the show-all text, and gives product_RCV a new
 * grid manager and a new CXiuProductAdapter on every call that passes its null check. onItemClick
 * has an empty body.
 */
package com.prisavex.fx.activity.brand.fshow.adapter.funxiuholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prisavex.fx.R;
import com.prisavex.fx.activity.brand.fshow.adapter.CXiuProductAdapter;
import com.prisavex.fx.activity.brand.fshow.model.FunXiuDataEntity;
import com.prisavex.fx.widget.MyAdGallery;

public class FunxiuCXiuViewHolder extends RecyclerView.ViewHolder implements MyAdGallery.MyOnItemClickListener {

    @BindView(R.id.funxiuItemProductView)
    public LinearLayout funxiuItemProductView;
    @BindView(R.id.cXiuTitle_TV)
    public TextView cXiuTitle_TV;
    @BindView(R.id.cXiuShowAll_TV)
    public TextView cXiuShowAll_TV;
    @BindView(R.id.product_RCV)
    public RecyclerView product_RCV;

    public AppCompatActivity activity;

    public FunxiuCXiuViewHolder(AppCompatActivity activity, View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.activity = activity;
    }


    public void bind(FunXiuDataEntity.ComponentsBean dataBean) {
        // A null component or product list returns early, leaving the title, visibility and
        // adapter from the previous bind.
        if (dataBean == null || dataBean.getProductList() == null) {
            return;
        }

        cXiuTitle_TV.setText(dataBean.getTitle());
        cXiuShowAll_TV.setVisibility(View.GONE);
        // Two spans, vertical orientation, not reversed.
        GridLayoutManager gridlayout = new GridLayoutManager(activity, 2, LinearLayoutManager.VERTICAL, false);

        if (dataBean.getProductList()!=null && dataBean.getProductList().size() > 0) {
            funxiuItemProductView.setVisibility(View.VISIBLE);
            product_RCV.setHasFixedSize(true);
            // Turns off nested scrolling so the grid does not take part in nested scroll with its
            // parent.
            product_RCV.setNestedScrollingEnabled(false);
            product_RCV.setLayoutManager(gridlayout);
            CXiuProductAdapter productAdapter = new CXiuProductAdapter(activity, dataBean.getProductList());
            product_RCV.setAdapter(productAdapter);
        } else {
            funxiuItemProductView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemClick(int postion) {
    }
}
