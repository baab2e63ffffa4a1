package com.prisavex.fx.activity.life.model;

import java.io.Serializable;

/**
 * A life section (LifeBaseApi.getLiveData); no caller reads its fields.
 */
public class LifeEntity implements Serializable {
}
