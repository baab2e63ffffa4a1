/*
 * A two-label toggle: it inflates its layout into itself, binds the two labels and their
 * container, and flips a boolean on each container click. The labels are then restyled. When the
 * state is true, the on label gets white text and the drawable background, and the off label gets
 * blue text with none. False mirrors this.
 */
package com.prisavex.fx.widget.switcher;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prisavex.fx.R;
import com.prisavex.fx.widget.FxLinearLayout;

public class GenderSwitch extends FxLinearLayout {

    @BindView(R.id.switch_on_TV)
    public TextView onText_TV;
    @BindView(R.id.switch_off_TV)
    public TextView offText_TV;
    /**
     * Starts true, but the labels keep the layout's own styling until setChecked or setData runs.
     */
    private boolean isChecked = true;

    public GenderSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GenderSwitch(Context context) {
        super(context);
    }

    @Override
    public void initViews() {
        contentView = LinearLayout.inflate(mContext, R.layout.view_switcher_gender, this);
        // Binding has to follow inflation so the bound ids exist among this view's children.
        ButterKnife.bind(this);
    }

    public boolean isCheck() {
        return isChecked;
    }

    @OnClick(R.id.switcher_LL)
    public void onViewClicked() {
        // Passing the current state flips it because setChecked stores the negation: true becomes
        // false and back, one flip per click.
        setChecked(isChecked);
    }

    public void setChecked(boolean checked) {
        // Stores the opposite of its argument, unlike setData. For example, setChecked(true)
        // leaves the state false, with the off label in white text on the drawable.
        isChecked = !checked;
        onText_TV.setTextColor(Color.parseColor(isChecked ? "#FFFFFF" : "#25A2F8"));
        offText_TV.setTextColor(Color.parseColor(isChecked ? "#25A2F8" : "#FFFFFF"));
        onText_TV.setBackground(isChecked ? getResources().getDrawable(R.drawable.bg_switcher_on_white) : null);
        offText_TV.setBackground(isChecked ? null : getResources().getDrawable(R.drawable.bg_switcher_on_white));
    }

    public void setData(boolean isCheck) {
        // Stores the value as given and applies the same styling as setChecked, so it sets the
        // state without a flip.
        isChecked = isCheck;
        onText_TV.setTextColor(Color.parseColor(isChecked ? "#FFFFFF" : "#25A2F8"));
        offText_TV.setTextColor(Color.parseColor(isChecked ? "#25A2F8" : "#FFFFFF"));
        onText_TV.setBackground(isChecked ? getResources().getDrawable(R.drawable.bg_switcher_on_white) : null);
        offText_TV.setBackground(isChecked ? null : getResources().getDrawable(R.drawable.bg_switcher_on_white));
    }
}
