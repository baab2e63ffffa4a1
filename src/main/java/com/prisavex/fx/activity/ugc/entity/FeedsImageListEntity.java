package com.prisavex.fx.activity.ugc.entity;

/**
 * An entry of a feed's image list. The feed beans only carry and compare the list, so no field of
 * an entry is read.
 */
public class FeedsImageListEntity {
}
