/*
 * Wraps a list of this package's RelativeTagEntity objects in the list field, set and read by
 * reference.
 */
package com.prisavex.fx.activity.albion.ugc.entity;

import java.util.List;

public class TagListEntity {


    private List<RelativeTagEntity> list;

    public List<RelativeTagEntity> getList() {
        return list;
    }

    public void setList(List<RelativeTagEntity> list) {
        this.list = list;
    }
}
