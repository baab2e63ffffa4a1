/*
 * An empty Serializable outer class whose only member is the nested ItemListBean, a read-only row
 * describing one article of a life section.
 */
package com.prisavex.fx.activity.life.model;

import java.io.Serializable;

/**
 * A life section; its articles are ItemListBean rows.
 */
public class FolidayLifeEntity implements Serializable {

    public static class ItemListBean implements Serializable {

        private String title;
        private String subTitle;
        private String thumbUrl;
        private String url;
        /**
         * Every field is a String, star included, so any number in it must be parsed by whoever
         * reads it. Fields that are not set are null.
         */
        private String articleType;
        private String videoMediaId;
        private String star;

        public String getTitle() {
            return title;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public String getThumbUrl() {
            return thumbUrl;
        }

        public String getUrl() {
            return url;
        }

        public String getArticleType() {
            return articleType;
        }

        public String getVideoMediaId() {
            return videoMediaId;
        }

        public String getStar() {
            return star;
        }
    }
}
