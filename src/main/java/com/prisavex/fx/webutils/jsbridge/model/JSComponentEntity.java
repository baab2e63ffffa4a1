/*
 * Mutable holder of one component_content string, with a getter and setter and no null handling.
 */
package com.prisavex.fx.webutils.jsbridge.model;

public class JSComponentEntity {
    private String component_content;

    public String getComponent_content() {
        return component_content;
    }

    public void setComponent_content(String component_content) {
        this.component_content = component_content;
    }
}
