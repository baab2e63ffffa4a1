package com.prisavex.fx.activity.common.model;

import java.io.Serializable;

/**
 * The newest app version the server offers: its number, the update text, the download url and
 * whether the update is forced.
 */
public class VersionBean implements Serializable {

    private String versionNumber;
    private String copywriting;
    private String fileUrl;
    private boolean forced;

    public String getVersionNumber() {
        return versionNumber;
    }

    public void setVersionNumber(String versionNumber) {
        this.versionNumber = versionNumber;
    }

    public String getCopywriting() {
        return copywriting;
    }

    public void setCopywriting(String copywriting) {
        this.copywriting = copywriting;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public boolean isForced() {
        return forced;
    }

    public void setForced(boolean forced) {
        this.forced = forced;
    }
}
