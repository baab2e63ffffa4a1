// Stand-in for the JSON object bundled in the Alipay SDK under its own (shortened) name
// org.json.alipay.b (the SDK is not on Maven Central): b(key) tells whether a key is present,
// a(key) returns its value.
package org.json.alipay;

import org.json.JSONException;
import org.json.JSONObject;

public class b {
    private final JSONObject json;

    public b(String source) throws JSONException { json = new JSONObject(source); }

    public boolean b(String key) { return json.has(key); }

    public Object a(String key) throws JSONException { return json.get(key); }
}
