/*
 * Traveler type codes as decimal strings, each a distinct power of two: 1, 2, 4, 8.
 */
package com.prisavex.fx.constants;

public class EnumStringConstants {

	public static final String TRAVELER_TYPE_ADULT = "1";

	public static final String TRAVELER_TYPE_CHILD = "2";

	public static final String TRAVELER_TYPE_BABY = "4";

	public static final String TRAVELER_TYPE_OLD = "8";
}
