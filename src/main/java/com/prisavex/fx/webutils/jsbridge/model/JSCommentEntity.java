/*
 * Plain holder of public img, id and title strings.
 */
package com.prisavex.fx.webutils.jsbridge.model;

public class JSCommentEntity {

    public String img;
    public String id;
    public String title;
}
