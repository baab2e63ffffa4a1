/*
 * Serializable event holding one int position, set once in the constructor and exposed only
 * through its getter.
 */
package com.prisavex.fx.fragment.model;

import java.io.Serializable;

public class FeedsClickEvent implements Serializable {

    private int position;

    public FeedsClickEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
