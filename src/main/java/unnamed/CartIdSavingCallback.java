/*
 * Wraps another RequestCompleteCallback so that a new cart id is first saved through
 * CartManager.saveCarId, both locally and to the server, and then passed on unchanged.
 */
package unnamed;

import android.content.Context;

public class CartIdSavingCallback implements RequestCompleteCallback {

    private final Context context;
    private final RequestCompleteCallback callback;

    public CartIdSavingCallback(Context context, RequestCompleteCallback callback) {
        this.context=context;
        this.callback=callback;
    }

    @Override
    public void onRequestComplete(String id) {
        CartManager.saveCarId(context, id);
        callback.onRequestComplete(id);
    }
}
