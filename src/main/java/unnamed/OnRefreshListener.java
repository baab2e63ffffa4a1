/*
 * Callback with a single no-argument hook, onRefresh.
 */
package unnamed;

public interface OnRefreshListener {
    void onRefresh();
}
