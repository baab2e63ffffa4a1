/*
 * Holds a call's JSON data and callId. getData returns an empty object in place of null.
 */
package com.prisavex.fx.webutils.jsbridge.model;

import org.json.JSONObject;

public class JSCallMethodEntity {

    public JSONObject getData() {
        return data == null ? new JSONObject() : data;
    }

    public JSONObject data;
    public String callId;
}
