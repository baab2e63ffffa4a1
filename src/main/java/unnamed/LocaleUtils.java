/*
 * Chooses the app locale from the cached "language" setting and applies it to a Context's resource
 * configuration. updateLocale reads the setting and resolves it through getLocale, which also
 * records "zh" or "en" in App.appLanguage. It then pushes the result into the configuration using
 * the API available on the running SDK; wrap makes the same call.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;

import com.prisavex.fx.app.App;

import java.util.Locale;
import com.prisavex.fx.util.LogUtil;

public class LocaleUtils {

    private static Locale locale = Locale.getDefault();

    public static Context wrap(Context context) {

        return updateLocale(context);
    }

    /**
     * With more than one system locale, the first entry's language is returned.
     */
    public static String getSystemLanguage(Context context) {
        Locale language = null;
        // Older versions have no LocaleList and use Locale.getDefault() instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            LocaleList localeList = LocaleList.getDefault();
            language = localeList.get(0);
        } else {
            language = Locale.getDefault();
        }
        return language.getLanguage();
    }

    public static Locale getLocale(Context context) {
        String language = (String) CacheUtils.get(context, "language", "");
        if ("CN".equals(language)) {
            App.appLanguage = "zh";
            return Locale.SIMPLIFIED_CHINESE;
        } else if ("EN".equals(language)) {
            App.appLanguage = "en";
            return Locale.US;
        } else if ("default".equals(language)) {
            language = getSystemLanguage(context);
        } else {
            language = Locale.getDefault().getLanguage();
        }
        // Only "zh" maps to simplified Chinese and every other language becomes US English, so
        // "fr" gives Locale.US and appLanguage "en".
        if ("zh".equals(language)) {
            App.appLanguage = "zh";
            return Locale.SIMPLIFIED_CHINESE;
        } else {
            App.appLanguage = "en";
            return Locale.US;
        }
    }

    @TargetApi(Build.VERSION_CODES.N)
    public static Context updateLocale(Context context) {
        final Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        String language = (String) CacheUtils.get(context, "language", "");
        if (!"".equals(language)) {
            // 获取选择的语言
            locale = getLocale(context);
        } else {
            // With nothing cached, App.appLanguage is left untouched and the default locale is
            // used.
            locale = Locale.getDefault();
        }
        LogUtil.d("Locale", locale.toString() + "");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            configuration.setLocale(locale);
            configuration.setLocales(new LocaleList(locale));
            // On N and later the change lives only in the returned Context, so callers must use
            // the return value; the older paths modify the shared Resources in place.
            context = context.createConfigurationContext(configuration);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            configuration.setLocale(locale);
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        } else {
            configuration.locale = locale;
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return context;
    }

}
