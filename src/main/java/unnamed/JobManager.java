/*
 * Keeps one RxJob scheduler behind a lazily created singleton and forwards job additions and
 * clear-all requests to it.
 */
package unnamed;

import cn.finalteam.rxgalleryfinal.rxjob.Job;

public class JobManager {
    /**
     * Created together with the manager, so every caller of getInstance adds jobs to the same
     * scheduler.
     */
    public final cn.finalteam.rxgalleryfinal.rxjob.RxJob jobScheduler = new cn.finalteam.rxgalleryfinal.rxjob.RxJob();
    public static JobManager instance = null;

    public static JobManager getInstance() {
        if (instance == null) {
            instance = new JobManager();
        }
        return instance;
    }

    public void addJob(Job job) {
        this.jobScheduler.addJob(job);
    }

    /**
     * 取消所有任务
     */
    public void cancelAll() {
        this.jobScheduler.clearJob();
    }
}
