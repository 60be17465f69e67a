package unnamed;

/**
 * Callback for progress updates and completion.
 */
public interface ProgressListener {

    /**
     * Reports progress.
     */
    public void setProgress(int index, float progress);

    /**
     * Called when the work is finished.
     */
    public void onFinish(int count);


}
