/*
 * Carries a list of this package's RelativeTagEntity tags, set and read as a single reference.
 */
package com.prisavex.fx.activity.albion.ugc.entity;

import java.util.List;

public class QueryTagsEntity {

    private List<RelativeTagEntity> tags;

    public List<RelativeTagEntity> getTags() {
        return tags;
    }

    public void setTags(List<RelativeTagEntity> tags) {
        this.tags = tags;
    }
}
