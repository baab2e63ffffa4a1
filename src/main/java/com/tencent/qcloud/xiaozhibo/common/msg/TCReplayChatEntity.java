package com.tencent.qcloud.xiaozhibo.common.msg;

/**
 * A comment of a replay's chat history; t is when it was sent (ms), matched against the replay's
 * position.
 */
public class TCReplayChatEntity {
    private String nickName;
    private String content;
    private long t;

    public String getNickName() {
        return nickName;
    }

    public String getContent() {
        return content;
    }

    public long getT() {
        return t;
    }

    public void setT(long t) {
        this.t = t;
    }
}
