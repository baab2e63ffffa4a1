/*
 * Event carrying one int position, set once by the constructor and read through getPosition.
 */
package com.prisavex.fx.activity.articlecolumn.model;

import java.io.Serializable;

public class PlayEvent implements Serializable {

    private int position;

    public PlayEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
