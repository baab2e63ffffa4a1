package com.prisavex.fx.activity.common.presenter;

/**
 * 基础说明：
 * 功           能：收藏Presenter
 */
public interface ICollectPresenter {

    /**
     * 判断商品是否收藏
     *
     * @param productId
     *
     */
    void checkCollected(String productId);


    /**
     * 收藏商品
     *
     * @param productId
     *
     */
    void collectProduct(String productId);
}
