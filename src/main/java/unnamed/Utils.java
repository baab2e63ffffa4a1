package unnamed;

import android.app.Activity;

import com.prisavex.fx.app.App;

import java.util.ArrayList;
import java.util.List;

public class Utils {

    public static class AppExitHandler {

        /** Closes every open screen of the app (the permission dialogs' "exit"). */
        public static void exitApp() {
            List<Activity> activities = App.instance.getAppTask();
            if (activities == null) {
                return;
            }
            for (Activity activity : new ArrayList<>(activities)) {
                activity.finish();
            }
        }
    }
}
