/*
 * Sends one image file to a single named app: each public method supplies that app's package, and
 * share builds an ACTION_SEND intent holding a content URI for the file.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.lanrania.base.utils.SystemUtils;

import java.io.File;

/** Shares an image file straight to Facebook, Instagram or WhatsApp. */
public class ShareUtils2 {
    public static void facebookImage(String path) {
        share(path, "com.facebook.katana");
    }

    public static void insImage(String path) {
        share(path, "com.instagram.android");
    }

    public static void whatAppImage(String path) {
        share(path, "com.whatsapp");
    }

    private static void share(String path, String pkg) {
        Context context = DeviceUtils.getContext();
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, SystemUtils.getUriForFile(context, new File(path)));
        // The read grant lets the target app open the URI; NEW_TASK is needed because the context
        // is not an Activity.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        // If that package is not installed, no activity matches and startActivity throws
        // ActivityNotFoundException to the caller.
        intent.setPackage(pkg);
        context.startActivity(intent);
    }
}
