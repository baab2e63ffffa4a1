/*
 * Event carrying only an int position, set in the constructor and never changed.
 */
package com.prisavex.fx.activity.articlecolumn.model;

import java.io.Serializable;

public class DeleteEvent implements Serializable {

    private int position;

    public DeleteEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
