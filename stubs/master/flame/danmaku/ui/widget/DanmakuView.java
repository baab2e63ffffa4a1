// Stand-in for DanmakuFlameMaster's DanmakuView (not on Maven Central): a plain View for layouts;
// no bullet comments are drawn.
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import master.flame.danmaku.controller.IDanmakuView;

public class DanmakuView extends View implements IDanmakuView {
    public DanmakuView(Context context) { super(context); }

    public DanmakuView(Context context, AttributeSet attrs) { super(context, attrs); }

    @Override
    public void show() { setVisibility(VISIBLE); }

    @Override
    public void hide() { setVisibility(GONE); }
}
