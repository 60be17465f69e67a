/*
 * Asks for Android runtime permissions through an RxJava Observable. request checks the
 * permissions only when subscribed. If any is missing, it finds or adds a headless
 * PermissionsFragment under TAG in the given fragment manager. That fragment calls
 * requestPermissions with a fresh request code and keeps a subject for that code. When
 * onRequestPermissionsResult answers, the subject emits one boolean and completes.
 */
package com.lanrania.res.permission;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.HashMap;
import java.util.Map;

/**
 * Asks for runtime permissions: request(...) emits true once all of them are granted, false when
 * any is refused. Permissions already granted give true at once; the others are asked through a
 * headless fragment of the screen.
 */
public class RxPermissions {
    static final String TAG = "RxPermissions";

    private final Context context;
    private final FragmentManager fragmentManager;

    public RxPermissions(@NonNull FragmentActivity activity) {
        this.context = activity;
        this.fragmentManager = activity.getSupportFragmentManager();
    }

    public RxPermissions(@NonNull Fragment fragment) {
        this.context = fragment.requireContext();
        this.fragmentManager = fragment.getChildFragmentManager();
    }

    public Observable<Boolean> request(final String... permissions) {
        // defer postpones the check to subscription time, so a permission granted between building
        // and subscribing is seen.
        return Observable.defer(() -> {
            if (isGranted(permissions)) {
                return Observable.just(true);
            }
            return getPermissionsFragment().request(permissions);
        });
    }

    private boolean isGranted(String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private PermissionsFragment getPermissionsFragment() {
        // Looking up by TAG first keeps one fragment per fragment manager, along with its pending
        // requests, across calls.
        PermissionsFragment fragment = (PermissionsFragment) fragmentManager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new PermissionsFragment();
            // commitNow attaches the fragment at once, before requestPermissions runs on it.
            fragmentManager.beginTransaction().add(fragment, TAG).commitNow();
        }
        return fragment;
    }

    /**
     * The headless fragment that makes the system request and receives its result.
     */
    public static class PermissionsFragment extends Fragment {
        /**
         * Maps each outstanding request code to the subject its caller subscribes to.
         */
        private final Map<Integer, PublishSubject<Boolean>> pending = new HashMap<>();
        private int nextRequestCode = 1;

        public PermissionsFragment() {
        }

        Observable<Boolean> request(String[] permissions) {
            PublishSubject<Boolean> subject = PublishSubject.create();
            // Codes start at 1 and grow with every request, so requests that overlap get distinct
            // codes.
            int requestCode = nextRequestCode++;
            pending.put(requestCode, subject);
            requestPermissions(permissions, requestCode);
            return subject;
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            // remove drops the entry, so each result is delivered once; an unknown code is
            // ignored.
            PublishSubject<Boolean> subject = pending.remove(requestCode);
            if (subject == null) {
                return;
            }
            // An empty result, as when the request is interrupted, counts as refused; otherwise a
            // single refusal among the results makes it false.
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                }
            }
            subject.onNext(granted);
            subject.onComplete();
        }
    }
}
