package com.prisavex.fx.activity.common.model;

import java.io.Serializable;
import java.util.List;

/**
 * Result of a multi-file upload: the urls of the stored files, in upload order.
 */
public class MultiFileEntity implements Serializable {

    private List<String> srcUris;

    public List<String> getSrcUris() {
        return srcUris;
    }

    public void setSrcUris(List<String> srcUris) {
        this.srcUris = srcUris;
    }
}
