// Stand-in for the LiteAV demo's beauty panel (demo source, never a Maven artifact): a plain
// FrameLayout that applies the default beauty levels to its proxy when one is set.
package com.tencent.liteav.demo.beauty;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BeautyPanel extends FrameLayout {
    private IBeautyKit proxy;

    public BeautyPanel(Context context) { super(context); }

    public BeautyPanel(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setProxy(IBeautyKit proxy) {
        this.proxy = proxy;
        BeautyParams params = new BeautyParams();
        proxy.setBeautyStyle(params.mBeautyStyle);
        proxy.setBeautyLevel(params.mBeautyLevel);
        proxy.setWhitenessLevel(params.mWhiteLevel);
        proxy.setRuddyLevel(params.mRuddyLevel);
    }
}
