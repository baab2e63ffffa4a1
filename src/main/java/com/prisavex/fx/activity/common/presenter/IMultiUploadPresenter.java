package com.prisavex.fx.activity.common.presenter;

import java.util.Map;

/**
 * 基础说明：
 * 功           能：多个文件上传接口
 */
public interface IMultiUploadPresenter {

    /**
     * 多文件上传
     *
     * @param params
     */
    void doMultiUploadFiles(Map<String, Object> params);
}
