/*
 * Shows a five-star rating. It can display a fractional score through setStarCounts, or act as a
 * tap-to-rate input after setIsClickable(true). ButterKnife fills the star and label fields in
 * initViews. A tap goes from onClick to notifyOutside, which refreshes the score label and, if
 * tapping is enabled, reports the chosen star count to the registered StarClickListener. Both
 * paths repaint all five stars each time, so no image is left over from an earlier state.
 */
package com.prisavex.fx.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prisavex.fx.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;


public class StarCustomerViews extends FxLinearLayout implements View.OnClickListener {
    /**
     * Receives the tapped rating, always 1 to 5, and only while isClickable is true.
     */
    public interface StarClickListener {
        void onStarClick(int count);
    }

    @BindView(R.id.star1_IV)
    public ImageView star1_IV;
    @BindView(R.id.star2_IV)
    public ImageView star2_IV;
    @BindView(R.id.star3_IV)
    public ImageView star3_IV;
    @BindView(R.id.star4_IV)
    public ImageView star4_IV;
    @BindView(R.id.star5_IV)
    public ImageView star5_IV;
    @BindView(R.id.tv_view_star_customer_star_counts)
    public TextView counts_TV;

    private StarClickListener listener;
    /**
     * Gates both the click-listener registration in setIsClickable and the callback in
     * notifyOutside.
     */
    private boolean isClickable = false;
    /**
     * Last rating chosen by a tap; setStarCounts leaves it unchanged.
     */
    private int curPoint = 0;

    public StarCustomerViews(Context context) {
        super(context);
    }

    public StarCustomerViews(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The label is rewritten even when no listener is set or tapping is disabled, e.g. count 3
     * shows "3分".
     */
    private void notifyOutside(int count) {
        counts_TV.setText(String.format("%s分", String.valueOf(count)));
        if (listener != null && isClickable) {
            listener.onStarClick(count);
        }
    }

    /**
     * Resolves the partial-star drawable by name at runtime, so a tenth digit of 7 loads
     * ic_star_7; each digit 1 to 9 that setStarCounts can pass needs a matching drawable, while 0
     * uses the empty star.
     */
    private void setPointView(int point, ImageView imageView) {
        if (point > 0) {
            imageView.setImageResource(this.getResources().getIdentifier("ic_star_" + point, "drawable", getContext().getPackageName()));
        } else {
            imageView.setImageResource(R.drawable.ic_star_empty);
        }
    }

    @Override
    public void initViews() {
        // Must run before any method that touches the star fields, since ButterKnife.bind is what
        // assigns them from the inflated layout.
        contentView = LinearLayout.inflate(mContext, R.layout.view_start_customer_view, this);
        ButterKnife.bind(this, contentView);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Every case fills the stars up to and including the tapped one and empties the rest, then
        // records and reports that count.
        switch (view.getId()) {
            case R.id.star1_IV:
                star1_IV.setImageResource(R.drawable.ic_star_full);
                star2_IV.setImageResource(R.drawable.ic_star_empty);
                star3_IV.setImageResource(R.drawable.ic_star_empty);
                star4_IV.setImageResource(R.drawable.ic_star_empty);
                star5_IV.setImageResource(R.drawable.ic_star_empty);
                curPoint = 1;
                notifyOutside(1);
                break;
            case R.id.star2_IV:
                star1_IV.setImageResource(R.drawable.ic_star_full);
                star2_IV.setImageResource(R.drawable.ic_star_full);
                star3_IV.setImageResource(R.drawable.ic_star_empty);
                star4_IV.setImageResource(R.drawable.ic_star_empty);
                star5_IV.setImageResource(R.drawable.ic_star_empty);
                curPoint = 2;
                notifyOutside(2);
                break;
            case R.id.star3_IV:
                star1_IV.setImageResource(R.drawable.ic_star_full);
                star2_IV.setImageResource(R.drawable.ic_star_full);
                star3_IV.setImageResource(R.drawable.ic_star_full);
                star4_IV.setImageResource(R.drawable.ic_star_empty);
                star5_IV.setImageResource(R.drawable.ic_star_empty);
                curPoint = 3;
                notifyOutside(3);
                break;
            case R.id.star4_IV:
                star1_IV.setImageResource(R.drawable.ic_star_full);
                star2_IV.setImageResource(R.drawable.ic_star_full);
                star3_IV.setImageResource(R.drawable.ic_star_full);
                star4_IV.setImageResource(R.drawable.ic_star_full);
                star5_IV.setImageResource(R.drawable.ic_star_empty);
                curPoint = 4;
                notifyOutside(4);
                break;
            case R.id.star5_IV:
                star1_IV.setImageResource(R.drawable.ic_star_full);
                star2_IV.setImageResource(R.drawable.ic_star_full);
                star3_IV.setImageResource(R.drawable.ic_star_full);
                star4_IV.setImageResource(R.drawable.ic_star_full);
                star5_IV.setImageResource(R.drawable.ic_star_full);
                curPoint = 5;
                notifyOutside(5);
                break;
        }
        // Runs for any clicked view, after the rating has already been updated.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Passing true resets the display to zero stars and wires taps; passing false only clears the
     * flag, so listeners wired earlier stay but notifyOutside stops calling back.
     */
    public void setIsClickable(boolean clickable) {
        isClickable = clickable;
        if (isClickable) {
            star1_IV.setImageResource(R.drawable.ic_star_empty);
            star2_IV.setImageResource(R.drawable.ic_star_empty);
            star3_IV.setImageResource(R.drawable.ic_star_empty);
            star4_IV.setImageResource(R.drawable.ic_star_empty);
            star5_IV.setImageResource(R.drawable.ic_star_empty);
            star1_IV.setOnClickListener(this);
            star2_IV.setOnClickListener(this);
            star3_IV.setOnClickListener(this);
            star4_IV.setOnClickListener(this);
            star5_IV.setOnClickListener(this);
        }
    }

    public void setListener(StarClickListener listener) {
        this.listener = listener;
    }

    /**
     * Splits the float's string form into integer part aUnit and first decimal digit bUnit; e.g.
     * 3.7f gives "3.7", aUnit 3, bUnit 7, so three full stars, star 4 drawn as ic_star_7, and star
     * 5 empty. It never calls the listener or changes curPoint.
     */
    public void setStarCounts(float counts) {
        String total = String.valueOf(counts);
        int aUnit = 0;
        int bUnit = 0;

        // Strings without a dot, such as "NaN" or "Infinity", skip parsing and leave both parts at
        // 0, which draws five empty stars.
        if (total.contains(".")) {
            String[] temp = total.split("\\.");
            if (temp.length > 0) {
                aUnit = Integer.valueOf(temp[0]);
            }
            if (temp.length > 1) {
                // Only one decimal digit is kept, so 2.56f gives "2.56" and bUnit 5; in exponent
                // form "1.0E10" the integer part is 1.
                bUnit = Integer.valueOf(temp[1].substring(0, 1));
            }
        }

        // Branches run from highest to lowest, so any integer part of 5 or more, e.g. 7.0, shows
        // five full stars and ignores the decimal.
        if (aUnit >= 5) {
            star1_IV.setImageResource(R.drawable.ic_star_full);
            star2_IV.setImageResource(R.drawable.ic_star_full);
            star3_IV.setImageResource(R.drawable.ic_star_full);
            star4_IV.setImageResource(R.drawable.ic_star_full);
            star5_IV.setImageResource(R.drawable.ic_star_full);
        } else if (aUnit >= 4) {
            star1_IV.setImageResource(R.drawable.ic_star_full);
            star2_IV.setImageResource(R.drawable.ic_star_full);
            star3_IV.setImageResource(R.drawable.ic_star_full);
            star4_IV.setImageResource(R.drawable.ic_star_full);
            setPointView(bUnit, star5_IV);
        } else if (aUnit >= 3) {
            star1_IV.setImageResource(R.drawable.ic_star_full);
            star2_IV.setImageResource(R.drawable.ic_star_full);
            star3_IV.setImageResource(R.drawable.ic_star_full);
            setPointView(bUnit, star4_IV);
            star5_IV.setImageResource(R.drawable.ic_star_empty);
        } else if (aUnit >= 2) {
            star1_IV.setImageResource(R.drawable.ic_star_full);
            star2_IV.setImageResource(R.drawable.ic_star_full);
            setPointView(bUnit, star3_IV);
            star4_IV.setImageResource(R.drawable.ic_star_empty);
            star5_IV.setImageResource(R.drawable.ic_star_empty);
        } else if (aUnit >= 1) {
            star1_IV.setImageResource(R.drawable.ic_star_full);
            setPointView(bUnit, star2_IV);
            star3_IV.setImageResource(R.drawable.ic_star_empty);
            star4_IV.setImageResource(R.drawable.ic_star_empty);
            star5_IV.setImageResource(R.drawable.ic_star_empty);
        } else if (aUnit >= 0) {
            star2_IV.setImageResource(R.drawable.ic_star_empty);
            star3_IV.setImageResource(R.drawable.ic_star_empty);
            star4_IV.setImageResource(R.drawable.ic_star_empty);
            star5_IV.setImageResource(R.drawable.ic_star_empty);
            setPointView(bUnit, star1_IV);
        } else {
            star1_IV.setImageResource(R.drawable.ic_star_empty);
            star2_IV.setImageResource(R.drawable.ic_star_empty);
            star3_IV.setImageResource(R.drawable.ic_star_empty);
            star4_IV.setImageResource(R.drawable.ic_star_empty);
            star5_IV.setImageResource(R.drawable.ic_star_empty);
        }
        // Shows the float's own string, so 4f reads "4.0分" while taps show "4分".
        counts_TV.setText(String.format("%s分", total));
    }
}
