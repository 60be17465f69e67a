/*
 * Pairs a pass-through WindowBackend with a static factory. The factory picks a concrete backend
 * from WindowExtensionHelper's vendor API level.
 */
package unnamed;

import androidx.core.util.Consumer;

import androidx.window.layout.adapter.WindowBackend;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.content.Context;

import androidx.window.extensions.layout.WindowLayoutComponent;
import androidx.window.layout.adapter.extensions.ExtensionWindowBackendApi1;

import java.util.concurrent.Executor;

/**
 * Passes every WindowBackend call straight to backend and adds no behaviour of its own.
 */
public final class WindowBackendWrapper implements WindowBackend {
    public WindowBackendWrapper(WindowBackend layoutChangeRegistry){
        backend = layoutChangeRegistry;
    }
    public final WindowBackend backend;
    @Override
    public boolean hasRegisteredListeners(){
        return backend.hasRegisteredListeners();
    }
    /**
     * Single shared factory. The null marker only routes to the private no-argument constructor.
     */
    public static final WindowBackendFactory factory = new WindowBackendFactory(null);
    @Override
    public void registerLayoutChangeCallback(Context context, Executor executor, Consumer layoutInfoConsumer) {

        backend.registerLayoutChangeCallback(context,executor,layoutInfoConsumer);
    }

    @Override
    public void unregisterLayoutChangeCallback(Consumer layoutInfoConsumer) {
        backend.unregisterLayoutChangeCallback(layoutInfoConsumer);
    }

    //根据厂商扩展的API级别选择实现
    public static final class WindowBackendFactory {
        /**
         * The marker argument is ignored; this overload exists only to reach the private
         * constructor.
         */
        public WindowBackendFactory(DefaultConstructorMarker marker) {
            this();
        }
        private WindowBackendFactory() {
        }
        /**
         * Level 2 or above returns `WindowBackendApi2`, and exactly 1 returns
         * `ExtensionWindowBackendApi1` with the callback. Any other value, such as 0 or -1,
         * returns `LayoutChangeDispatcher`, which takes neither `windowLayoutComponent` nor
         * `callback`.
         */
        public final WindowBackend newInstance(WindowLayoutComponent windowLayoutComponent, ExtensionCallback callback) {
            int safeVendorApiLevel = WindowExtensionHelper.helper.getSafeVendorApiLevel();
            if (safeVendorApiLevel >= 2) {
                return new WindowBackendApi2(windowLayoutComponent);
            }
            if (safeVendorApiLevel == 1) {
                return new ExtensionWindowBackendApi1(windowLayoutComponent,callback);
            }
            return new LayoutChangeDispatcher();
        }
    }

}
