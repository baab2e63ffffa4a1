/*
 * Serializable holder for one boolean permission flag, which stays false until the setter runs and
 * is returned unchanged.
 */
package com.prisavex.fx.fragment.model;

import java.io.Serializable;

public class LivePermissionEntity implements Serializable {
    /**
     * 是否可以进入直播页面
     */
    private boolean canEnterLivePage;

    public boolean isCanEnterLivePage() {
        return canEnterLivePage;
    }

    public void setCanEnterLivePage(boolean canEnterLivePage) {
        this.canEnterLivePage = canEnterLivePage;
    }
}
