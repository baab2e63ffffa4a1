/*
 * Configures and runs Baidu location updates for a screen, passing each usable fix or diagnostic
 * code to a callback. The constructor builds one LocationClientOption with a 3-second scan span,
 * GPS on, address and POI list, and high-accuracy mode. Each start variant applies that option to
 * the app-wide LocationService, registers the shared listener and starts the service; the variants
 * differ only in how location permission is checked. The callback and permission requester are
 * mutable state that getInstance reassigns, so results reach whichever callback was set last.
 */
package com.prisavex.fx.util.baidu;

import androidx.fragment.app.FragmentActivity;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClientOption;
import com.prisavex.fx.app.App;
import com.prisavex.fx.base.AccountController;
import com.prisavex.fx.util.permission.PermissionUtils;
import com.prisavex.fx.util.rxpermission.PermissionRequest;

public class BaiduHelper {
    private LocationService locationService = null;
    private LocationClientOption option = null;
    private OnReceiveLocationCallBack locationCallBack = null;
    private static BaiduHelper geoFenceHelper;
    private static BaiduHelper locationHelper;
    public static int LOCATION_FAILED_CODE = 10000;
    /**
     * Builds the permission requester for the activity and the fixed request option; no location
     * work begins until a start method runs.
     */
    public BaiduHelper(FragmentActivity activity, OnReceiveLocationCallBack locationCallBack) {
        rxPermissions = new PermissionRequest(activity);

        this.locationCallBack = locationCallBack;
        option = new LocationClientOption();
        option.setIsNeedAddress(true);
        option.setIsNeedLocationPoiList(true);
        //定位时间间隔
        option.setScanSpan(3000);
        //定位打开GPS
        option.setOpenGps(true);
        //定位时是否进行位置提醒
        option.setLocationNotify(false);
        option.setIgnoreKillProcess(true);
        option.setEnableSimulateGps(false);
        option.setNeedNewVersionRgc(true);
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setFirstLocType(LocationClientOption.FirstLocType.SPEED_IN_FIRST_LOC);
    }
    private PermissionRequest rxPermissions;
    /**
     * Returns the single shared instance; later calls replace its activity and callback, so the
     * latest callback receives every result.
     */
    public static synchronized BaiduHelper getInstance(FragmentActivity activity, OnReceiveLocationCallBack locationCallBack){
        if (locationHelper == null) {
            synchronized (AccountController.class) {
                if (locationHelper == null) {
                    locationHelper = new BaiduHelper(activity,locationCallBack);
                }
            }
        } else {
            // The option built by the first call is kept, and only the callback and requester
            // change.
            locationHelper.locationCallBack = locationCallBack;
            locationHelper.rxPermissions = new PermissionRequest(activity);
        }
        return locationHelper;
    }
    public interface OnReceiveLocationCallBack{
        public void onReceiveLocationCallBack(BDLocation bdLocation);
        public void OnReceiveLocationFailCallBack(int errorCode);
    }
    private boolean isSuccess = false;
    public void start(){
        isSuccess = false;
        try{
            // Location starts only when both location permissions are granted; a denial starts nothing
            // and fires no callback.
            rxPermissions.request(
                    "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION").subscribe(aBoolean -> {
                if (aBoolean) {
                    // The service is fetched once from the App instance and reused on later
                    // starts.
                    if (locationService==null){
                        locationService = App.instance.locationService;
                    }
                    // setLocationOption is static, so the option is applied to the shared service
                    // rather than held by this helper.
                    LocationService.setLocationOption(option);
                    locationService.registerListener(mListener);
                    locationService.start();
                }
            });
        }catch (Exception e){}

    }

    public void startLocation(){
        isSuccess =false;
        // Only fine location is checked here; without it the method returns silently and no
        // callback fires.
        if (PermissionUtils.hasPermission("android.permission.ACCESS_FINE_LOCATION")) {
            if (locationService==null){
                locationService = App.instance.locationService;
            }
            LocationService.setLocationOption(option);
            locationService.registerListener(mListener);
            locationService.start();
        }

    }

    /**
     * Skips every permission check, and any exception from the service is swallowed, so a failure
     * here produces no callback.
     */
    public void startUnCheckPermission(){
        isSuccess = false;
        try{
            if (locationService==null){
                locationService = App.instance.locationService;
            }
            LocationService.setLocationOption(option);
            locationService.registerListener(mListener);
            locationService.start();
        } catch (Exception e) {
        }
    }
    public void stop(){
        // Does nothing if no start method has ever obtained the service.
        if (locationService!=null){
            locationService.unregisterListener(mListener);
            locationService.stop();
        }
    }


    /**
     * The same listener instance is registered by each start method and unregistered by stop, so
     * stop removes exactly what was added.
     */
    private BDAbstractLocationListener mListener = new BDAbstractLocationListener(){
        /**
         *接收定位结果
         *
         *@param location 定位结果
         */
        @Override
        public void onReceiveLocation(BDLocation location) {
            //此处的BDLocation为定位结果信息类，通过它的各种get方法可获取定位相关的全部结果
            if(null != location&&location.getLocType()!=BDLocation.TypeServerError){
                // A null fix or one typed as a server error is dropped without a failure callback.
                locationCallBack.onReceiveLocationCallBack(location);
            }
        }

        @Override
        public void onConnectHotSpotMessage(String s, int i) {
            super.onConnectHotSpotMessage(s, i);
        }

        @Override
        public void onLocDiagnosticMessage(int i, int i1, String s) {
            super.onLocDiagnosticMessage(i, i1, s);
            // Every diagnostic message is forwarded as a failure, with its first integer used as
            // the error code regardless of its kind.
            locationCallBack.OnReceiveLocationFailCallBack(i);
        }
    };
}
