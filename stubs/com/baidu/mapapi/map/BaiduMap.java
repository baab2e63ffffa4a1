// Stand-in for the Baidu Map SDK's BaiduMap (not on Maven Central): keeps the status, overlays and
// info window set on it.
package com.baidu.mapapi.map;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    private final List<OverlayOptions> overlays = new ArrayList<>();
    private MapStatus mapStatus;
    private InfoWindow infoWindow;

    public OverlayOptions addOverlay(OverlayOptions options) {
        overlays.add(options);
        return options;
    }

    public List<OverlayOptions> getOverlays() { return overlays; }

    public void setMapStatus(MapStatusUpdate update) { mapStatus = update.status; }

    public MapStatus getMapStatus() { return mapStatus; }

    public void showInfoWindow(InfoWindow window) { infoWindow = window; }

    public InfoWindow getInfoWindow() { return infoWindow; }

    public void clear() {
        overlays.clear();
        infoWindow = null;
    }
}
