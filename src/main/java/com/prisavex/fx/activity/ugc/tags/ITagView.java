/*
 * Callbacks a tag screen implements to receive related tags along with an int flag, and one page
 * component for a code string.
 */
package com.prisavex.fx.activity.ugc.tags;

import com.prisavex.fx.activity.ugc.entity.RelativeTagEntity;
import com.prisavex.fx.base.view.IBaseView;
import com.prisavex.fx.bean.PageComponentMapBean;

import java.util.List;

public interface ITagView extends IBaseView {
    void resultTags(List<RelativeTagEntity> list, int isDelete);

    void onPageComponent(PageComponentMapBean pageComponentBean, String coder);
}
