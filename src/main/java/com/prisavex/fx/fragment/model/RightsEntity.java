package com.prisavex.fx.fragment.model;

import java.io.Serializable;

/**
 * One member right: its name and the picture shown for it.
 */
public class RightsEntity implements Serializable {

    private String name;
    private String specialPicture;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSpecialPicture() {
        return specialPicture;
    }

    public void setSpecialPicture(String specialPicture) {
        this.specialPicture = specialPicture;
    }
}
