package unnamed;

import android.content.Context;

public class ClientFactory {

    /**
     * Returns a new ClientImpl on every call; nothing is cached or shared.
     */
    public static DingTalkApi createClient(Context context, String appId, boolean isSupportChat) {
        return new ClientImpl(context, appId, isSupportChat);
    }

}
