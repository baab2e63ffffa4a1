package com.prisavex.fx.activity.common.model;

import java.io.Serializable;
import java.util.List;

/**
 * A CMS page as the page-component service returns it: the page's components in order, each with
 * its code, name, display format and content items.
 */
public class PageContentEntity implements Serializable {

    private List<PageComponentsBean> pageComponents;

    public List<PageComponentsBean> getPageComponents() {
        return pageComponents;
    }

    public void setPageComponents(List<PageComponentsBean> pageComponents) {
        this.pageComponents = pageComponents;
    }

    public static class PageComponentsBean implements Serializable {

        private String componentCode;
        private String componentName;
        private String typeName;
        /**
         * Display format text of the component (for example the popup's size or a count).
         */
        private String format;
        private List<ContentBean> componentContents;
        /** The products of a product component (the C-show recommendations). */
        private List<ProductBean> productList;

        public List<ProductBean> getProductList() {
            return productList;
        }

        public String getComponentCode() {
            return componentCode;
        }

        public void setComponentCode(String componentCode) {
            this.componentCode = componentCode;
        }

        public String getComponentName() {
            return componentName;
        }

        public void setComponentName(String componentName) {
            this.componentName = componentName;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public String getFormat() {
            return format;
        }

        public void setFormat(String format) {
            this.format = format;
        }

        public List<ContentBean> getComponentContents() {
            return componentContents;
        }

        public void setComponentContents(List<ContentBean> componentContents) {
            this.componentContents = componentContents;
        }
    }
}
