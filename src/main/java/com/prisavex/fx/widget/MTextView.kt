/*
 * A TextView whose glyphs can be drawn filled, outlined or both, as chosen by layout XML
 * attributes, by setting the style and stroke width of the view's own text paint.
 */
package com.prisavex.fx.widget

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.prisavex.fx.R

class MTextView : AppCompatTextView {

    /*-----------------------------------------------------------------------------------------------------------------------生命周期区开始-----------*/

    constructor(context: Context) : super(context)

    /**
     * Only this constructor reads the custom attributes, and it is the one used for XML inflation.
     * The one- and three-argument constructors keep the default paint style.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // 1、拿到我们的attrs属性集合
        val attributeSet = context.obtainStyledAttributes(attrs, R.styleable.MTextView)

        // 2、解析出每一个不同的属性值
        val type = attributeSet.getInt(R.styleable.MTextView_text_type, 1)
        val borderWidth = attributeSet.getFloat(R.styleable.MTextView_border_width, 0f)

        // 3、给文字设置空心和实心
        val paint = paint
        when (type) {
            0 -> paint.style = Paint.Style.FILL
            1 -> paint.style = Paint.Style.STROKE
            2 -> paint.style = Paint.Style.FILL_AND_STROKE
        }
        // border_width defaults to 0f and is passed through unchanged, so STROKE with no
        // border_width gives Paint's zero-width hairline outline.
        paint.strokeWidth = borderWidth
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /*-----------------------------------------------------------------------------------------------------------------------生命周期区结束-----------*/
}
