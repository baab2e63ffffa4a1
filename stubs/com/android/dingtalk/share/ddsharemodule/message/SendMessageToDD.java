// Stand-in for the DingTalk share SDK's SendMessageToDD (not on Maven Central).
package com.android.dingtalk.share.ddsharemodule.message;

public class SendMessageToDD {
    public static class Req extends BaseReq {
        public DDMediaMessage mMediaMessage;
    }
}
