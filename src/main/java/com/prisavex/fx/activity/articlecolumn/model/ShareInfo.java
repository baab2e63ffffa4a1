package com.prisavex.fx.activity.articlecolumn.model;

import com.prisavex.fx.activity.common.model.PageShareBean;

/**
 * Share text of a column page (title, description, link), as in the common share bean.
 */
public class ShareInfo extends PageShareBean.H5ShareInfoBean {
}
