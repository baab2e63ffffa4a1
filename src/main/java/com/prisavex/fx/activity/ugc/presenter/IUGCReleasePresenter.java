/*
 * Package-private requests for publishing user content: page components, loading an article for
 * editing, saving a video draft, and publishing or saving as draft.
 */
package com.prisavex.fx.activity.ugc.presenter;

import com.prisavex.fx.activity.ugc.entity.UGCContentEntity;

/**
 * UGC Content
 */
interface IUGCReleasePresenter {

    void getPageComponents(String... codes);

    void loadArticleEditDetail(String articleId);

    void saveVideoDraftContent(UGCContentEntity contentEntity,String filePath);

    void publishContent(UGCContentEntity contentEntity,boolean isSaveDraft);
}
