/*
 * A serializable floor of goods: a name, a url and a list of blocks. Each block pairs a block_url
 * with the goods it shows: id, name, image, price, point cost and promotion titles. Only name and
 * url have setters, so they are the only parts that can be changed after parsing. The block list
 * and everything below it are read-only.
 */
package com.prisavex.fx.activity.quality.model;

import java.io.Serializable;
import java.util.List;

/**
 * 好品质商品楼层: a named block of goods. name and url are filled from the sort columns for the
 * bottom section.
 */
public class QualityProductEntity implements Serializable {

    private String name;
    private String url;
    private List<BlockListBean> blockList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public List<BlockListBean> getBlockList() {
        return blockList;
    }

    /**
     * block_url is the block's own link, kept apart from the goods fields inside block_value.
     */
    public static class BlockListBean implements Serializable {
        private String block_url;
        private BlockValueBean block_value;

        public String getBlock_url() {
            return block_url;
        }

        public BlockValueBean getBlock_value() {
            return block_value;
        }

        /**
         * goods_price is a double and exchange_point an int, both 0 when unset. promotions may be
         * null, so check it before iterating.
         */
        public static class BlockValueBean implements Serializable {
            private String goods_id;
            private String goods_name;
            private String goods_image;
            private double goods_price;
            private int exchange_point;
            private List<PromotionsBean> promotions;

            public String getGoods_id() {
                return goods_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getGoods_image() {
                return goods_image;
            }

            public double getGoods_price() {
                return goods_price;
            }

            public int getExchange_point() {
                return exchange_point;
            }

            public List<PromotionsBean> getPromotions() {
                return promotions;
            }

            /**
             * Only a title is kept for each promotion.
             */
            public static class PromotionsBean implements Serializable {
                private String title;

                public String getTitle() {
                    return title;
                }
            }
        }
    }
}
