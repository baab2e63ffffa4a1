package com.prisavex.fx.activity.login.model;

/**
 * Answer of the SMS-code requests. status 1 means the code was sent (or the slider check passed);
 * otherwise it carries a slider puzzle: shadow (cover), small (block) and image (completed
 * picture) as Base64 images, the block's top offset height and the puzzle code sent back with the
 * slider position.
 */
public class VerifyImgEntity {

    private int status;
    private String code;
    private int height;
    private String image;
    private String shadow;
    private String small;

    public int getStatus() {
        return status;
    }

    public String getCode() {
        return code;
    }

    public int getHeight() {
        return height;
    }

    public String getImage() {
        return image;
    }

    public String getShadow() {
        return shadow;
    }

    public String getSmall() {
        return small;
    }
}
