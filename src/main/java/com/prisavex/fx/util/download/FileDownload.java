/*
 * Builds one batch of download tasks from a list of URLs and starts them with a single shared
 * listener. start creates the target directory if needed and lists it once. It then maps each URL
 * through FileNameEncoder.toFileName and skips any URL whose encoded name is already present. The
 * queue runs with per-task progress callbacks off and one automatic retry per task.
 */
package com.prisavex.fx.util.download;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloadQueueSet;
import com.liulishuo.filedownloader.FileDownloader;
import unnamed.FileNameEncoder;
import unnamed.ImageFiles;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Queues a parallel batch download of video URLs into ImageFiles.startVideoDirPath. getIntence
 * returns a new instance on every call, so each batch gets its own listener.
 */
public class FileDownload {
    /**
     * Replaced on each start call; the queue set created in that call holds the same listener.
     */
    private FileDownloadListener downloadListener;

    public static FileDownload getIntence() {
        return new FileDownload();
    }

    /**
     * Returns false only for a null or empty list. true means the queue was started, even when
     * every file already existed and the task list is empty.
     */
    public boolean start(List<String> filePath) {
        if (null != filePath && filePath.size() > 0) {
            downloadListener = createLis();

            FileDownloadQueueSet queueSet = new FileDownloadQueueSet(downloadListener);
            List<BaseDownloadTask> tasks = new ArrayList<>();

            File file = new File(ImageFiles.startVideoDirPath);
            if (!file.exists()) {
                file.mkdirs();
            }
            // Listed once before the loop. It is null when the path is not a readable directory,
            // which sends every URL down the else branch so each one is queued.
            File[] files = file.listFiles();

            for (int i = 0; i < filePath.size(); i++) {
                String fileName = FileNameEncoder.toFileName(filePath.get(i));
                if (null != files && files.length > 0) {
                    boolean isHasVideo = false;
                    // Scans every entry without breaking early. A match on the exact encoded name,
                    // whatever the file's size, marks the URL as already downloaded.
                    for (int j = 0; j < files.length; j++) {
                        if (files[j].getName().equals(fileName)) {
                            isHasVideo = true;
                        }
                    }
                    if (!isHasVideo) {
                        // The target path is the directory string plus the name, so
                        // startVideoDirPath must end with a separator. The tag is the 1-based list
                        // position, so the third URL gets tag 3.
                        tasks.add(FileDownloader.getImpl().create(filePath.get(i))
                                .setPath(ImageFiles.startVideoDirPath + fileName)
                                .setTag(i + 1));
                    }
                } else {
                    tasks.add(FileDownloader.getImpl().create(filePath.get(i))
                            .setPath(ImageFiles.startVideoDirPath + fileName)
                            .setTag(i + 1));
                }
            }

            queueSet.disableCallbackProgressTimes(); // 队列任务不需要逐个回调进度
            queueSet.setAutoRetryTimes(1);
            queueSet.downloadTogether(tasks);
            queueSet.start();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Every callback only calls task.getListener() and discards the result. connected and retry
     * also pass through to the base class, so no download state is recorded here.
     */
    private FileDownloadListener createLis() {
        return new FileDownloadListener() {

            @Override
            protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                task.getListener();
            }

            @Override
            protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
                super.connected(task, etag, isContinue, soFarBytes, totalBytes);
                task.getListener();
            }

            @Override
            protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                task.getListener();
            }

            @Override
            protected void blockComplete(BaseDownloadTask task) {
                task.getListener();
            }

            @Override
            protected void retry(final BaseDownloadTask task, final Throwable ex, final int retryingTimes, final int soFarBytes) {
                super.retry(task, ex, retryingTimes, soFarBytes);
                task.getListener();
            }

            @Override
            protected void completed(BaseDownloadTask task) {//完成了一个下载任务
                task.getListener();
            }

            @Override
            protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                task.getListener();
            }

            @Override
            protected void error(BaseDownloadTask task, Throwable ex) {
                task.getListener();
            }

            @Override
            protected void warn(BaseDownloadTask task) {
                task.getListener();
            }

        };
    }
}
