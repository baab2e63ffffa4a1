/*
 * Read-only component tree of the landing page, filled by the parser: each ComponentsBean holds a
 * type, a title and lists of banners and articles, and getters return null for anything the source
 * left out. Banners carry only a name and a resource, while articles also carry a target.
 */
package com.prisavex.fx.activity.brand.miniversity.model;

import java.io.Serializable;
import java.util.List;

/**
 * Miniversity 落地页: its components in page order; componentType picks the block (BANNER,
 * MINIVERSITY_CAMP, MINIVERSITY_CATEGORY, MINIVERSITY_TIME).
 */
public class MiniDataEntity {
    private List<ComponentsBean> components;

    public List<ComponentsBean> getComponents() {
        return components;
    }

    public static class ComponentsBean {
        private String componentType;
        private String title;
        private List<BannersBean> banners;
        private List<ArticlesBean> articles;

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

        /**
         * Only the banner bean is Serializable, so banner objects can be put in a Bundle or Intent
         * while articles and components cannot.
         */
        public static class BannersBean implements Serializable {
            private String name;
            private String resource;

            public String getName() {
                return name;
            }

            public String getResource() {
                return resource;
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
    }
}
