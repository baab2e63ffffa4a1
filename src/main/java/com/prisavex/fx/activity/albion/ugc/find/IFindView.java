/*
 * Delivers loaded page content to a view; the flags varargs may arrive as an empty array.
 */
package com.prisavex.fx.activity.albion.ugc.find;

import com.prisavex.fx.activity.common.model.PageContentEntity;
import com.prisavex.fx.base.view.IBaseView;

public interface IFindView extends IBaseView {
    void onPageComponent(PageContentEntity data, String... flags);
}
