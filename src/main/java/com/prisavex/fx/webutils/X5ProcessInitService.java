/*
 * Service whose onCreate pre-initialises the X5 browser core through QbSdk.preInit with the
 * application context, so the core is prepared when the service starts.
 */
package com.prisavex.fx.webutils;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.tencent.smtt.sdk.QbSdk;

public class X5ProcessInitService extends Service {
    @Override
    public void onCreate() {
        QbSdk.preInit(getApplicationContext(), new QbSdk.PreInitCallback() {

            @Override
            public void onViewInitFinished(boolean isX5Core) {
                new StringBuilder().append("init web process x5: ").append(isX5Core);
            }

            @Override
            public void onCoreInitFinished() {
            }
        });
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means no client can bind to this service.
        return null;
    }
}
