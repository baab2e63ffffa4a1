package com.prisavex.fx.widget.text.model;

import com.prisavex.fx.widget.text.app.StatusType;

/**
 * expandable text view model
 */
public interface ExpandableStatusFix {
    /**
     * get status type
     *
     * @return {@link StatusType}
     */
    StatusType getStatus();

    /**
     * set status
     *
     * @param statusType {@link StatusType}
     */
    void setStatus(StatusType statusType);
}
