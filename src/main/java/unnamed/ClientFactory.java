package unnamed;

import android.content.Context;

import com.android.dingtalk.share.ddsharemodule.DDShareApiFactory;
import com.android.dingtalk.share.ddsharemodule.IDDShareApi;

public class ClientFactory {

    /**
     * Returns a new DingTalk share client on every call; nothing is cached or shared.
     */
    public static IDDShareApi createClient(Context context, String appId, boolean isSupportChat) {
        return DDShareApiFactory.createDDShareApi(context, appId, isSupportChat);
    }

}
