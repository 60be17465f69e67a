/*
 * Stand-in for leo618's com.leo618.zip.IZipCallback (the library is not served): what ZipManager
 * reports while it writes an archive.
 */
package com.leo618.zip;

public interface IZipCallback {
    void onStart();

    /** percentDone: 0 to 100, by the bytes written so far. */
    void onProgress(int percentDone);

    void onFinish(boolean success);
}
