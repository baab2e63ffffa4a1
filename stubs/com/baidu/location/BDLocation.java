// Stand-in for the Baidu Location SDK's BDLocation (the SDK is not on Maven Central): a plain
// location result holding the fields the app reads.
package com.baidu.location;

import java.util.ArrayList;
import java.util.List;

public class BDLocation {
    public static final int TypeServerError = 167;

    private double latitude;
    private double longitude;
    private String city;
    private String addrStr;
    private int locType = TypeServerError;
    private List<Poi> poiList = new ArrayList<>();

    public double getLatitude() { return latitude; }
    public void setLatitude(double latitude) { this.latitude = latitude; }
    public double getLongitude() { return longitude; }
    public void setLongitude(double longitude) { this.longitude = longitude; }
    public String getCity() { return city; }
    public void setCity(String city) { this.city = city; }
    public String getAddrStr() { return addrStr; }
    public void setAddrStr(String addrStr) { this.addrStr = addrStr; }
    public int getLocType() { return locType; }
    public void setLocType(int locType) { this.locType = locType; }
    public List<Poi> getPoiList() { return poiList; }
    public void setPoiList(List<Poi> poiList) { this.poiList = poiList; }
}
