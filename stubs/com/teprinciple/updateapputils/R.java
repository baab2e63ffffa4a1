// Stand-in for the resource class of UpdateAppUtils (the library is not on Maven Central): its two
// strings are the app's own resources of the same name.
package com.teprinciple.updateapputils;

public final class R {
    public static final class string {
        public static final int update_title = com.prisavex.fx.R.string.update_title;
        public static final int update_content = com.prisavex.fx.R.string.update_content;
    }
}
