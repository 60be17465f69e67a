package unnamed;

import okhttp3.ResponseBody;

/** Another name of FileDownloadCallback, for a download whose result is the response body. */
public abstract class SingleEmitter extends FileDownloadCallback<ResponseBody> {
    public SingleEmitter(String destFileDir, String destFileName) {
        super(destFileDir, destFileName);
    }
}
