// Stand-in for LCardView (the library is not on Maven Central): a FrameLayout card whose shadow
// size is kept as its padding; no shadow is drawn.
package www.linwg.org.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class LCardView extends FrameLayout {
    private int shadowSize;

    public LCardView(Context context) { super(context); }

    public LCardView(Context context, AttributeSet attrs) { super(context, attrs); }

    public LCardView(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }

    public void setShadowSize(int size) {
        shadowSize = size;
        setPadding(size, size, size, size);
    }

    public int getShadowSize() { return shadowSize; }
}
