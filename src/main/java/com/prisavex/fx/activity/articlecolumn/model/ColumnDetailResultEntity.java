/*
 * Wrapper holding an enable flag and one ColumnDetailEntity. The accessors are named
 * getSectionDetails and setSectionDetails, in the plural, while the field is sectionDetail.
 */
package com.prisavex.fx.activity.articlecolumn.model;

import java.io.Serializable;

public class ColumnDetailResultEntity implements Serializable {

    private boolean enable;
    private ColumnDetailEntity sectionDetail;

    public ColumnDetailEntity getSectionDetails() {
        return sectionDetail;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public void setSectionDetails(ColumnDetailEntity sectionDetail) {
        this.sectionDetail = sectionDetail;
    }
}
