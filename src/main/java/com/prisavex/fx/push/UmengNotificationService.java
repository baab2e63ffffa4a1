package com.prisavex.fx.push;

import android.app.IntentService;
import android.content.Intent;

/**
 * Receives a push message from the push SDK (its JSON in the "body" extra) and has
 * MyNotificationService show it.
 */
public class UmengNotificationService extends IntentService {

    public UmengNotificationService() {
        super("UmengNotificationService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        Intent show = new Intent(this, MyNotificationService.class);
        show.putExtra("UmengMsg", intent.getStringExtra("body"));
        startService(show);
    }
}
