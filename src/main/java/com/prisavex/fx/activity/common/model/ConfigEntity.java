/*
 * Plain Serializable bean with no logic. key and value are both null until set, and value is kept
 * as text whatever it encodes.
 */
package com.prisavex.fx.activity.common.model;

import java.io.Serializable;

/**
 * One key/value pair of the app's base configuration (loadBaseConfig).
 */
public class ConfigEntity implements Serializable {

    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
