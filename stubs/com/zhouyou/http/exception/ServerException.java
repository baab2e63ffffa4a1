// Stand-in for RxEasyHttp's ServerException (not on Maven Central): an error answer from the
// server, with its code and message.
package com.zhouyou.http.exception;

public class ServerException extends RuntimeException {
    private final int errCode;
    private final String message;

    public ServerException(int errCode, String msg) {
        super(msg);
        this.errCode = errCode;
        this.message = msg;
    }

    public int getErrCode() { return errCode; }

    @Override
    public String getMessage() { return message; }
}
