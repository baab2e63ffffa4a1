/*
 * Product fields whose getters each turn null or empty into an empty string, so callers of the
 * getters never get null. The public fields themselves can still be null when read directly.
 */
package com.prisavex.fx.webutils.jsbridge.model;

import android.text.TextUtils;

public class JSProductEntity {

    public String productId;
    public String price;
    public String title;
    public String productType;

    public String getProductID() {
        return TextUtils.isEmpty(productId) ? "" : productId;
    }

    public String getProductPrice() {
        return TextUtils.isEmpty(price) ? "" : price;
    }

    public String getProductTitle() {
        return TextUtils.isEmpty(title) ? "" : title;
    }

    public String getProductType() {
        return TextUtils.isEmpty(productType) ? "" : productType;
    }

}
