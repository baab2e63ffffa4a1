package com.prisavex.fx.activity.message.model;

/**
 * Posted on EventBus when the user logs out (AccountController), so screens drop the user's data.
 */
public class LogoutEvent {
}
