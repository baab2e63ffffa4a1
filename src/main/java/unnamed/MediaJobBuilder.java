/*
 * Packs a media item's original path and the item itself into job parameters, then creates a
 * MediaJob bound to the stored context.
 */
package unnamed;

import android.content.Context;

import cn.finalteam.rxgalleryfinal.bean.MediaBean;
import cn.finalteam.rxgalleryfinal.rxjob.Job;

/**
 * 创建 MediaJob。
 */
public class MediaJobBuilder {

    public final Context context;

    public final MediaBean media;

    public MediaJobBuilder(Context context, MediaBean media) {
        this.context = context;
        this.media = media;
    }

    public Job createJob() {
        // Each call builds a fresh Job from the same context and media.
        Job.Params jobParams = new Job.Params(media.getOriginalPath(), media);
        return new MediaJob(context, jobParams);
    }
}
