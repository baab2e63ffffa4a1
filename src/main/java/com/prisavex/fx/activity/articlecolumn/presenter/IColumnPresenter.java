/*
 * Actions a column detail screen requests: loading a column's detail and collecting a section.
 */
package com.prisavex.fx.activity.articlecolumn.presenter;

import java.util.Map;

public interface IColumnPresenter {

    public void doLoadColumnDetail(String columnId);

    void doCollectSection(Map<String, Object> params);

}
