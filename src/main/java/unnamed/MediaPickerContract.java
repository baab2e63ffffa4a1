/*
 * Contract exposing the picker's LocalMedia collection and its MediaPresenter.
 */
package unnamed;

import com.luck.picture.lib.entity.LocalMedia;

public interface MediaPickerContract {
    MediaCollection<LocalMedia> getMediaData();

    //获取presenter
    MediaPresenter getPresenter();
}
