/*
 * Downloads a list of URLs into the startVideo directory with the FileDownloader library, skipping
 * any URL whose encoded file name is already present there. downloadFiles builds a fresh listener,
 * stores it in the listener field, turns the missing URLs into tasks and hands them to a queue set
 * that runs them together. File names come from FileNameEncoder.toFileName.
 * ImageFiles.deleteUnusedFiles uses the same naming, so both agree on which cached file belongs to
 * which URL.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DownloadBatch {

    /**
     * Replaced on every downloadFiles call that gets a non-empty list; null before the first such
     * call.
     */
    public com.liulishuo.filedownloader.FileDownloadListener listener;

    public static com.liulishuo.filedownloader.FileDownloadListener getListener(DownloadBatch batch) {
        return batch.listener;
    }

    public static DownloadBatch create() {
        return new DownloadBatch();
    }

    /**
     * 创建批量下载监听器
     */
    public final com.liulishuo.filedownloader.FileDownloadListener createListener(){
        // Builds a new listener object on each call; the connected and retry overrides also pass
        // the event on to the base class.
        return new com.liulishuo.filedownloader.FileDownloadListener() {
            @Override
            public void blockComplete(com.liulishuo.filedownloader.BaseDownloadTask task) {
                task.getListener();
                DownloadBatch.getListener(DownloadBatch.this);
            }

            @Override
            public void completed(com.liulishuo.filedownloader.BaseDownloadTask task) {
                task.getListener();
                DownloadBatch.getListener(DownloadBatch.this);
            }

            @Override
            public void connected(com.liulishuo.filedownloader.BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
                super.connected(task, etag, isContinue, soFarBytes, totalBytes);
                task.getListener();
                DownloadBatch.getListener(DownloadBatch.this);
            }

            @Override
            public void error(com.liulishuo.filedownloader.BaseDownloadTask task, Throwable throwable) {
                task.getListener();
                DownloadBatch.getListener(DownloadBatch.this);
            }

            @Override
            public void paused(com.liulishuo.filedownloader.BaseDownloadTask task, int soFarBytes, int totalBytes) {
                task.getListener();
                DownloadBatch.getListener(DownloadBatch.this);
            }

            @Override
            public void pending(com.liulishuo.filedownloader.BaseDownloadTask task, int soFarBytes, int totalBytes) {
                task.getListener();
                DownloadBatch.getListener(DownloadBatch.this);
            }

            @Override
            public void progress(com.liulishuo.filedownloader.BaseDownloadTask task, int soFarBytes, int totalBytes) {
                task.getListener();
                DownloadBatch.getListener(DownloadBatch.this);
            }

            @Override
            public void retry(com.liulishuo.filedownloader.BaseDownloadTask task, Throwable throwable, int retryingTimes, int soFarBytes) {
                super.retry(task, throwable, retryingTimes, soFarBytes);
                task.getListener();
                DownloadBatch.getListener(DownloadBatch.this);
            }

            @Override
            public void warn(com.liulishuo.filedownloader.BaseDownloadTask task) {
                task.getListener();
                DownloadBatch.getListener(DownloadBatch.this);
            }
        };
    }

    /**
     * 开始批量下载
     * @param urls 要下载的文件链接地址
     */
    public boolean downloadFiles(List<String> urls) {
        // A null or empty list returns false and queues nothing. Otherwise the result is true even
        // when every file already exists and no task is created. It does not report whether any
        // download succeeds.
        if (urls == null || urls.size() <= 0){
            return false;
        }

        listener = createListener();

        com.liulishuo.filedownloader.FileDownloadQueueSet queueSet = new com.liulishuo.filedownloader.FileDownloadQueueSet(listener);
        List<com.liulishuo.filedownloader.BaseDownloadTask> tasks = new ArrayList<>();

        File mVideoDir = new File(ImageFiles.startVideoDirPath);
        if (!mVideoDir.exists()) {
            mVideoDir.mkdirs();
        }
        // The directory is listed once before the loop, so a URL repeated in the list is queued
        // once per occurrence when its file is absent.
        File[] listFiles = mVideoDir.listFiles();
        for (int i = 0; i < urls.size(); i++) {
            String name = FileNameEncoder.toFileName(urls.get(i));

            //判断是否存在该文件，如果已经存在就不需要下载
            if (listFiles != null && listFiles.length > 0) {
                boolean isSame = false;
                for (int j = 0; j < listFiles.length; j++) {
                    if (listFiles[j].getName().equals(name)) {
                        isSame = true;
                    }
                }
                if (!isSame) {
                    // The tag is the URL's 1-based position in urls, not its place among queued
                    // tasks: if the file for index 0 already exists, the first task queued carries
                    // tag 2.
                    tasks.add(com.liulishuo.filedownloader.FileDownloader.getImpl().create(urls.get(i)).setPath(ImageFiles.startVideoDirPath + name).setTag(i+1));
                }
            } else {
                // An empty directory, or a listFiles result of null, leaves nothing to match
                // against, so every URL is queued.
                tasks.add(com.liulishuo.filedownloader.FileDownloader.getImpl().create(urls.get(i)).setPath(ImageFiles.startVideoDirPath + name).setTag(i+1));
            }
        }

        queueSet.disableCallbackProgressTimes();
        queueSet.setAutoRetryTimes(1);
        // downloadTogether runs the tasks in parallel, each with the single automatic retry set
        // above. start comes after it so the queue set has its tasks before it begins.
        queueSet.downloadTogether(tasks);
        queueSet.start();

        return true;
    }

}
