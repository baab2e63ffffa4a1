package com.prisavex.fx.webutils.jsbridge.model;

import java.io.Serializable;

/**
 * Serializable pair of a disablePop flag and a member code.
 */
public class JSTokenEntity implements Serializable {

    public boolean disablePop;
    public String memberCode;
}
