package com.prisavex.fx.widget.text.app;

/**
 * text link type
 */
public enum LinkType {
    /**
     * link type
     */
    LINK_TYPE,
    /**
     * at type
     */
    MENTION_TYPE,
    /**
     * self define
     */
    SELF
}
