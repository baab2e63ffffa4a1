// Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk is served, but it runs only on native
// libraries, which do not load on the JVM). A plain chat stand-in: a local, in-memory IM on this
// device; nothing is delivered to or received from a server.
package com.tencent.imsdk;

import java.util.HashMap;
import java.util.Map;

public class TIMFriendshipManager {
    public static final String TIM_PROFILE_TYPE_KEY_NICK = "Tag_Profile_IM_Nick";
    public static final String TIM_PROFILE_TYPE_KEY_FACEURL = "Tag_Profile_IM_Image";
    private static final TIMFriendshipManager INSTANCE = new TIMFriendshipManager();

    private final Map<String, TIMUserProfile> profiles = new HashMap<>();

    public static TIMFriendshipManager getInstance() { return INSTANCE; }

    public void modifySelfProfile(HashMap<String, Object> profile, TIMCallBack callBack) {
        String user = TIMManager.getInstance().getLoginUser();
        if (user == null) {
            if (callBack != null) callBack.onError(TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        TIMUserProfile p = getProfile(user);
        Object nick = profile.get(TIM_PROFILE_TYPE_KEY_NICK);
        Object face = profile.get(TIM_PROFILE_TYPE_KEY_FACEURL);
        if (nick != null) p.setNickName(nick.toString());
        if (face != null) p.setFaceUrl(face.toString());
        if (callBack != null) callBack.onSuccess();
    }

    public synchronized TIMUserProfile getProfile(String identifier) {
        TIMUserProfile p = profiles.get(identifier);
        if (p == null) profiles.put(identifier, p = new TIMUserProfile(identifier));
        return p;
    }
}
