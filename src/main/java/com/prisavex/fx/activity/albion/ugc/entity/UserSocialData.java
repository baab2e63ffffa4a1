/*
 * Social counts and flags: focusNum and fansNum, the booleans focused, beFocused and oneself, an
 * int source and a list of UGCMineTabsEntity tabs. Each field has a plain getter and setter with
 * no checks, and the counts are kept apart from any list size.
 */
package com.prisavex.fx.activity.albion.ugc.entity;

import java.util.List;

public class UserSocialData {

    private int focusNum;
    private int fansNum;
    private boolean focused;
    private boolean beFocused;
    private boolean oneself;
    private int source;
    /**
     * Tab entries whose num values appear as tab text through UGCMineTabsEntity.getMSG.
     */
    private List<UGCMineTabsEntity> tabs;

    public int getFansNum() {
        return fansNum;
    }

    public int getFocusNum() {
        return focusNum;
    }

    public int getSource() {
        return source;
    }

    public List<UGCMineTabsEntity> getTabs() {
        return tabs;
    }

    public boolean isBeFocused() {
        return beFocused;
    }

    public boolean isFocused() {
        return focused;
    }

    public boolean isOneself() {
        return oneself;
    }

    public void setBeFocused(boolean beFocused) {
        this.beFocused = beFocused;
    }

    public void setFansNum(int fansNum) {
        this.fansNum = fansNum;
    }

    public void setFocusNum(int focusNum) {
        this.focusNum = focusNum;
    }

    public void setFocused(boolean focused) {
        this.focused = focused;
    }

    public void setOneself(boolean oneself) {
        this.oneself = oneself;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setTabs(List<UGCMineTabsEntity> tabs) {
        this.tabs = tabs;
    }
}
