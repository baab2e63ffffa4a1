/*
 * Read-only pair of source_type and id. The class never sets either field itself.
 */
package com.prisavex.fx.webutils.jsbridge.model;

public class JSCollectionEntity {

    private String source_type;
    private String id;

    public String getId() {
        return id;
    }

    public String getSource_type() {
        return source_type;
    }
}
