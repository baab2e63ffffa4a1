package unnamed;

/**
 * Told when a payment went through: the pay type, the result code, the transaction id and the
 * store.
 */
public interface PayCallback {

    void onPaySuccess(int type, int code, String tid, String storeId);
}
