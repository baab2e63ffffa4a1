/*
 * Cycles through a list of HTML strings, each shown as a child of a ViewFlipper, and advances on a
 * timer. init reads the styled attributes into fields (interval, text look, gravity, animation
 * direction, paint flags, typeface), creates the flipper and installs the click handler. setDatas
 * or setDatasWithDrawableIcon builds one flipper child per list entry in list order.
 * startViewAnimator posts AnimRunnable, which calls showNext and reposts itself while isStarted is
 * true. Attaching to and detaching from the window start and stop that cycle, and a click reports
 * the entry at the displayed child index to the listener.
 */
package com.prisavex.fx.widget.textbanner;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.AnimRes;

import com.prisavex.fx.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * simple text banner style list ui
 */
public class TextBannerView extends RelativeLayout {
    /**
     * Raw values of the gravity attribute; init maps them to Gravity flags.
     */
    private static final int GRAVITY_LEFT = 0;
    private static final int GRAVITY_CENTER = 1;
    private static final int GRAVITY_RIGHT = 2;
    /**
     * Raw values of the decoration attribute; init turns them into Paint flags.
     */
    private static final int STRIKE = 0;
    private static final int UNDER_LINE = 1;

    /**
     * Raw values of the direction attribute; each selects an in and out animation pair in init.
     */
    private static final int DIRECTION_BOTTOM_TO_TOP = 0;
    private static final int DIRECTION_TOP_TO_BOTTOM = 1;
    private static final int DIRECTION_RIGHT_TO_LEFT = 2;
    private static final int DIRECTION_LEFT_TO_RIGHT = 3;

    /**
     * Raw values of the typeface attribute; init maps them to Typeface style constants.
     */
    private static final int TYPE_NORMAL = 0;
    private static final int TYPE_BOLD = 1;
    private static final int TYPE_ITALIC = 2;
    private static final int TYPE_ITALIC_BOLD = 3;

    /**
     * True from the post in startViewAnimator until stopViewAnimator; it blocks a second post and
     * lets AnimRunnable keep reposting.
     */
    private boolean isStarted;
    /**
     * While true, startViewAnimator returns without posting.
     */
    private boolean isDetachedFromWindow;
    /**
     * Flipper child i is built from entry i, so the displayed child index is also an index into
     * this list.
     */
    private List<String> mDatas;
    /**
     * Milliseconds before the first flip; later flips wait this plus animDuration.
     */
    private int mInterval = 3000;
    private boolean isSingleLine = false;
    private int mTextColor = Color.BLACK;
    /**
     * After a dimension attribute is read this holds pixels, and setTextView applies it as px, so
     * the default means 16 px.
     */
    private int mTextSize = 16;
    private int mGravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;
    private ViewFlipper mViewFlipper;
    private AnimRunnable mRunnable = new AnimRunnable();
    private ITextBannerItemClickListener mListener;
    private boolean hasSetDirection = false;
    private int direction = DIRECTION_BOTTOM_TO_TOP;
    private @AnimRes
    int inAnimResId = R.anim.text_banner_in;
    private @AnimRes
    int outAnimResId = R.anim.text_banner_out;
    /**
     * Drawable resource shown at the right of each text; -1 when the attribute is absent, and only
     * values above 0 are used.
     */
    private int rightArrow = -1;

    private boolean hasSetAnimDuration = false;
    /**
     * Milliseconds applied to both the in and out animations, and added to the flip interval.
     */
    private int animDuration = 1500;
    /**
     * When false, clicks are still tracked but not passed to the listener.
     */
    private boolean isEnabled = true;

    /**
     * Holds the raw attribute value until init replaces it with Paint flags.
     */
    private int mFlags = -1;
    /**
     * Holds the raw attribute value until init replaces it with a Typeface style.
     */
    private int mTypeface = 0;

    public TextBannerView(Context context) {
        this(context, null);
    }

    public TextBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passes 0 as the default style attribute.
        init(context, attrs,0);
        }

    private void init(Context context, AttributeSet attrs,int style) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TextBannerViewStyle, style,0);

        // attribute indices within TextBannerViewStyle
        mInterval = typedArray.getInteger(6, mInterval);
        isSingleLine = typedArray.getBoolean(7, isSingleLine);
        mTextColor = typedArray.getColor(8, mTextColor);
        // Stays -1 when no drawable is given, which setTextView skips.
        rightArrow = typedArray.getResourceId(1, -1);
        // Only read when present, so the field default stays otherwise; the cast drops the
        // fraction, e.g. 14.7 px becomes 14.
        if (typedArray.hasValue(9)){
            mTextSize = (int) typedArray.getDimension(9, mTextSize);
        }
        // Values outside 0 to 2 keep the field default of CENTER_VERTICAL | LEFT.
        switch (typedArray.getInt(5, GRAVITY_LEFT)) {
            case GRAVITY_LEFT:
                mGravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;
                break;
            case GRAVITY_CENTER:
                mGravity = Gravity.CENTER;
                break;
            case GRAVITY_RIGHT:
                mGravity = Gravity.CENTER_VERTICAL | Gravity.RIGHT;
                break;
            default:
                break;
        }
        hasSetAnimDuration = typedArray.hasValue(2);
        animDuration = typedArray.getInt(2, animDuration);
        hasSetDirection = typedArray.hasValue(3);
        direction = typedArray.getInt(3, direction);
        // Resets to the bottom-to-top pair so that direction 0 and any unknown value use it.
        inAnimResId = R.anim.text_banner_in;
        outAnimResId = R.anim.text_banner_out;
        switch (direction) {
            case DIRECTION_TOP_TO_BOTTOM:
                inAnimResId = R.anim.text_banner_top_in;
                outAnimResId = R.anim.text_banner_bottom_out;
                break;
            case DIRECTION_RIGHT_TO_LEFT:
                inAnimResId = R.anim.text_banner_right_in;
                outAnimResId = R.anim.text_banner_left_out;
                break;
            case DIRECTION_LEFT_TO_RIGHT:
                inAnimResId = R.anim.text_banner_left_in;
                outAnimResId = R.anim.text_banner_right_out;
                break;
        }

        // Example: attribute 1 gives ANTI_ALIAS | UNDERLINE; an absent attribute leaves -1, which
        // falls to the default and gives anti-alias only.
        mFlags = typedArray.getInt(4, mFlags);
        switch (mFlags) {
            case STRIKE:
                mFlags = Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG;
                break;
            case UNDER_LINE:
                mFlags = Paint.ANTI_ALIAS_FLAG | Paint.UNDERLINE_TEXT_FLAG;
                break;
            default:
                mFlags = Paint.ANTI_ALIAS_FLAG;
        }
        // Example: attribute 3 becomes BOLD_ITALIC; 0 and unknown values pass through unchanged.
        mTypeface = typedArray.getInt(10, mTypeface);
        switch (mTypeface) {
            case TYPE_BOLD:
                mTypeface = Typeface.BOLD;
                break;
            case TYPE_ITALIC:
                mTypeface = Typeface.ITALIC;
                break;
            case TYPE_ITALIC_BOLD:
                mTypeface = Typeface.BOLD_ITALIC;
                break;
            default:
                break;
        }

        // The flipper fills this view, and every banner item is one of its children.
        mViewFlipper = new ViewFlipper(getContext());
        mViewFlipper.setLayoutParams(new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT));
        addView(mViewFlipper);

        // mDatas is still null here, so this call only takes the stop path and posts nothing.
        startViewAnimator();
        mViewFlipper.setOnClickListener(v -> {
            // Disabled: report the click to the analytics helper but skip the listener.
            if (!isEnabled) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            int childIndex = mViewFlipper.getDisplayedChild();
            if (mListener != null) {
                // When the index has no entry, e.g. mDatas was replaced with a shorter list, the
                // listener gets an empty string and -1.
                if (mDatas != null && mDatas.size() > 0 && childIndex < mDatas.size()) {
                    mListener.onItemClick(mDatas.get(childIndex), childIndex);
                } else {
                    mListener.onItemClick("", -1);
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Loads new Animation objects on each call, and animDuration overrides the duration set in the
     * resources.
     */
    private void setInAndOutAnimResId(@AnimRes int inAnimResId,@AnimRes int outAnimResId) {
        Animation in = AnimationUtils.loadAnimation(getContext(), inAnimResId);
        in.setDuration(animDuration);
        mViewFlipper.setInAnimation(in);

        Animation out = AnimationUtils.loadAnimation(getContext(), outAnimResId);
        out.setDuration(animDuration);
        mViewFlipper.setOutAnimation(out);
    }

    /**
     * The entry is parsed as HTML, so markup in it is styled rather than shown as text.
     */
    private void setTextView(TextView tv, final int pos) {
        tv.setText(Html.fromHtml(mDatas.get(pos)));
        tv.setSingleLine(isSingleLine);
        tv.setEllipsize(TextUtils.TruncateAt.END);
        tv.setTextColor(mTextColor);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
        tv.setGravity(mGravity);
        // setFlags replaces all of the paint's flags with mFlags rather than adding to them.
        tv.getPaint().setFlags(mFlags);
        // A null family with a style derives the style from the default typeface.
        tv.setTypeface(null, mTypeface);
        tv.setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.MATCH_PARENT));
        if (rightArrow > 0) {
            Drawable right = getResources().getDrawable(rightArrow);
            // setCompoundDrawables draws with the bounds already set, so they are set to the
            // drawable's minimum size.
            right.setBounds(0, 0, right.getMinimumWidth(), right.getMinimumHeight());
            tv.setCompoundDrawables(null, null, right, null);
        }
    }

    /**
     * Same index the click handler uses to look up mDatas.
     */
    public int getPosition(){
        return mViewFlipper.getDisplayedChild();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Cleared before starting, since startViewAnimator returns early while it is set.
        isDetachedFromWindow = false;
        startViewAnimator();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Set before stopping, so a start call made while detached posts nothing.
        isDetachedFromWindow = true;
        stopViewAnimator();
    }

    /**
     * set data to view
     * @param datas data sources
     */
    public void setDatas(List<String> datas) {
        // Stops the cycle and does not restart it; startViewAnimator or a later attach starts it
        // again.
        mDatas = datas;
        stopViewAnimator();
        // A null or empty list returns before removeAllViews, so the old children remain.
        if (mDatas == null || mDatas.size() <= 0)
            return;
        mViewFlipper.removeAllViews();
        for (int i = 0; i < mDatas.size(); i++) {
            TextView tv = new TextView(getContext());
            tv.setMaxLines(1);
            tv.setEllipsize(TextUtils.TruncateAt.END);
            setTextView(tv, i);
            // Child i shows entry i, keeping click indices aligned.
            mViewFlipper.addView(tv, i);
        }
    }

    /**
     * set data to view with a DrawableIcon.
     * @param datas data sources
     * @param drawable drawable resource :a icon drawable
     * @param dp drawable size in dp
     */
    public void setDatasWithDrawableIcon(List<String> datas, Drawable drawable,int dp,int gravity) {
        // Unlike setDatas, this does not stop a running cycle.
        mDatas = datas;
        if (mDatas == null || mDatas.size() <= 0)
            return;
        mViewFlipper.removeAllViews();
        for (int i = 0; i < mDatas.size(); i++) {
            TextView tv = new TextView(getContext());
            setTextView(tv, i);
            // Gap of 8 px between icon and text.
            tv.setCompoundDrawablePadding(8);
            // Converts dp to px with rounding; e.g. 15 dp at density 1.5 gives 22.5 + 0.5 = 23 px,
            // used for both width and height.
            int padding = (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
            // Every item shares this one drawable, whose bounds are set to the same square on each
            // pass.
            drawable.setBounds(0, 0, padding, padding);

            // Compared by equality, so any other gravity value, such as a combined flag, gives no
            // icon.
            if (gravity==Gravity.LEFT){
                tv.setCompoundDrawables(drawable,null,null,null);
            }else if (gravity == Gravity.TOP) {
                tv.setCompoundDrawables(null,drawable,null,null);
            }else if (gravity == Gravity.RIGHT){
                tv.setCompoundDrawables(null,null,drawable, null);
            }else if (gravity == Gravity.BOTTOM){
                tv.setCompoundDrawables(null,null,null,drawable);
            }

            // The row uses mGravity to place the wrap-content text, and the row is the flipper
            // child, so child indices still match mDatas.
            LinearLayout linearLayout = new LinearLayout(getContext());
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            linearLayout.setGravity(mGravity);
            linearLayout.addView(tv,new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT));
            mViewFlipper.addView(linearLayout, i);
        }
    }

    /**
     * Only stores the flag read by the click handler, without calling super.
     */
    @Override
    public void setEnabled(boolean enable) {
        this.isEnabled = enable;
    }

    public void setItemOnClickListener(ITextBannerItemClickListener listener) {
        mListener = listener;
    }

    /**
     * With 0 or 1 entries there is nothing to flip, so the cycle is stopped instead.
     */
    public void startViewAnimator() {
        if (mDatas == null || mDatas.size() <= 1) {
            stopViewAnimator();
            return;
        }
        // Each post would start its own chain of reposts, so a second one is blocked.
        if (isStarted || isDetachedFromWindow)
            return;

        isStarted = true;
        // First flip after mInterval; with the defaults, later flips come every 3000 + 1500 = 4500
        // ms.
        postDelayed(mRunnable, mInterval);
    }

    /**
     * Does nothing when no cycle is running.
     */
    public void stopViewAnimator() {
        if (isStarted) {
            removeCallbacks(mRunnable);
            isStarted = false;
        }
    }

    /**
     * One instance is reused for every post, so removeCallbacks in stopViewAnimator removes
     * whichever post is pending.
     */
    public class AnimRunnable implements Runnable {
        private AnimRunnable() {
        }

        @Override
        public void run() {
            // If the cycle was stopped, no showNext runs and the chain ends here.
            if (isStarted) {
                setInAndOutAnimResId(inAnimResId,outAnimResId);
                mViewFlipper.showNext();
                // Waits for the animation too, so the next flip starts after mInterval of rest.
                postDelayed(this, mInterval + animDuration);
            } else {
                stopViewAnimator();
            }
        }
    }
}
