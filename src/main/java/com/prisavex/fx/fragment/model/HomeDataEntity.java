package com.prisavex.fx.fragment.model;

import java.io.Serializable;

/**
 * Home data of the quality mall. Its components have a type (BANNER, BRAND, CHANNEL,
 * ARTICLE_LIVE, ARTICLE_TIME, ARTICLE_RECOMMENT) and articles.
 */
public class HomeDataEntity implements Serializable {

    public static class ComponentsBean implements Serializable {
        private String componentType;

        public String getComponentType() {
            return componentType;
        }

        public void setComponentType(String componentType) {
            this.componentType = componentType;
        }

        /**
         * One article of a component. No caller reads a member of it.
         */
        public static class ArticlesBean implements Serializable {
        }
    }
}
