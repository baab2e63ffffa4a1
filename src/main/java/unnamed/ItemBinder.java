/*
 * Callback that fills a ViewHolder for one item, given its position and list size.
 */
package unnamed;

import com.othershe.baseadapter.ViewHolder;

public interface ItemBinder<T> {
    void bind(ViewHolder h, T t, int position, int size);
}
