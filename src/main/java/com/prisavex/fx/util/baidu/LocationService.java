/*
 * Wraps one Baidu LocationClient per instance, while the location option is static and so shared
 * by every instance; start re-applies that option each time, so an option set while the client
 * runs takes effect at the next start call.
 */
package com.prisavex.fx.util.baidu;

import android.content.Context;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * The app's one Baidu location client (App.locationService): listeners are registered on it and
 * every start applies the option last set through setLocationOption.
 */
public class LocationService {
    /**
     * Null until setLocationOption is called; start then leaves the client's own option in place.
     */
    private static LocationClientOption locationOption;
    private final LocationClient client;

    public LocationService(Context context) {
        client = new LocationClient(context);
    }

    public static void setLocationOption(LocationClientOption option) {
        locationOption = option;
    }

    public void registerListener(BDAbstractLocationListener listener) {
        if (listener != null) {
            client.registerLocationListener(listener);
        }
    }

    public void unregisterListener(BDAbstractLocationListener listener) {
        if (listener != null) {
            client.unRegisterLocationListener(listener);
        }
    }

    public void start() {
        if (locationOption != null) {
            client.setLocOption(locationOption);
        }
        // Calling start on a running client only updates its option.
        if (!client.isStarted()) {
            client.start();
        }
    }

    public void stop() {
        if (client.isStarted()) {
            client.stop();
        }
    }
}
