package com.prisavex.fx.base.network;

import android.text.TextUtils;

import com.prisavex.fx.activity.home.search.model.PaginationDTO;

public class HttpResponse<T> {
    public String responseCode;
    public String code;
    public String errorMessage;
    public String message;
    public boolean hasError;

    public T data;
    public PaginationDTO paginationDTO;

    public T getData() {
        return data;
    }

    /**
     * Prefers errorMessage and falls back to message when it is null or empty.
     */
    public String getMsg() {
        return TextUtils.isEmpty(errorMessage)?message:errorMessage;
    }

    /**
     * True if either code is "0", or if no code is present and hasError is false. hasError
     * defaults to false when absent, so a body like {"code":"500"} counts as failure.
     */
    public boolean isSuccess() {
        return "0".equals(responseCode) || "0".equals(code)
                || (!hasError && TextUtils.isEmpty(responseCode) && TextUtils.isEmpty(code));
    }
}
