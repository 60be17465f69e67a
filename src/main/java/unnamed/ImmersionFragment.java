/*
 * Fragment that lazily creates one ImmersionDelegate, either for a target object or for an
 * activity and dialog pair, and returns its ImmersionBar. The first get call builds the delegate,
 * and later get calls reuse it whatever arguments they pass. Resume, pause and configuration
 * changes are forwarded to the delegate while it exists. onDestroyView destroys the delegate and
 * clears the field, so the next get builds a new one.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Configuration;

import androidx.fragment.app.Fragment;

import com.gyf.immersionbar.ImmersionBar;

public final class ImmersionFragment extends Fragment {

    /**
     * Null before the first get and again after onDestroyView; each lifecycle callback skips
     * forwarding while it is null.
     */
    public ImmersionDelegate immersionDelegate;

    /**
     * Returns the ImmersionBar for the given target, creating the delegate on first use.
     *
     * @return ImmersionBar
     */
    public ImmersionBar get(Object target) {
        if (immersionDelegate == null) {
            immersionDelegate = new ImmersionDelegate(target);
            // A delegate created after the fragment has resumed would miss onResume, so it is
            // resumed here at once.
            if (isResumed()) {
                immersionDelegate.onResume();
            }
        }
        return immersionDelegate.get();
    }

    /**
     * Returns the ImmersionBar for the given dialog, creating the delegate on first use.
     *
     * @return ImmersionBar
     */
    public ImmersionBar get(Activity activity, Dialog dialog) {
        // If either get overload already built a delegate, this activity and dialog are ignored.
        if (immersionDelegate == null) {
            immersionDelegate = new ImmersionDelegate(activity, dialog);
            if (isResumed()) {
                immersionDelegate.onResume();
            }
        }
        return immersionDelegate.get();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (immersionDelegate != null) {
            immersionDelegate.onConfigurationChanged(newConfig);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (immersionDelegate != null) {
            immersionDelegate.onDestroy();
            immersionDelegate = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (immersionDelegate != null) {
            immersionDelegate.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (immersionDelegate != null) {
            immersionDelegate.onResume();
        }
    }

}
