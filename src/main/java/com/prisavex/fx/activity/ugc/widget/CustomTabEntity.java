/*
 * Describes one tab: a title, drawable ids for the selected and unselected states, and strings for
 * state URLs, an alternative URL and a message.
 */
package com.prisavex.fx.activity.ugc.widget;

import androidx.annotation.DrawableRes;

public interface CustomTabEntity {
    String getTabTitle();
    @DrawableRes
    int getTabSelectedIcon();

    @DrawableRes
    int getTabUnselectedIcon();

    String getTabSelectedUlr();

    String getUnSelectedUlr();

    String getAlternativeUrl();

    String getMSG();
}
