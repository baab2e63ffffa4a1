package com.prisavex.fx.activity.im.base.interfaces;

/**
 * A cell of the emoticon panel was tapped: the emoticon (null for the delete button), the kind of
 * action, and whether it was the delete button.
 */
public interface EmoticonClickListener {
    void onEmoticonClick(Object o, int actionType, boolean isDelBtn);
}
