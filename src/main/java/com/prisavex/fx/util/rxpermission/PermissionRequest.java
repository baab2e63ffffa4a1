/*
 * Wraps runtime permission requests in RxJava Observables created lazily: ask runs on each
 * subscription, checks every permission with ContextCompat, and either answers straight away or
 * adds a fresh AskFragment, commits it at once and lets it call requestPermissions. The fragment's
 * onRequestPermissionsResult turns the system's arrays into Permission objects, removes itself and
 * calls the Answer, which request folds into one boolean and requestEach emits one by one.
 * Subscribe on the main thread, since commitNow needs it.
 */
package com.prisavex.fx.util.rxpermission;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import io.reactivex.Observable;

/**
 * Runtime permissions as Observables: on subscription, permissions already granted answer at once;
 * the others are asked for through a small headless fragment of the activity, and its answer is
 * emitted.
 */
public class PermissionRequest {
    private static final String TAG = "PermissionRequest";
    /**
     * Lets AskFragment ignore results of permission requests it did not make.
     */
    private static final int REQUEST_CODE = 0x5E1;

    private final FragmentActivity activity;
    private final Fragment fragment;

    public PermissionRequest(FragmentActivity activity) {
        this.activity = activity;
        this.fragment = null;
    }

    public PermissionRequest(Fragment fragment) {
        this.activity = null;
        this.fragment = fragment;
    }

    /** One answer: true when every permission is granted. */
    public Observable<Boolean> request(String... permissions) {
        return Observable.create(emitter -> ask(permissions, results -> {
            boolean granted = true;
            for (Permission result : results) {
                // An empty permission list grants, since the loop never runs: request() with no
                // names emits true. With CAMERA granted and RECORD_AUDIO denied, granted goes true
                // then false.
                granted &= result.granted;
            }
            emitter.onNext(granted);
            emitter.onComplete();
        }));
    }

    /** One answer per permission. */
    public Observable<Permission> requestEach(String... permissions) {
        return Observable.create(emitter -> ask(permissions, results -> {
            for (Permission result : results) {
                emitter.onNext(result);
            }
            emitter.onComplete();
        }));
    }

    public boolean isGranted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    private void ask(String[] permissions, Answer answer) {
        // A fragment-based request needs its fragment attached, or requireActivity throws.
        FragmentActivity host = activity != null ? activity : fragment.requireActivity();
        boolean allGranted = true;
        for (String permission : permissions) {
            allGranted &= isGranted(host, permission);
        }
        if (allGranted) {
            // Already-granted results carry shouldShowRationale false.
            Permission[] results = new Permission[permissions.length];
            for (int i = 0; i < permissions.length; i++) {
                results[i] = new Permission(permissions[i], true, false);
            }
            answer.onAnswer(results);
            return;
        }
        FragmentManager manager = fragment != null ? fragment.getChildFragmentManager() : host.getSupportFragmentManager();
        AskFragment asker = new AskFragment();
        asker.answer = answer;
        // commitNow attaches the fragment before the next line, and requestPermissions on a
        // fragment that is not yet attached throws.
        manager.beginTransaction().add(asker, TAG).commitNow();
        asker.requestPermissions(permissions, REQUEST_CODE);
    }

    interface Answer {
        void onAnswer(Permission[] results);
    }

    /** The answer for one permission; shouldShowRationale is false once it was denied for good. */
    public static class Permission {
        public final String name;
        public final boolean granted;
        public final boolean shouldShowRationale;

        Permission(String name, boolean granted, boolean shouldShowRationale) {
            this.name = name;
            this.granted = granted;
            this.shouldShowRationale = shouldShowRationale;
        }
    }

    /** Asks the system, hands the answer on, then leaves. */
    public static class AskFragment extends Fragment {
        Answer answer;

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            if (requestCode != REQUEST_CODE || answer == null) {
                return;
            }
            Permission[] results = new Permission[permissions.length];
            for (int i = 0; i < permissions.length; i++) {
                // A missing entry counts as denied, so arrays cut short by an interrupted request
                // give false rather than an index error.
                boolean granted = i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED;
                results[i] = new Permission(permissions[i], granted, shouldShowRequestPermissionRationale(permissions[i]));
            }
            // answer is cleared before anything else so a second result for the same fragment is
            // dropped; commitAllowingStateLoss lets the removal go through even after the activity
            // saved its state.
            Answer done = answer;
            answer = null;
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            done.onAnswer(results);
        }
    }
}
