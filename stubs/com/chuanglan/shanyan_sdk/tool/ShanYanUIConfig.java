// Stand-in for the Shanyan SDK's ShanYanUIConfig (not on Maven Central): the sign-in page's
// settings, collected by a Builder. Each setter records its value under the setter's name.
package com.chuanglan.shanyan_sdk.tool;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Settings are only stored and read back through get() and getCustomViews(). In the Shanyan SDK
 * this configuration lays out the one-key sign-in page, which nothing in this stub draws.
 */
public class ShanYanUIConfig {
    public static class CustomView {
        public final View view;
        public final boolean isFinish;
        public final boolean type;
        public final ShanYanCustomInterface listener;

        CustomView(View view, boolean isFinish, boolean type, ShanYanCustomInterface listener) {
            this.view = view;
            this.isFinish = isFinish;
            this.type = type;
            this.listener = listener;
        }
    }

    private final Map<String, Object> values;
    private final List<CustomView> customViews;

    ShanYanUIConfig(Map<String, Object> values, List<CustomView> customViews) {
        this.values = values;
        this.customViews = new ArrayList<>(customViews);
    }

    public Object get(String setting) { return values.get(setting); }

    public List<CustomView> getCustomViews() { return Collections.unmodifiableList(customViews); }

    /** Drops the settings, views and drawables once the sign-in page is done with them. */
    public void release() {
        values.clear();
        customViews.clear();
    }

    public static class Builder {
        private final Map<String, Object> values = new LinkedHashMap<>();
        private final List<CustomView> customViews = new ArrayList<>();

        private Builder put(String key, Object value) {
            values.put(key, value);
            return this;
        }

        public Builder setPrivacyCustomToast(Toast toast) { return put("privacyCustomToast", toast); }
        public Builder setNavReturnImgPath(Drawable d) { return put("navReturnImg", d); }
        public Builder setNavReturnBtnWidth(int w) { return put("navReturnBtnWidth", w); }
        public Builder setAuthBGImgPath(Drawable d) { return put("authBGImg", d); }
        public Builder setNavText(String text) { return put("navText", text); }
        public Builder setLogoImgPath(Drawable d) { return put("logoImg", d); }
        public Builder setLogoWidth(int w) { return put("logoWidth", w); }
        public Builder setLogoOffsetY(int y) { return put("logoOffsetY", y); }
        public Builder setNumFieldOffsetY(int y) { return put("numFieldOffsetY", y); }
        public Builder setNumberSize(int size) { return put("numberSize", size); }
        public Builder setSloganOffsetY(int y) { return put("sloganOffsetY", y); }
        public Builder setSloganTextSize(int size) { return put("sloganTextSize", size); }
        public Builder setOperatorPrivacyAtLast(boolean b) { return put("operatorPrivacyAtLast", b); }
        public Builder setLogBtnWidth(int w) { return put("logBtnWidth", w); }
        public Builder setLogBtnOffsetY(int y) { return put("logBtnOffsetY", y); }
        public Builder setLogBtnImgPath(Drawable d) { return put("logBtnImg", d); }
        public Builder setLogBtnText(String text) { return put("logBtnText", text); }
        public Builder setLogBtnHeight(int h) { return put("logBtnHeight", h); }
        public Builder setUncheckedImgPath(Drawable d) { return put("uncheckedImg", d); }
        public Builder setCheckedImgPath(Drawable d) { return put("checkedImg", d); }
        public Builder setcheckBoxOffsetXY(int x, int y) { return put("checkBoxOffsetXY", new int[]{x, y}); }
        public Builder setPrivacyGravityHorizontalCenter(boolean b) { return put("privacyGravityHorizontalCenter", b); }
        public Builder setPrivacyOffsetGravityLeft(boolean b) { return put("privacyOffsetGravityLeft", b); }
        public Builder setPrivacyState(boolean b) { return put("privacyState", b); }
        public Builder setPrivacyOffsetX(int x) { return put("privacyOffsetX", x); }
        public Builder setPrivacyTextSize(int size) { return put("privacyTextSize", size); }
        public Builder setCheckBoxWH(int w, int h) { return put("checkBoxWH", new int[]{w, h}); }
        public Builder setPrivacyTextLineSpacing(float add, float mult) { return put("privacyTextLineSpacing", new float[]{add, mult}); }
        public Builder setCheckBoxMargin(int l, int t, int r, int b) { return put("checkBoxMargin", new int[]{l, t, r, b}); }
        public Builder setPrivacyOffsetBottomY(int y) { return put("privacyOffsetBottomY", y); }
        public Builder setAppPrivacyColor(int base, int link) { return put("appPrivacyColor", new int[]{base, link}); }
        public Builder setPrivacyActivityEnabled(boolean b) { return put("privacyActivityEnabled", b); }
        public Builder setMorePrivacy(List<ConfigPrivacyBean> list) { return put("morePrivacy", new ArrayList<>(list)); }
        public Builder setPrivacyText(String s1, String s2, String s3, String s4, String s5) {
            return put("privacyText", new String[]{s1, s2, s3, s4, s5});
        }

        public Builder addCustomView(View view, boolean isFinish, boolean type, ShanYanCustomInterface listener) {
            customViews.add(new CustomView(view, isFinish, type, listener));
            return this;
        }

        /**
         * The map is copied here, and the constructor copies the view list, so a config keeps what
         * the Builder held at build time. Later Builder calls don't change a built config, and
         * release() on a config leaves the Builder's values and views in place.
         */
        public ShanYanUIConfig build() { return new ShanYanUIConfig(new LinkedHashMap<>(values), customViews); }
    }
}
