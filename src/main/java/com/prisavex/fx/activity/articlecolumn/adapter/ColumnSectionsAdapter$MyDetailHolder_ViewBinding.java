/*
 * Connects a ColumnSectionsAdapter.MyDetailHolder to the four views of its row by id, and releases
 * them again through ButterKnife's Unbinder contract. The constructor fills the holder's fields
 * from the source view, and unbind drops both the holder reference and those fields.
 */
package com.prisavex.fx.activity.articlecolumn.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisavex.fx.R;
import com.prisavex.fx.widget.MTextView;

public class ColumnSectionsAdapter$MyDetailHolder_ViewBinding implements Unbinder {
  public ColumnSectionsAdapter.MyDetailHolder target;

  @UiThread
  public ColumnSectionsAdapter$MyDetailHolder_ViewBinding(ColumnSectionsAdapter.MyDetailHolder target,
                                                          View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, if source lacks the id or the view
    // is not of the given type, so the row layout must contain all four ids.
    target.columnSectionImgIV = Utils.findRequiredViewAsType(source, R.id.column_section_imgIV, "field 'columnSectionImgIV'", ImageView.class);
    target.columnSectionNameTV = Utils.findRequiredViewAsType(source, R.id.column_section_nameTV, "field 'columnSectionNameTV'", MTextView.class);
    target.columnSectionArticleCountTV = Utils.findRequiredViewAsType(source, R.id.column_section_articleCountTV, "field 'columnSectionArticleCountTV'", TextView.class);
    target.columnSectionReadCountTV = Utils.findRequiredViewAsType(source, R.id.column_section_readCountTV, "field 'columnSectionReadCountTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ColumnSectionsAdapter.MyDetailHolder target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.columnSectionImgIV = null;
    target.columnSectionNameTV = null;
    target.columnSectionArticleCountTV = null;
    target.columnSectionReadCountTV = null;
  }
}
