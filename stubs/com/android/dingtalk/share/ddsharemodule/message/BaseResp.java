// Stand-in for the DingTalk share SDK's response base (not on Maven Central).
package com.android.dingtalk.share.ddsharemodule.message;

public class BaseResp {
    public int mErrCode;
    public String mErrStr;
    public String mTransaction;
}
