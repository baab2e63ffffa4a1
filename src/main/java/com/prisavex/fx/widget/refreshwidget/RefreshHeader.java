/*
 * Refresh header for the IRefreshHeader interface of com.github.jdsjlzx that shows a single image.
 * initViews inflates the header layout, binds loadingImage_IV, and loads R.drawable.bg_loading
 * into it through GlideImageLoader. The pull and refresh callbacks have empty bodies. The header
 * returns itself as its view, reports zero visible height and width, and returns false from
 * onRelease, so what it shows does not change with the drag.
 */
package com.prisavex.fx.widget.refreshwidget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prisavex.fx.R;
import com.prisavex.fx.widget.FxLinearLayout;

import unnamed.GlideImageLoader;
import com.github.jdsjlzx.interfaces.IRefreshHeader;

public class RefreshHeader extends FxLinearLayout implements IRefreshHeader{
    @BindView(R.id.loadingImage_IV)
    public ImageView loadingImage_IV;
    public RefreshHeader(Context context) {
        super(context);
    }

    public RefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initViews() {
        contentView = LinearLayout.inflate(this.mContext, R.layout.module_refresh_header_layout, this);
        // The image must be bound before the load call below targets it.
        ButterKnife.bind(this);
        GlideImageLoader.loadResourceId(mContext,false,R.drawable.bg_loading,loadingImage_IV);
    }

    @Override
    public View getHeaderView() {
        // The header view is this layout itself, so the list uses it as is.
        return this;
    }

    public void onPrepare() {

    }

    @Override
    public void onMove(float offset, float sumOffset) {

    }

    @Override
    public boolean onRelease() {
        // The release callback always returns false.
        return false;
    }

    public void onRefreshing() {

    }
    public void refreshComplete() {

    }
    public void onReset() {

    }

    @Override
    public int getVisibleHeight() {
        // A visible height of 0 is reported whatever the drag offset.
        return 0;
    }

    public int getVisibleWidth() {
        return 0;
    }
}
