// Stand-in for BGAQRCode's ScanBoxView (not on Maven Central): the scan frame drawn over the camera.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.view.View;

public class ScanBoxView extends View {
    private boolean onlyDecodeScanBoxArea;

    public ScanBoxView(Context context) { super(context); }

    public void setOnlyDecodeScanBoxArea(boolean only) { onlyDecodeScanBoxArea = only; }

    public boolean isOnlyDecodeScanBoxArea() { return onlyDecodeScanBoxArea; }
}
