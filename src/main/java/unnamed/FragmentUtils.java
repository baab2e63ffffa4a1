package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class FragmentUtils {

    public static final FragmentReplacer replacer = new FragmentReplacer();

    /** Puts the fragment into the container in place of what it holds; a null fragment does nothing. */
    public static void replaceFragment(FragmentManager fm, Fragment fragment, int containerId) {
        replacer.replace(fm, fragment, containerId);
    }

    public static class FragmentReplacer {
        /** While true, App.toLogin opens no login screen. */
        public static boolean isReplaceEnabled = false;

        public void replace(FragmentManager fm, Fragment fragment, int containerId) {
            if (fragment == null) {
                return;
            }
            fm.beginTransaction().replace(containerId, fragment).commitAllowingStateLoss();
        }
    }
}
