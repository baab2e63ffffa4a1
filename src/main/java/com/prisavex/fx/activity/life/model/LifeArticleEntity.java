package com.prisavex.fx.activity.life.model;

import java.io.Serializable;
import java.util.List;

/**
 * One page of a channel's article list, with the channel tabs.
 */
public class LifeArticleEntity implements Serializable {

    private List<ResultBean> result;
    private List<TypeListBean> typeList;

    public List<ResultBean> getResult() {
        return result;
    }

    public List<TypeListBean> getTypeList() {
        return typeList;
    }

    /**
     * articleType "VIDEO" plays videoMediaId; other types open url.
     */
    public static class ResultBean implements Serializable {

        private String title;
        private String subTitle;
        private String thumbUrl;
        private String url;
        private String articleType;
        private String videoMediaId;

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
    }

    /**
     * A channel tab: code is sent as the channel, name is shown.
     */
    public static class TypeListBean implements Serializable {

        private String code;
        private String name;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }
    }
}
