/*
 * Passes the caller's Intent through unchanged as the launch Intent, and wraps the returned result
 * code and data Intent into an ActivityResult.
 */
package unnamed;

import androidx.activity.result.contract.ActivityResultContract;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;

public final class ResultContract extends ActivityResultContract<Intent, ActivityResult> {
    /**
     * The companion has no members; this is its one shared instance.
     */
    public static final ResultContract.Companion COMPANION = new ResultContract.Companion(null);

    @Override
    public Intent createIntent(Context context, Intent intent) {
        return intent;
    }

    @Override
    public ActivityResult parseResult(int resultCode, Intent intent) {
        return new ActivityResult(resultCode, intent);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

    }
}
