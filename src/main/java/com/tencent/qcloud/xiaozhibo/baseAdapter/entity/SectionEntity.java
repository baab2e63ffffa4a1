package com.tencent.qcloud.xiaozhibo.baseAdapter.entity;

/**
 * An item of a sectioned list: either a header with its text or an entry holding t.
 */
public abstract class SectionEntity<T> {
    public boolean isHeader;
    public T t;
    public String header;

    public SectionEntity(boolean isHeader, String header) {
        this.isHeader = isHeader;
        this.header = header;
    }

    public SectionEntity(T t) {
        this.isHeader = false;
        this.t = t;
    }
}
