package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

/**
 * Starts an Alipay payment for the order info the server signed. The SDK call blocks, so it runs
 * on its own thread; its result map comes back to the handler as message 1.
 */
public class AlipayLauncher {

    private final Activity activity;

    public AlipayLauncher(Activity activity) {
        this.activity = activity;
    }

    public void pay(final String orderInfo, final Handler handler) {
        new Thread(() -> {
            Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
            Message msg = handler.obtainMessage(1, result);
            handler.sendMessage(msg);
        }).start();
    }
}
