/*
 * Immutable event carrying one float position, fixed when the event is constructed.
 */
package com.prisavex.fx.activity.login.event;

public class MessageCodeEvent {

    private float position;

    public MessageCodeEvent(float position) {
        this.position = position;
    }

    public float getPosition() {
        return position;
    }
}
