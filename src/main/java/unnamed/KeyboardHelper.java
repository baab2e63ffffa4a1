package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Tells when the soft keyboard opens (with its height) and closes, from how much of the window's
 * content the visible frame leaves uncovered.
 */
public class KeyboardHelper {

    public interface KeyboardListener {
        void onKeyboardShown(int keyboardHeight);

        void onKeyboardHidden();
    }

    public static void addKeyboardListener(Activity activity, final KeyboardListener listener) {
        final View root = activity.getWindow().getDecorView();
        root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            private boolean shown;

            @Override
            public void onGlobalLayout() {
                Rect visible = new Rect();
                root.getWindowVisibleDisplayFrame(visible);
                int covered = root.getHeight() - visible.bottom;
                // Less than a fifth of the window covered is the navigation bar, not a keyboard.
                boolean nowShown = covered > root.getHeight() / 5;
                if (nowShown && !shown) {
                    listener.onKeyboardShown(covered);
                } else if (!nowShown && shown) {
                    listener.onKeyboardHidden();
                }
                shown = nowShown;
            }
        });
    }

    public static void setKeyboardListener(Activity activity, KeyboardListener listener) {
        addKeyboardListener(activity, listener);
    }
}
