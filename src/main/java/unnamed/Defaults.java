/*
 * Process-wide mutable defaults: an enabled flag, a default text and a default label.
 */
package unnamed;

public class Defaults {
    public static boolean enabled = true;
    public static String defaultText = "";
    public static String defaultLabel = "";
}
