// Stand-in for the Shanyan SDK's ConfigPrivacyBean (not on Maven Central): one agreement link.
package com.chuanglan.shanyan_sdk.tool;

public class ConfigPrivacyBean {
    public String name;
    public String url;
    public String midStr;

    public ConfigPrivacyBean(String name, String url) {
        this.name = name;
        this.url = url;
    }

    public String getMidStr() { return midStr; }

    public void setMidStr(String midStr) { this.midStr = midStr; }
}
