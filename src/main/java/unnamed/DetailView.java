package unnamed;

import java.util.Map;

/**
 * Callbacks through which a screen receives list, detail, status, error and other map-based data.
 */
public interface DetailView {
    void showList(Map<String, Object> map);

    void showDetail(Map<String, Object> map);

    void showError(String error);

    void showStatus(boolean isrun, String msg, int type);

    void showData(Map<String, Object> data);
}
