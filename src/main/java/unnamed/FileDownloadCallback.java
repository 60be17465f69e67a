package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

/**
 * What a download tells its caller: onStart, progress(bytes so far, total; total 0 when unknown),
 * then onSuccess with the response or onError, and onCompleted. Every call comes on the main
 * thread. The file is saved as destFileName in destFileDir. SingleEmitter is another name of it.
 */
public abstract class FileDownloadCallback<T> {
    public final String destFileDir;
    public final String destFileName;

    public FileDownloadCallback(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    public void onStart() {
    }

    public void onCompleted() {
    }

    public abstract void onSuccess(T t);

    public abstract void progress(long progress, long total);

    public abstract void onError(Throwable e);

    /** The file the download is saved to. */
    public File getFile() {
        return new File(destFileDir, destFileName);
    }

    /** Copies the body into the file as it arrives; progress is reported through onProgress. */
    void saveFile(ResponseBody body, Progress onProgress) throws IOException {
        File dir = new File(destFileDir);
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        long total = body.contentLength();
        long done = 0;
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(getFile())) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                done += n;
                onProgress.update(done, Math.max(total, 0));
            }
        }
    }

    interface Progress {
        void update(long progress, long total);
    }
}
