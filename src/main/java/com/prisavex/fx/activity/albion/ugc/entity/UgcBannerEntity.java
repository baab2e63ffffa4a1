package com.prisavex.fx.activity.albion.ugc.entity;

/**
 * The AHX community's name for the app community's {@link com.prisavex.fx.activity.ugc.entity.UgcBannerEntity}.
 */
public class UgcBannerEntity extends com.prisavex.fx.activity.ugc.entity.UgcBannerEntity {
}
