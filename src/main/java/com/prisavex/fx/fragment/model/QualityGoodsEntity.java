package com.prisavex.fx.fragment.model;

import java.io.Serializable;

/**
 * One quality-goods entry. No caller reads a member of it.
 */
public class QualityGoodsEntity implements Serializable {
}
