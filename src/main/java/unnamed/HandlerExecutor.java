package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;

/** Executor that calls back on the Handler Thread. */
public class HandlerExecutor implements Executor {
    public final Handler handler;

    public HandlerExecutor(UdeskHttpDelivery httpDelivery,Handler handler) {
        this.handler = handler;
    }

    @Override public void execute(Runnable runnable) {
        // Returns at once; the runnable runs later on the handler's thread, in post order.
        handler.post(runnable);
    }
}
