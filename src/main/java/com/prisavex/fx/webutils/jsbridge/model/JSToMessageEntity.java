package com.prisavex.fx.webutils.jsbridge.model;

/**
 * Holds a message type and title as plain strings.
 */
public class JSToMessageEntity {

    public String messageType;
    public String title;
}
