// Stand-in for the Shanyan SDK's click callback of a custom view (not on Maven Central).
package com.chuanglan.shanyan_sdk.tool;

import android.content.Context;
import android.view.View;

public interface ShanYanCustomInterface {
    void onClick(Context context, View view);
}
