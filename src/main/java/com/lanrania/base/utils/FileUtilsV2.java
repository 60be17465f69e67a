/*
 * Deletes whatever a path names: a folder with everything inside it, through Kotlin's
 * deleteRecursively, or a single file.
 */
package com.lanrania.base.utils;

import java.io.File;

import kotlin.io.FilesKt;

public final class FileUtilsV2 {

    public static final FileUtilsV2 INSTANCE = new FileUtilsV2();

    private FileUtilsV2() {

    }

    /**
     * A missing path does nothing, and neither delete result is checked.
     */
    public static final void deletePath(String path) {
        File file = new File(path);
        if (file.exists()) {
            if (file.isDirectory()) {
                FilesKt.deleteRecursively(file);
            } else if (file.isFile()) {
                file.delete();
            }
        }
    }

}
