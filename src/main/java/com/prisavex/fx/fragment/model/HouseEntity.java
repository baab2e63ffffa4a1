package com.prisavex.fx.fragment.model;

import java.io.Serializable;

/**
 * One house entry handed to the 3D web page in the intent's "list" extra. No caller reads a member of it.
 */
public class HouseEntity implements Serializable {
}
