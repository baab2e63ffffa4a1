/*
 * Tab model that maps its fields onto the CustomTabEntity interface: getTabTitle returns tabName,
 * the two icon getters return the int icon fields, and getMSG renders num as text. The three URL
 * getters return null.
 */
package com.prisavex.fx.activity.albion.ugc.entity;

import com.prisavex.fx.activity.ugc.widget.CustomTabEntity;

public class UGCMineTabsEntity implements CustomTabEntity {

    private int num;
    private int tabCode;
    private String tabName;
    private int tabSelectedIcon;
    private int unTabSelectedIcon;


    public int getNum() {
        return num;
    }

    public int getTabCode() {
        return tabCode;
    }

    public String getTabName() {
        return tabName;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setTabCode(int tabCode) {
        this.tabCode = tabCode;
    }

    public void setTabName(String tabName) {
        this.tabName = tabName;
    }

    @Override
    public String getTabTitle() {


        return tabName;
    }

    @Override
    public int getTabSelectedIcon() {
        return tabSelectedIcon;
    }

    @Override
    public int getTabUnselectedIcon() {
        return unTabSelectedIcon;
    }

    public void setTabSelectedIcon(int tabSelectedIcon) {
        this.tabSelectedIcon = tabSelectedIcon;
    }

    /**
     * Fills the field that getTabUnselectedIcon returns; the setter's name and the getter's name
     * differ.
     */
    public void setUnTabSelectedIcon(int unTabSelectedIcon) {
        this.unTabSelectedIcon = unTabSelectedIcon;
    }

    @Override
    public String getAlternativeUrl() {
        return null;
    }

    /**
     * Uses String.valueOf, so a count of 0 gives "0" rather than an empty string, and the result
     * is never null.
     */
    @Override
    public String getMSG() {


        return String.valueOf(num);
    }

    @Override
    public String getTabSelectedUlr() {
        return null;
    }

    @Override
    public String getUnSelectedUlr() {
        return null;
    }
}
