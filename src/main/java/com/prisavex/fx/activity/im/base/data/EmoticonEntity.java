package com.prisavex.fx.activity.im.base.data;

/**
 * An emoticon: its picture and the text it stands for.
 */
public class EmoticonEntity {
    private String iconUri;
    private String content;

    public String getIconUri() {
        return iconUri;
    }

    public void setIconUri(String iconUri) {
        this.iconUri = iconUri;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
