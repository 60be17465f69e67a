/*
 * Hands out the DownloadManager singleton under this name; it cannot be instantiated.
 */
package unnamed;

/** Another name of DownloadManager. */
public final class FileDownloader {
    private FileDownloader() {
    }

    public static DownloadManager getInstance() {
        return DownloadManager.getInstance();
    }
}
