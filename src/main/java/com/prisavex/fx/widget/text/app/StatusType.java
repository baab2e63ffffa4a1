package com.prisavex.fx.widget.text.app;

/**
 * enum status type
 */
public enum StatusType {
    /**
     * expand status
     */
    STATUS_EXPAND,
    /**
     * contract status
     */
    STATUS_CONTRACT
}
