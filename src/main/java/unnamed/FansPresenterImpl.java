/*
 * Both list loads build their request with pageParams and report to the same onFansLoaded
 * callback, so the view tells a fans page from a followings page only by which method it called; a
 * failure or a null response both arrive as null. changeFocus reports through onFocusChanged with
 * the row index the caller passed, so the view updates that row in place. The list loads pass true
 * as the last ProgressSubscriber argument, while the follow toggle passes false.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.prisavex.fx.activity.albion.ugc.entity.UGCFollowList;
import com.prisavex.fx.activity.albion.ugc.manager.UgcManager;
import com.prisavex.fx.base.network.ProgressSubscriber;
import com.prisavex.fx.base.network.SubscriberOnNextListener;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Pages of 20 fans or followings of a member (an empty id means oneself), and follow / unfollow.
 */
public class FansPresenterImpl {
    public FansDataView view;
    public final UgcManager manager = new UgcManager();

    public FansPresenterImpl(FansDataView view) {
        this.view = view;
    }

    public void loadFans(int pageNumber, String memberId, int source) {
        manager.userFans(pageParams(pageNumber, memberId, source), new ProgressSubscriber<>(new SubscriberOnNextListener<UGCFollowList>() {
            @Override
            public void onNext(UGCFollowList list) {
                view.onFansLoaded(list == null ? null : list.getUserFans());
            }

            @Override
            public void onError(int code, String msg) {
                view.onFansLoaded(null);
            }
        }, view.getViewContext(), true));
    }

    public void loadFollowings(int pageNumber, String memberId, int source) {
        manager.userFocus(pageParams(pageNumber, memberId, source), new ProgressSubscriber<>(new SubscriberOnNextListener<UGCFollowList>() {
            @Override
            public void onNext(UGCFollowList list) {
                view.onFansLoaded(list == null ? null : list.getUserFocus());
            }

            @Override
            public void onError(int code, String msg) {
                view.onFansLoaded(null);
            }
        }, view.getViewContext(), true));
    }

    /**
     * Toggles following memberId. The row gets the server's new state, or its old state back when
     * the request fails. An empty id asks nothing.
     */
    public void changeFocus(boolean isFocused, String memberId, int index, int source) {
        if (TextUtils.isEmpty(memberId)) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("memberId", memberId);
        map.put("source", String.valueOf(source));
        manager.focusUser(map, new ProgressSubscriber<>(new SubscriberOnNextListener<Object>() {
            @Override
            public void onNext(Object result) {
                try {
                    // The result is serialized with fastjson and reparsed with org.json so
                    // hasFocused can be read whatever type the result was deserialized into. A
                    // missing key reads as false, meaning not followed.
                    JSONObject json = new JSONObject(JSON.toJSONString(result));
                    view.onFocusChanged(json.optBoolean("hasFocused", false), index);
                } catch (JSONException e) {
                    // A null result serializes to "null", which org.json rejects as an object, so
                    // the row keeps the state it had before the tap.
                    view.onFocusChanged(isFocused, index);
                }
            }

            @Override
            public void onError(int code, String msg) {
                view.onFocusChanged(isFocused, index);
            }
        }, view.getViewContext(), false));
    }

    /**
     * memberId is put as given, so an empty id reaches the server as empty text. pageNumber and
     * source stay ints here, while changeFocus sends source as a string.
     */
    private static Map<String, Object> pageParams(int pageNumber, String memberId, int source) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNumber", pageNumber);
        map.put("pageSize", 20);
        map.put("memberId", memberId);
        map.put("source", source);
        return map;
    }
}
