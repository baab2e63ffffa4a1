/*
 * Callback base class whose lifecycle hooks are empty, so subclasses override only what they need.
 * onResponse ignores the headers and hands the body to deliverBody. deliverBody skips null and
 * otherwise decodes the bytes with the platform default charset before calling onSuccess.
 */
package unnamed;

import java.util.Map;

public class ResponseCallback {

    public void onStart() {
    }

    public void onSuccess(String response) {
    }

    public void onProgress(long total, long current) {

    }

    public void onError(int status, String message) {
    }

    public void onResponse(Map<String, String> headers, byte[] response) {
        deliverBody(response);
    }


    public void deliverBody(byte[] bytes) {
        if (bytes != null) {
            onSuccess(new String(bytes));
        }
    }


    public void onFinish() {
    }

    public void onBytes(byte[] bytes) {

    }
}
