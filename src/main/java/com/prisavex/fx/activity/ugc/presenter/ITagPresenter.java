/*
 * Requests for tag lists by keyword and for a page component by code.
 */
package com.prisavex.fx.activity.ugc.presenter;

public interface ITagPresenter {

    void queryTagList(String key, String type);

    void getPageComponent(String coder);

    void queryTagList(String key);
}
