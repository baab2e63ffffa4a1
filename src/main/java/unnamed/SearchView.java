/*
 * View callbacks for a search screen, on top of UploadCallbackBase: one receives hot-key data, the
 * other a list of search keys.
 */
package unnamed;

import com.prisavex.fx.activity.home.search.model.HotKeyEntity;
import com.prisavex.fx.activity.home.search.model.SearchKeyEntity;

import java.util.List;

public interface SearchView extends UploadCallbackBase {

    /**
     * @param hotKeyEntity hotkey
     */
    void showHotKey(HotKeyEntity hotKeyEntity);

    void showSearchKeys(List<SearchKeyEntity> searchKeys);
}
