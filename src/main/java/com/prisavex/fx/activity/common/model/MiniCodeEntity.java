package com.prisavex.fx.activity.common.model;

import java.io.Serializable;

/**
 * A generated mini-program code; value is the image url.
 */
public class MiniCodeEntity implements Serializable {

    private String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
