/*
 * Contract implemented by MineProcenter: every method takes a params map and returns void, so
 * results come back only through view callbacks.
 */
package com.prisavex.fx.fragment.procenter;

import java.util.Map;

/**
 * 我的处理器接口
 */
public interface IMineProcenter {

    void doLoadRightsData(Map<String, Object> params);

    void doLoadActiveBannerData(Map<String, Object> params);

    void checkMemberInfoComplete(Map<String, Object> params);

    void doLoadRelatedCountData(Map<String, Object> params);

    void doLoadOrderCountData(Map<String, Object> params);

    void doLoadLifeShopData(Map<String, Object> params);

    void queryLivePermission(Map<String, Object> params);
}
