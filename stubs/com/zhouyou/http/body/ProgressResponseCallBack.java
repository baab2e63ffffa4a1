// Stand-in for RxEasyHttp's progress callback (the library is not on Maven Central).
package com.zhouyou.http.body;

public interface ProgressResponseCallBack {
    void onResponseProgress(long bytesWritten, long contentLength, boolean done);
}
