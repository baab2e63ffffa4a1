/*
 * Declares a single operation that creates a passcode from a map of request parameters.
 */
package com.tencent.qcloud.xiaozhibo.presenter;

import java.util.Map;

public interface ISharePresenter {

    /**
     * 创建口令码
     */
    void doCreatePasscodeData(Map<String, Object> params);
}
