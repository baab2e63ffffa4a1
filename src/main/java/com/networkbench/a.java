/*
 * Holds compile-time constants: a package name, a build label, a version string and three boolean
 * flags.
 */
package com.networkbench;

public final class a {
  public static final boolean a = false;
  public static final String b = "com.networkbench";
  public static final String c = "release";
  public static final boolean d = true;
  public static final boolean e = false;
  public static final String f = "2.16.0";
}
