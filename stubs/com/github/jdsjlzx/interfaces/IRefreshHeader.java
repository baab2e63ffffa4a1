// Stand-in for LRecyclerView's IRefreshHeader (the library is not on Maven Central): the pull-to-refresh
// header a custom view supplies; only the members the app's header overrides.
package com.github.jdsjlzx.interfaces;

import android.view.View;

public interface IRefreshHeader {
    View getHeaderView();

    void onMove(float offSet, float sumOffSet);

    boolean onRelease();

    int getVisibleHeight();
}
