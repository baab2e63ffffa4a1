/*
 * Builds one settings-style row from XML attributes. The constructor inflates view_line_controller
 * into itself and reads name, content and three flags from the TCLineView styleable. setUpView
 * then applies them once to the child views. After that only the content text can change, through
 * setContent, and getContent reads back what the row actually shows.
 */
package com.tencent.qcloud.xiaozhibo.profile.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.prisavex.fx.R;
import com.tencent.qcloud.xiaozhibo.common.utils.TCUtils;

public class TCLineControllerView extends LinearLayout {

    private String name;
    private String content;
    private boolean isBottom;
    private boolean canNav;
    private boolean isSwitch;

    public TCLineControllerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflation has to come first, because setUpView finds the inflated children by id and
        // would get null views otherwise.
        LayoutInflater.from(context).inflate(R.layout.view_line_controller, this);


        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TCLineView, 0, 0);

        try {
            name = ta.getString(R.styleable.TCLineView_name);
            content = ta.getString(R.styleable.TCLineView_tccontent);
            isBottom = ta.getBoolean(R.styleable.TCLineView_isBottom, false);
            canNav = ta.getBoolean(R.styleable.TCLineView_canNav, false);
            isSwitch = ta.getBoolean(R.styleable.TCLineView_isSwitch,false);

            setUpView();
        } finally {
            // Recycling in finally returns the TypedArray even when setUpView throws.
            ta.recycle();
        }
    }

    private void setUpView() {
        TextView nameTv = findViewById(R.id.ctl_name);
        nameTv.setText(name);

        TextView contentTv = findViewById(R.id.ctl_content);
        contentTv.setText(TCUtils.getLimitString(content, 20));

        View bottomLine = findViewById(R.id.ctl_bottomLine);
        // The divider and the arrow are hidden with GONE rather than INVISIBLE, so a row without
        // them takes up no space for them.
        bottomLine.setVisibility(isBottom ? VISIBLE : GONE);

        ImageView rightArrow = findViewById(R.id.ctl_rightArrow);
        rightArrow.setVisibility(canNav ? VISIBLE : GONE);

        LinearLayout textContainer = findViewById(R.id.ctl_contentText);
        // Switch mode and text mode exclude each other, so the text container and the Switch
        // always get opposite visibility from the same flag.
        textContainer.setVisibility(isSwitch ? GONE : VISIBLE);

        Switch switcher = findViewById(R.id.ctl_btnSwitch);
        switcher.setVisibility(isSwitch ? VISIBLE : GONE);
    }

    public void setContent(String content) {
        this.content = content;
        TextView contentTv = findViewById(R.id.ctl_content);
        contentTv.setText(TCUtils.getLimitString(content, 20));
    }

    /**
     * Returns the TextView's text, which is getLimitString(content, 20), so it can differ from the
     * string last passed to setContent.
     */
    public String getContent() {
        TextView contentTv = findViewById(R.id.ctl_content);
        return contentTv.getText().toString();
    }
}
