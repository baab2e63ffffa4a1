/*
 * Both methods take only a caller-assembled request map, leaving the request keys to the caller.
 */
package com.prisavex.fx.activity.albion.ugc.presenter;

import java.util.Map;

/**
 * 查询和收藏UGC文章
 */
public interface ISearchUGCPresenter {
    void doSearchUGCData(Map<String, Object> reqDtos);

    void doCollectArticle(Map<String, Object> reqDtos);
}
