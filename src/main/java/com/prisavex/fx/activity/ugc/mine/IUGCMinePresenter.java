/*
 * Presenter contract for a user's article pages; UGCMinePresenter implements it and answers each
 * call through IUGCMineView callbacks.
 */
package com.prisavex.fx.activity.ugc.mine;

public interface IUGCMinePresenter {

    void loadUserArticles(int pageNumber, String memberId, int source);

    void loadUserDraftBox(int pageNumber);

    void deleteArticle(String articleId);

    void loadUserHomeInfo(String memberId, int source);

    void focusUser(boolean isFollow, String targetMemberId, int source);

    void loadArticlesWithTag( int pageNumber, String tagId, String articleId);
}
