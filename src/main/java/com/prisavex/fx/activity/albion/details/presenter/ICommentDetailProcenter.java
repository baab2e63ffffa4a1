/*
 * Contract for loading one comment's detail from a parameter map.
 */
package com.prisavex.fx.activity.albion.details.presenter;

import java.util.Map;

/**
 * 评论详情接口
 */

public interface ICommentDetailProcenter {
    void doLoadCommentDetailData(Map<String, Object> paramsMap);
}
