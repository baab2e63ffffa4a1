package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Queues downloads into ImageFiles.startVideoDirPath and skips URLs whose encoded file name
 * already exists there.
 */
public class DownloadBatch {

    public com.liulishuo.filedownloader.e listener;

    public static com.liulishuo.filedownloader.e getListener(DownloadBatch batch) {
        return batch.listener;
    }

    public static DownloadBatch create() {
        return new DownloadBatch();
    }

    /**
     * 创建批量下载监听器
     */
    public final com.liulishuo.filedownloader.e createListener(){
        // Every callback takes the same two steps. c and i also call the base implementation
        // first.
        return new com.liulishuo.filedownloader.e() {
            @Override
            public void a(com.liulishuo.filedownloader.a task) {
                task.M();
                DownloadBatch.getListener(DownloadBatch.this);
            }

            @Override
            public void b(com.liulishuo.filedownloader.a task) {
                task.M();
                DownloadBatch.getListener(DownloadBatch.this);
            }

            @Override
            public void c(com.liulishuo.filedownloader.a task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
                super.c(task, etag, isContinue, soFarBytes, totalBytes);
                task.M();
                DownloadBatch.getListener(DownloadBatch.this);
            }

            @Override
            public void d(com.liulishuo.filedownloader.a task, Throwable throwable) {
                task.M();
                DownloadBatch.getListener(DownloadBatch.this);
            }

            @Override
            public void f(com.liulishuo.filedownloader.a task, int soFarBytes, int totalBytes) {
                task.M();
                DownloadBatch.getListener(DownloadBatch.this);
            }

            @Override
            public void g(com.liulishuo.filedownloader.a task, int soFarBytes, int totalBytes) {
                task.M();
                DownloadBatch.getListener(DownloadBatch.this);
            }

            @Override
            public void h(com.liulishuo.filedownloader.a task, int soFarBytes, int totalBytes) {
                task.M();
                DownloadBatch.getListener(DownloadBatch.this);
            }

            @Override
            public void i(com.liulishuo.filedownloader.a task, Throwable throwable, int retryingTimes, int soFarBytes) {
                super.i(task, throwable, retryingTimes, soFarBytes);
                task.M();
                DownloadBatch.getListener(DownloadBatch.this);
            }

            @Override
            public void k(com.liulishuo.filedownloader.a task) {
                task.M();
                DownloadBatch.getListener(DownloadBatch.this);
            }
        };
    }

    /**
     * 开始批量下载
     * @param urls 要下载的文件链接地址
     */
    public boolean downloadFiles(List<String> urls) {
        // Null or empty input returns false and queues nothing.
        if (urls == null || urls.size() <= 0){
            return false;
        }

        // Each call creates a fresh listener that replaces the field.
        listener = createListener();

        com.liulishuo.filedownloader.h queueSet = new com.liulishuo.filedownloader.h(listener);
        List<com.liulishuo.filedownloader.a> tasks = new ArrayList<>();

        File mVideoDir = new File(ImageFiles.startVideoDirPath);
        if (!mVideoDir.exists()) {
            mVideoDir.mkdirs();
        }
        // The folder is listed once before the loop, so a URL repeated in urls is queued twice if
        // its file was not already present.
        File[] listFiles = mVideoDir.listFiles();
        for (int i = 0; i < urls.size(); i++) {
            // Uses the same name mapping that ImageFiles.deleteUnusedFiles relies on to decide
            // which files to keep. The match is by name only, so a partial file with the right
            // name counts as present.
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
                    // Passes i + 1, the 1-based position in urls, so skipped URLs leave gaps in
                    // those numbers.
                    tasks.add(com.liulishuo.filedownloader.k.d().c(urls.get(i)).C(ImageFiles.startVideoDirPath + name).G(i+1));
                }
            } else {
                tasks.add(com.liulishuo.filedownloader.k.d().c(urls.get(i)).C(ImageFiles.startVideoDirPath + name).G(i+1));
            }
        }

        queueSet.a();
        queueSet.c(1);
        queueSet.b(tasks);
        queueSet.e();

        // Returns true even when every file already existed and no task was queued.
        return true;
    }

}
