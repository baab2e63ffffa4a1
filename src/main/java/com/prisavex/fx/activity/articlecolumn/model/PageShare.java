/*
 * Mutable bean of share settings: an enable flag plus two ShareInfo records, one for H5 and one
 * for weapp. The three are set independently, so enableShare can be true while either record is
 * still null.
 */
package com.prisavex.fx.activity.articlecolumn.model;

import java.io.Serializable;

public class PageShare implements Serializable {

    private boolean   enableShare;
    private ShareInfo h5ShareInfo;
    private ShareInfo weappShareInfo;

    public ShareInfo getH5ShareInfo() {
        return h5ShareInfo;
    }

    public ShareInfo getWeappShareInfo() {
        return weappShareInfo;
    }

    public boolean isEnableShare() {
        return enableShare;
    }

    public void setEnableShare(boolean enableShare) {
        this.enableShare = enableShare;
    }

    public void setH5ShareInfo(ShareInfo h5ShareInfo) {
        this.h5ShareInfo = h5ShareInfo;
    }

    public void setWeappShareInfo(ShareInfo weappShareInfo) {
        this.weappShareInfo = weappShareInfo;
    }
}
