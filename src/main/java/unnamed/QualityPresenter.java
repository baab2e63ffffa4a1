/*
 * Declares the five loads of the quality mall home page, each taking its request params as a map;
 * QualityPresenterImpl implements them.
 */
package unnamed;

import java.util.Map;

//好品质首页: 商品、分类、购物车、活动轮播、好评攻略
public interface QualityPresenter {
    void loadProducts(Map<String, Object> params);

    void loadSortData(Map<String, Object> params);

    void loadCartInfo(Map<String, Object> params);

    void loadActivityData(Map<String, Object> params);

    void loadSubsidyData(Map<String, Object> params);
}
