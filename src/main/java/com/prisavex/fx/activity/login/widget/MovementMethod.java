/*
 * Link movement method that ignores taps landing after the end of the text, so a touch in the
 * blank space past the last character does not open the nearest link.
 */
package com.prisavex.fx.activity.login.widget;

import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;

public class MovementMethod extends LinkMovementMethod {

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {

        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
            int x = (int) event.getX();
            int y = (int) event.getY();

            // Removing padding and adding scroll turns view coordinates into coordinates inside
            // the text layout.
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();
            x += widget.getScrollX();
            y += widget.getScrollY();

            Layout layout = widget.getLayout();
            /***将当前手指按下区域的水平坐标转换为最近的字符偏移*****/
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);
            // Example: for the text abc, a tap right of c on the last line gives offset 3, equal
            // to the length, so the event is consumed; other actions go straight to the normal
            // link handling.
            int length = widget.getText().length();
            if (off >= length) {
                //点击位置在文本末尾之后时直接消费事件，不触发链接
                return true;
            }
        }
        return super.onTouchEvent(widget, buffer, event);
    }
}
