/*
 * Plain holder for two message counts, both zero until assigned.
 */
package com.prisavex.fx.activity.message.model;

public class MessageTipsEntity {
    public int messageCount;
    public int customberMessageCount;
}
