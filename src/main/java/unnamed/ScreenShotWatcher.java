/*
 * Detects screenshots by watching the device image collection, not the screen itself. Each change
 * triggers a query for the most recently added image, whose path is checked against a keyword
 * list. setScreenShotListener registers one observer, replacing any earlier one, and stopListener
 * removes it, so callers pair the two with the screen's visible lifetime. The callback runs on the
 * main thread, because the observer's Handler is bound to the main looper.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

/**
 * Watches the image store while a screen is shown and reports each new picture whose path names a
 * screenshot, so the screen can offer to share it.
 */
public class ScreenShotWatcher {
    public interface ScreenShotCallback {
        void onShot(String imagePath);
    }

    private static final String[] KEYWORDS = {"screenshot", "screen_shot", "screen-shot", "screen shot", "screencapture", "screencap", "截屏", "截图"};

    private final ContentResolver resolver;
    private ContentObserver observer;
    /**
     * Path last reported; a further change whose newest image is the same path is not reported
     * again.
     */
    private String lastPath;

    public ScreenShotWatcher(Context context) {
        resolver = context.getApplicationContext().getContentResolver();
    }

    public void setScreenShotListener(final ScreenShotCallback callback) {
        // Unregistering first keeps a single observer registered, so calling this twice swaps the
        // callback instead of reporting each shot twice.
        stopListener();
        observer = new ContentObserver(new Handler(Looper.getMainLooper())) {
            @Override
            public void onChange(boolean selfChange, Uri uri) {
                // The change Uri is ignored; the newest image by DATE_ADDED is taken as the one
                // that changed.
                String path = latestImagePath();
                if (path != null && !path.equals(lastPath) && isScreenShot(path)) {
                    lastPath = path;
                    callback.onShot(path);
                }
            }
        };
        // Passing true also delivers changes on individual image Uris under the collection.
        resolver.registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, observer);
    }

    public void stopListener() {
        if (observer != null) {
            resolver.unregisterContentObserver(observer);
            observer = null;
        }
    }

    private String latestImagePath() {
        try (Cursor cursor = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            // An empty store or a null cursor gives null, which onChange ignores.
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        } catch (RuntimeException e) {
            // no permission to read the store
        }
        return null;
    }

    static boolean isScreenShot(String path) {
        // Lower-casing makes "Screenshot_01.png" match the keyword "screenshot".
        String lower = path.toLowerCase();
        for (String keyword : KEYWORDS) {
            if (lower.contains(keyword)) {
                return true;
            }
        }
        return false;
    }
}
