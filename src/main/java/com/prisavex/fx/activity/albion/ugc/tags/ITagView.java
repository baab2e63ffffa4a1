/*
 * Callbacks for a tag screen: related tags together with the total page count, and page components
 * for a given page code.
 */
package com.prisavex.fx.activity.albion.ugc.tags;

import com.prisavex.fx.activity.ugc.entity.RelativeTagEntity;
import com.prisavex.fx.base.view.IBaseView;
import com.prisavex.fx.bean.PageComponentMapBean;

import java.util.List;

public interface ITagView extends IBaseView {
    void resultTags(List<RelativeTagEntity> entities,int totalPage);

    void onPageComponent(PageComponentMapBean pageComponentMapBean, String pageCode);
}
