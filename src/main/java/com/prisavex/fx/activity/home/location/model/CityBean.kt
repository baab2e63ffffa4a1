/*
 * A Serializable pair of a nullable city id and city name; since it is not a data class, equality
 * is by identity.
 */
package com.prisavex.fx.activity.home.location.model

import java.io.Serializable

class CityBean(val cityId: String?, val cityName: String?) : Serializable {}
