// Stand-in for the DingTalk share SDK's DDMediaMessage (not on Maven Central).
package com.android.dingtalk.share.ddsharemodule.message;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public class DDMediaMessage {
    public interface IMediaObject {
    }

    public IMediaObject mMediaObject;
    public String mTitle;
    public String mContent;
    public String mThumbUrl;
    public byte[] mThumbData;

    public void setThumbImage(Bitmap bitmap) {
        // as the SDK does: a picture that cannot be compressed (none) leaves no thumbnail
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 85, out);
            mThumbData = out.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
