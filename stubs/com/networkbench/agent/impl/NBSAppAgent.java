// Stand-in for the Tingyun APM agent (not on Maven Central). A plain analytics stand-in: it keeps
// its settings and marks itself started; nothing is measured or sent.
package com.networkbench.agent.impl;

import android.content.Context;

public class NBSAppAgent {
    private static String licenseKey;
    private static String redirectHost;
    private static boolean started;

    private NBSAppAgent() {
    }

    public static NBSAppAgent setLicenseKey(String key) {
        licenseKey = key;
        return new NBSAppAgent();
    }

    public NBSAppAgent setRedirectHost(String host) {
        redirectHost = host;
        return this;
    }

    public void startInApplication(Context context) { started = licenseKey != null; }

    public static boolean isStarted() { return started; }

    public static String getRedirectHost() { return redirectHost; }
}
