/*
 * Holds a code record as a mutable Serializable bean: an icon URL and a name at the top level,
 * plus a nested CodeInfoBean with the code, jump target, shared user id and display fields. All
 * accessors store and return values as given, with no checks or defaults. Neither class overrides
 * equals or hashCode, so instances compare by identity.
 */
package com.prisavex.fx.activity.common.model;

import com.prisavex.fx.bean.JumpParamesBean;

import java.io.Serializable;

public class PassCodeBean implements Serializable {

    /**
     * Null until set, so callers reading the code or jump fields need a null check here first.
     */
    private CodeInfoBean codeInfo;
    private String iconurl;
    private String namech;

    public CodeInfoBean getCodeInfo() {
        return codeInfo;
    }

    public void setCodeInfo(CodeInfoBean codeInfo) {
        this.codeInfo = codeInfo;
    }

    public String getIconurl() {
        return iconurl;
    }

    public void setIconurl(String iconurl) {
        this.iconurl = iconurl;
    }

    public String getNamech() {
        return namech;
    }

    public void setNamech(String namech) {
        this.namech = namech;
    }

    /**
     * Serialization also writes the JumpParamesBean field, so that type must be Serializable, or
     * writing fails with NotSerializableException.
     */
    public static class CodeInfoBean implements Serializable {

        private String code;
        private String jumpPath;
        private JumpParamesBean jumpParames;
        private String sharedUserId;
        /**
         * A primitive int, so a missing value reads as 0.
         */
        private int redirectType;
        private String themePicUri;
        private String title;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getJumpPath() {
            return jumpPath;
        }

        public void setJumpPath(String jumpPath) {
            this.jumpPath = jumpPath;
        }

        public JumpParamesBean getJumpParames() {
            return jumpParames;
        }

        public void setJumpParames(JumpParamesBean jumpParames) {
            this.jumpParames = jumpParames;
        }

        public String getSharedUserId() {
            return sharedUserId;
        }

        public void setSharedUserId(String sharedUserId) {
            this.sharedUserId = sharedUserId;
        }

        public int getRedirectType() {
            return redirectType;
        }

        public void setRedirectType(int redirectType) {
            this.redirectType = redirectType;
        }

        public String getThemePicUri() {
            return themePicUri;
        }

        public void setThemePicUri(String themePicUri) {
            this.themePicUri = themePicUri;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

    }
}
