/*
 * Holds gallery MediaBean items; the getter returns the same list instance the constructor
 * received.
 */
package unnamed;

import cn.finalteam.rxgalleryfinal.bean.MediaBean;

import java.util.ArrayList;

public class MediaList {
    public final ArrayList<MediaBean> mediaBeans;

    public MediaList(ArrayList<MediaBean> mediaBeans) {
        this.mediaBeans = mediaBeans;
    }

    public ArrayList<MediaBean> getMediaBeans() {
        return mediaBeans;
    }
}
