/*
 * Contract for loading comment data from a request map the caller builds.
 */
package com.prisavex.fx.activity.albion.ugc.presenter;

import java.util.Map;

public interface IMyCommentListPresenter {
    void doLoadMyCommentData(Map<String, Object> reqDtos);
}
