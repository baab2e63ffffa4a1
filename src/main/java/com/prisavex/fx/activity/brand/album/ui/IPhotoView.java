/*
 * Receives album photo lists from a presenter: one callback for the mini set, one for the Funxiu
 * set.
 */
package com.prisavex.fx.activity.brand.album.ui;

import com.prisavex.fx.activity.brand.album.model.PhotoDataEntity;
import com.prisavex.fx.base.view.IBaseView;

import java.util.List;

public interface IPhotoView extends IBaseView {

    void onLoadMiniPhotoData(List<PhotoDataEntity> list);

    void onLoadFunxiuPhotoData(List<PhotoDataEntity> list);
}
