// Stand-in for the Baidu Map SDK's MapStatusUpdate (not on Maven Central).
package com.baidu.mapapi.map;

public class MapStatusUpdate {
    final MapStatus status;

    MapStatusUpdate(MapStatus status) { this.status = status; }
}
