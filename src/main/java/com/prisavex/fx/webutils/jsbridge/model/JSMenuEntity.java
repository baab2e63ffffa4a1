/*
 * Holds a menu as a public list of entries whose fields have getters but no setters, so entries
 * offer no way to change them once built; menu is null until assigned.
 */
package com.prisavex.fx.webutils.jsbridge.model;

import java.util.List;

/**
 * The "more" menu a page sets with "set/menu".
 */
public class JSMenuEntity {

    public List<MenuBean> menu;

    public static class MenuBean {

        private String name;
        private String type;
        private String icon;
        private String url;

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public String getIcon() {
            return icon;
        }

        public String getUrl() {
            return url;
        }
    }
}
