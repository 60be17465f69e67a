package unnamed;

import android.content.Context;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

/**
 * Uploads images and videos to the backend's object store (the Aliyun OSS protocol) under a key,
 * and gives the public URL of a key. The store is the backend's "oss" path (ApiUrls.BACKEND, the
 * one setting of the servers' address); its keys are this stand-in's own, none of the real
 * store's are in the sources.
 */
public class OssUploader {
    private static final String BUCKET = "app";
    private static final String ACCESS_KEY_ID = "local";
    private static final String ACCESS_KEY_SECRET = "local";

    private static OSSClient client;

    /** Creates the client; log turns on the SDK's own log. */
    public static synchronized void init(Context context, boolean log) {
        if (log) {
            OSSLog.enableLog();
        }
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000);
        conf.setSocketTimeout(60 * 1000);
        conf.setMaxErrorRetry(2);
        // The endpoint's path (the backend's "oss" folder) stays in the object's address, as getUrl gives it.
        conf.setCustomPathPrefixEnable(true);
        client = new OSSClient(context.getApplicationContext(), getEndpoint(),
                new OSSPlainTextAKSKCredentialProvider(ACCESS_KEY_ID, ACCESS_KEY_SECRET), conf);
    }

    private static String getEndpoint() {
        return ApiUrls.BACKEND + "oss";
    }

    public static void upload(String key, String filePath, UploadCallback callback) {
        upload(key, filePath, callback, null);
    }

    public static void upload(String key, String filePath, UploadCallback callback, ProgressCallback progress) {
        PutObjectRequest request = new PutObjectRequest(BUCKET, key, filePath);
        if (progress != null) {
            request.setProgressCallback(progress);
        }
        client.asyncPutObject(request, callback);
    }

    /** The address of an uploaded object. */
    public static String getUrl(String key) {
        return getEndpoint() + "/" + BUCKET + "/" + key;
    }

    public interface UploadCallback extends OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
    }

    public interface ProgressCallback extends OSSProgressCallback<PutObjectRequest> {
    }
}
