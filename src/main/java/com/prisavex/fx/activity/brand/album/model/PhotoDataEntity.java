/*
 * Page data nested as components, each holding banners with a name and a resource. Only
 * BannersBean is Serializable, so banner objects can go into a Bundle or Intent on their own while
 * the page and component objects cannot.
 */
package com.prisavex.fx.activity.brand.album.model;

import java.io.Serializable;
import java.util.List;

/**
 * 品牌相册: the photos are the banners of the first component.
 */
public class PhotoDataEntity {
    private List<ComponentsBean> components;

    public List<ComponentsBean> getComponents() {
        return components;
    }

    public static class ComponentsBean {
        private List<BannersBean> banners;

        public List<BannersBean> getBanners() {
            return banners;
        }

        public static class BannersBean implements Serializable {
            private String name;
            private String resource;

            public String getName() {
                return name;
            }

            public String getResource() {
                return resource;
            }
        }
    }
}
