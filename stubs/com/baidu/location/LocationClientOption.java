// Stand-in for the Baidu Location SDK's LocationClientOption (not on Maven Central): holds the
// request settings the app makes.
package com.baidu.location;

/**
 * Setters only store their argument in public fields and check nothing. In the Baidu SDK these
 * options steer how its LocationClient locates.
 */
public class LocationClientOption {
    public enum LocationMode { Hight_Accuracy, Battery_Saving, Device_Sensors }

    public enum FirstLocType { SPEED_IN_FIRST_LOC, ACCURACY_IN_FIRST_LOC }

    public boolean isNeedAddress;
    public boolean isNeedLocationPoiList;
    public int scanSpan;
    public boolean openGps;
    public boolean locationNotify;
    public boolean ignoreKillProcess = true;
    public boolean enableSimulateGps;
    public boolean needNewVersionRgc;
    public LocationMode locationMode = LocationMode.Hight_Accuracy;
    public FirstLocType firstLocType = FirstLocType.SPEED_IN_FIRST_LOC;

    public void setIsNeedAddress(boolean b) { isNeedAddress = b; }
    public void setIsNeedLocationPoiList(boolean b) { isNeedLocationPoiList = b; }
    public void setScanSpan(int span) { scanSpan = span; }
    public void setOpenGps(boolean b) { openGps = b; }
    public void setLocationNotify(boolean b) { locationNotify = b; }
    public void setIgnoreKillProcess(boolean b) { ignoreKillProcess = b; }
    public void setEnableSimulateGps(boolean b) { enableSimulateGps = b; }
    public void setNeedNewVersionRgc(boolean b) { needNewVersionRgc = b; }
    public void setLocationMode(LocationMode mode) { locationMode = mode; }
    public void setFirstLocType(FirstLocType type) { firstLocType = type; }
}
