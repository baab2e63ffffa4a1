// Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk is served, but it runs only on native
// libraries, which do not load on the JVM). A plain chat stand-in: a local, in-memory IM on this
// device; nothing is delivered to or received from a server.
package com.tencent.imsdk;

import com.tencent.imsdk.conversation.ProgressInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Copies a message's local file where a "download" asks for it. */
final class LocalFiles {
    static final int ERR_NO_FILE = 6004;

    private LocalFiles() {
    }

    static void copy(String from, String to, TIMValueCallBack<ProgressInfo> progress, TIMCallBack done) {
        File src = from == null ? null : new File(from);
        if (src == null || !src.isFile()) {
            if (done != null) done.onError(ERR_NO_FILE, "file not found");
            return;
        }
        File dst = new File(to);
        if (dst.getParentFile() != null) dst.getParentFile().mkdirs();
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dst)) {
            byte[] buf = new byte[8192];
            long total = src.length();
            long copied = 0;
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
                copied += n;
            }
            if (progress != null) progress.onSuccess(new ProgressInfo(copied, total));
        } catch (IOException e) {
            if (done != null) done.onError(ERR_NO_FILE, String.valueOf(e.getMessage()));
            return;
        }
        if (done != null) done.onSuccess();
    }
}
