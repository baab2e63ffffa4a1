/*
 * Callbacks that UGCReleasePresenter invokes: publish or draft success and failure, the article
 * loaded for editing (null when none arrives), a saved video draft with its file path, and page
 * components with the codes requested.
 */
package com.prisavex.fx.activity.ugc.release;

import com.prisavex.fx.activity.common.model.PageContentEntity;
import com.prisavex.fx.activity.ugc.entity.UGCContentEntity;
import com.prisavex.fx.base.view.IBaseView;

public interface IUGCReleaseContentView extends IBaseView {
    void onPublishContentSuccess(boolean isDraft, UGCContentEntity contentEntity);

    void onPublishContentFailure(boolean isDraft, String error);

    void onResultArticleEditDetail(UGCContentEntity entity);

    void onSaveVideoDraftContentSuccess(UGCContentEntity contentEntity, String filePath);

    void onPageComponent(PageContentEntity pageContentBean, String... coder);
}
