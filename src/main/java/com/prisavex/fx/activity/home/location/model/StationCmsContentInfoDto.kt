/*
 * Serializable per-city content card with a background URL and display texts.
 */
package com.prisavex.fx.activity.home.location.model

import java.io.Serializable

data class StationCmsContentInfoDto(
    val backgroundUrl: String,
    val cityId: String,
    val cityName: String,
    val subtile: String,
    val title: String
):Serializable
