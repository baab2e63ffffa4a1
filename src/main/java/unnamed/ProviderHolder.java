/*
 * Holds one shared, replaceable Provider, initially a DefaultProvider, and returns it through
 * getProvider.
 */
package unnamed;

public final class ProviderHolder {
    public static Provider provider = new DefaultProvider();

    public static Provider getProvider() {
        return provider;
    }
}
