/*
 * Connects a menu row holder to its optional itemHomeMenuLayout view and later clears it. The
 * constructor looks the view up under source and writes it into the holder's field. unbind nulls
 * that field and the stored target, so a second unbind throws IllegalStateException.
 */
package com.prisavex.fx.fragment.home.adapter

import android.view.View
import android.widget.LinearLayout
import androidx.annotation.UiThread
import butterknife.Unbinder
import butterknife.internal.Utils
import com.prisavex.fx.R

// ButterKnife 按类名查找此绑定类
class `HomeTitleMenuAdapter$MenuDataItemViewHolder_ViewBinding` : Unbinder {
    private var target: HomeTitleMenuAdapter.MenuDataItemViewHolder?

    @UiThread
    constructor(target: HomeTitleMenuAdapter.MenuDataItemViewHolder, source: View) {
        this.target = target

        target.itemHomeMenuLayout = Utils.findOptionalViewAsType(source, R.id.itemHomeMenuLayout, "field 'itemHomeMenuLayout'", LinearLayout::class.java)
    }

    override fun unbind() {
        val target = this.target
        // checkNotNull throws IllegalStateException with this message once the bindings are
        // cleared.
        checkNotNull(target) { "Bindings already cleared." }
        this.target = null

        target.itemHomeMenuLayout = null
    }
}
