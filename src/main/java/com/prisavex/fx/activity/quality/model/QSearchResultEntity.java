/*
 * A serializable page of search results. The list under data can be read or replaced as a whole,
 * and each entry gives a goods name, price, point cost, thumbnail and detail-page address.
 */
package com.prisavex.fx.activity.quality.model;

import java.io.Serializable;
import java.util.List;

/**
 * 好物商城搜索结果: one page of goods under "data".
 */
public class QSearchResultEntity implements Serializable {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String name;
        /**
         * price is a double and exchange_point an int; if they are left unset, each reads 0.
         */
        private double price;
        private int exchange_point;
        private String thumbnail;
        private String goods_detail_url;

        public String getName() {
            return name;
        }

        public double getPrice() {
            return price;
        }

        public int getExchange_point() {
            return exchange_point;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public String getGoods_detail_url() {
            return goods_detail_url;
        }
    }
}
