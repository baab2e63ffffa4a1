/*
 * Assembles JSON request bodies: customer profile fields, a device snapshot, session-start
 * requests for a user or a robot, message payloads, and signed envelopes that carry a reply as a
 * string. The signed builders create their own timestamp, nonce and echostr and pass that same
 * timestamp and nonce to SdkUtils.getSignature. buildUserRequest and buildRobotRequest instead
 * take all of these values ready-made from the caller. Each JSON builder logs a JSON failure and
 * returns the partly built object, so a result can be incomplete. isSuccessResponse checks a reply
 * for a status of 0.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.util.Iterator;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RequestBuilder {
    /**
     * A one-shot suffix shared by all callers. buildDeviceInfo appends it to the app label and
     * then resets it to empty, so setting it affects only the next device snapshot.
     */
    public static String appNameSuffix = "";

    /**
     * Copies each non-empty entry of fields to the top level and nests the non-empty custom and
     * list entries under "customer_field". Example: fields {name:"Ann", tel:""}, customFields
     * {vip:"1"} and listFields {tag:"a"} give
     * {"name":"Ann","customer_field":{"vip":"1","tag":["a"]}}; tel is dropped because it is empty.
     */
    public static JSONObject buildCustomerFields(Map fields,
                                                 Map customFields,
                                                 Map listFields) {
        JSONObject customer_field = new JSONObject();
        // Both checks guard the whole body. With null or empty fields the result stays {}, even
        // when customFields or listFields hold entries.
        if(fields != null) {
            if(!fields.isEmpty()) {
                try {
                    Iterator fieldIterator = fields.keySet().iterator();
                    while(fieldIterator.hasNext()) {
                        String key = (String)fieldIterator.next();
                        // TextUtils.isEmpty skips null and "" values. The casts require String
                        // keys and CharSequence values; a ClassCastException is not caught here,
                        // because only JSONException is.
                        if(!TextUtils.isEmpty(((CharSequence)fields.get(key)))) {
                            customer_field.put(key, fields.get(key));
                        }
                    }
                    // Custom and list entries share this object. A later put replaces an earlier
                    // one, so a key present in both customFields and listFields ends up in its
                    // list form.
                    JSONObject jsonObject = new JSONObject();
                    if(customFields != null && !customFields.isEmpty()) {
                        Iterator customFieldIterator = customFields.keySet().iterator();

                        while(customFieldIterator.hasNext()) {
                            String key = (String)customFieldIterator.next();
                            if(!TextUtils.isEmpty(((CharSequence)customFields.get(key)))) {
                                jsonObject.put(key, customFields.get(key));
                            }
                        }
                    }

                    if(listFields != null && !listFields.isEmpty()) {
                        Iterator listFieldIterator = listFields.keySet().iterator();

                        while(listFieldIterator.hasNext()) {
                            String key = (String)listFieldIterator.next();
                            if(!TextUtils.isEmpty(((CharSequence)listFields.get(key)))) {
                                // Each value is wrapped whole as a one-element array, so "a,b"
                                // becomes ["a,b"] and is not split.
                                JSONArray jsonArray = new JSONArray();
                                jsonArray.put(listFields.get(key));
                                jsonObject.put(key, jsonArray);
                            }
                        }
                    }

                    // This is added even when both extra maps are empty, giving
                    // "customer_field":{}. It also overwrites any entry of that name copied from
                    // fields.
                    customer_field.put("customer_field", jsonObject);
                }
                catch(JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        return customer_field;
    }

    /**
     * Returns {"device_type":"android","device_info":{...}}. device_info holds the app version and
     * label, phone model, OS release with the SDK version, an optional channel, the screen size,
     * and the carrier and network type. The screen and telephony steps each have their own catch,
     * so a failure there only leaves out their keys.
     */
    public static JSONObject buildDeviceInfo(Context context, String channel) {
        String networkStatus;
        Object device_info = null;
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("device_type", "android");
            device_info = new JSONObject();
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            String appVersion = packageInfo.versionName;
            String appName = packageInfo.applicationInfo.loadLabel(packageManager).toString();
            // Example: label "Chat" with suffix "test" gives appName "Chat-test". The suffix is
            // cleared right after, so the next call reports plain "Chat".
            if(!TextUtils.isEmpty(appNameSuffix)) {
                appName = appName + "-" + appNameSuffix;
                appNameSuffix = "";
            }

            ((JSONObject)device_info).put("appVersion", appVersion);
            ((JSONObject)device_info).put("phoneModal", Build.MODEL);
            ((JSONObject)device_info).put("phoneVersion", Build.VERSION.RELEASE + ",  sdk version：" + SdkInfo.sdkVersion);
            ((JSONObject)device_info).put("version", SdkInfo.sdkVersion);
            ((JSONObject)device_info).put("appName", appName);
            if(!TextUtils.isEmpty(channel)) {
                ((JSONObject)device_info).put("channel", channel);
            }

            try {
                // Stored as height*width in pixels, so a 1080x2400 portrait display gives
                // "2400*1080".
                DisplayMetrics displayMetrics = new DisplayMetrics();
                WindowManager windowManager = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
                windowManager.getDefaultDisplay().getMetrics(displayMetrics);
                ((JSONObject)device_info).put("scaleScreen", displayMetrics.heightPixels + "*" + displayMetrics.widthPixels);
            }
            catch(Exception exception) {
                exception.printStackTrace();
            }

            // Carrier and network failures are logged; device_info is still attached.
            try {
                // Without a telephony service neither carrier nor networkStatus is added.
                TelephonyManager telephonyManager = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
                if(telephonyManager != null) {
                    // The labelled block lets unmatched connection types jump past the
                    // networkStatus put. Every path that does reach the put has assigned
                    // networkStatus first, and carrier has already been stored either way.
                    network:
                    {
                        ((JSONObject)device_info).put("carrier", telephonyManager.getNetworkOperatorName());
                        ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
                        // A null active network means no default connection, which is reported as
                        // "offline".
                        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                        if(networkInfo == null) {
                            networkStatus = "offline";
                        }
                        else if(networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                            networkStatus = "wifi";
                        }
                        else {
                            if(networkInfo.getType() != ConnectivityManager.TYPE_MOBILE) {
                                break network;
                            }

                            // Only eight mobile subtypes are mapped, to 2G, 3G or 4G. Any other
                            // subtype, such as HSPA or NR, hits default and breaks out, so
                            // networkStatus is left out while carrier is kept.
                            switch(telephonyManager.getNetworkType()) {
                                case TelephonyManager.NETWORK_TYPE_GPRS:
                                case TelephonyManager.NETWORK_TYPE_EDGE:
                                case TelephonyManager.NETWORK_TYPE_CDMA:
                                    networkStatus = "2G";
                                    break;
                                case TelephonyManager.NETWORK_TYPE_UMTS:
                                case TelephonyManager.NETWORK_TYPE_EVDO_0:
                                case TelephonyManager.NETWORK_TYPE_EVDO_A:
                                case TelephonyManager.NETWORK_TYPE_HSDPA:
                                    networkStatus = "3G";
                                    break;
                                case TelephonyManager.NETWORK_TYPE_LTE:
                                    networkStatus = "4G";
                                    break;
                                default:
                                    break network;
                            }
                        }

                        ((JSONObject)device_info).put("networkStatus", networkStatus);
                    }
                }
            }
            catch(Exception exception) {
                exception.printStackTrace();
            }
        }
        catch(Exception exception) {
            exception.printStackTrace();
            // Reached when an outer step fails, such as getPackageInfo throwing
            // NameNotFoundException. The result is then only {"device_type":"android"}, even if
            // device_info was partly filled.
            return jsonObject;
        }

        // device_info is never null here (see its declaration), so this put always adds the key
        // unless it throws.
        try {
            jsonObject.put("device_info", device_info);
        }
        catch(Exception exception) {
            exception.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * Builds a session-start body from values the caller has already computed. Nothing is
     * generated here, so nonce, timestamp, echostr and signature must already agree with each
     * other. app_id is left out when empty.
     */
    public static JSONObject buildUserRequest(JSONObject user,
                                              JSONObject device,
                                              String nonce,
                                              String timestamp,
                                              String echostr,
                                              String sdkToken,
                                              String sdkVersion,
                                              String signature,
                                              String appId) {
        JSONObject jsonObject = new JSONObject();

        try {
            // org.json removes a key when put is given a null value, so a null device or user
            // simply does not appear in the body.
            jsonObject.put("device", device);
            jsonObject.put("platform_name", "android");
            jsonObject.put("platform", "android");
            jsonObject.put("nonce", nonce);  // actually String
            jsonObject.put("timestamp", timestamp);  // actually String
            jsonObject.put("sdk_token", sdkToken);
            jsonObject.put("echostr", echostr);
            jsonObject.put("sdk_version", sdkVersion);
            jsonObject.put("signature", signature);
            jsonObject.put("language", LanguageUtil.getLanguage());
            if(!TextUtils.isEmpty(appId)) {
                jsonObject.put("app_id", appId);
            }

            jsonObject.put("user", user);
        }
        catch(JSONException e) {
            e.printStackTrace();
        }

        return jsonObject;
    }

    /**
     * Builds the same body as buildUserRequest plus robot_modelKey, which is taken from ApiKey.
     */
    public static JSONObject buildRobotRequest(JSONObject user,
                                               String ApiKey,
                                               JSONObject deviceInfo,
                                               String nonce,
                                               String timestamp,
                                               String echostr,
                                               String sdkToken,
                                               String sdkVersion,
                                               String signature,
                                               String appId) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("robot_modelKey", ApiKey);
            jsonObject.put("device", deviceInfo);
            jsonObject.put("nonce", nonce); // actually String
            jsonObject.put("timestamp", timestamp); // actually String
            jsonObject.put("sdk_token", sdkToken);
            jsonObject.put("echostr", echostr);
            jsonObject.put("sdk_version", sdkVersion);
            jsonObject.put("signature", signature);
            jsonObject.put("platform_name", "android");
            jsonObject.put("platform", "android");
            jsonObject.put("language", LanguageUtil.getLanguage());
            if(!TextUtils.isEmpty(appId)) {
                jsonObject.put("app_id", appId);
            }

            jsonObject.put("user", user);
        }
        catch(JSONException e) {
            e.printStackTrace();
        }

        return jsonObject;
    }

    /**
     * Produces {message_id, reply_user_type:"customer", sender:"customer", content:{type, seq_num,
     * [filename], [filesize], [localPath], data:{content, duration}, im_sub_session_id}}. The
     * bracketed keys appear only when their argument is non-empty.
     */
    public static JSONObject buildTextMessage(String type,
                                              String content,
                                              String message_id,
                                              Object duration,
                                              Object imSubSessionId,
                                              Object seqNum,
                                              String filename,
                                              String filesize,
                                              String localPath) {
        JSONObject result = new JSONObject();
        JSONObject message = new JSONObject();
        JSONObject data = new JSONObject();

        try {
            result.put("message_id", message_id);
            result.put("reply_user_type", "customer");
            result.put("sender", "customer");
            message.put("type", type);
            message.put("seq_num", seqNum);
            if(!TextUtils.isEmpty(filename)) {
                message.put("filename", filename);
            }

            if(!TextUtils.isEmpty(filesize)) {
                message.put("filesize", filesize);
            }

            if(!TextUtils.isEmpty(localPath)) {
                message.put("localPath", localPath);
            }

            // For "product" the content string is parsed into a nested object. If parsing fails,
            // the catch is reached before message is attached, so the result keeps message_id,
            // reply_user_type and sender but has no "content".
            if(TextUtils.equals(type, "product")) {
                data.put("content", new JSONObject(content));
            }
            else {
                data.put("content", content);
            }
            // duration, seqNum and imSubSessionId are plain Objects. Passing null leaves that key
            // out instead of writing a JSON null.
            data.put("duration", duration);
            message.put("data", data);
            message.put("im_sub_session_id", imSubSessionId);
            result.put("content", message);
        }
        catch(JSONException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Differs from buildTextMessage in four ways: seq_num is always 1, and duration is a primitive
     * long, so it is always present. pre_session_id takes the place of im_sub_session_id. There is
     * no sender or localPath.
     */
    public static JSONObject buildFileMessage(String type,
                                              String content,
                                              String message_id,
                                              long duration,
                                              String pre_session_id,
                                              String filename,
                                              String filesize) {
        JSONObject result = new JSONObject();
        JSONObject message = new JSONObject();
        JSONObject data = new JSONObject();

        try {
            result.put("message_id", message_id);
            result.put("reply_user_type", "customer");
            message.put("type", type);
            message.put("seq_num", 1);
            if(!TextUtils.isEmpty(filename)) {
                message.put("filename", filename);
            }

            if(!TextUtils.isEmpty(filesize)) {
                message.put("filesize", filesize);
            }

            if(TextUtils.equals(type, "product")) {
                data.put("content", new JSONObject(content));
            }
            else {
                data.put("content", content);
            }

            data.put("duration", duration);
            message.put("data", data);
            message.put("pre_session_id", pre_session_id);
            result.put("content", message);
        }
        catch(JSONException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Builds the text-message shape without sender, localPath or any session id. duration and
     * seqNum are omitted when null.
     */
    public static JSONObject buildMediaMessage(String type,
                                               String content,
                                               String message_id,
                                               Object duration,
                                               Object seqNum,
                                               String filename,
                                               String filesize) {
        JSONObject result = new JSONObject();
        JSONObject message = new JSONObject();
        JSONObject data = new JSONObject();

        try {
            result.put("message_id", message_id);
            result.put("reply_user_type", "customer");
            message.put("type", type);
            message.put("seq_num", seqNum);
            if(!TextUtils.isEmpty(filename)) {
                message.put("filename", filename);
            }

            if(!TextUtils.isEmpty(filesize)) {
                message.put("filesize", filesize);
            }

            if(TextUtils.equals(type, "product")) {
                data.put("content", new JSONObject(content));
            }
            else {
                data.put("content", content);
            }

            data.put("duration", duration);
            message.put("data", data);
            result.put("content", message);
        }
        catch(JSONException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Wraps a reply in a signed envelope. timestamp is in milliseconds. The nonce is randomValue()
     * times a second clock read, so the nonce need not be an exact multiple of the timestamp that
     * is sent.
     */
    public static JSONObject buildSignedRequest(String appKey,
                                                String sdkToken,
                                                String appId,
                                                String customerId,
                                                Object sessionId,
                                                JSONObject reply) {
        JSONObject result = new JSONObject();
        long timestamp = System.currentTimeMillis();
        long ts = System.currentTimeMillis();
        // rand is widened to long before the multiply. With rand at most 20 and a millisecond
        // clock, the product stays far inside long range, e.g. rand 7 and ts 1000 give nonce 7000.
        int rand = randomValue();
        long nonce = rand * ts;
        String echostr = UUID.randomUUID().toString();

        try {
            result.put("nonce", String.valueOf(nonce));
            result.put("timestamp", String.valueOf(timestamp));
            result.put("sdk_token", sdkToken);
            result.put("echostr", echostr);
            result.put("sdk_version", SdkInfo.sdkVersion);
            result.put("platform_name", "android");
            result.put("app_id", appId);
            // The signature uses the same numeric timestamp and nonce that are sent as strings.
            // appKey is used only here and never goes into the body.
            result.put("signature", SdkUtils.getSignature(appKey,sdkToken,timestamp,nonce));
            result.put("customer_id", customerId);
            result.put("platform", "android");
            result.put("session_id", sessionId);
            result.put("language", LanguageUtil.getLanguage());
            // The reply is sent as a JSON string, not a nested object. A null reply throws
            // NullPointerException, which the JSONException catch does not handle.
            result.put("reply", reply.toString());
        }
        catch(JSONException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * This is the smallest message shape: it has no message_id, sender, seq_num or duration.
     * content is stored as a plain string.
     */
    public static JSONObject buildReplyMessage(String type,
                                               String content,
                                               Object imSubSessionId) {
        JSONObject result = new JSONObject();
        JSONObject message = new JSONObject();
        JSONObject data = new JSONObject();

        try {
            result.put("reply_user_type", "customer");
            message.put("type", type);
            data.put("content", content);
            message.put("data", data);
            message.put("im_sub_session_id", imSubSessionId);
            result.put("content", message);
        }
        catch(JSONException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Builds the same signed envelope as buildSignedRequest, with agent, sub-session and status
     * fields in place of session_id, plus optional activity fields.
     */
    public static JSONObject buildActiveRequest(String appKey,
                                                String sdkToken,
                                                String appId,
                                                String customerId,
                                                Object agentId,
                                                Object imSubSessionId,
                                                Object session_status,
                                                Object active_time,
                                                String active_mode,
                                                JSONObject reply) {
        JSONObject result = new JSONObject();
        long timestamp = System.currentTimeMillis();
        long ts = System.currentTimeMillis();
        int rand = RequestBuilder.randomValue();
        long nonce = rand * ts;
        String echostr = UUID.randomUUID().toString();

        try {
            // active_mode and active_time are added together or not at all. Example: mode "x" with
            // time 0 adds neither, and mode "" with time 5 adds neither.
            if(!TextUtils.isEmpty(active_mode) && SdkUtils.toLong(active_time) > 0L) {
                result.put("active_mode", active_mode);
                result.put("active_time", active_time);
                new StringBuilder().append("active_mode = ").append(active_mode).append("active_time =").append(active_time);
            }
            result.put("nonce", String.valueOf(nonce)); // actually String
            result.put("timestamp", String.valueOf(timestamp)); // actually String
            result.put("sdk_token", sdkToken);
            result.put("echostr", echostr);
            result.put("sdk_version", SdkInfo.sdkVersion);
            result.put("platform_name", "android");
            result.put("app_id", appId);
            result.put("signature", SdkUtils.getSignature(appKey,sdkToken,timestamp,nonce));
            result.put("customer_id", customerId);
            result.put("platform", "android");
            result.put("agent_id", agentId);
            result.put("im_sub_session_id", imSubSessionId);
            // The session_status argument is sent under the key send_status.
            result.put("send_status", session_status);
            result.put("language", LanguageUtil.getLanguage());
            result.put("reply", reply.toString());
        }
        catch(JSONException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Builds a signed envelope with only customer_id and reply. No session, agent or status fields
     * are included.
     */
    public static JSONObject buildSignedReply(String appKey,
                                              String sdkToken,
                                              String appId,
                                              String customerId,
                                              JSONObject reply) {
        JSONObject result = new JSONObject();
        long timestamp = System.currentTimeMillis();
        long ts = System.currentTimeMillis();
        int rand = RequestBuilder.randomValue();

        long nonce = rand * ts;
        String echostr = UUID.randomUUID().toString();

        try {
            result.put("nonce", String.valueOf(nonce));
            result.put("timestamp", String.valueOf(timestamp));
            result.put("sdk_token", sdkToken);
            result.put("echostr", echostr);
            result.put("sdk_version", SdkInfo.sdkVersion);
            result.put("platform_name", "android");
            result.put("platform", "android");
            result.put("app_id", appId);
            result.put("signature", SdkUtils.getSignature(appKey, sdkToken,timestamp,nonce));
            result.put("customer_id", customerId);
            result.put("language", LanguageUtil.getLanguage());
            result.put("reply", reply.toString());
        }
        catch(JSONException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * nextInt(20) returns 0 to 19, so the result is always 1 to 20. A new Random is created on
     * each call.
     */
    public static int randomValue() {
        Random rand = new Random();
        return rand.nextInt(20) + 1;
    }

    /**
     * Returns true only when the text parses as a JSON object and status reads as integer 0. For
     * example, {"status":0} is true, while {"status":1}, {"code":0} and non-JSON text are false.
     */
    public static boolean isSuccessResponse(String response) {
        boolean result = false;
        try {
            JSONObject json = new JSONObject(response);
            // org.json's getInt also converts the string "0" to 0, so {"status":"0"} counts as
            // success. A non-numeric status throws and leaves the result false.
            if(json.has("status") && json.getInt("status") == 0) {
                result = true;
            }
        }
        catch(JSONException e) {
        }
        return result;
    }
}
