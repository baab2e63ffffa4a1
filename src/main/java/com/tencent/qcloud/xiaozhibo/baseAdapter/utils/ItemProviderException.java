/*
 * Unchecked exception that carries a message and is a NullPointerException subtype.
 */
package com.tencent.qcloud.xiaozhibo.baseAdapter.utils;

public class ItemProviderException extends NullPointerException {

    public ItemProviderException(String s) {
        super(s);
    }
}
