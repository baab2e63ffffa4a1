/*
 * Callback through which the product list hands the tapped product to its host.
 */
package com.tencent.qcloud.xiaozhibo.tc;

import com.tencent.qcloud.xiaozhibo.entity.ProductInfoEntity;

public interface ClickProductListener {
    public void onClickByProduct(ProductInfoEntity productInfo);
}
