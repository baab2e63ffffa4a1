/*
 * Models a titled block of products. Each ProductsBean carries display strings (name, image,
 * price, corner images, tags), a detail URI and a source label. Only position is writable, letting
 * a caller stamp each product's place in the list; everything else is exposed through getters
 * alone.
 */
package com.prisavex.fx.activity.hotel.model;

import java.util.List;

/**
 * 地标相关商品: the block title and its products.
 */
public class ProductEntity {
    private String name;
    private List<ProductsBean> products;

    public String getName() {
        return name;
    }

    public List<ProductsBean> getProducts() {
        return products;
    }

    public static class ProductsBean {
        private String productId;
        private String productName;
        private String imgUrl;
        /**
         * The price is kept as a String, not a number, so a caller must parse it before doing any
         * arithmetic.
         */
        private String price;
        private String parentProductTypeName;
        private String cornerMarkImgUrl;
        private String cornerNameImgUrl;
        private String systemSource;
        private String productDetailUri;
        private List<String> tags;
        /**
         * Defaults to 0 until setPosition runs, so products never stamped all report position 0.
         */
        private int position;

        public String getProductId() {
            return productId;
        }

        public String getProductName() {
            return productName;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getPrice() {
            return price;
        }

        public String getParentProductTypeName() {
            return parentProductTypeName;
        }

        public String getCornerMarkImgUrl() {
            return cornerMarkImgUrl;
        }

        public String getCornerNameImgUrl() {
            return cornerNameImgUrl;
        }

        public String getSystemSource() {
            return systemSource;
        }

        public String getProductDetailUri() {
            return productDetailUri;
        }

        public List<String> getTags() {
            return tags;
        }

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }
    }
}
