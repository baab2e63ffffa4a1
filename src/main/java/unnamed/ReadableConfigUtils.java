/*
 * Static helpers that forward each query to the Config returned by ReadableConfig.getConfig().
 * Each call fetches getConfig() again, so it sees whatever config the ReadableConfig returns at
 * that moment. Results, including null, are passed through untouched.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.ReadableConfig;

import java.util.Set;

public final class ReadableConfigUtils {

    public static boolean containsOption(ReadableConfig readableConfig, Config.Option option) {
        return readableConfig.getConfig().containsOption(option);
    }

    /**
     * Results come back only through the matcher callback; this method returns nothing itself.
     */
    public static void findOptions(ReadableConfig readableConfig, String idSpace, Config.OptionMatcher matcher) {
        readableConfig.getConfig().findOptions(idSpace, matcher);
    }

    @NonNull
    public static Config.OptionPriority getOptionPriority(ReadableConfig readableConfig, Config.Option option) {
        return readableConfig.getConfig().getOptionPriority(option);
    }

    /**
     * Returns a raw Set of the priorities at which the option is stored.
     */
    @NonNull
    public static Set getPriorities(ReadableConfig readableConfig, Config.Option option) {
        return readableConfig.getConfig().getPriorities(option);
    }

    @NonNull
    public static Set listOptions(ReadableConfig readableConfig) {
        return readableConfig.getConfig().listOptions();
    }

    @Nullable
    public static Object retrieveOption(ReadableConfig readableConfig, Config.Option option) {
        return readableConfig.getConfig().retrieveOption(option);
    }

    /**
     * This overload passes obj through as the fallback value for an option that is absent.
     */
    @Nullable
    public static Object retrieveOption(ReadableConfig readableConfig, Config.Option option, @Nullable Object obj) {
        return readableConfig.getConfig().retrieveOption(option, obj);
    }

    /**
     * Looks up the value stored for the option at the one given priority only.
     */
    @Nullable
    public static Object retrieveOptionWithPriority(ReadableConfig readableConfig, Config.Option option, Config.OptionPriority priority) {
        return readableConfig.getConfig().retrieveOptionWithPriority(option, priority);
    }
}
