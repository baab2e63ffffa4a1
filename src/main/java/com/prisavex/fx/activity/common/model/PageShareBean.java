/*
 * Serializable share data. h5ShareInfo is null until set, so readers must check it before reading
 * title, description or linkSrcUri, each of which may also be null.
 */
package com.prisavex.fx.activity.common.model;

import java.io.Serializable;

/**
 * Share data of a page; h5ShareInfo holds the title, text and link used when sharing it.
 */
public class PageShareBean implements Serializable {

    private H5ShareInfoBean h5ShareInfo;

    public H5ShareInfoBean getH5ShareInfo() {
        return h5ShareInfo;
    }

    public void setH5ShareInfo(H5ShareInfoBean h5ShareInfo) {
        this.h5ShareInfo = h5ShareInfo;
    }

    /**
     * Static, so it keeps no reference to an outer PageShareBean and can be created and serialized
     * on its own.
     */
    public static class H5ShareInfoBean implements Serializable {
        private String title;
        private String description;
        private String linkSrcUri;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getLinkSrcUri() {
            return linkSrcUri;
        }

        public void setLinkSrcUri(String linkSrcUri) {
            this.linkSrcUri = linkSrcUri;
        }
    }
}
