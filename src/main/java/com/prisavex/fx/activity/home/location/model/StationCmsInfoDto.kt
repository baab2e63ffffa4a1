/*
 * Serializable list of per-city content cards under one type code and name.
 */
package com.prisavex.fx.activity.home.location.model

import java.io.Serializable

data class StationCmsInfoDto(
    val stationCmsContentInfoDtos: List<StationCmsContentInfoDto>,
    val typeCode: String,
    val typeName: String
):Serializable
