/*
 * Read-only component tree of a landing page, apart from the product list: ComponentsBean carries
 * a type, a title and up to three lists, and its nested beans hold the link data of each banner,
 * article and product card. Getters return null for any field the source never filled, so readers
 * must check each list they use.
 */
package com.prisavex.fx.activity.brand.fshow.model;

import com.prisavex.fx.activity.common.model.ProductBean;

import java.io.Serializable;
import java.util.List;

/**
 * C秀落地页: its components in page order. componentType picks the block (BANNER, CSHOW_CATEGORY,
 * CSHOW_NEWYEAR, PRODUCT, CSHOW_AROUND); a PRODUCT block gets its products from the page content.
 */
public class FunXiuDataEntity {
    private List<ComponentsBean> components;

    public List<ComponentsBean> getComponents() {
        return components;
    }

    public static class ComponentsBean {
        private String componentType;
        private String title;
        private List<BannersBean> banners;
        private List<ArticlesBean> articles;
        private List<ProductBean> productList;

        public String getComponentType() {
            return componentType;
        }

        public String getTitle() {
            return title;
        }

        public List<BannersBean> getBanners() {
            return banners;
        }

        public List<ArticlesBean> getArticles() {
            return articles;
        }

        public List<ProductBean> getProductList() {
            return productList;
        }

        /**
         * The only setter in the model, so products can be attached after the rest is parsed; it
         * stores the given list object itself, and later changes to that list show through
         * getProductList.
         */
        public void setProductList(List<ProductBean> productList) {
            this.productList = productList;
        }

        /**
         * Banner and article entries both carry a target next to their resource, unlike the
         * banners of the brand album and Miniversity models.
         */
        public static class BannersBean {
            private String name;
            private String resource;
            private String target;

            public String getName() {
                return name;
            }

            public String getResource() {
                return resource;
            }

            public String getTarget() {
                return target;
            }
        }

        public static class ArticlesBean {
            private String title;
            private String resource;
            private String target;

            public String getTitle() {
                return title;
            }

            public String getResource() {
                return resource;
            }

            public String getTarget() {
                return target;
            }
        }

        /**
         * Product card whose price is kept as text, so any formatting comes from the source;
         * Serializable, unlike the banner and article beans here.
         */
        public static class ProductsBean implements Serializable {
            private String subTitle;
            private String price;
            private String image;
            private String type;

            public String getSubTitle() {
                return subTitle;
            }

            public String getPrice() {
                return price;
            }

            public String getImage() {
                return image;
            }

            public String getType() {
                return type;
            }
        }
    }
}
