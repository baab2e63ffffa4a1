/*
 * Declares the start, stop and destroy callbacks that a banner implementation receives, each with
 * the LifecycleOwner that raised the event.
 */
package com.prisavex.fx.widget.banner.util;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public interface BannerLifecycleObserver extends LifecycleObserver {

    void onStart(LifecycleOwner owner);

    void onStop(LifecycleOwner owner);

    void onDestroy(LifecycleOwner owner);

}
