/*
 * Callback reporting a click together with its position and the clicked item view.
 */
package com.prisavex.fx.activity.login.callback;

import android.view.View;

public interface OnOtherLoginCallback {
    void onClick(int pos, View itemView);
}
