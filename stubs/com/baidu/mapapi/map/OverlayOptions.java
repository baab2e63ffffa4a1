// Stand-in for the Baidu Map SDK's OverlayOptions base (not on Maven Central).
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
}
