package unnamed;

import kotlin.collections.CollectionsKt;

import android.content.Context;

import java.util.List;
import java.util.concurrent.Executor;

/**
 * Always reports a layout with no folding features.
 */
public final class LayoutChangeDispatcher implements LayoutChangeRegistry {
    @Override
    public void registerLayoutChangeCallback(
            final Context context,
            final Executor executor,
            final LayoutInfoConsumer layoutCallback) {
        // Each registration gets exactly one callback, run on the given executor; no later updates
        // follow.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                dispatchEmptyLayout(layoutCallback);
            }
        });
    }

    /**
     * Nothing is retained at registration, so there is nothing to release.
     */
    @Override
    public void unregisterLayoutChangeCallback(LayoutInfoConsumer layoutCallback) {

    }

    public static void dispatchEmptyLayout(LayoutInfoConsumer layoutCallback) {
        List<?> foldingFeatures = CollectionsKt.emptyList();
        LayoutInfo layoutInfo = new LayoutInfo(foldingFeatures);
        layoutCallback.accept(layoutInfo);
    }
}
