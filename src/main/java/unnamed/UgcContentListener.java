/*
 * Upload callback extended with content events: like changes, clicks with a type string, actions,
 * and a success flag with a string result.
 */
package unnamed;

import com.prisavex.fx.activity.albion.ugc.entity.UGCContentEntity;

public interface UgcContentListener extends UploadCallbackBase {
    void onLikeChanged(boolean isLike, UGCContentEntity content);

    void onContentClicked(UGCContentEntity mContent, String type);

    void onContentAction(UGCContentEntity content);

    void onContentResult(boolean isSuccess, String content);
}
