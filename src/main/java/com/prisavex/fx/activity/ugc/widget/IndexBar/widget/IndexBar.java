/*
 * Keeps a list of index letters, draws them in equal slots down the view and maps a touch's y to a
 * slot. The letters start as the 27 defaults; setNeedRealIndex(true) empties them and
 * setmSourceDatas refills them from the data's tags. setmSourceDatas reads both flags at the
 * moment it is called, so set the flags before the data. A pressed letter goes to onIndexPressed,
 * which fills the hint view and asks the layout manager to scroll; the setters return this so they
 * can be chained.
 */
package com.prisavex.fx.activity.ugc.widget.IndexBar.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.prisavex.fx.activity.ugc.entity.PoiEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A vertical strip of index letters beside a list. With needRealIndex the letters are the index
 * tags the data holds, in order of first appearance (else A to Z and #). Touching a letter shows
 * it in the hint view and scrolls the list to the first row with that tag (plus the header count).
 * Unless the data is already sorted, it is sorted by its pinyin key first.
 */
public class IndexBar extends View {

    /**
     * Twenty-six capital letters plus "#", copied into indexDatas by the constructor.
     */
    private static final String[] DEFAULT_INDEX = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K",
            "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The letters drawn and hit-tested; when empty, onDraw draws nothing and onTouchEvent hands
     * events to View.
     */
    private final List<String> indexDatas = new ArrayList<>();
    private List<PoiEntity> sourceDatas;
    private TextView pressedShowTextView;
    private LinearLayoutManager layoutManager;
    private boolean needRealIndex;
    private boolean sourceDatasAlreadySorted;
    private int headerViewCount;
    /**
     * Slot under the finger during a gesture, -1 when none, so a letter is acted on once when the
     * finger enters it rather than on every move.
     */
    private int pressedIndex = -1;

    public IndexBar(Context context) {
        this(context, null);
    }

    public IndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#666666"));
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        Collections.addAll(indexDatas, DEFAULT_INDEX);
    }

    public IndexBar setmPressedShowTextView(TextView pressedShowTextView) {
        this.pressedShowTextView = pressedShowTextView;
        return this;
    }

    public IndexBar setNeedRealIndex(boolean needRealIndex) {
        this.needRealIndex = needRealIndex;
        // Only true clears the letters; false leaves whatever list is there and does not put the
        // defaults back. Calling true after setmSourceDatas leaves the bar empty until the data is
        // set again.
        if (needRealIndex) {
            indexDatas.clear();
        }
        return this;
    }

    public IndexBar setmLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        return this;
    }

    public IndexBar setHeaderViewCount(int headerViewCount) {
        this.headerViewCount = headerViewCount;
        return this;
    }

    public IndexBar setSourceDatasAlreadySorted(boolean alreadySorted) {
        this.sourceDatasAlreadySorted = alreadySorted;
        return this;
    }

    public IndexBar setmSourceDatas(List<PoiEntity> sourceDatas) {
        this.sourceDatas = sourceDatas;
        if (sourceDatas != null) {
            if (!sourceDatasAlreadySorted) {
                // Sorts the caller's own list in place, so an adapter showing the same list sees
                // the new order; String.valueOf turns a null key into "null", which then sorts as
                // that word.
                Collections.sort(sourceDatas, (a, b) -> String.valueOf(a.getBaseIndexPinyin())
                        .compareTo(String.valueOf(b.getBaseIndexPinyin())));
            }
            if (needRealIndex) {
                indexDatas.clear();
                for (PoiEntity entity : sourceDatas) {
                    String tag = entity.getBaseIndexTag();
                    // Null tags are skipped and repeats dropped, so the letters follow the sorted
                    // order of first appearance, e.g. tags B, B, D, null, D give B, D.
                    if (tag != null && !indexDatas.contains(tag)) {
                        indexDatas.add(tag);
                    }
                }
            }
        }
        requestLayout();
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (indexDatas.isEmpty()) {
            return;
        }
        // Height per letter after padding, e.g. a 540 px view with no padding and 27 letters gives
        // 20 px slots.
        float gap = (float) (getHeight() - getPaddingTop() - getPaddingBottom()) / indexDatas.size();
        Paint.FontMetrics fm = paint.getFontMetrics();
        for (int i = 0; i < indexDatas.size(); i++) {
            // fm.top is negative, so this centres the glyph box in its slot: with a 20 px slot,
            // top -11 and bottom 3, the first baseline is (20 - 3 + 11) / 2 = 14.
            float baseline = getPaddingTop() + gap * i + (gap - fm.bottom - fm.top) / 2;
            canvas.drawText(indexDatas.get(i), getWidth() / 2f, baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (indexDatas.isEmpty()) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                float gap = (float) (getHeight() - getPaddingTop() - getPaddingBottom()) / indexDatas.size();
                // Slot under the finger, e.g. y = 45 with 20 px slots gives 2, the third letter;
                // clamping keeps drags above or below the bar on the first or last letter.
                int index = (int) ((event.getY() - getPaddingTop()) / gap);
                index = Math.max(0, Math.min(indexDatas.size() - 1, index));
                if (index != pressedIndex) {
                    pressedIndex = index;
                    onIndexPressed(indexDatas.get(index));
                }
                return true;
            // Up, cancel and any other action end the press, so the next down always counts as a
            // new letter and the hint is hidden.
            default:
                pressedIndex = -1;
                if (pressedShowTextView != null) {
                    pressedShowTextView.setVisibility(GONE);
                }
                // Returning true keeps the rest of the gesture coming to this view.
                return true;
        }
    }

    private void onIndexPressed(String text) {
        if (pressedShowTextView != null) {
            pressedShowTextView.setVisibility(VISIBLE);
            pressedShowTextView.setText(text);
        }
        if (layoutManager != null && sourceDatas != null) {
            // Linear search for the first row with the letter; header rows come before the data in
            // the layout manager, so the index is shifted by their count. A letter with no rows,
            // such as a default one absent from the data, shows in the hint but does not scroll.
            for (int i = 0; i < sourceDatas.size(); i++) {
                if (text.equals(sourceDatas.get(i).getBaseIndexTag())) {
                    layoutManager.scrollToPositionWithOffset(i + headerViewCount, 0);
                    return;
                }
            }
        }
    }
}
