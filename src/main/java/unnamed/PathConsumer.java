/*
 * Ignores the emitted path and has the view model save or share its stored imagePath according to
 * the callback's type.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public class PathConsumer implements Consumer<String> {
    public final MapSnapshotCallback callback;

    public PathConsumer(MapSnapshotCallback callback) {
        this.callback = callback;
    }

    @Override
    public void accept(String path) {
        callback.shareCard.saveImagePath(callback.type);
    }
}
