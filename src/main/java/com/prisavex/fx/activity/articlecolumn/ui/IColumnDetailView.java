/*
 * Callbacks a column detail screen implements to receive the loaded detail and a section collect
 * result; the context accessor comes from UploadCallbackBase.
 */
package com.prisavex.fx.activity.articlecolumn.ui;

import com.prisavex.fx.activity.articlecolumn.model.ColumnDetailResultEntity;
import com.prisavex.fx.activity.life.model.CollectEntity;
import unnamed.UploadCallbackBase;

public interface IColumnDetailView extends UploadCallbackBase {

    void onLoadDetailResult(ColumnDetailResultEntity result);

    void onCollectSectionResult(CollectEntity result);

}
