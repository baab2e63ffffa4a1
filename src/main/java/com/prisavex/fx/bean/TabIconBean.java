package com.prisavex.fx.bean;

/**
 * One tab icon entry of the brand (Atlantis) data. The caller reads no member of it.
 */
public class TabIconBean {
}
