/*
 * Picks the locale the app displays from the cached "language" setting and applies it to a
 * context's resource configuration. updateResources reads that setting. An empty value keeps
 * Locale.getDefault(). Any other value goes through getLocale, which only ever yields Simplified
 * Chinese or US English and also sets App.appLanguage. The chosen locale is stored in the shared
 * static defaultLocale. On N and later a new configuration context is returned, while older
 * versions change the resources in place and return the same context.
 */
package com.prisavex.fx.util;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;

import com.prisavex.fx.app.App;

import java.util.Locale;

import unnamed.CacheUtils;

public class LanguageUtil {

    /**
     * Starts as the JVM default when the class loads and is overwritten by every updateResources
     * call.
     */
    public static Locale defaultLocale = Locale.getDefault();

    public static void set(Context context) {
    }

    public static String getLanguage(Context context) {
        Locale locale = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            LocaleList localeList = LocaleList.getDefault();
            // When the device lists several locales, the first one decides.
            locale = localeList.get(0);
        } else {
            locale = Locale.getDefault();
        }
        // Returns only the language code, so zh_CN yields "zh".
        return locale.getLanguage();
    }

    public static String getLanguageCountry(Context context) {
        // Reads the locale field of this context's resource configuration; a locale with no
        // country gives a trailing underscore, such as "en_".
        Locale locale = context.getResources().getConfiguration().locale;
        return locale.getLanguage() + "_" + locale.getCountry();
    }

    /**
     * 获取应用所要显示的语言
     *
     * @param context
     * @return 应用所要显示的语言
     */
    public static Locale getLocale(Context context) {
        String currentLanguage = (String) CacheUtils.get(context, "language", "");
        String lan;
        Locale locale = null;
        // An explicit "CN" or "EN" setting wins over whatever the device is set to.
        if ("CN".equals(currentLanguage)) {
            App.appLanguage = "zh";
            locale = Locale.SIMPLIFIED_CHINESE;
        } else if ("EN".equals(currentLanguage)) {
            App.appLanguage = "en";
            locale = Locale.US;
        } else {
            // "default" asks the device locale list on N and later; every other value, including
            // empty, uses the JVM default.
            if ("default".equals(currentLanguage)) {
                lan = getLanguage(context);
            } else {
                lan = Locale.getDefault().getLanguage();
            }
            // Any language other than "zh" falls back to English, so "fr" ends up as Locale.US.
            if ("zh".equals(lan)) {
                App.appLanguage = "zh";
                locale = Locale.SIMPLIFIED_CHINESE;
            } else {
                App.appLanguage = "en";
                locale = Locale.US;
            }
        }
        return locale;
    }

    /**
     * 设置/切换语言
     *
     * @param context
     * @return 切换语言后的context
     */
    public static Context attachBaseContext(Context context) {
        // On N and later, only the returned context carries the new locale, so callers must use it
        // rather than the one they passed in.
        return updateResources(context);
    }

    public static Context updateResources(Context context) {
        Resources resources = context.getResources();
        Locale locale = null;
        String language = (String) CacheUtils.get(context, "language", "");
        // With no cached choice, getLocale is skipped, so App.appLanguage keeps its previous
        // value.
        if ("".equals(language)) {
            locale = Locale.getDefault();
        } else {
            locale = getLocale(context);
        }
        Configuration configuration = resources.getConfiguration();
        defaultLocale = locale;
        LogUtil.e("Locale",locale.toString());

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            configuration.setLocale(locale);
            LocaleList localeList = new LocaleList(locale);
            configuration.setLocales(localeList);

            // The locale lives in the created context, not in the caller's.
            context = context.createConfigurationContext(configuration);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            configuration.setLocale(locale);
            // Older versions mutate the shared Resources object directly, which is why the
            // original context is returned unchanged.
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        } else {
            configuration.locale = locale;
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return context;
    }
}
