/*
 * Serializable holder of payment data as public strings with no checks: price, product and trade
 * identifiers, URLs, a token, pay and using types and extras. Values such as price stay strings.
 */
package com.prisavex.fx.webutils.jsbridge.model;

import java.io.Serializable;

public class JSPayEntity implements Serializable {

    public String price;
    public String name;
    public String id;
    public String client;
    public String trade_type;
    public String order_url;
    public String super_url;
    public String rsaToken;
    public String payType;
    public String usingType;
    public String pEGroupId;
    public String pDGroupId;
    public String extraNo;
    public String param1;

    public String trade_sn;
    public String productId;


}
