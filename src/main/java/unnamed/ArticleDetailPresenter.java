/*
 * Presenter that loads a life article through LifeManager and hands it to the view. The
 * constructor reads the host context and builds the manager and a single listener. Every
 * loadLifeArticle call then wraps that same listener in a fresh ProgressSubscriber.
 */
package unnamed;

import android.content.Context;

import com.prisavex.fx.activity.albion.details.manager.LifeManager;
import com.prisavex.fx.activity.life.model.LifeArticleEntity;
import com.prisavex.fx.base.network.ProgressSubscriber;
import com.prisavex.fx.base.network.SubscriberOnNextListener;

import java.util.Map;

/**
 * 文章--presenter
 */
public class ArticleDetailPresenter {

    public ArticleView view;
    public LifeManager model;
    public SubscriberOnNextListener listener;
    public Context context;


    public ArticleDetailPresenter(ArticleView view) {
        this.view = view;
        context=view.getHostContext();
        initModelAndListener();
    }

    /**
     * Final, so a subclass cannot override it while the constructor is still running.
     */
    public final void initModelAndListener() {
        model = new LifeManager();
        listener = new SubscriberOnNextListener<LifeArticleEntity>() {
            @Override
            public void onNext(LifeArticleEntity data) {
                // Null data or a null view skips the callback quietly.
                if (null != data && view != null)
                    view.onLifeArticleLoaded(data);
            }

            @Override
            public void onError(int errCode, String msg) {
                ToastUtils.show(msg);
            }
        };

    }

    /**
     * 获取文章详情接口
     */
    public void loadLifeArticle(Map<String, Object> params) {
        model.getLifeArticleByType(params, new ProgressSubscriber<>(listener, context, true));
    }
}
