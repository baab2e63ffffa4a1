/*
 * Contract for tag lookups by keyword, with or without a type, and for fetching a page component
 * by code.
 */
package com.prisavex.fx.activity.albion.ugc.presenter;

public interface ITagPresenter {
    /**
     * 根据Tag关键字查询Tag list
     */
    public void queryTagList(String keyword, String type);
    /**
     * 根据Tag关键字查询Tag list
     */
    public void queryTagList(String keyword);

    void getPageComponent(String code);
}
