/*
 * Adapts ProductInfoEntity to SectionEntity. One constructor builds a header entry from a flag and
 * a string, and the other wraps a single product.
 */
package com.tencent.qcloud.xiaozhibo.entity;

import com.tencent.qcloud.xiaozhibo.baseAdapter.entity.SectionEntity;

public class ProductSectionEntity extends SectionEntity<ProductInfoEntity> {
    public ProductSectionEntity(boolean isHeader, String header) {
        super(isHeader, header);
    }
    public ProductSectionEntity(ProductInfoEntity entity) {
        super(entity);
    }
}
