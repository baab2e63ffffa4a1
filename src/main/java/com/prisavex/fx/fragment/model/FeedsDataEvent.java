/*
 * Carries three ints that are set once in the constructor and read through getters.
 */
package com.prisavex.fx.fragment.model;

import java.io.Serializable;

public class FeedsDataEvent implements Serializable {

    /**
     * positon:对应列表数据第几个
     */


    private int viewPages;
    private int collectCount;
    /**
     * No method in the class reassigns these fields after construction.
     */
    private int positon;

    /**
     * Arguments are three ints in the order viewPages, collectCount, positon, so swapping two of
     * them still compiles.
     */
    public FeedsDataEvent(int viewPages, int collectCount, int positon) {
        this.viewPages = viewPages;
        this.collectCount = collectCount;
        this.positon = positon;
    }

    public int getCollectCount() {
        return collectCount;
    }

    public int getPositon() {
        return positon;
    }

    public int getViewPages() {
        return viewPages;
    }

}
