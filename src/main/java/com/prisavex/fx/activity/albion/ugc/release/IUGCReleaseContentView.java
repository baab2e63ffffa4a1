/*
 * Callbacks through which UGCReleasePresenter reports publish and draft outcomes, video-draft
 * saves with the updated entity and path, edit-detail loads (null on error or empty response) and
 * page components together with the requested codes.
 */
package com.prisavex.fx.activity.albion.ugc.release;

import com.prisavex.fx.activity.albion.ugc.entity.UGCContentEntity;
import com.prisavex.fx.activity.common.model.PageContentEntity;
import com.prisavex.fx.base.view.IBaseView;

public interface IUGCReleaseContentView extends IBaseView {

    void onPublishContentSuccess(boolean isDraft, UGCContentEntity contentEntity);

    void onPublishContentFailure(boolean isDraft, String description);


    void onSaveVideoDraftContentSuccess(UGCContentEntity contentEntity,String videoPath);

    void onResultArticleEditDetail(UGCContentEntity entity);

    void onPageComponent(PageContentEntity pageContentEntity, String... codes);
}
