/*
 * A serializable, read-only tree. A page holds components, and each component is a titled group
 * with a target and its articles. Each article has a code, title, slogan, resource and its own
 * target. Nothing here fills a field: the getters return whatever the parser set, and null
 * otherwise.
 */
package com.prisavex.fx.activity.quality.model;

import java.io.Serializable;
import java.util.List;

/**
 * 好评100 / 攻略: page components, each with a title, a target list type and its articles.
 */
public class QualityGood100Entity implements Serializable {

    private List<ComponentsBean> components;

    public List<ComponentsBean> getComponents() {
        return components;
    }

    public static class ComponentsBean implements Serializable {
        private String title;
        private String target;
        private List<ArticlesBean> articles;

        public String getTitle() {
            return title;
        }

        public String getTarget() {
            return target;
        }

        public List<ArticlesBean> getArticles() {
            return articles;
        }

        /**
         * An article carries a target of its own beside the component's, so one entry can point
         * somewhere other than its group.
         */
        public static class ArticlesBean implements Serializable {
            private String code;
            private String title;
            private String slogan;
            private String resource;
            private String target;

            public String getCode() {
                return code;
            }

            public String getTitle() {
                return title;
            }

            public String getSlogan() {
                return slogan;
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
