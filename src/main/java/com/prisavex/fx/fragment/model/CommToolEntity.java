package com.prisavex.fx.fragment.model;

import com.prisavex.fx.activity.common.model.ContentBean;

import java.io.Serializable;

/**
 * One entry of the personal centre's tool grid: either a CMS content item (contentBean) or a
 * built-in tool with a name and a drawable id.
 */
public class CommToolEntity implements Serializable {

    private String toolName;
    private int toolIcon;
    private ContentBean contentBean;

    public String getToolName() {
        return toolName;
    }

    public void setToolName(String toolName) {
        this.toolName = toolName;
    }

    public int getToolIcon() {
        return toolIcon;
    }

    public void setToolIcon(int toolIcon) {
        this.toolIcon = toolIcon;
    }

    public ContentBean getContentBean() {
        return contentBean;
    }

    public void setContentBean(ContentBean contentBean) {
        this.contentBean = contentBean;
    }
}
