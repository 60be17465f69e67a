package com.lanrania.base.utils;

import android.content.Context;
import android.content.Intent;

import java.io.File;

/** The system share sheet: a file when given the path of one, else the text itself. */
public class ShareUtils {
    public static void allShareText(Context context, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        File file = text == null ? null : new File(text);
        if (file != null && file.isFile()) {
            intent.setType("*/*");
            intent.putExtra(Intent.EXTRA_STREAM, SystemUtils.getUriForFile(context, file));
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, text);
        }
        Intent chooser = Intent.createChooser(intent, null);
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }
}
