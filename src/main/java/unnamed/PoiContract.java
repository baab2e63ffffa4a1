/*
 * One call that starts a place search from the given search text.
 */
package unnamed;

//地点搜索
public interface PoiContract {
    void searchPoi(String searchData);
}
