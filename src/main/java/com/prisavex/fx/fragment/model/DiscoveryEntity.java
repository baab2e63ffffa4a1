package com.prisavex.fx.fragment.model;

import java.io.Serializable;

/**
 * Answer of the discovery query. No caller reads a member of it.
 */
public class DiscoveryEntity implements Serializable {
}
