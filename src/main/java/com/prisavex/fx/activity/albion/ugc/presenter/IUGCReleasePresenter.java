/*
 * Package-private contract for publishing content, loading an article for editing, saving a video
 * draft under a draft id, and fetching page components.
 */
package com.prisavex.fx.activity.albion.ugc.presenter;

import com.prisavex.fx.activity.albion.ugc.entity.UGCContentEntity;

interface IUGCReleasePresenter {

    /**
     * 发布内容
     */
    public void publishContent(UGCContentEntity ugcContentEntity, boolean isCheckError);

    public void getPageComponents(String...strings);

    void loadArticleEditDetail(String articleId);

    void saveVideoDraftContent(UGCContentEntity ugcContentEntity, String draftId);
}
