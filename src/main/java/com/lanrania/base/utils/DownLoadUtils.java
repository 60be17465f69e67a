/*
 * Downloads a file from a URL into the app's "AGPS" files folder under a fixed name while a popup
 * shows percent progress. It then passes the saved File or an error message to the caller's
 * listener. The DownloadManager callback drives the whole flow: onStart gives the popup a skip
 * button, progress moves the bar, onSuccess closes the popup and reports the file, and onError
 * reports the error and offers a retry dialog that calls downLoadProgress again. The static
 * isDownloading flag links the skip button to the success and error handlers.
 */
package com.lanrania.base.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import com.lanrania.base.R;
import com.lanrania.base.popup.SendAgpsPopup;

import java.io.File;

import okhttp3.ResponseBody;

import unnamed.DownloadManager;
import unnamed.FileDownloadCallback;
import unnamed.NetworkUtils;
import unnamed.ToastUtils;

public class DownLoadUtils {

    public static File file;
    // Set when the user skips the download; suppresses the success and retry handling
    public static boolean isDownloading = false;


    /**
     * On a failure onError can be called twice: first with the throwable's message, then with the
     * no-network text if the user retries while offline.
     */
    public interface DownloadFileListener {
        void getDownloadFile(File file);

        void onError(String string);
    }


    public static void downLoadProgress(Context context, String url, DownloadFileListener listener) {
        SendAgpsPopup sendAgpsPopup = new SendAgpsPopup(context);
        final AlertDialog.Builder normalDialog = new AlertDialog.Builder(context);
        String destFileDR = FileUtils.getFilePath(context, "AGPS");
        // The flag is static, so it is reset here; otherwise a skip during an earlier download
        // would hide this download's result.
        isDownloading = false;

        DownloadManager.getInstance().load(url, new FileDownloadCallback<ResponseBody>(destFileDR, "mgaonline.ubx") {
            @Override
            public void progress(long progress, long total) {
                // A total of 0 would divide by zero, so the bar shows 0. Otherwise 512 of 2048
                // bytes gives 512*100/2048 = 25.
                if (total == 0) {
                    sendAgpsPopup.setProgress(0);
                } else {
                    int intProgress = (int) (progress * 100 / total);
                    sendAgpsPopup.setProgress(intProgress);//这个是刷新进度条
                }
            }

            @Override
            public void onStart() {
                sendAgpsPopup.setData(R.string.downloading, 100, R.string.skip, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        isDownloading = true;
                        sendAgpsPopup.dismiss();
                    }
                });
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onSuccess(ResponseBody o) {
                sendAgpsPopup.setProgress(100);
                sendAgpsPopup.dismiss();
                if (!isDownloading) {
                    LogUtils.i("downLoad: onSuccess()");
                    File newFile = new File(destFileDR, "mgaonline.ubx");
                    listener.getDownloadFile(newFile);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                // The listener hears about the error before the skip check, so it is told even
                // after the user skipped.
                listener.onError(throwable.getMessage());
                sendAgpsPopup.dismiss();
                if (!isDownloading) {
                    normalDialog.setTitle("Tip");
                    normalDialog.setMessage("CONNECTION FAILURE. TRY AGAIN?");

                    normalDialog.setPositiveButton("YES",
                            (dialog, which) -> {
                                if(!NetworkUtils.isNetworkAvailable(context)){
                                    listener.onError(ResourcesUtil.getString(R.string.no_net));
                                    ToastUtils.showShort(ResourcesUtil.getString(R.string.no_net));

                                }else {
                                    // A retry runs the whole method again, with a new popup, a new
                                    // dialog builder and the flag reset.
                                    downLoadProgress(context, url, listener);
                                }
                            });
                    normalDialog.setNegativeButton("NO",
                            (dialog, which) -> {
                                dialog.dismiss();
                            });
                    normalDialog.show();
                }
            }
        });
    }
}
