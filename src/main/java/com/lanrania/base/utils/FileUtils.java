/*
 * Builds app storage paths and creates their folders, choosing between external and internal app
 * storage, and also sizes, copies, deletes and reads files. Most path methods funnel into
 * getCachePath or getFilePath. Those pick a root by storage state and a force flag, append an
 * optional user segment and a subfolder, call mkdirs and return the path. The per-user variants
 * take that segment from the PreferenceStore value under "K_EMAIL_NUMBER". Methods that add a file
 * name after the call create only the parent folder, never the file. Size lookups go through
 * getFileOrFilesSize, which picks the recursive getFileSizes for folders and getFileSize
 * otherwise.
 */
package com.lanrania.base.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.OpenableColumns;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.DeviceUtils;
import unnamed.Logger2;
import unnamed.PreferenceStore;

public class FileUtils {

    /**
     * Returns the shared external storage root with a trailing separator if it exists or can be
     * made. Otherwise it falls back to the app's external files folder, using DeviceUtils'
     * context.
     */
    public static String getBaseDownloadFolder() {
        final String baseFolder = Environment.getExternalStorageDirectory() + File.separator;
        File baseFolderFile = new File(baseFolder);
        if (baseFolderFile.exists() || baseFolderFile.mkdirs()) {
            return baseFolder;
        } else {
            return getExternalFilesDir(DeviceUtils.getContext()) + File.separator;
        }
    }

    /**
     * Uses the same exists-or-create test as getBaseDownloadFolder, but for the camera folder
     * under DCIM. Both branches end in a separator, so callers append names directly.
     */
    public static String getBaseFolder() {
        String baseFolder = Environment.getExternalStorageDirectory() + "/DCIM/Camera/";
        File baseFolderFile = new File(baseFolder);
        if (baseFolderFile.exists() || baseFolderFile.mkdirs()) {
            return baseFolder;
        } else {
            return getExternalFilesDir(DeviceUtils.getContext()) + File.separator;
        }
    }

    /**
     * Gives <cache root>/<user>/video, or <cache root>/video when no user value is stored.
     */
    public static String getBaseCacheVideo(Context context) {
        String baseCachePath = getUserCachePath(context, "video");
        return baseCachePath;
    }

    public static String getBaseCacheBitmap(Context context) {
        String baseCachePath = getUserCachePath(context, "bitmap");
        return baseCachePath;
    }

    /**
     * Not per user: the path is <cache root>/file for every account.
     */
    public static String getBaseCacheFile() {
        return getCachePath(DeviceUtils.getContext(), "file");
    }

    public static String getBaseUserCacheFile() {
        return getUserCachePath(DeviceUtils.getContext(), "file");
    }

    public static String getBaseFileObd(Context context) {
        return getFilePath(context, "obd");
    }

    public static String getAlbumCopyVideoDir(Context context) {
        return getFilePath(context, "Video");
    }

    /**
     * The overloads fill in a null user name and forceExternalStorage false.
     */
    public static String getCachePath(Context context, String fileName) {
        return getCachePath(context, fileName, null);
    }

    public static String getCachePath(Context context, String fileName, String userName) {
        return getCachePath(context, fileName, userName, false);
    }

    public static String getCachePath(Context context, String fileName, String userName
            , boolean forceExternalStorage) {
        String userPath = "";

        // Storage counts as available when it is mounted or when it is built in rather than
        // removable, so non-removable primary storage passes even in other states.
        boolean externalStorageAvailable = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                || !Environment.isExternalStorageRemovable();
        // With no context, the root is a fixed cache path inside the package's data folders,
        // external or internal by the same test.
        if (context == null) {
            if (externalStorageAvailable || forceExternalStorage) {
                userPath = "/storage/emulated/0/Android/data/com.lanrania/cache";
            } else {
                userPath = "/data/user/0/com.lanrania/cache";
            }

        } else {
            // forceExternalStorage wins even when storage is unavailable. getExternalCacheDir
            // still drops to the internal cache when the external folder is null.
            if (externalStorageAvailable || forceExternalStorage) {
                userPath = getExternalCacheDir(context);
            } else {
                userPath = context.getCacheDir().getPath();
            }
        }

        // For example, userName "a" and fileName "score" give <root>/a/score, while a null or
        // empty userName gives <root>/score.
        if (!TextUtils.isEmpty(userName)) {
            userPath = userPath + File.separator + userName + File.separator
                    + fileName;
        } else {
            userPath = userPath + File.separator + fileName;
        }
        File file = new File(userPath);
        // The mkdirs result is not checked, so the returned path may not exist if creation fails.
        if (!file.exists()) {
            file.mkdirs();
        }
        return userPath;
    }

    /**
     * Always under the internal cache. Mind the order: childFileName is the last segment and
     * fileName the optional middle one, so ("obdLog", null) gives <cache>/obdLog.
     */
    public static String getContextCachePath(Context context, String childFileName, String fileName) {
        String userPath = "";
        if (context == null) {
            userPath = "/data/user/0/com.lanrania/cache";
        } else {
            userPath = context.getCacheDir().getPath();
        }

        if (!TextUtils.isEmpty(fileName)) {
            userPath = userPath + File.separator + fileName + File.separator
                    + childFileName;
        } else {
            userPath = userPath + File.separator + childFileName;
        }
        File file = new File(userPath);
        if (!file.exists()) {
            file.mkdirs();
        }
        return userPath;
    }

    /**
     * Only the dirName folder is created; the returned path names fileName inside it, and that
     * file is not created.
     */
    public static String getDemoFilePath(Context context, String dirName, String fileName) {
        String userPath = "";
        if (context == null) {
            userPath = "/data/user/0/com.lanrania/files";
        } else {
            userPath = context.getFilesDir().getPath();
        }
        userPath = userPath + "/" + dirName;
        File file = new File(userPath);
        if (!file.exists()) {
            file.mkdirs();
        }
        return userPath + "/" + fileName;
    }

    /**
     * getExternalCacheDir returns null when shared storage is not usable, so the internal cache is
     * used instead.
     */
    public static String getExternalCacheDir(Context context) {
        if (context.getExternalCacheDir() != null) {
            return context.getExternalCacheDir().getPath();
        } else {
            return context.getCacheDir().getPath();
        }
    }

    /**
     * The empty type asks for the root of the app's external files folder rather than a typed
     * subfolder.
     */
    public static String getExternalFilesDir(Context context) {
        if (context.getExternalFilesDir("") != null) {
            return context.getExternalFilesDir("").getPath();
        } else {
            return context.getFilesDir().getPath();
        }
    }

    /**
     * Requests the URL's response headers and takes the name from a header value containing
     * "filename". If none matches, it uses the URL's last segment.
     */
    public static String getFileName(String strURL) {
        URL url;
        String filename = "";
        try {
            url = new URL(strURL);
            URLConnection conn;
            conn = url.openConnection();
            if (conn == null) {
                return null;
            }
            // The headers are fetched before disconnect, and the map is only read afterward.
            Map<String, List<String>> hf = conn.getHeaderFields();
            if (conn instanceof HttpURLConnection) {
                ((HttpURLConnection) conn).disconnect();
            }
            if (hf == null) {
                return null;
            }
            Set<String> key = hf.keySet();// 得到响应头字段
            if (key == null) {
                return null;
            }
            boolean flag = false;
            // The flag stops only the outer loop, so the remaining values of the matching header
            // are still scanned and a later match in it replaces the name.
            for (Iterator<String> it = key.iterator(); it.hasNext() && !flag; ) {
                String skey = it.next();
                List<String> values = hf.get(skey);
                for (String value : values) {
                    try {
                        // Turns the value back into its raw ISO-8859-1 bytes and decodes them as
                        // GBK, so a name sent in GBK comes out with the right characters.
                        value = new String(value.getBytes("ISO-8859-1"), "GBK");// 此时就是你要期望的数据了
                        final String fieldfilename = "filename";// HTTP响应头是这种格式的：Content-Disposition:attachment;filename=example.zip
                        int spos = value.indexOf(fieldfilename);
                        if (spos >= 0) {
                            // For "attachment;filename=example.zip", the text after "filename" is
                            // "=example.zip", and the text after the next "=" is "example.zip".
                            filename = value.substring(spos + fieldfilename.length());
                            filename = filename.substring(filename.indexOf("=") + 1);
                            flag = true;
                        }
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }

            }

        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Reached with an empty name when no header matched or the URL could not be opened. A URL
        // ending in /a/b.ubx would give "b.ubx".
        if (filename == null || "".equals(filename)) {
            filename = strURL.substring(strURL.lastIndexOf(File.separator) + 1);
        }
        return filename;
    }

    /**
     * Gives the last path segment, so "x/y/z.txt" gives "z.txt"; null or empty input gives "".
     */
    public static String getFileNameByPath(String path) {
        if (!TextUtils.isEmpty(path)) {
            File file = new File(path);
            return file.getName();
        } else {
            return "";
        }
    }

    /**
     * 获取文件或文件夹内部所以文件大小
     */
    public static long getFileOrFilesSize(String filePath) {
        // Any exception, including the RuntimeException from getFileSize, is caught and the result
        // is 0.
        File file = new File(filePath);
        long blockSize = 0;
        try {
            if (file.isDirectory()) {
                blockSize = getFileSizes(file);
            } else {
                blockSize = getFileSize(file);
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
        return blockSize;
    }

    /**
     * No user segment, and external storage is preferred.
     */
    public static String getFilePath(Context context, String fileName) {
        return getFilePath(context, fileName, null, false);
    }

    /**
     * 获取文件路径
     */
    public static String getFilePath(Context context, String fileName, String userName, boolean forceInternalStorage) {
        String userPath = "";

        // Same test as getCachePath, but the flag works the other way: forceInternalStorage picks
        // the internal files folder even when external storage is available.
        boolean externalStorageAvailable = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                || !Environment.isExternalStorageRemovable();

        if (context == null) {
            if (externalStorageAvailable && !forceInternalStorage) {
                userPath = "/storage/emulated/0/Android/data/com.lanrania/files";
            } else {
                userPath = "/data/user/0/com.lanrania/files";
            }
        } else {
            if (externalStorageAvailable && !forceInternalStorage) {
                userPath = getExternalFilesDir(context);
            } else {
                userPath = context.getFilesDir().getPath();
            }
        }

        // Unlike getCachePath, an empty fileName with no userName leaves the root itself, so the
        // call creates and returns the files root.
        if (!TextUtils.isEmpty(userName)) {
            userPath = userPath + File.separator + userName + File.separator
                    + fileName;
        } else if (!TextUtils.isEmpty(fileName)) {
            userPath = userPath + File.separator + fileName;
        }

        File file = new File(userPath);
        if (!file.exists()) {
            file.mkdirs();
        }
        return userPath;
    }

    /**
     * 获取文件指定文件的大小
     */
    public static long getFileSize(File file) throws IOException {
        long size = 0;
        FileInputStream fis = null;
        if (file.exists()) {
            try {
                fis = new FileInputStream(file);
                // The size is the channel's reported length, and a missing file gives 0. Open failures
                // surface as RuntimeException, close failures as IOException.
                size = fis.getChannel().size();
            } catch (IOException e) {
                throw new RuntimeException(e);
            } finally {
                if (fis != null) {
                    fis.close();
                }
            }
        }
        return size;
    }

    /**
     * 获取文件大小 Uri
     */
    public static long getFileSizeFromUri(Context context, Uri uri) {
        // Stays -1 when the query fails, returns no row, or has no size column. Only the first row
        // is read.
        long fileSize = -1;
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.SIZE}, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                int sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE);
                if (sizeIndex != -1) {
                    fileSize = cursor.getLong(sizeIndex);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closing in finally frees the cursor even when reading from it throws.
            if (cursor != null) {
                cursor.close();
            }
        }
        return fileSize;
    }

    /**
     * 递归计算当前文件夹下所有文件的大小
     */
    public static long getFileSizes(File file) throws IOException {
        // Folders add only what their files hold. A RuntimeException from getFileSize passes up
        // through every level.
        long size = 0;
        File[] fileList = file.listFiles();
        for (int i = 0; i < fileList.length; i++) {
            // 如果下面还有文件
            if (fileList[i].isDirectory()) {
                size = size + getFileSizes(fileList[i]);
            } else {
                size = size + getFileSize(fileList[i]);
            }
        }
        return size;
    }

    /**
     * Gives <user .score folder>/<scoreId>/<localObdPath>, creating only the folder.
     * getObdOriFileAesPath builds the same path.
     */
    public static String getObdFileAesPath(String scoreId, String localObdPath) {
        return getUserScoreDir(DeviceUtils.getContext(), scoreId) + File.separator + localObdPath;
    }

    /**
     * Gives <internal files>/score/<childFileName>, the same path as getObdOriFilePath.
     */
    public static String getObdFilePath(String childFileName) {
        return getScoreObdCachePath(DeviceUtils.getContext(), childFileName);
    }

    public static String getObdOriFileAesPath(String scoreId, String localObdPath) {
        return getUserScoreDir(DeviceUtils.getContext(), scoreId) + File.separator + localObdPath;
    }

    public static String getObdOriFilePath(String childFileName) {
        return getScoreObdCachePath(DeviceUtils.getContext(), childFileName);
    }

    public static String getOtaCachePath(Context context) {
        return getCachePath(context, "ota");
    }

    /**
     * fileName is appended directly, so dirName needs a trailing separator: "clips/" and "a.mp4"
     * give <camera>/clips/a.mp4. If the folder can't be made, the file goes straight into the
     * camera folder.
     */
    public static String getPath(
            String dirName, String fileName) {
        String baseFolder = FileUtils.getBaseFolder() + dirName;
        File baseFolderFile = new File(baseFolder);
        if (baseFolderFile.exists() || baseFolderFile.mkdirs()) {
            return baseFolder + fileName;
        } else {
            return getBaseFolder() + fileName;
        }
    }

    /**
     * Forced internal: <internal files>/score.
     */
    public static String getScoreAccCacheDir(Context context) {
        return getFilePath(context, "score", null, true);
    }

    public static String getScoreAccCachePath(Context context, String userName) {
        String userPath = getScoreAccCacheDir(context);
        // userName "u1" gives <internal files>/score/acc-u1.txt; the empty string adds nothing.
        userPath = userPath + "" + "/acc-" + userName + ".txt";
        return userPath;
    }

    public static String getScoreDataAdjustCache(Context context, String userName) {
        String userPath = getFilePath(context, "score_adjust", null, true);
        userPath = userPath + "" + "/data-" + userName + ".cir";
        return userPath;
    }

    public static String getScoreDataCache(Context context, String userName) {
        // Same name pattern as getScoreDataCachePath, but under the cache root with external
        // storage forced, so the two methods point at different files.
        String userPath = getCachePath(context, "score", null, true);
        userPath = userPath + "" + "/data-" + userName + ".cir";
        return userPath;
    }

    public static String getScoreDataCache2(Context context, String userName) {
        // Like getScoreDataCache but with the prefix "data2-", giving a second file beside it.
        String userPath = getCachePath(context, "score", null, true);
        userPath = userPath + "" + "/data2-" + userName + ".cir";
        return userPath;
    }

    public static String getScoreDataCachePath(Context context, String userName) {
        String userPath = getScoreAccCacheDir(context);
        userPath = userPath + "" + "/data-" + userName + ".cir";
        return userPath;
    }

    /**
     * The user segment is not created here, only the score folder.
     */
    public static String getScoreObdCachePath(Context context, String userName) {
        String userPath = getScoreAccCacheDir(context);
        userPath = userPath + File.separator + userName;
        return userPath;
    }

    public static String getScoreObdLogCachePath(Context context, String userName) {
        // Gives <internal cache>/obdLog/<userName>, creating only obdLog.
        String userPath = getContextCachePath(context, "obdLog", null);
        userPath = userPath + File.separator + userName;
        return userPath;
    }

    public static String getTrackDir(Context context) {
        return getFilePath(context, "track");
    }

    public static String getTrackDir2(Context context) {
        return getFilePath(context, "trackCsv");
    }

    /**
     * Always internal, unlike getTrackDir, which prefers external storage for the same "track"
     * name.
     */
    public static String getTrackCachePath(String fileName) {
        String userPath = getFilePath(DeviceUtils.getContext(), "track", null, true);
        userPath = userPath + File.separator + fileName;
        return userPath;
    }

    /**
     * An empty user name means no user segment. isTend picks "Tracks" over "TracksCRV", both in
     * internal storage.
     */
    public static String getTracksBoundFile(Context context, boolean isTend) {
        String userPath = "";
        if (isTend) {
            userPath = getFilePath(context, "Tracks", "", true);
        } else {
            userPath = getFilePath(context, "TracksCRV", "", true);
        }
        return userPath;
    }

    /**
     * When the stored value is null or empty, the user segment is dropped and every account shares
     * the path.
     */
    public static String getUserCachePath(Context context, String path) {
        String userPath = getCachePath(context, path, PreferenceStore.getInstance().getString("K_EMAIL_NUMBER"));
        return userPath;
    }

    public static String getUserFilePath(Context context, String path) {
        String userPath = getFilePath(context, path, PreferenceStore.getInstance().getString("K_EMAIL_NUMBER"), false);
        return userPath;
    }

    public static String getUserGoProVideoFilePath(Context context) {
        String userPath = getUserFilePath(context, "gopro");
        return userPath;
    }

    public static String getUserLogDir(Context context) {
        return getUserFilePath(context, "log");
    }

    /**
     * Passes an empty user name, so the path is <cache root>/obdlog with no user segment.
     */
    public static String getUserObdLodCachePath(Context context) {
        String userPath = getCachePath(context, "obdlog", "");
        return userPath;
    }

    public static String getUserObdLodFilePath(Context context) {
        String userPath = getFilePath(context, "obdlog");
        return userPath;
    }

    public static String getUserPictureDir(Context context) {
        return getUserFilePath(context, "picture");
    }

    /**
     * The slash in ".score/record" makes mkdirs create both levels under the user folder.
     */
    public static String getUserRecordDir(Context context) {
        return getUserFilePath(context, ".score/record");
    }

    public static String getUserScoreDir(Context context, String scoreKeyId) {
        String userPath = getUserFilePath(context, ".score/" + scoreKeyId);
        return userPath;
    }

    public static String getUserShareDir(Context context) {
        return getUserFilePath(context, "share");
    }

    public static String getUserTrackDir(Context context, String path) {
        return getUserFilePath(context, "track");
    }

    public static String getUserVideoCachePath(Context context) {
        String userPath = getCachePath(context, "plSection", "");
        return userPath;
    }

    public static String getUserVideoFilePath(Context context) {
        String userPath = getUserFilePath(context, "video");
        return userPath;
    }

    /**
     * A plain substring test anywhere in the path, so "dir.bin/x" and "a.ebin" both match.
     */
    public static boolean isBin(String path) {
        return path.contains(".bin") || path.contains(".ebin");
    }

    /**
     * Reads a whole file from the app's private files folder into memory and rebuilds a list
     * written as Parcel data, using cl to load the Parcelable classes. Returns null if the file is
     * missing or reading fails.
     */
    public static List<Parcelable> readParcelableList(Context context, String fileName, ClassLoader cl) {
        FileInputStream fis = null;
        ByteArrayOutputStream bos = null;
        List<Parcelable> list = null;
        try {
            fis = context.openFileInput(fileName);
            if (fis != null) {
                bos = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int len;
                while ((len = fis.read(buffer)) != -1) {
                    bos.write(buffer, 0, len);
                }
                byte[] data = bos.toByteArray();
                Parcel parcel = Parcel.obtain();
                parcel.unmarshall(data, 0, data.length);
                // unmarshall leaves the position at the end of the data; resetting to 0 lets
                // readArrayList start at the first item.
                parcel.setDataPosition(0);
                list = parcel.readArrayList(cl);
                // Errors while rebuilding the list are not caught here, so they propagate and skip
                // this recycle.
                parcel.recycle();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (bos != null) {
                try {
                    bos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return list;
    }

    /**
     * Makes sure the app's external files and cache folders exist and each holds an empty
     * ".nomedia" file, which tells the media scanner to skip their media. When an external folder
     * is missing, the helpers fall back to the internal one, so the marker goes there. A null
     * context does nothing.
     */
    public static void createNomediaFile(Context context) {
        if (context != null){
            String externalDir = FileUtils.getExternalFilesDir(context);
            String externalCacheDir = FileUtils.getExternalCacheDir(context);
            File externalDirFile = new File(externalDir);
            if (!externalDirFile.exists()) {
                externalDirFile.mkdirs();
            }
            File externalDirNomediaFile = new File(externalDir +"/.nomedia");
            if (!externalDirNomediaFile.exists()){
                try {
                    externalDirNomediaFile.createNewFile();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            File externalCacheFileFile = new File(externalCacheDir);
            if (!externalCacheFileFile.exists()){
                externalCacheFileFile.mkdirs();
            }
            File externalCacheDirNomediaFile = new File(externalCacheDir +"/.nomedia");
            if (!externalCacheDirNomediaFile.exists()){
                try {
                    externalCacheDirNomediaFile.createNewFile();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 复制文件
     */
    public static boolean copyFile(String oldPath, String newPath) {
        // Returns false when the source is missing, not a file or unreadable, or when any step
        // throws. An existing target is overwritten, and its parent folder must already exist. A
        // failure mid-copy can leave a partial target.
        try {
            int byteread = 0;
            File oldfile = new File(oldPath);
            if (!oldfile.exists()) {
                Logger2.e("copyFile", "copyFile:  oldFile not exist.");
                return false;
            } else if (!oldfile.isFile()) {
                Logger2.e("copyFile", "copyFile:  oldFile not file.");
                return false;
            } else if (!oldfile.canRead()) {
                Logger2.e("copyFile", "copyFile:  oldFile cannot read.");
                return false;
            }
            InputStream inStream = new FileInputStream(oldPath);
            FileOutputStream fs = null;
            try {
                fs = new FileOutputStream(newPath);
                byte[] buffer = new byte[1024];
                while ((byteread = inStream.read(buffer)) != -1) {
                    fs.write(buffer, 0, byteread);
                }
                fs.flush();
            } finally {
                // Both streams are closed here even when the copy throws.
                inStream.close();
                if (fs != null) {
                    fs.close();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * The stream is closed only after it is read to the end. If opening the target or copying
     * throws, it stays open for the caller.
     */
    public static boolean copyFile(InputStream inStream, String newPath) {
        try {
            int byteread = 0;

            FileOutputStream fs = new FileOutputStream(newPath);
            try {
                byte[] buffer = new byte[1024];
                while ((byteread = inStream.read(buffer)) != -1) {
                    fs.write(buffer, 0, byteread);
                }
                inStream.close();
                fs.flush();
            } finally {
                fs.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * 删除指定文件，或指定文件夹下直接包含的文件
     *
     * @param path 文件或文件夹完整绝对路径
     */
    public static void deleteFile(String path) {
        deleteFile(new File(path));
    }

    /**
     * 删除指定文件，或指定文件夹下直接包含的文件
     *
     * @param file 文件
     */
    public static void deleteFile(File file) {
        // A missing path does nothing. The folder itself and any subfolders stay, and delete
        // results are ignored.
        if (file.exists()) {
            if (file.isFile()) {
                //如果是文件删除
                file.delete();
            } else if (file.isDirectory()) {
                //如果是文件夹，只删除其中的文件，不递归子文件夹
                File flist[] = file.listFiles();
                // listFiles gives null on an I/O error, in which case the folder is left as is.
                if (flist == null) {
                    return;
                }
                for (int i = 0; i < flist.length; i++) {
                    //不是文件夹并且存在，直接删除
                    if (!flist[i].isDirectory() && flist[i].exists()) {
                        try {
                            flist[i].delete();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }
            }
        }
    }
}
