/*
 * Collects the app's database files whose names contain "Lanrania.db", zips them into a temporary
 * archive in the base cache directory, and hands that archive to CryptoUtil.encryptFile to produce
 * the encrypted output at the caller's path. The temporary plain archive is deleted before and
 * after encryption. IOException from these steps goes to ErrorHandler rather than to the caller.
 * getDbFileSize reports the size of the main database file only.
 */
package com.lanrania.base.utils;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import unnamed.CryptoUtil;
import unnamed.ErrorHandler;
import unnamed.Logger2;

/**
 * file: BackupsUtils
 * Description:备份工具类
 *
 */

public class BackupsUtils {

    /**
     * Zips every database whose name contains "Lanrania.db", so companion files such as journals
     * go into the same archive. The archive is encrypted into zipPath. Nothing is written when no
     * name matches.
     */
    public static void exportData(Context context, String zipPath) {
        // The separator is appended here so the archive name below can be concatenated directly
        // onto the cache directory.
        String mBaseCacheFile = FileUtils.getBaseCacheFile() + File.separator;
        String[] strings = context.databaseList();
        List<String> partsPaths = new ArrayList<>();
        if (strings != null && strings.length > 0) {
            Logger2.i("list:" + strings.length);
            for (String string : strings) {
                Logger2.i("f.getName():" + string);
                // Matching by substring rather than equality also picks up companion files whose
                // names extend the main name, so they go into the same archive.
                if (string.contains("Lanrania.db")) {
                    Logger2.i("f:" + string);
                    FileUtils.getFileOrFilesSize(context.getDatabasePath(string).getPath());
                    partsPaths.add(context.getDatabasePath(string).getPath());
                }
            }
            Logger2.i("partsPaths:" + partsPaths.size());
        }
        try {
            if (!partsPaths.isEmpty()) {
                String userId = String.valueOf(Utils.getUserId());
                if (!TextUtils.isEmpty(userId)) {
                    // The archive name is "db-", the user id, the formatted current date and
                    // ".zip"; for user id 42 it becomes db-42 followed by the date.
                    mBaseCacheFile = mBaseCacheFile + "db-" + userId + FormatUtil.getNewDate() + ".zip";
                } else {
                    mBaseCacheFile = mBaseCacheFile + "db-" + FormatUtil.getNewDate() + ".zip";
                }
                //1.删除可能存在旧有关该用户的压缩包
                File file = new File(mBaseCacheFile);
                // Removes an archive left by an earlier export with the same name so the zip step
                // writes a fresh file.
                if (file.exists()) {
                    file.delete();
                }
                //2.压缩数据库文件
                boolean isBoolean = com.blankj.utilcode.util.ZipUtils.zipFiles(partsPaths, mBaseCacheFile, userId);
                /****************************************以下是对zip包加密过程*******************************************/
                String pwdZipPath = mBaseCacheFile;
                // Encryption reads the plain archive and writes the result to zipPath; it runs
                // whatever the zip step returned.
                CryptoUtil.encryptFile(pwdZipPath, zipPath);
                //3.删除未加密的压缩包
                file = new File(mBaseCacheFile);
                // The unencrypted archive is removed so only the encrypted copy at zipPath
                // remains.
                if (file.exists()) {
                    file.delete();
                }
                // The zip result is only used for logging; it does not change what was written or
                // deleted.
                if (isBoolean) {
                    Logger2.i("zipPath2:" + zipPath);
                }
            }

        } catch (IOException e) {
            ErrorHandler.handle(e);
        }
    }

    /**
     * File.length gives 0 when the file does not exist, so a missing database reads as size 0;
     * companion files are not counted.
     */
    public static long getDbFileSize(Context context) {
        return context.getDatabasePath("Lanrania.db").length();
    }
}
