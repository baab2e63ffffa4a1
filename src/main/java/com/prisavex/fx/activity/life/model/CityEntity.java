package com.prisavex.fx.activity.life.model;

import java.io.Serializable;

/**
 * A city of the life pages (LifeBaseApi.getCitis); no caller reads its fields.
 */
public class CityEntity implements Serializable {
}
