/*
 * Lazily builds one ImmersionBar for an Activity, an Activity with a Dialog, or an androidx or
 * platform Fragment or DialogFragment, and keeps it until onDestroy. get creates the bar on its
 * first call. onResume and onConfigurationChanged re-run init only after get has built it.
 * onDestroy releases the bar through ImmersionBar.destroy and clears the field, so a later get
 * builds a fresh one.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Configuration;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.gyf.immersionbar.ImmersionBar;

/**
 * ImmersionBar's per-target delegate under the name ImmersionFragment uses: builds the target's
 * ImmersionBar with ImmersionBar.with, applies it again on resume and after a configuration
 * change, and destroys it with the target.
 */
public final class ImmersionDelegate {
    private final Object target;
    private final Dialog dialog;
    private ImmersionBar immersionBar;

    public ImmersionDelegate(Object target) {
        this.target = target;
        this.dialog = null;
    }

    public ImmersionDelegate(Activity activity, Dialog dialog) {
        this.target = activity;
        this.dialog = dialog;
    }

    /**
     * The dialog check comes first, and the DialogFragment checks come before the Fragment ones
     * because a DialogFragment is also a Fragment. A target that matches none of them is cast to
     * Activity.
     */
    public ImmersionBar get() {
        if (immersionBar == null) {
            if (dialog != null) {
                immersionBar = ImmersionBar.with((Activity) target, dialog);
            } else if (target instanceof DialogFragment) {
                immersionBar = ImmersionBar.with((DialogFragment) target);
            } else if (target instanceof Fragment) {
                immersionBar = ImmersionBar.with((Fragment) target);
            } else if (target instanceof android.app.DialogFragment) {
                immersionBar = ImmersionBar.with((android.app.DialogFragment) target);
            } else if (target instanceof android.app.Fragment) {
                immersionBar = ImmersionBar.with((android.app.Fragment) target);
            } else {
                immersionBar = ImmersionBar.with((Activity) target);
            }
        }
        return immersionBar;
    }

    public void onResume() {
        if (immersionBar != null) immersionBar.init();
    }

    public void onPause() {
    }

    public void onConfigurationChanged(Configuration newConfig) {
        if (immersionBar != null) immersionBar.init();
    }

    /**
     * Only dialog and Fragment targets get a destroy call here. A plain Activity target only has
     * its field cleared.
     */
    public void onDestroy() {
        if (immersionBar == null) return;
        if (dialog != null) {
            ImmersionBar.destroy((Activity) target, dialog);
        } else if (target instanceof Fragment) {
            ImmersionBar.destroy((Fragment) target);
        } else if (target instanceof android.app.Fragment) {
            ImmersionBar.destroy((android.app.Fragment) target);
        }
        immersionBar = null;
    }
}
