package unnamed;

import java.util.Map;

/**
 * Searches community content: params holds "reqDtos" (keyword, sort) and "paginationDTO".
 */
public interface UGCSearchPresenter {
    void search(Map<String, Object> params);
}
