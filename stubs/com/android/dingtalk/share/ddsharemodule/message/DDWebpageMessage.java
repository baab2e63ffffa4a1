// Stand-in for the DingTalk share SDK's web page message (not on Maven Central).
package com.android.dingtalk.share.ddsharemodule.message;

public class DDWebpageMessage implements DDMediaMessage.IMediaObject {
    public String mUrl;
}
