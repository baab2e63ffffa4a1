// Stand-in for the DingTalk share SDK's Alipay red-packet message (not on Maven Central).
package com.android.dingtalk.share.ddsharemodule.message;

public class DDZhiFuBaoMesseage implements DDMediaMessage.IMediaObject {
    public String mUrl;
}
