/*
 * Serializable data holders for a region and its sub-regions, each with a title, code, id, image
 * URL and a sort value held as a string. A HomeBean owns a list of SubRegionListBean entries.
 * Getters return the stored references as they are, with no copying and no null defaults.
 */
package com.prisavex.fx.bean;

import java.io.Serializable;
import java.util.List;

public class HomeBean implements Serializable {

    private String imgUrl;
    private String regionCode;
    private String regionId;
    private String regionTitle;
    private String sortno;
    /**
     * May be null; serialization succeeds only if the list instance assigned here is itself
     * Serializable.
     */
    private List<SubRegionListBean> subRegionList;

    public String getImgUrl() {
        return imgUrl;
    }

    public String getRegionCode() {
        return regionCode;
    }

    public String getRegionId() {
        return regionId;
    }

    public String getRegionTitle() {
        return regionTitle;
    }

    public String getSortno() {
        return sortno;
    }

    /**
     * Returns the same list object, so changes a caller makes to it show up in this bean.
     */
    public List<SubRegionListBean> getSubRegionList() {
        return subRegionList;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public void setRegionTitle(String regionTitle) {
        this.regionTitle = regionTitle;
    }

    public void setSortno(String sortno) {
        this.sortno = sortno;
    }

    public void setSubRegionList(List<SubRegionListBean> subRegionList) {
        this.subRegionList = subRegionList;
    }

    /**
     * Static, so it serializes without an enclosing HomeBean and can be built on its own.
     */
    public static class SubRegionListBean implements Serializable {

        private String imgUrl;
        /**
         * Kept as text, so any ordering by it depends on how the caller converts or compares the
         * string.
         */
        private String sortno;
        private String subRegionCode;
        private String subRegionId;
        private String subRegionTitle;
        private String subTitle;

        public String getImgUrl() {
            return imgUrl;
        }

        public String getSortno() {
            return sortno;
        }

        public String getSubRegionCode() {
            return subRegionCode;
        }

        public String getSubRegionId() {
            return subRegionId;
        }

        public String getSubRegionTitle() {
            return subRegionTitle;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setSortno(String sortno) {
            this.sortno = sortno;
        }

        public void setSubRegionCode(String subRegionCode) {
            this.subRegionCode = subRegionCode;
        }

        public void setSubRegionId(String subRegionId) {
            this.subRegionId = subRegionId;
        }

        public void setSubRegionTitle(String subRegionTitle) {
            this.subRegionTitle = subRegionTitle;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }
    }
}
