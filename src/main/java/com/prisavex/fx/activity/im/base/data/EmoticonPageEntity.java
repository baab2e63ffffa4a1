package com.prisavex.fx.activity.im.base.data;

import android.view.View;

import java.util.List;

/**
 * One page of the emoticon panel: its emoticons laid out in line rows of row cells, where the
 * delete button goes, and the page's view once made.
 */
public class EmoticonPageEntity<T> {

    /**
     * GONE: no delete button; FOLLOW: after the last emoticon; LAST: in the page's last cell.
     */
    public enum DelBtnStatus {
        GONE, FOLLOW, LAST
    }

    private final List<T> emoticonList;
    private final int line;
    private final int row;
    private final DelBtnStatus delBtnStatus;
    private View rootView;

    public EmoticonPageEntity(List<T> emoticonList, int line, int row, DelBtnStatus delBtnStatus) {
        this.emoticonList = emoticonList;
        this.line = line;
        this.row = row;
        this.delBtnStatus = delBtnStatus;
    }

    public List<T> getEmoticonList() {
        return emoticonList;
    }

    public int getLine() {
        return line;
    }

    public int getRow() {
        return row;
    }

    public DelBtnStatus getDelBtnStatus() {
        return delBtnStatus;
    }

    public View getRootView() {
        return rootView;
    }

    public void setRootView(View rootView) {
        this.rootView = rootView;
    }
}
