/*
 * Holds a page of favourite goods as read-only data; the DataBean fields keep snake_case names
 * matching the keys they are filled from.
 */
package com.prisavex.fx.activity.mine.favorite.model;

import java.util.List;

/**
 * A page of favourite mall goods; each DataBean is one collected goods item.
 */
public class GoodsFavoriteEntity {
    private List<DataBean> data;

    public static class DataBean {
        private String goods_name;
        private String goods_img;
        private String goods_url;
        /**
         * Price is a double while exchange_point is an int; a missing value of either reads as 0.
         */
        private double goods_price;
        private int exchange_point;
        private int num;

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_img() {
            return goods_img;
        }

        public String getGoods_url() {
            return goods_url;
        }

        public double getGoods_price() {
            return goods_price;
        }

        public int getExchange_point() {
            return exchange_point;
        }

        public int getNum() {
            return num;
        }
    }
}
