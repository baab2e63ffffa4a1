/*
 * These are the requests of the user-content page; UGCMinePresenter implements them and reports
 * each result through IUGCMineView.
 */
package com.prisavex.fx.activity.albion.ugc.mine;

public interface IUGCMinePresenter{
    void loadUserArticles(int pageNumber, String memberId, int source);
    void loadUserDraftBox(int lastId);
    void deleteArticle(String articleIdd);
    void loadArticlesWithTag(int source, String tagId, String articleId);
    void loadUserHomeInfo(String memberId, int source);
    void focusUser(boolean hasFocus,String memberId, int source);
}
