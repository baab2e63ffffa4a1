/*
 * Wraps one app-wide LocalBroadcastManager for in-process broadcasts. The manager is created
 * lazily from App.instance on first use, so App.instance must be non-null before any send or
 * register. registerActions builds a single filter from action names and hands it to register. The
 * inner receiver forwards each broadcast to a method found by reflection.
 */
package com.prisavex.fx.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.prisavex.fx.app.App;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.io.Serializable;
import java.lang.reflect.Method;

public class LocalBroadcasts {
    public static LocalBroadcastManager manager;

    public static void send(Intent intent) {
        if (intent == null)
            return;

        ensureManager();
        manager.sendBroadcast(intent);
    }

    /**
     * Registers the same receiver once per filter; a null receiver or no filters is a no-op.
     */
    public static void register(BroadcastReceiver receiver, IntentFilter... filters) {
        if (receiver == null)
            return;

        if (filters == null || filters.length == 0)
            return;

        ensureManager();
        for (int i = 0; i < filters.length; i++) {
            manager.registerReceiver(receiver, filters[i]);
        }
    }

    public static void registerActions(BroadcastReceiver receiver, String... acts) {
        if (receiver == null)
            return;

        if (acts == null || acts.length == 0)
            return;

        IntentFilter intentFilter = new IntentFilter();
        for (int i = 0; i < acts.length; i++) {
            intentFilter.addAction(acts[i]);
        }
        register(receiver, intentFilter);
    }

    /**
     * Exceptions from unregisterReceiver are caught and ignored.
     */
    public static void unregister(BroadcastReceiver receiver) {
        ensureManager();
        try{
            manager.unregisterReceiver(receiver);
        }catch (Exception e){

        }
    }

    /**
     * Synchronized so that concurrent first calls create the manager only once.
     */
    public static synchronized void ensureManager() {
        if (manager == null) {
            manager = LocalBroadcastManager.getInstance(App.instance);
        }
    }
    /**
     * 基础应用广播接收器
     */
    public class BenBaseBroadCastReceiver extends BroadcastReceiver {

        // receives the broadcast data through a reflective onMessageReceive call
        public Class target;

        @Override
        public void onReceive(Context context, Intent intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this,context,intent);
                String action = intent.getAction();
            // Reads the extras under the keys bc_intent_message and bc_intent_data; either may be
            // null if the sender left it out.
            String message = intent.getStringExtra("bc_intent_message");
            Serializable data = intent.getSerializableExtra("bc_intent_data");
            Class ta = target;
            try {
                // getDeclaredMethod finds only a method declared directly on target with
                // parameters (String, String, Serializable). A null target or any reflection
                // failure is printed, and the broadcast is dropped.
                Method methods = ta.getDeclaredMethod("onMessageReceive", String.class, String.class, Serializable.class);
                methods.invoke(target, action, message, data);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
