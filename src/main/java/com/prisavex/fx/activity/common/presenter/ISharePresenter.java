/*
 * Declares one share-count request built from a params map.
 */
package com.prisavex.fx.activity.common.presenter;

import java.util.Map;

/**
 * 基础说明：
 * 功           能：分享记数接口
 */
public interface ISharePresenter {

    void doShereCount(Map<String, Object> params);

}
