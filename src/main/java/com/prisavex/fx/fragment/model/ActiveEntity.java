/*
 * Serializable holder for a single string field, read and written through a plain getter and
 * setter.
 */
package com.prisavex.fx.fragment.model;

import java.io.Serializable;

public class ActiveEntity implements Serializable{
    private String FOLIDAY_LEXIANG_BANNER;

    public String getFOLIDAY_LEXIANG_BANNER() {
        // Returns the field unchanged, so it is null until the setter runs.
        return FOLIDAY_LEXIANG_BANNER;
    }

    public void setFOLIDAY_LEXIANG_BANNER(String FOLIDAY_LEXIANG_BANNER) {
        this.FOLIDAY_LEXIANG_BANNER = FOLIDAY_LEXIANG_BANNER;
    }
}
