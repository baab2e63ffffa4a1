package com.prisavex.fx.activity.login.model;

/**
 * Login answer of the account centre: the session token, and whether the account already has a
 * mobile number (a third-party login without one goes on to bind a phone).
 */
public class LoginEntity {

    private String token;
    private boolean isHasMobile;

    public String getToken() {
        return token;
    }

    public boolean isHasMobile() {
        return isHasMobile;
    }
}
