/*
 * Carrier that pairs an age string with an int position, both set once in the constructor and
 * afterwards only readable through getters.
 */
package com.prisavex.fx.activity.articlecolumn.model;

import java.io.Serializable;

public class AgeSelectEvent implements Serializable {
    private String age;
    private int    position;

    public AgeSelectEvent(String age, int position) {
        this.age = age;
        this.position = position;
    }

    public String getAge() {
        return age;
    }

    public int getPosition() {
        return position;
    }
}
