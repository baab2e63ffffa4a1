/*
 * Presenter that sends upload parameters through UserManager and returns the resulting
 * UploadFileEntity to the view, or shows the error message as a toast. The constructor calls
 * initModel, so model is set before any uploadFile call.
 */
package unnamed;

import android.content.Context;

import com.prisavex.fx.activity.mine.user.model.UploadFileEntity;
import com.prisavex.fx.activity.mine.user.manager.UserManager;
import com.prisavex.fx.base.network.ProgressSubscriber;
import com.prisavex.fx.base.network.SubscriberOnNextListener;

import java.util.Map;

public class UploadPresenter2 implements UploadContract {
    public UploadView view;
    public UserManager model;
    public Context context;

    public UploadPresenter2(UploadView view) {
        this.view = view;
        context = view.getHostContext();
        initModel();
    }

    /**
     * Final, since the constructor calls it.
     */
    public final void initModel() {
        model = new UserManager();
    }

    @Override
    public void uploadFile(Map<String, Object> map) {
        model.doUploadFileData(map, new ProgressSubscriber<>(new SubscriberOnNextListener<UploadFileEntity>() {
            @Override
            public void onNext(UploadFileEntity data) {
                // Skips the callback when view is null.
                if (view != null)
                    view.onFileUploaded(data);
            }

            @Override
            public void onError(int errCode, String msg) {
                ToastUtils.show(msg);
            }
        }, context, false));
    }

}
