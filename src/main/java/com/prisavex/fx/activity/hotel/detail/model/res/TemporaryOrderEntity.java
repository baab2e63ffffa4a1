/*
 * Holds a single order id string; unlike the entities above, it is not Serializable.
 */
package com.prisavex.fx.activity.hotel.detail.model.res;

public class TemporaryOrderEntity {
    private String tempOrderId;

    public String getTempOrderId() {
        return tempOrderId;
    }

    public void setTempOrderId(String tempOrderId) {
        this.tempOrderId = tempOrderId;
    }
}
