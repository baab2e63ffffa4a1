package com.prisavex.fx.fragment.model;

import java.io.Serializable;

/**
 * A member-activity banner entry. The callers only pass the list on; they read no member.
 */
public class ActiveBannerEntity implements Serializable {
}
