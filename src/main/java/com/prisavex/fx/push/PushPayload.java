/*
 * Gson target for a notification's custom JSON, holding one nested detail.
 */
package com.prisavex.fx.push;

public class PushPayload {
    public Detail getDetail() {
        return detail;
    }

    public Detail  detail;

    public static class Detail{

    }
}
