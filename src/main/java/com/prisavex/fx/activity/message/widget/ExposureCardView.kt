/*
 * A CardView that also implements ExposureProvider and answers provideData with whatever object
 * was last stored in exposureBindData.
 */
package com.prisavex.fx.activity.message.widget

import android.content.Context
import android.util.AttributeSet
import androidx.cardview.widget.CardView
import unnamed.ExposureProvider

class ExposureCardView : CardView, ExposureProvider {
    /**
     * Stays null until the owner assigns it, so provideData returns null for a card that was never
     * given data.
     */
    var exposureBindData: Any? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr)

    // 提供关联的数据
    override fun provideData(): Any? {
        return exposureBindData
    }
}
