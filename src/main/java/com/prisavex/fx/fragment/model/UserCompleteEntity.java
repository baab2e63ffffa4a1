/*
 * Serializable holder for one boolean display flag, which is false by default and returned exactly
 * as set.
 */
package com.prisavex.fx.fragment.model;

import java.io.Serializable;

public class UserCompleteEntity implements Serializable {
    private boolean showCompleteInfo;

    public boolean isShowCompleteInfo() {
        return showCompleteInfo;
    }

    public void setShowCompleteInfo(boolean showCompleteInfo) {
        this.showCompleteInfo = showCompleteInfo;
    }
}
