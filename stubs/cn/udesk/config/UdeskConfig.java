// Stand-in for the Udesk SDK's UdeskConfig (not on Maven Central): the chat settings, built with
// UdeskConfig.Builder.
package cn.udesk.config;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import cn.udesk.callback.INavigationItemClickCallBack;
import cn.udesk.callback.ITxtMessageWebonCliclk;
import cn.udesk.model.NavigationMode;
import cn.udesk.model.UdeskCommodityItem;

/**
 * Holds chat settings as public fields. The Builder creates one UdeskConfig and writes into it, so
 * every build() returns that same object, and later setter calls still change it. Some fields have
 * no setter and stay null, false or zero unless assigned directly. setNavigationModes may replace
 * the empty list with null.
 */
public class UdeskConfig {
    public Map<String, String> userInfo;
    public Map<String, String> customFields;
    public String agentId;
    public String groupId;
    public boolean isOnlyUseRobot;
    public UdeskCommodityItem commodity;
    public Object loginConfig;
    public boolean isOnlyByLoginConfig;
    public String source;
    public String sourceValue;
    public String userName;
    public int themeColorRes;
    public ITxtMessageWebonCliclk txtMessageClick;
    public ITxtMessageWebonCliclk linkMessageClick;
    public ITxtMessageWebonCliclk richMessageClick;
    public ITxtMessageWebonCliclk productMessageClick;
    public ITxtMessageWebonCliclk chatLinkListener;
    public ITxtMessageWebonCliclk webLinkListener;
    public ITxtMessageWebonCliclk mailLinkListener;
    public ITxtMessageWebonCliclk phoneLinkListener;
    public boolean isShowNavigationModes;
    public List<NavigationMode> navigationModes = new ArrayList<>();
    public INavigationItemClickCallBack navigationItemClickCallBack;

    public static class Builder {
        private final UdeskConfig config = new UdeskConfig();

        public Builder setGroupId(String groupId, boolean isOnlyUseRobot) {
            config.groupId = groupId;
            config.isOnlyUseRobot = isOnlyUseRobot;
            return this;
        }

        public Builder setLoginConfig(Object loginConfig, boolean isOnlyByLoginConfig) {
            config.loginConfig = loginConfig;
            config.isOnlyByLoginConfig = isOnlyByLoginConfig;
            return this;
        }

        public Builder setThemeColorRes(int colorRes) { config.themeColorRes = colorRes; return this; }
        public Builder setTxtMessageClick(ITxtMessageWebonCliclk c) { config.txtMessageClick = c; return this; }
        public Builder setLinkMessageWebonClick(ITxtMessageWebonCliclk c) { config.linkMessageClick = c; return this; }
        public Builder setRichMessageWebonClick(ITxtMessageWebonCliclk c) { config.richMessageClick = c; return this; }
        public Builder setProductMessageClick(ITxtMessageWebonCliclk c) { config.productMessageClick = c; return this; }
        public Builder setChatLinkListener(ITxtMessageWebonCliclk c) { config.chatLinkListener = c; return this; }
        public Builder setWebLinkListener(ITxtMessageWebonCliclk c) { config.webLinkListener = c; return this; }
        public Builder setMailLinkListener(ITxtMessageWebonCliclk c) { config.mailLinkListener = c; return this; }
        public Builder setPhoneLinkListener(ITxtMessageWebonCliclk c) { config.phoneLinkListener = c; return this; }

        public Builder setNavigationModes(boolean show, List<NavigationMode> modes, INavigationItemClickCallBack callBack) {
            config.isShowNavigationModes = show;
            config.navigationModes = modes;
            config.navigationItemClickCallBack = callBack;
            return this;
        }

        public UdeskConfig build() { return config; }
    }
}
