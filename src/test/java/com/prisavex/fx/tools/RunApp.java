/*
 * Boots the app under Robolectric and walks its first screens, printing what each one shows. main
 * starts the backend server, then runs the nested Launch class through JUnit so the Robolectric
 * runner hosts it, and exits with the result. Launch starts one activity per round and prints its
 * view tree and any showing dialog's tree. Where a dialog offers it, the privacy agree view is
 * tapped. It then takes the next started activity as the following round's intent, tapping the
 * first clickable view when nothing started on its own.
 */
package com.prisavex.fx.tools;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.time.Duration;
import com.prisavex.fx.R;
import com.prisavex.fx.stub.server.BackendServer;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the program on the JVM: Robolectric is the host, the backend stand-in in stubs/ the server. Boots the Application from the manifest, launches the
 * LAUNCHER activity (or -Dapp.activity=fully.qualified.Name), prints the view tree of the screen and of any dialog it
 * shows (agreeing to the privacy terms, tapping a screen that waits for a tap), then follows each screen it starts
 * (up to -Dapp.steps, default 3). Not a unit test; see README.
 */
public final class RunApp {
    public static void main(String[] args) {
        // The server is started before any screen boots, and whatever start returns is printed.
        System.out.println("Backend stand-in: " + BackendServer.start());
        // JUnitCore runs Launch as an ordinary test class, which gives the @RunWith Robolectric
        // runner the chance to set up the Android environment the activity code needs.
        Result r = new JUnitCore().run(Launch.class);
        for (Failure f : r.getFailures()) System.err.println(f.getTrace());
        // The process exit code is 0 only when the run had no failures and 1 otherwise, so scripts
        // can check it.
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Launch {
        @Test
        @SuppressWarnings("unchecked")
        public void launch() throws Exception {
            Context ctx = RuntimeEnvironment.getApplication();
            System.out.println("Application: " + ctx.getClass().getName());
            // An empty property, the default, means the package manager's launch intent is used.
            // Any other value is treated as an activity class name in the app's own package
            // context.
            String name = System.getProperty("app.activity", "");
            // getLaunchIntentForPackage can return null when nothing is registered as launcher;
            // the loop below then runs no rounds at all.
            Intent intent = name.isEmpty()
                    ? ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName())
                    : new Intent().setClassName(ctx, name);
            // Integer.getInteger falls back to 3 when the property is unset or not a number.
            int steps = Integer.getInteger("app.steps", 3);
            // Each round consumes one intent, and the loop ends early as soon as a screen starts
            // nothing, even after the tap.
            for (int i = 0; i < steps && intent != null; i++) {
                // Both intent sources carry an explicit component, so the class name is read from
                // it; the cast on the next line is why unchecked warnings are suppressed.
                String cls = intent.getComponent().getClassName();
                System.out.println("== Screen: " + cls);
                // setup() drives the activity through create, start, resume and becoming visible
                // before its views are printed.
                Activity activity = Robolectric.buildActivity(
                        (Class<? extends Activity>) Class.forName(cls), intent).setup().get();
                // Advancing the paused main looper by one second runs delayed work, such as posted
                // dialogs or timed jumps, before anything is inspected.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                dump(activity.getWindow().getDecorView(), "");
                // getLatestDialog may return a dialog that was already dismissed, so isShowing is
                // checked before printing it.
                Dialog dialog = ShadowDialog.getLatestDialog();
                if (dialog != null && dialog.isShowing()) {
                    System.out.println("== Dialog: " + dialog.getClass().getName());
                    dump(dialog.getWindow().getDecorView(), "");
                    View agree = dialog.findViewById(R.id.app_privacy_agree_tv);
                    if (agree != null) {
                        System.out.println("== Agreed to the privacy terms");
                        // The tap is followed by another second of looper time, so any screen it
                        // starts is queued before getNextStartedActivity is read.
                        agree.performClick();
                        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                    }
                }
                // getNextStartedActivity removes the intent from the shadow's queue, so each
                // started screen is followed at most once.
                intent = shadowOf(activity).getNextStartedActivity();
                if (intent == null) {
                    // a screen that waits for a tap (the guide): tap it
                    View tap = clickable(activity.findViewById(android.R.id.content));
                    if (tap != null) tap.performClick();
                    // The looper is idled even when no view was tapped, giving a timed jump a
                    // second chance to fire.
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                    intent = shadowOf(activity).getNextStartedActivity();
                }
            }
        }

        /**
         * Depth-first, children in index order: the first view in that order with a click listener
         * wins, a parent before its children. It returns null when no view in the subtree has one.
         */
        private static View clickable(View v) {
            if (v.hasOnClickListeners()) return v;
            if (v instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                    View c = clickable(((ViewGroup) v).getChildAt(i));
                    if (c != null) return c;
                }
            }
            return null;
        }

        /**
         * Prints one line per view and recurses into groups with two more spaces of indent. A line
         * reads, for example, TextView #title_text "Hi" [0,96 1080x144], followed by (hidden) for
         * views not VISIBLE.
         */
        private static void dump(View v, String indent) {
            // Only ids whose top byte is 0x7f, the app's own resource package, are looked up by
            // name. For example 0x7f0a0123 >>> 24 is 0x7f, while framework ids start 0x01 and are
            // printed without a name.
            String id = v.getId() != View.NO_ID && v.getId() >>> 24 == 0x7f
                    ? " #" + v.getResources().getResourceEntryName(v.getId()) : "";
            String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
            String shown = v.getVisibility() == View.VISIBLE ? "" : " (hidden)";
            int[] at = new int[2];
            // getLocationInWindow fills x and y relative to the view's window, so dialog
            // coordinates are measured from the dialog's own window.
            v.getLocationInWindow(at);
            String bounds = " [" + at[0] + "," + at[1] + " " + v.getWidth() + "x" + v.getHeight() + "]";
            System.out.println(indent + v.getClass().getSimpleName() + id + text + shown + bounds);
            if (v instanceof ViewGroup) {
                ViewGroup g = (ViewGroup) v;
                for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ");
            }
        }
    }
}
