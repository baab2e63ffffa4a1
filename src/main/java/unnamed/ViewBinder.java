/*
 * Callback that fills a ViewHolder for one item at a position.
 */
package unnamed;

import com.othershe.baseadapter.ViewHolder;

public interface ViewBinder<T> {
    void convert(ViewHolder holder, T t, int position);
}
