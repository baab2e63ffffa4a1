package unnamed;

/**
 * 统一支付参数 for PayManager: the merchant, the order and the pay token the server issued.
 */
public class PayBean {
    private String merchantId;
    private String orderNo;
    private String token;

    public String getMerchantId() {
        return merchantId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
