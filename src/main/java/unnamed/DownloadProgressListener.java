package unnamed;

/**
 * Subclasses must implement the three long progress methods. The inherited int callbacks below do
 * nothing, and int counts stop at 2,147,483,647 bytes.
 */
public abstract class DownloadProgressListener extends com.liulishuo.filedownloader.e {

    abstract public void onProgress(com.liulishuo.filedownloader.a task, long soFarBytes, long totalBytes);

    abstract public void onBlockProgress(com.liulishuo.filedownloader.a task, long soFarBytes, long totalBytes);

    abstract public void onCompletedProgress(com.liulishuo.filedownloader.a task, long soFarBytes, long totalBytes);

    @Override
    public void f(com.liulishuo.filedownloader.a task, int soFarBytes, int totalBytes) {}

    @Override
    public void g(com.liulishuo.filedownloader.a task, int soFarBytes, int totalBytes) {}

    @Override
    public void h(com.liulishuo.filedownloader.a task, int soFarBytes, int totalBytes) {}

    @Override
    public void i(com.liulishuo.filedownloader.a task, Throwable e, int soFarBytes, int totalBytes) {}

    @Override
    public void c(com.liulishuo.filedownloader.a task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {}

    /**
     * Optional hook whose default does nothing, so override it only when needed.
     */
    public void onResumeConnected(com.liulishuo.filedownloader.a task, String etag, boolean isContinue, long soFarBytes, long totalBytes) {}

    public void onErrorWithSoFar(com.liulishuo.filedownloader.a task, Throwable e, int currentRetryingTimes, long soFarBytes) {}

}
