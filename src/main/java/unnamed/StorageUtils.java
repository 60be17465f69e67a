/*
 * Static helper that returns the external storage state of a given path by delegating through a
 * nested class to Environment.getExternalStorageState(File); neither class can be instantiated.
 */
package unnamed;

import android.os.Environment;

import java.io.File;

public final class StorageUtils {
    private StorageUtils() {
    }

    public static String getStorageState(File path) {
        return ExternalStorageState.getExternalStorageState(path);
    }

    public static class ExternalStorageState {
        public static String getExternalStorageState(File path) {
            return Environment.getExternalStorageState(path);
        }

        private ExternalStorageState() {
        }
    }
}
