/*
 * Declares an empty public class with no fields or methods.
 */
package com.tencent.qcloud.xiaozhibo.common.widget.gift.config;

public class GiftConfig {
}
