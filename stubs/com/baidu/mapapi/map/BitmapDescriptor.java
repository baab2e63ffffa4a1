// Stand-in for the Baidu Map SDK's BitmapDescriptor (not on Maven Central): names a drawable.
package com.baidu.mapapi.map;

public class BitmapDescriptor {
    public final int resourceId;

    BitmapDescriptor(int resourceId) { this.resourceId = resourceId; }
}
