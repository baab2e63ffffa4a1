/*
 * Serializable holder of a string list that has a getter and no setter.
 */
package com.prisavex.fx.fragment.model;

import java.io.Serializable;
import java.util.List;

public class ContentIdsEntity implements Serializable {
    private List<String> contentIds;

    public List<String> getContentIds() {
        // May return null.
        return contentIds;
    }
}
