/*
 * Contract implemented by HomeProcenter: each method takes a params map that implementations hand
 * to a request. None returns a value, so results reach the caller only through view callbacks that
 * an implementation chooses to invoke.
 */
package com.prisavex.fx.fragment.procenter;

import java.util.Map;

/**
 * 首页处理器
 */
public interface IHomeProcenter {

    void checkVersion(Map<String, Object> params);

    void doLoadHomeData(Map<String, Object> params);

    void doLoadPageComponents(Map<String, Object> params);

    void doLoadHomeSectionData(Map<String, Object> params);

    void doLoadHomeFeedsData(Map<String, Object> params);

    void doLoadMyLikeIdsData(Map<String, Object> params);

    void doLoadArticleList(Map<String, Object> params);

    void doLoadProductList(Map<String, Object> params);

    void doLoadPoiList(Map<String, Object> params);

    void doLoadHomeBrandData(Map<String, Object> params);

    void doLoadMessageData(Map<String, Object> params);


}
