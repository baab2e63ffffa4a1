/*
 * Vertical index strip that draws a list of strings, one per fixed-height row, and turns touches
 * into row selections. Touch handling maps the finger's y to a row, stores it in selectedIndex and
 * notifies the listener. onDraw reads selectedIndex to draw that row larger, bold and darker, and
 * lifting the finger resets it to -1. Both drawing and hit testing use the same letterHeight,
 * which comes from a dimension resource; the strip width comes from onSizeChanged.
 */
package com.prisavex.fx.activity.brand.hotel.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.prisavex.fx.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.DisplayUtils;

public class FastIndexView extends View {
    public Paint paint;
    public float width;
    /**
     * Field initializers run after the View constructor chain, so getResources() is available
     * here; the same value sizes rows in both onDraw and onTouchEvent.
     */
    public float letterHeight = getResources().getDimension(R.dimen.index_char_height);
    /**
     * -1 means no row is selected.
     */
    public int selectedIndex = -1;
    public List<String> letters = new ArrayList<>();

    public LetterSelectListener listener;
    public int selectedColor;
    public int normalColor;

    public FastIndexView(Context context) {
        this(context, null);
    }

    public FastIndexView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FastIndexView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint();
        paint.setTextSize(DisplayUtils.dpToPx(11.0F));
        paint.setAntiAlias(true);
        selectedColor = Color.parseColor("#333333");
        normalColor = Color.parseColor("#666666");
    }


    @Override
    public void onDraw(Canvas canvas) {
        for (int i = 0; i < letters.size(); ++i) {
            String ch = letters.get(i);

            float widthCh = paint.measureText(ch);

            // Centres the glyph horizontally; width stays 0 until onSizeChanged runs.
            int x = (int) (width / 2.0f - widthCh / 2.0f);

            Rect rect = new Rect();
            paint.getTextBounds(ch, 0, ch.length(), rect);
            int height = rect.height();
            // Places the baseline so the text bounds sit centred in row i. For example,
            // letterHeight 40, bounds height 10 and i 2 give 5 + 20 + 80 = 105, so the glyph spans
            // about 95 to 105 around the row centre 100.
            int y = (int) (height / 2.0f + letterHeight / 2.0f + letterHeight * i);
            paint.setColor(selectedIndex == i ? selectedColor : normalColor);
            paint.setFakeBoldText(selectedIndex == i);
            paint.setTextSize(DisplayUtils.dpToPx(selectedIndex == i ? 12.0F : 11.0F));
            canvas.drawText(ch, x, y, paint);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = getMeasuredWidth();
        getMeasuredHeight();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Truncation maps y to a row, e.g. y = 95 with letterHeight 40 gives row 2. Only
                // rows that hold a letter are reported.
                int index = (int) (event.getY() / letterHeight);
                if (index >= 0 && index < letters.size()) {
                    if (listener != null) {
                        listener.onLetterSelected(index);
                    }
                    selectedIndex = index;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Unlike ACTION_DOWN, the listener fires only when the finger crosses into a
                // different row, so sliding within one row doesn't repeat the callback.
                int moveIndex = (int) (event.getY() / letterHeight);
                if (moveIndex >= 0 && moveIndex < letters.size()) {
                    if (moveIndex != selectedIndex) {
                        if (listener != null) {
                            listener.onLetterSelected(moveIndex);
                        }

                        selectedIndex = moveIndex;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                // Lifting the finger clears the highlight; the listener is not told.
                selectedIndex = -1;
                break;
        }
        invalidate();
        // Returning true claims the whole gesture, so MOVE and UP events keep arriving after DOWN.
        return true;
    }

    public void setLetterList(List<String> letterList) {
        // Keeps the caller's list by reference, so later changes to it show on the next redraw.
        this.letters = letterList;
        letters.size();
        invalidate();
    }

    public interface LetterSelectListener {
        void onLetterSelected(int position);
    }

    public void setListener(LetterSelectListener listener) {
        this.listener = listener;
    }


}
