/*
 * Abstracts anything that can supply an Activity and start another activity for a result code.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

public interface ActivityHost {
    Activity getActivityContext();

    void startActivityForResult(Intent intent, int requestCode);
}
