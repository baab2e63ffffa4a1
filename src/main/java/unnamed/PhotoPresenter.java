/*
 * Loads photo lists through UserRequestManager and passes them to a PhotoView. postComment calls
 * loadUserInfo and reports through onPhotosRefreshed; likeComment calls loadUserList and reports
 * through onPhotosLoaded. Each call builds its own ProgressSubscriber with the host context.
 * initModel, run by the constructor, must come before either request because both use model.
 */
package unnamed;

import android.content.Context;

import com.prisavex.fx.activity.brand.album.model.PhotoDataEntity;
import com.prisavex.fx.base.network.ProgressSubscriber;
import com.prisavex.fx.base.network.SubscriberOnNextListener;

import java.util.List;
import java.util.Map;

public class PhotoPresenter implements CommentApi {

    public Context context;
    public PhotoView view;
    public UserRequestManager model;

    public PhotoPresenter(PhotoView view) {
        this.view = view;
        this.context = view.getHostContext();
        initModel();
    }

    @Override
    public void postComment(Map<String, Object> options) {
        model.loadUserInfo(options, new ProgressSubscriber<>(new SubscriberOnNextListener<List<PhotoDataEntity>>() {
            @Override
            public void onNext(List<PhotoDataEntity> data) {
                // A null list or a cleared view drops the result, and onError is empty, so on
                // failure the view hears nothing.
                if (view != null && data != null) {
                    view.onPhotosRefreshed(data);
                }
            }

            @Override
            public void onError(int code, String msg) {

            }
        }, context, true));
    }

    @Override
    public void likeComment(Map<String, Object> options) {
        model.loadUserList(options, new ProgressSubscriber<>(new SubscriberOnNextListener<List<PhotoDataEntity>>() {
            @Override
            public void onNext(List<PhotoDataEntity> data) {
                if (view != null && data != null) {
                    view.onPhotosLoaded(data);
                }
            }

            @Override
            public void onError(int code, String msg) {

            }
        }, context, true));
    }

    public final void initModel() {
        model = new UserRequestManager();
    }
}
