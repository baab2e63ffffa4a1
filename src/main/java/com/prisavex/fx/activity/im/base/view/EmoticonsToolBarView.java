/*
 * Inflates a toolbar layout into itself and keeps its inner LinearLayout. Each addToolItem call
 * adds one button to that layout, in call order, showing the set's icon. A tap on the button
 * passes that same set to the listener.
 */
package com.prisavex.fx.activity.im.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.prisavex.fx.activity.im.base.data.EmoticonPageSetEntity;
import com.prisavex.fx.databinding.CsLayoutItemToolbtnBinding;
import com.prisavex.fx.databinding.CsViewEmoticonstoolbarBinding;

/**
 * The bar under the emoticon panel with one icon per emoticon set; a tap selects that set.
 */
public class EmoticonsToolBarView extends RelativeLayout {

    public interface OnToolBarItemClickListener {
        void onToolBarItemClick(EmoticonPageSetEntity pageSetEntity);
    }

    private final LinearLayout lyTool;
    private OnToolBarItemClickListener listener;

    public EmoticonsToolBarView(Context context) {
        this(context, null);
    }

    public EmoticonsToolBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        lyTool = CsViewEmoticonstoolbarBinding.inflate(LayoutInflater.from(context), this, true).lyTool;
    }

    public void setOnToolBarItemClickListener(OnToolBarItemClickListener listener) {
        this.listener = listener;
    }

    public void addToolItem(final EmoticonPageSetEntity pageSetEntity) {
        CsLayoutItemToolbtnBinding item = CsLayoutItemToolbtnBinding.inflate(LayoutInflater.from(getContext()), lyTool, true);
        // getIconUri returns a drawable resource id, which is why it goes through
        // setImageResource.
        item.ivIcon.setImageResource(pageSetEntity.getIconUri());
        // The listener is read when the tap happens, so a listener set after the items were added
        // still hears taps. With no listener set, a tap does nothing.
        item.getRoot().setOnClickListener(v -> {
            if (listener != null) {
                listener.onToolBarItemClick(pageSetEntity);
            }
        });
    }
}
