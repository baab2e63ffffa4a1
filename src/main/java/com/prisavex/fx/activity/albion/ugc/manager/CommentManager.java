/*
 * Wraps CommentBaseApi: each call obtains the API from FxRequestUtil.getInstance().build, passes
 * the caller's map unchanged as query parameters, and hands the Observable and the caller's
 * Observer to the inherited toSubscribe.
 */
package com.prisavex.fx.activity.albion.ugc.manager;

import com.prisavex.fx.base.network.BaseManager;
import com.prisavex.fx.base.network.FxRequestUtil;

import io.reactivex.Observer;

import java.util.Map;

public class CommentManager extends BaseManager {
    public void getMyCommentData(Map<String, Object> data, Observer observer) {
        toSubscribe(FxRequestUtil.getInstance().build(CommentBaseApi.class).getMyCommentData(data), observer);
    }

    public void queryCommentDetailData(Map<String, Object> data, Observer observer) {
        toSubscribe(FxRequestUtil.getInstance().build(CommentBaseApi.class).queryCommentDetailData(data), observer);

    }
}
