/*
 * Android helpers for sharing and opening links, locale and debug checks, showing and hiding the
 * soft keyboard, activity lifecycle checks, size estimates, joining files, reading a process name
 * from /proc, ringer mode, and media scanning. Sharing goes through getUriForFile, whose authority
 * is the package name plus ".fileprovider", so a FileProvider with that authority must be
 * declared. uniteFiles hands its output file to allShare once writing finishes, and openUrl simply
 * delegates to _openUrl.
 */
package com.lanrania.base.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.media.AudioManager;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.LocaleList;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.core.content.FileProvider;

import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.List;
import java.util.Locale;

import unnamed.DeviceUtils;
import unnamed.Logger2;

public class SystemUtils {


    public static Uri getUriForFile(Context context, File file) {
        // Both arguments are required. FileProvider also throws IllegalArgumentException if the
        // file lies outside the paths configured for that provider.
        if (context == null || file == null) {
            throw new NullPointerException();
        }
        Uri uri = FileProvider.getUriForFile(context.getApplicationContext(), context.getPackageName() + ".fileprovider", file);
        return uri;
    }

    /**
     * Open an URL in the browser or in an associated app. Falls back to a default URL
     * when the given one is empty or not an http link.
     *
     * @param context is the calling context; the application context is used when null
     * @param url     to open
     */
    public static void _openUrl(Context context, String url) {
        // The check is a substring test: an "https" link passes because it contains "http", while
        // a bare host without a scheme is replaced by the fixed default.
        if (TextUtils.isEmpty(url) || !url.contains("http"))
            url = "http://www.company.example/app-qrcode";
        Uri data = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, data);
        (context == null ? DeviceUtils.getContext() : context).startActivity(intent);
    }

    /**
     * 系统分享
     *
     * @param context
     * @param videoPath 文件的路径
     */
    public static void allShare(Context context, String videoPath) {
        File shareFile = new File(videoPath);
        // A missing file ends the call silently. Otherwise the file is sent as a content URI, so
        // the receiving app reads it through the provider rather than from a raw path.
        if (!shareFile.exists()) {
            return;
        }
        Intent share_intent = new Intent();
        share_intent.setAction(Intent.ACTION_SEND);
        share_intent.setType("text/plain");//此处可发送多种文件
        Uri imageContentUri = getUriForFile(context, shareFile);
        share_intent.putExtra(Intent.EXTRA_STREAM, imageContentUri);
        // The read grant, together with the ClipData carrying the same URI, lets the app picked in
        // the chooser open the content URI.
        share_intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        share_intent.setClipData(ClipData.newRawUri("", imageContentUri));
        share_intent = Intent.createChooser(share_intent, "share");
        // NEW_TASK lets a non-Activity context, such as the application context, start the
        // chooser.
        share_intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(share_intent);
    }

    public static boolean isChinese() {
        Locale locale;
        // Only the first entry of the default locale list counts, and any "zh" locale returns true
        // whatever its region or script.
        locale = LocaleList.getDefault().get(0);
        if (locale.getLanguage().equals("zh")) {
            return true;
        }
        return false;
    }

    public static int getDisplayWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getDisplayHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static void hideKeyboard(EditText text) {
        // Turning off focusable-in-touch-mode before clearing focus stops a tap from refocusing
        // the field until openKeyboard turns it back on.
        text.setFocusableInTouchMode(false);
        text.clearFocus();
        InputMethodManager imm = (InputMethodManager) text.getContext().getSystemService(
                Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(text.getWindowToken(), 0);
        }
    }

    public static boolean isChineseVin() {
        Locale locale;
        locale = LocaleList.getDefault().get(0);
        // Same check as isChinese, but it also logs the language code through LogUtils.
        LogUtils.i("locale.getLanguage():" + locale.getLanguage());
        if (locale.getLanguage().equals("zh")) {
            return true;
        }
        return false;
    }

    public static boolean judgeIsDestroyedContext(Context currentActivity) {
        boolean judgeResult = false;
        // A non-Activity context, or null, gives false; an Activity gives true when it is
        // destroyed or finishing.
        if (currentActivity instanceof Activity) {
            judgeResult = ((Activity) currentActivity).isDestroyed() || ((Activity) currentActivity).isFinishing();
        }
        return judgeResult;
    }

    public static void openKeyboard(EditText text) {
        text.setFocusableInTouchMode(true);
        text.requestFocus();
        // Puts the cursor after the existing text before the keyboard is requested.
        text.setSelection(text.getText().length());
        InputMethodManager imm = (InputMethodManager) text.getContext().getSystemService(
                Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(text, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static boolean isDestroy(Activity activity) {
        // Unlike judgeIsDestroyedContext, this method treats a null activity as destroyed.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 打开链接
     *
     * @param context
     * @param url
     */
    public static void openUrl(final Context context, final String url) {
        _openUrl(context, url);
    }
    public static long getDbSD(Object t){
        // The size is the byte length of the object's Gson JSON text, encoded with the platform
        // default charset, not its memory footprint.
        Gson gson = new Gson();
        String json = gson.toJson(t);
        return json.getBytes().length;
    }

    public static float getVideoSD(Context context) {
        String BackSDPath = FileUtils.getUserVideoFilePath(context);
        File dir = new File(BackSDPath);
        float space = 0;
        if (dir.exists()) {
            // getTotalSpace reports the size of the whole partition that holds the folder, not the
            // bytes the folder uses; the result is 0 when the folder does not exist.
            space = (float) dir.getTotalSpace();
        }
        return space;
    }
    public static String getCountryIso(Context context){
        // The country comes from the primary locale of the resources configuration, such as "CN";
        // it is empty when that locale has no country.
        String CountryZipCode = context.getResources().getConfiguration().locale.getCountry();
        LogUtils.ij("CountryZipCode:"+CountryZipCode);
        return CountryZipCode;
    }

    /**
     * 多个文件合并
     * @param paths
     */
    public static void uniteFiles(Context context,List<String> paths,String path_target){
        try{

            File targetFile = new File(path_target);
            if (!targetFile.exists()) {
                targetFile.createNewFile();
            }

            // FileOutputStream opens without append, so any existing target content is replaced;
            // the inputs are then written in list order.
            FileOutputStream fos = new FileOutputStream(targetFile);
            RandomAccessFile rf = null;

            try {
                for(int i = 0; i < paths.size(); i ++){
                    rf = new RandomAccessFile(paths.get(i), "r");
                    try {
                        // The first file is copied whole, and every later file has its first six
                        // bytes skipped before copying.
                        if(i != 0){
                            rf.seek(6);
                        }
                        byte[] b = new byte[8192];
                        int len = 0;
                        // Only the len bytes actually read are written, so a short final chunk is
                        // copied exactly.
                        while ((len = rf.read(b)) != -1) {
                            fos.write(b, 0, len);
                        }
                    } finally {
                        rf.close();
                    }
                }
            } finally {
                fos.close();
            }
            // The share runs only after the copy finished and the output stream closed; any
            // exception, including a missing input, is printed and the share is skipped.
            allShare(context,path_target);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 判断当前应用是否是debug状态
     */
    public static boolean isApkInDebug(Context context) {
        try {
            ApplicationInfo info = context.getApplicationInfo();
            // FLAG_DEBUGGABLE mirrors the installed package's debuggable setting; any exception
            // while reading it counts as not debug.
            return (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Exception e) {
            return false;
        }
    }

    public static String getProcessName(int pid) {
        BufferedReader reader = null;
        try {
            // cmdline separates arguments with NUL bytes and has no line break, so readLine
            // returns the whole content, and trim() strips the trailing NULs because they are
            // below U+0020. Any failure returns null after the reader is closed.
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String processName = reader.readLine();
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim();
            }
            return processName;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        return null;
    }

    /**
     * 华为系统
     * @return
     */
    public static boolean isHUAWEI() {
        String MANUFACTURER = android.os.Build.MANUFACTURER;
        // The comparison ignores case, so any capitalisation of the manufacturer string matches.
        if("huawei".equalsIgnoreCase(MANUFACTURER)) {
            return true;
        }else{
            return false;
        }
    }

    public static boolean isMuted(Context context) {
        boolean isMuted = true;
        AudioManager audioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        // Only RINGER_MODE_NORMAL counts as not muted; silent and vibrate both report muted.
        switch (audioManager.getRingerMode()) {
            case AudioManager.RINGER_MODE_NORMAL:
                isMuted = false;
                break;
            default:
                isMuted = true;
                break;
        }
        return isMuted;
    }

    public static void scanFile(Context context,String file){
        // Asks the media scanner to index the single path and infers the MIME type from the null
        // argument; the callback only logs the scanned path and the resulting URI.
        MediaScannerConnection.scanFile(context, new String[] { file},
                null,
                new MediaScannerConnection.OnScanCompletedListener()
                {
                    @Override
                    public void onScanCompleted(String path, Uri uri)
                    {
                        Logger2.i("ExternalStorage", "Scanned " + path + ":");
                        Logger2.i("ExternalStorage", "-> uri=" + uri);
                    }
                });
    }

}
