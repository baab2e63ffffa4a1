/*
 * Receives one page of data with pagination that may be null, or else an error code and text.
 */
package com.prisavex.fx.base.network;

import androidx.annotation.Nullable;

import com.prisavex.fx.activity.home.search.model.PaginationDTO;

/**
 * 请求返回后统一处理回调
 */
public interface PageSubscriberOnNextListener<T>{
    void onNext(T t, @Nullable PaginationDTO page);
    void onError(int code, String errMessage);


}
