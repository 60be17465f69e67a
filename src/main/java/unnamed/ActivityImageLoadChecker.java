/*
 * Decides whether an image load may go ahead. The Context and Fragment overloads reduce to the
 * Activity check, which refuses only an Activity that is destroyed or finishing.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public final class ActivityImageLoadChecker {
    public static final ActivityImageLoadChecker INSTANCE = new ActivityImageLoadChecker();

    private ActivityImageLoadChecker() {
    }

    public final boolean canLoadImage(Activity activity) {
        if (activity == null) {
            return true;
        }
        return (activity.isDestroyed() || activity.isFinishing()) ? false : true;
    }

    public final boolean canLoadImage(Context context) {
        // A null or non-Activity context has no lifecycle to check, so loading is allowed.
        if (context == null || !(context instanceof Activity)) {
            return true;
        }
        return canLoadImage((Activity) context);
    }

    public final boolean canLoadImage(Fragment fragment) {
        if (fragment == null) {
            return true;
        }
        // A detached fragment yields null here, which the Activity check allows.
        FragmentActivity activity = fragment.getActivity();
        return canLoadImage((Activity) activity);
    }
}
