/*
 * One internal BDAbstractLocationListener feeds both listener styles. Listener gets fixes and a
 * bare failure; LocationListener gets fixes and a status code. Helpers come from either
 * constructor or from the static getInstance/create pair, which keeps one shared helper. start
 * checks the permission and then calls startLocation, which applies the option through a static
 * setter on LocationService and registers the internal listener. stop and destroy undo that
 * registration.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClientOption;
import com.prisavex.fx.app.App;
import com.prisavex.fx.util.baidu.LocationService;
import com.prisavex.fx.util.permission.PermissionUtils;

/**
 * Baidu location for the screens: fixes repeat about every 3 s on the app's one LocationService
 * (App.locationService) until stop(). Without the fine-location permission nothing starts and the
 * listener gets PERMISSION_DENIED.
 */
public class LocationHelper {
    /**
     * Reported through onBaiduStatus in the same parameter that otherwise carries the SDK's
     * locType.
     */
    public static final int PERMISSION_DENIED = 10000;

    /**
     * Only getInstance sets this; helpers made with the constructors are separate objects and
     * share only App's LocationService.
     */
    private static LocationHelper instance;

    private Listener listener;
    private LocationListener locationListener;
    /**
     * Built once per helper but applied through a static setter, so the last helper to start sets
     * the option for the shared service.
     */
    private final LocationClientOption option;
    private LocationService locationService;

    public interface Listener {
        void onReceiveLocation(BDLocation location);

        void onLocationFailed();
    }

    public interface LocationListener {
        void onLocationReceived(BDLocation location);

        /** PERMISSION_DENIED, or the location type of a failed fix. */
        void onBaiduStatus(int status);
    }

    /**
     * The activity is not kept; only the given listener is stored, and the other listener field
     * stays null.
     */
    public LocationHelper(Activity activity, Listener listener) {
        this.listener = listener;
        option = buildOption();
    }

    public LocationHelper(Activity activity, LocationListener locationListener) {
        this.locationListener = locationListener;
        option = buildOption();
    }

    /**
     * The one shared helper; results go to the listener of the latest call.
     */
    public static synchronized LocationHelper getInstance(Activity activity, LocationListener locationListener) {
        if (instance == null) {
            instance = new LocationHelper(activity, locationListener);
        }
        // Replacing the listener drops the previous caller's. For example, if screen A and then
        // screen B call getInstance, only B receives fixes.
        instance.locationListener = locationListener;
        return instance;
    }

    public static LocationHelper create(Activity activity, LocationListener locationListener) {
        return getInstance(activity, locationListener);
    }

    private static LocationClientOption buildOption() {
        LocationClientOption option = new LocationClientOption();
        option.setIsNeedAddress(true);
        option.setIsNeedLocationPoiList(true);
        //定位时间间隔
        option.setScanSpan(3000);
        option.setOpenGps(true);
        option.setLocationNotify(false);
        option.setIgnoreKillProcess(true);
        option.setEnableSimulateGps(false);
        option.setNeedNewVersionRgc(true);
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setFirstLocType(LocationClientOption.FirstLocType.SPEED_IN_FIRST_LOC);
        return option;
    }

    public void start() {
        // Only the fine-location permission is checked; without it startLocation is never reached,
        // so no listener is registered.
        if (!PermissionUtils.hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
            notifyFailed(PERMISSION_DENIED);
            return;
        }
        startLocation();
    }

    public void startLocation() {
        // The service is fetched on the first start and kept, so later starts reuse it.
        if (locationService == null) {
            locationService = App.instance.locationService;
        }
        LocationService.setLocationOption(option);
        // mListener is one final field, so each restart registers the same object with the
        // service.
        locationService.registerListener(mListener);
        locationService.start();
    }

    public void stop() {
        // Before any startLocation the service is still null, and stop does nothing.
        if (locationService != null) {
            locationService.unregisterListener(mListener);
            locationService.stop();
        }
    }

    public void stopLocation() {
        stop();
    }

    public void destroy() {
        stop();
        // Listeners are cleared after stopping, so any callback that still arrives finds both null
        // and is dropped.
        listener = null;
        locationListener = null;
    }

    private void notifyFailed(int status) {
        // Listener gets no status code; only LocationListener sees whether the failure was
        // PERMISSION_DENIED or a locType.
        if (listener != null) {
            listener.onLocationFailed();
        }
        if (locationListener != null) {
            locationListener.onBaiduStatus(status);
        }
    }

    private final BDAbstractLocationListener mListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // Server errors are dropped like empty results; the next scan may bring a fix.
            if (location == null || location.getLocType() == BDLocation.TypeServerError) {
                return;
            }
            // Both listeners are called when both are set, but each constructor sets only one of
            // them.
            if (listener != null) {
                listener.onReceiveLocation(location);
            }
            if (locationListener != null) {
                locationListener.onLocationReceived(location);
            }
        }

        @Override
        public void onLocDiagnosticMessage(int locType, int diagnosticType, String diagnosticMessage) {
            // Every diagnostic message is treated as a failure, and its locType is passed on as
            // the status.
            notifyFailed(locType);
        }
    };
}
