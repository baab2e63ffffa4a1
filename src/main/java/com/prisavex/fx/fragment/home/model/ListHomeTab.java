/*
 * Holds one list of HomeTabEntity, set through the second constructor or the setter and read back
 * through the getter.
 */
package com.prisavex.fx.fragment.home.model;

import java.util.List;

public class ListHomeTab {

    private List<HomeTabEntity> listHomeTab;

    /**
     * Leaves the list null until setListHomeTab is called.
     */
    public ListHomeTab() {
    }

    public List<HomeTabEntity> getListHomeTab() {
        return listHomeTab;
    }

    public void setListHomeTab(List<HomeTabEntity> listHomeTab) {
        this.listHomeTab = listHomeTab;
    }

    public ListHomeTab(List<HomeTabEntity> listHomeTab) {

        // Keeps the caller's list reference without copying it, so later changes to that list show
        // through the getter.
        this.listHomeTab = listHomeTab;
    }
}
