/*
 * Serializable list of the products an article mentions. Each product has an id, a name, a parent
 * type name, a price as text, a picture address and a detail address. There are only getters, so
 * all values come from outside the class.
 */
package com.prisavex.fx.activity.life.model;

import java.io.Serializable;
import java.util.List;

/**
 * The products an article mentions. price is a decimal number as text.
 */
public class ArticleProductEntity implements Serializable {

    private List<ProductsBean> products;

    public List<ProductsBean> getProducts() {
        return products;
    }

    public static class ProductsBean implements Serializable {

        private String productId;
        private String productName;
        private String parentProductTypeName;
        /**
         * Kept as a String, so it must be parsed before any arithmetic. A null or non-numeric
         * value would fail to parse.
         */
        private String price;
        private String imgUrl;
        private String productDetailUri;

        public String getProductId() {
            return productId;
        }

        public String getProductName() {
            return productName;
        }

        public String getParentProductTypeName() {
            return parentProductTypeName;
        }

        public String getPrice() {
            return price;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getProductDetailUri() {
            return productDetailUri;
        }
    }
}
