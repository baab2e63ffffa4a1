/*
 * Holds the parsed data of a point-of-interest detail page: an enable flag, the POI's own details,
 * and three content modules for video, main and next content. Each module is a named list of
 * PoiLifeChildEntity items. Fields have getters only, and nothing in this class writes them.
 */
package com.prisavex.fx.activity.hotel.model;

import java.util.List;

/**
 * 地标详情: the POI itself (shown only when enabled) and its video, main and further content modules.
 */
public class PoiHotelEntity {
    private boolean enable;
    private PoiDetailBean poiDetail;
    private ContentsBean videoContents;
    private ContentsBean mainContents;
    private ContentsBean nextContents;

    public boolean isEnable() {
        return enable;
    }

    public PoiDetailBean getPoiDetail() {
        return poiDetail;
    }

    public ContentsBean getVideoContents() {
        return videoContents;
    }

    public ContentsBean getMainContents() {
        return mainContents;
    }

    public ContentsBean getNextContents() {
        return nextContents;
    }

    public static class PoiDetailBean {
        private String poiName;
        private String description;
        private boolean enjoyed;
        private String coverPicUri;
        private List<String> landingPagePicUris;
        private List<String> tags;

        public String getPoiName() {
            return poiName;
        }

        public String getDescription() {
            return description;
        }

        public boolean isEnjoyed() {
            return enjoyed;
        }

        public String getCoverPicUri() {
            return coverPicUri;
        }

        public List<String> getLandingPagePicUris() {
            return landingPagePicUris;
        }

        public List<String> getTags() {
            return tags;
        }
    }

    /**
     * A module title plus its items. The same shape serves the video, main and next modules, so a
     * caller tells them apart only by which getter returned it.
     */
    public static class ContentsBean {
        private String moduleName;
        private List<PoiLifeChildEntity> articleInfos;

        public String getModuleName() {
            return moduleName;
        }

        /**
         * Stays null unless populated. There is no empty-list default, so callers iterating it
         * must handle null.
         */
        public List<PoiLifeChildEntity> getArticleInfos() {
            return articleInfos;
        }
    }
}
