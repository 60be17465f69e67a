/*
 * Base for dialog callbacks: subclasses supply onSuccess, while errors and cancellations are
 * forwarded to the wrapped ResultCallback and silently dropped when it is null.
 */
package unnamed;

import android.os.Bundle;

import com.facebook.FacebookException;

public abstract class AbstractCallback {
    public ResultCallback callback;

    public AbstractCallback(ResultCallback callback) {
        this.callback = callback;
    }

    public abstract void onSuccess(DialogSession session, Bundle bundle);

    public void onError(DialogSession session, FacebookException exception) {
        if (callback != null) {
            callback.onError(exception);
        }
    }

    public void onCancel(DialogSession session) {
        if (callback != null) {
            callback.onCancel();
        }
    }
}
