/*
 * Acts as a window backend that reports no folding features. Each registration gets one layout
 * with an empty feature list on the caller's executor, and no callback is kept.
 */
package unnamed;

import androidx.window.layout.WindowLayoutInfo;

import androidx.core.util.Consumer;

import androidx.window.layout.adapter.WindowBackend;

import kotlin.collections.CollectionsKt;

import android.content.Context;

import java.util.List;
import java.util.concurrent.Executor;

public final class LayoutChangeDispatcher implements WindowBackend {
    @Override
    public void registerLayoutChangeCallback(
            final Context context,
            final Executor executor,
            final Consumer layoutCallback) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                dispatchEmptyLayout(layoutCallback);
            }
        });
    }

    /**
     * Registration stores nothing, so there is nothing to remove.
     */
    @Override
    public void unregisterLayoutChangeCallback(Consumer layoutCallback) {

    }

    /**
     * Runs the callback directly on the calling thread, so callers that need a thread choose one
     * themselves, as registration does through its executor.
     */
    public static void dispatchEmptyLayout(Consumer layoutCallback) {
        List foldingFeatures = CollectionsKt.emptyList();
        WindowLayoutInfo layoutInfo = new WindowLayoutInfo(foldingFeatures);
        layoutCallback.accept(layoutInfo);
    }
}
