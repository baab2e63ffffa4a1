// Stand-in for the Sumpay mobile pay SDK's callbacks (the SDK is not on Maven Central).
package cn.sumpay.open.mobilepay.callback;

import android.os.Bundle;

public class SumpayCallback {
    public interface MobilePayCallback {
        void onSuccess(String seName, String seType, int cardNumbers, Bundle reserved);

        void onError(String seName, String seType, String errorCode, String errorDesc);
    }

    public interface PayResultCallback {
        void onSuccess(String code, String message);

        void onCancel(String code, String message);

        void onFail(String code, String message);
    }
}
