/*
 * Contract for a touch-handling component that holds a nullable DrawableProvider listener and
 * follows its view's attachment.
 */
package unnamed;

import android.view.MotionEvent;

import javax.annotation.Nullable;

public interface TouchHandler {
  void setListener(@Nullable DrawableProvider listener);
  
  @Nullable DrawableProvider getListener();

    /**
     * 接收到视图时，应调用 {@code onAttach()}.
     */
  void onAttach();

    /**
     * 视图被分离时，应调用 {@code onDetach()}.
     */
  void onDetach();
  
  boolean onTouchEvent(MotionEvent ev);
}
