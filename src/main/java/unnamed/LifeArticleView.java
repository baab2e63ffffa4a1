package unnamed;

import com.prisavex.fx.activity.life.model.LifeArticleEntity;

/**
 * 栏目文章列表回调
 */
public interface LifeArticleView extends UploadCallbackBase {
    //一页文章和栏目列表; only called with data
    void onArticlesLoaded(LifeArticleEntity entity);
}
