package unnamed;

import cn.finalteam.rxgalleryfinal.bean.MediaBean;

/**
 * The one picture picked in single-select gallery mode.
 */
public class MediaResult {

    private final MediaBean mediaBean;

    public MediaResult(MediaBean mediaBean) {
        this.mediaBean = mediaBean;
    }

    public MediaBean getMediaBean() {
        return mediaBean;
    }
}
