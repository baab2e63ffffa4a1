// Stand-in for the Tencent LiteAV SDK's video view (the SDK is not on Maven Central): a plain
// FrameLayout; no video is rendered.
package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TXCloudVideoView extends FrameLayout {
    public TXCloudVideoView(Context context) { super(context); }

    public TXCloudVideoView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setLogMargin(float left, float right, float top, float bottom) { }
}
