/*
 * View callbacks for user-generated content on top of UploadCallbackBase: page content, loading
 * state, content with a video path, like state and detail.
 */
package unnamed;

import com.prisavex.fx.activity.common.model.PageContentEntity;
import com.prisavex.fx.activity.ugc.entity.UGCContentEntity;

public interface UgcContentView extends UploadCallbackBase {

    /**
     * show page content
     *
     * @param pageContentEntity page content
     */
    void showPageContent(PageContentEntity pageContentEntity,String... key);

    void showLoadingState(boolean isloading,String params);

    /**
     * show content
     */
    void showUgcContent(UGCContentEntity data, String videoPath);

    void showUgcLikeState(boolean zan,UGCContentEntity listEntities);

    void showUgcDetail(UGCContentEntity entity);
}
