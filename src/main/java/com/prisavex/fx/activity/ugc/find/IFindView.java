/*
 * View contract that receives page content together with optional tab strings, in two variants;
 * varargs let callers omit the tabs, in which case an empty array arrives.
 */
package com.prisavex.fx.activity.ugc.find;

import com.prisavex.fx.activity.common.model.PageContentEntity;
import com.prisavex.fx.base.view.IBaseView;

public interface IFindView extends IBaseView {

    void onPageComponent(PageContentEntity pageContentEntity, String... tabIndex);

    void onPageComponentV2(PageContentEntity pageContentEntity, String... tabName);

}
