package unnamed;

import com.prisavex.fx.activity.common.model.MultiFileEntity;
import com.prisavex.fx.base.network.ProgressSubscriber;
import com.prisavex.fx.base.network.SubscriberOnNextListener;

import java.util.Map;

/**
 * 评论图片上传: params holds the List of Files under "files"; the view gets the uploaded photos, or
 * null when the upload failed.
 */
public class UploadPresenter implements HotelRequester {
    public UploadView view;
    public final AppApiManager model = new AppApiManager();

    public UploadPresenter(UploadView view) {
        this.view = view;
    }

    @Override
    public void send(Map<String, Object> params) {
        model.uploadFiles(params, new ProgressSubscriber<>(new SubscriberOnNextListener<MultiFileEntity>() {
            @Override
            public void onNext(MultiFileEntity entity) {
                if (view != null) view.onUploadResult(entity);
            }

            @Override
            public void onError(int code, String msg) {
                if (view != null) view.onUploadResult(null);
            }
        }, view.getHostContext(), true));
    }
}
