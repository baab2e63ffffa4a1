/*
 * Requests for column video lists, either by an editable flag or by a home module value, and for
 * videos by tag.
 */
package com.prisavex.fx.activity.ugc.presenter;

public interface IVideoPresenter {
    void getColumnVideos(int ifEditable);

    void getColumnVideosById(String homeModule);

    /**
     * 按标签加载小视频列表
     */
    void loadArticlesWithTag(String keyword, String from);
}
