/*
 * Passes finished, failed and in-progress HTTP results back to the request that made them.
 * onSuccess goes through deliver, and onError builds a response with k.a and queues it without
 * deliver's pre-steps. onProgress calls request.h.c directly on whichever thread reports progress,
 * not through the executor. Result handling for success and error runs later as a DeliveryTask on
 * callbackExecutor.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;

import udesk.core.http.UdeskHttpException;
import udesk.core.http.UdeskRequest;
import udesk.core.http.k;

public class UdeskHttpDelivery implements HttpDelivery {

    /** Used for posting responses. */
    public final Executor callbackExecutor;

    /**
     * Creates a new response delivery interface.
     * @param handler {@link Handler} to post responses on
     */
    public UdeskHttpDelivery(final Handler handler) {
        // The executor is built from both this delivery and the given handler. Every DeliveryTask
        // is queued through it.
        callbackExecutor = new HandlerExecutor(this, handler);
    }

    @Override
    public void onSuccess(final UdeskRequest request, final k response) {
        this.deliver(request, response, (Runnable)null);
    }

    @Override
    public void onError(final UdeskRequest request, final UdeskHttpException error) {
        k response = k.a(error);
        this.callbackExecutor.execute(new DeliveryTask(request, response, null));
    }

    @Override
    public void onProgress(final UdeskRequest request, long current, long total) {
        request.h.c(current, total);
    }

    public void deliver(final UdeskRequest request, final k response, final Runnable runnable) {
        // These steps run on the calling thread before queuing. Only a byte-array body in a
        // response whose b() holds is passed to y; any other body type is skipped here.
        request.x();
        if(response.b() && response.a != null && response.a instanceof byte[]) {
            request.y((byte[])((byte[])response.a));
        }

        this.callbackExecutor.execute(new DeliveryTask(request, response, runnable));
    }

    public class DeliveryTask implements Runnable {
        public final UdeskRequest request;
        public final k response;
        public final Runnable callback;

        public DeliveryTask(UdeskRequest request, k response, Runnable callback) {
            this.request = request;
            this.response = response;
            this.callback = callback;
        }

        @Override
        public void run() {
            // When w() holds, the task calls only g and stops, so f or e, B and the callback are
            // all skipped.
            if(this.request.w()) {
                this.request.g("request  finish");
            } else {
                if(this.response.b()) {
                    UdeskRequest request = this.request;
                    request.f(this.response.d, this.response.a);
                } else {
                    this.request.e(this.response.c);
                }

                this.request.B();
                this.request.g("done");
                // The callback is null for every delivery started by onSuccess or onError. Only a
                // direct call to deliver can supply one, and it runs last.
                if(this.callback != null) {
                    this.callback.run();
                }
            }

        }
    }

}
