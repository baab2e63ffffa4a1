// Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk is served, but it runs only on native
// libraries, which do not load on the JVM). A plain chat stand-in: a local, in-memory IM on this
// device; nothing is delivered to or received from a server.
package com.tencent.imsdk;

import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.File;
import java.util.ArrayList;

public class TIMImageElem extends TIMElem {
    private String path;
    private int level;
    private ArrayList<TIMImage> imageList;

    public String getPath() { return path; }
    public void setPath(String path) { this.path = path; imageList = null; }
    public int getLevel() { return level; }
    public void setLevel(int level) { this.level = level; }

    /** The local file stands for every size of the image. */
    public ArrayList<TIMImage> getImageList() {
        if (imageList == null) {
            imageList = new ArrayList<>();
            if (path != null) {
                BitmapFactory.Options o = new BitmapFactory.Options();
                o.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(path, o);
                String url = Uri.fromFile(new File(path)).toString();
                String uuid = Integer.toHexString(path.hashCode());
                for (TIMImageType t : TIMImageType.values()) {
                    imageList.add(new TIMImage(t, uuid + "_" + t.ordinal(), url, Math.max(o.outWidth, 0), Math.max(o.outHeight, 0)));
                }
            }
        }
        return imageList;
    }

    @Override
    public TIMElemType getType() { return TIMElemType.Image; }
}
