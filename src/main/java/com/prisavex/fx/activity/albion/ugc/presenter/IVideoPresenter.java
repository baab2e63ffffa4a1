/*
 * Contract for loading column videos by page number or tab id, and articles by tag and member.
 */
package com.prisavex.fx.activity.albion.ugc.presenter;

public interface IVideoPresenter {
    void getColumnVideos(int pageNumber);

    void loadArticlesWithTag(String tagName, String memberId);

    void getColumnVideosById(String tabId);
}
