/*
 * Tracks image load targets and passes the onStart, onStop and onDestroy lifecycle events to each
 * one.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * 请求追踪器
 */
public final class RequestTracker implements LifecycleListener {
    /**
     * The set is backed by a WeakHashMap, so it holds no strong references and a target drops out
     * once nothing else references it. Adding the same target twice keeps a single entry.
     */
    public final Set<GlideTarget<?>> requests =
            Collections.newSetFromMap(new WeakHashMap<GlideTarget<?>, Boolean>());
  
  /**
   * 停止追踪全部请求
   */
  public void clearRequests() {
    // Targets are only forgotten here; none of them is notified.
    requests.clear();
  }
  
  /**
   * 获取所有请求
   */
  @NonNull
  public List<GlideTarget<?>> getRequests() {
    return SnapshotUtil.getSnapshot(requests);
  }
  
  /**
   * Starts tracking the given request.
   */
  public void addRequest(@NonNull GlideTarget<?> request) {
    requests.add(request);
  }

  /**
   * Stops tracking the given request.
   */
  public void removeRequest(@NonNull GlideTarget<?> request) {
    requests.remove(request);
  }
  
  /**
   * onDestroy通知全部
   */
  @Override
  public void onDestroy() {
      // Each target is notified through the list SnapshotUtil returns instead of iterating the
      // weak set itself.
      for (GlideTarget<?> target : SnapshotUtil.getSnapshot(requests)) {
          target.onDestroy();
      }
  }
  
  /**
   * onStart启动
   */
  @Override
  public void onStart() {
    for (GlideTarget<?> request : SnapshotUtil.getSnapshot(requests)) {
      request.onStart();
    }
  }
  
  /**
   * onStop停止
   */
  @Override
  public void onStop() {
    for (GlideTarget<?> request : SnapshotUtil.getSnapshot(requests)) {
      request.onStop();
    }
  }
}
