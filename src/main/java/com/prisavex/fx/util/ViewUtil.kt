package com.prisavex.fx.util

import android.graphics.Paint
import android.widget.EditText
import android.widget.TextView

public class ViewUtil {
    companion object {
        /**
         * Mutates the TextView's own Paint, so every glyph it draws gets the outline. Nothing here
         * requests a redraw.
         */
        public fun setTextStrokeWidth(mTv: TextView, width: Float) {
            // FILL_AND_STROKE fills each glyph and also strokes its edge, so a larger width makes
            // the text look thicker.
            val paint = mTv.paint
            /**
             * *@FUNC setStyle(Paint.Style style) ：
            性能：FILL // EXPLAIN：填充内部
            性能：STROKE // EXPLAIN：仅描边
            性能：FILL_AND_STROKE //
             * EXPLAIN：填充内部和描边
             */
            paint.style = Paint.Style.FILL_AND_STROKE
            /**
             * *@FUNC setStrokeWidth(float
             *
             * width) ：设置画笔的宽度
             */
            paint.strokeWidth = width
        }

        /**
         * Same as the TextView version. EditText is a TextView, so this keeps the same effect for
         * edit fields.
         */
        public fun setTextStrokeWidth(mTv: EditText, width: Float) {
            // Changing this Paint also changes text the user types afterwards.
            val paint = mTv.paint
            /**
             * *@FUNC setStyle(Paint.Style style) ：
            性能：FILL // EXPLAIN：填充内部
            性能：STROKE // EXPLAIN：仅描边
            性能：FILL_AND_STROKE //
             * EXPLAIN：填充内部和描边
             */
            paint.style = Paint.Style.FILL_AND_STROKE
            /**
             * *@FUNC setStrokeWidth(float
             *
             * width) ：设置画笔的宽度
             */
            paint.strokeWidth = width
        }
    }

}
