/*
 * Wraps a replay's chat history as a list of comments, read through getList.
 */
package com.tencent.qcloud.xiaozhibo.common.msg;

import java.util.List;

/**
 * 直播聊天记录
 */
public class ListChatMsg {
    private List<TCReplayChatEntity> list;

    public List<TCReplayChatEntity> getList() {
        return list;
    }
}
