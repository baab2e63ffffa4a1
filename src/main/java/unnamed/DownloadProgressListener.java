/*
 * Base download listener for the FileDownloader library. It turns the int-sized callbacks
 * inherited from FileDownloadListener (paused, pending, progress, retry, connected) into empty
 * bodies. It also declares long-sized progress hooks that subclasses must implement. This class
 * never invokes those hooks itself.
 */
package unnamed;

public abstract class DownloadProgressListener extends com.liulishuo.filedownloader.FileDownloadListener {

    /**
     * Subclasses must implement all three abstract hooks. Their byte counts are long, so sizes
     * above Integer.MAX_VALUE fit.
     */
    abstract public void onProgress(com.liulishuo.filedownloader.BaseDownloadTask task, long soFarBytes, long totalBytes);

    abstract public void onBlockProgress(com.liulishuo.filedownloader.BaseDownloadTask task, long soFarBytes, long totalBytes);

    abstract public void onCompletedProgress(com.liulishuo.filedownloader.BaseDownloadTask task, long soFarBytes, long totalBytes);

    @Override
    public void paused(com.liulishuo.filedownloader.BaseDownloadTask task, int soFarBytes, int totalBytes) {}

    @Override
    public void pending(com.liulishuo.filedownloader.BaseDownloadTask task, int soFarBytes, int totalBytes) {}

    @Override
    public void progress(com.liulishuo.filedownloader.BaseDownloadTask task, int soFarBytes, int totalBytes) {}

    @Override
    public void retry(com.liulishuo.filedownloader.BaseDownloadTask task, Throwable e, int soFarBytes, int totalBytes) {}

    @Override
    public void connected(com.liulishuo.filedownloader.BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {}

    /**
     * Optional long-sized hooks with empty defaults; subclasses override them only when needed.
     */
    public void onResumeConnected(com.liulishuo.filedownloader.BaseDownloadTask task, String etag, boolean isContinue, long soFarBytes, long totalBytes) {}

    public void onErrorWithSoFar(com.liulishuo.filedownloader.BaseDownloadTask task, Throwable e, int currentRetryingTimes, long soFarBytes) {}

}
