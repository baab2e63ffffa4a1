/*
 * An empty public class with no fields, constructors or methods beyond those Java supplies.
 */
package com.prisavex.fx.activity.im.base;

public class AutoHeightLayout {
}
