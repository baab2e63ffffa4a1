/*
 * Butter Knife binding for the holder. The constructor finds the sortTag_TV text view in the item
 * view and stores it on the holder. unbind clears both the holder reference and that field, so it
 * can run only once: a second call finds the target already null and throws.
 */
package com.prisavex.fx.activity.home.search.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisavex.fx.R;

public class SearchSortAdapter$MyDetailHolder_ViewBinding implements Unbinder {
   public SearchSortAdapter.MyDetailHolder target;

   @UiThread
   public SearchSortAdapter$MyDetailHolder_ViewBinding(SearchSortAdapter.MyDetailHolder target, View source) {
      this.target = target;
      target.sortTag_TV = Utils.findRequiredViewAsType(source, R.id.sortTag_TV, "field 'sortTag_TV'", TextView.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      SearchSortAdapter.MyDetailHolder target = this.target;
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.sortTag_TV = null;
      }
   }
}
