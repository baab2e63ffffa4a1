package unnamed;

import android.content.Context;

import com.prisavex.fx.activity.albion.ugc.entity.UserFansEntity;

import java.util.List;

/**
 * An AHX member's fans or follow list: one page of rows (null when the request failed), and the
 * follow state of the row at index after a follow toggle.
 */
public interface FansDataView {
    void onFansLoaded(List<UserFansEntity> list);

    void onFocusChanged(boolean isFocused, int index);

    Context getViewContext();
}
