/*
 * Loads a provider class by reflection in init. In getOaid it creates an instance of that class,
 * calls its getOAID(Context) method and caches the result as a string. If init has not succeeded,
 * providerClass stays null, and getOaid lands in its catch and returns null.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.lang.reflect.Method;

public class OaidHelper implements OaidProvider {
    public Class providerClass  = null;
    public String oaid;

    @Override
    public boolean init(Context context) {
        try {
            providerClass = Class.forName("com.android.id.impl.IdProviderImpl");
            return true;
        } catch (Throwable th) {
            return false;
        }
    }

    @Override
    public boolean isSupported(Context context) {
        return true;
    }

    @Override
    public String getOaid(Context context) {
        // A null or empty cached value triggers a fresh lookup, so a failed lookup is retried on
        // every call.
        if (TextUtils.isEmpty(oaid)) {
            try {
                Object provider = providerClass.newInstance();
                Method m = providerClass.getMethod("getOAID", Context.class);
                Object id = m.invoke(provider, context);
                oaid = id == null ? null : String.valueOf(id);
            } catch (Throwable th) {
                oaid = null;
            }
        }
        return oaid;
    }

}
