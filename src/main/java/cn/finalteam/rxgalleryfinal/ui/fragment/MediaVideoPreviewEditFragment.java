/*
 * Shows one video from the host MediaActivity's media list as a looping, control-less preview, and
 * waits on RxBus for a CompressEvent before handing the video back. On that event, files over 10
 * MiB are re-encoded by VideoCompressor into a timestamped mp4 in the public Downloads directory,
 * while smaller ones pass through with their original path as the compress path. Either way a
 * MediaList holding that single MediaBean is posted on RxBus, all players are released and the
 * activity finishes. onAttach must run before initView, since initView reads the activity field.
 * The subscription registered in initView is unregistered in onDestroyView.
 */
package cn.finalteam.rxgalleryfinal.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import cn.finalteam.rxgalleryfinal.Configuration;
import com.prisavex.fx.R;
import cn.finalteam.rxgalleryfinal.bean.MediaBean;
import cn.finalteam.rxgalleryfinal.ui.activity.MediaActivity;
import cn.finalteam.rxgalleryfinal.ui.widget.ProgressCustomDialog;
import cn.finalteam.rxgalleryfinal.view.JzvdStdCustomize;
import cn.jzvd.JZDataSource;
import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import unnamed.CompressCallback;
import unnamed.CompressEvent;
import unnamed.MediaList;
import unnamed.RxBus;
import unnamed.RxSubscriber;
import unnamed.StatusBarUtil;
import unnamed.VideoCompressor;

public class MediaVideoPreviewEditFragment extends BaseFragment implements
        ViewPager.OnPageChangeListener, View.OnClickListener, JzvdStd.onPlayProgressCallBack, JzvdStd.OnBtnClickListener {
    /**
     * Set only in onAttach when the context is a MediaActivity; initView dereferences it, so the
     * fragment must be attached to one.
     */
    public MediaActivity activity;
    /**
     * Picked from a copy of the activity's list by the PageIndex argument; stays null when the
     * list or the arguments are absent, and then no video is set up.
     */
    public MediaBean media;
    public JzvdStdCustomize videoView;
    public String videoPath;
    public RxSubscriber<CompressEvent> subscription;
    public ProgressCustomDialog progressDialog;
    /**
     * Blocks a second compression while one runs; set true when compressVideo starts and back to
     * false in onSuccess, onCancel and onError.
     */
    public boolean compressing;
    /**
     * Optional; if set, finishCompression calls it before posting the MediaList.
     */
    public VideoCompressListener compressListener;

    public interface VideoCompressListener {
        void onCompressed(MediaBean media);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * 码率表（静态常量数组）
     */
    public static final int[] BITRATES = {
            500000,
            800000,
            1000000,
            1200000,
            1600000,
            2000000,
            2500000,
            4000000,
            8000000
    };


    /**
     * 获取指定索引的码率
     *
     * @param index 数组索引（从0开始）
     * @return 对应索引的码率值
     */
    public final int getBitrate(int index) {
        return BITRATES[index];
    }

    /**
     * Stores the configuration and page position under fixed keys; only the page index is read
     * back, in initView, since readArguments does nothing.
     */
    public static MediaVideoPreviewEditFragment newInstance(Configuration configuration,
                                                            int position) {
        MediaVideoPreviewEditFragment fragment = new MediaVideoPreviewEditFragment();
        Bundle params = new Bundle();
        params.putParcelable("com.prisavex.fx.Configuration", configuration);
        params.putInt("com.prisavex.fx.PageIndex", position);
        fragment.setArguments(params);
        return fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void setOnVideoCompressListener(VideoCompressListener listener){
        compressListener = listener;
    }

    @Override
    public void readArguments(Bundle arguments) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.ugc_fragment_media_preview_video_edit;
    }

    @Override
    public void initView(View view, @Nullable Bundle savedInstanceState) {
        videoView = (JzvdStdCustomize) view.findViewById(R.id.video_view);
        StatusBarUtil.setTranslucent(this.requireActivity());
        ArrayList<MediaBean> medias = new ArrayList<>();
        if (activity.getMediaList() != null) {
            medias.addAll(activity.getMediaList());
            if (getArguments() != null) {
                int page = getArguments().getInt("com.prisavex.fx.PageIndex");
                // A page index at or past the list size throws IndexOutOfBoundsException here.
                media = medias.get(page);

            }
        }
        // Hides the back, title and bottom controls and pins the bottom bar to the parent's bottom
        // edge with a 10-pixel height, leaving only a thin strip.
        videoView.backView.setVisibility(View.GONE);
        videoView.titleView.setVisibility(View.GONE);
        videoView.bottomContainer.setVisibility(View.GONE);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 10);
        layoutParams.bottomMargin = 0;
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        videoView.bottomBarView.setLayoutParams(layoutParams);
        if (media != null) {
            videoPath = media.getOriginalPath();
            // Skips player setup when the original path is null or empty; videoPath then stays
            // empty, and onResume will not restart playback.
            preloadVideoIfValid();
        }
        videoView.setPlayProgressCallBack(this);
        videoView.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.gallery_white));
        videoView.setListener(this);
        subscription = RxBus.getDefault().toObservable(CompressEvent.class)
                .map(event -> event)
                .subscribeWith(new RxSubscriber<CompressEvent>() {
                    @Override
                    public void onEvent(CompressEvent compressEvent) {
                        //校验，如果超过10M，则压缩
                        File f = new File(media.getOriginalPath());
                        // 10485760 is 10 × 1024 × 1024 bytes, and the test is strict. A 12 MiB
                        // file is compressed, while a file of exactly 10485760 bytes, or a missing
                        // file, takes the pass-through branch.
                        if (f.exists() && f.length() > 10485760L) {
                            compressVideo();
                        } else {
                            ArrayList<MediaBean> mediaList1 = new ArrayList<>();
                            // The original path is copied into the compress path, so receivers of
                            // MediaList can read one field whether or not compression ran.
                            media.setCompressPath(media.getOriginalPath());
                            mediaList1.add(media);
                            RxBus.getDefault().post(new MediaList(mediaList1));
                            releaseVideos();
                            requireActivity().finish();
                        }
                    }
                });
        // Registration is paired with the unregister call in onDestroyView.
        RxBus.getDefault().register(subscription);
    }

    public void releaseVideos() {
        // Releases every JzvdStd player and resets the static image display type to 0 before the
        // activity finishes.
        JzvdStd.releaseAllVideos();
        JzvdStd.setVideoImageDisplayType(0);
    }

    @Override
    public void initWidgets() {

    }

    @Override
    public void initListeners() {

    }

    @Override
    public void loadData(Bundle savedInstanceState) {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onPause() {

        super.onPause();
        // Pauses the media interface only in player state 4 and only when an interface exists, but
        // calls onStatePause in every case.
        if (videoView.state == 4 && videoView.mediaInterface != null) {
            videoView.mediaInterface.pause();
        }
        videoView.onStatePause();
    }


    @Override
    public void onStop() {

        super.onStop();
    }

    public final void preloadVideoIfValid() {
        if (TextUtils.isEmpty(videoPath)) {
            return;
        }
        setupVideoSource();
    }

    public final void setupVideoSource() {
        // Empty title and looping enabled, so the preview repeats until it is released.
        JZDataSource jzDataSource = new JZDataSource(videoPath, "");
        jzDataSource.looping = true;
        // The cover image comes from the media's image URL via Glide, and controls are hidden
        // before setUp and preloaded start.
        Glide.with(this)
                .load(media.getImgUrl())
                .into(videoView.coverImageView);
        videoView.setControlsVisiblity(false);
        videoView.setUp(jzDataSource, 0);
        videoView.startVideoAfterPreloading();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        RxBus.getDefault().unregister(subscription);
        videoView.setListener(null);
        videoView.cancelDismissControlViewTimer();
        JzvdStd.releaseAllVideos();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof MediaActivity) {
            activity = (MediaActivity) context;
        }
    }

    public final void playVideo(){
        videoView.clickPlayBtn();
    }

    public final void compressVideo(){
        if (!compressing){
            compressing = true;
            if (progressDialog == null){
                progressDialog = new ProgressCustomDialog(requireActivity(), 0, "视频处理中", "请稍等，马上就好…");
            }
            progressDialog.showHud();
            // In player state 4, a tap on the play button is simulated before encoding starts.
            if (videoView.state == 4){
                playVideo();
            }
            // The name is VID_ followed by the current time as yyyyMMdd_HHmmss, in the public
            // Downloads directory.
            String fileName = "VID_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA)
                    .format(new Date()) + ".mp4";
            File path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            String outputPath = path.getAbsolutePath() + File.separator + fileName;
            VideoCompressor c = new VideoCompressor(requireActivity(), media.getOriginalPath(), outputPath);
            MediaMetadataRetriever retr = new MediaMetadataRetriever();
            retr.setDataSource(media.getOriginalPath());
            // Integer.parseInt below throws NumberFormatException if the width or height metadata
            // is missing.
            String h = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            String w = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            String rotation = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
            // Encodes at the source's width and height, with getBitrate(6) giving 2500000.
            c.compress(Integer.parseInt(w), Integer.parseInt(h), getBitrate(6), new CompressCallback() {
                @Override
                public void onSuccess(String path) {
                    compressing = false;
                    // getActivity is null once the fragment is detached, and then the result is
                    // not dispatched; otherwise finishCompression runs on the UI thread.
                    Activity host = getActivity();
                    if (host != null) {
                        host.runOnUiThread(() -> dispatchResult(outputPath));
                    }
                }

                @Override
                public void onProgress(float percent) {
                    if (progressDialog == null) progressDialog = new ProgressCustomDialog(requireActivity(), 0, "视频处理中", "请稍等，马上就好…");
                    // The percent is treated as a fraction and truncated to an int, so 0.427
                    // becomes 42.
                    int p = (int)(percent * 100);
                    progressDialog.setProgress(p);
                    if (p % 5 == 0){
                        new StringBuilder().append("percent=>").append(percent);
                    }
                }

                @Override
                public void onCancel() {
                    // Clearing the flag and hiding the dialog lets a later CompressEvent start a
                    // fresh attempt.
                    compressing = false;
                    if (progressDialog != null) progressDialog.dismissHud();
                }

                @Override
                public void onError(int error) {
                    compressing = false;
                    if (progressDialog != null) progressDialog.dismissHud();
                }

                private void dispatchResult(String outputPath){
                    finishCompression(outputPath);
                }
            });
        }

    }

    /**
     * Runs in order: dismiss the dialog, store the output path, notify the listener, post a
     * one-item MediaList, release the players and finish the host activity.
     */
    public final void finishCompression(String outputPath){
        if (progressDialog != null){
            progressDialog.dismissHud();
        }
        media.setCompressPath(outputPath);
        if (compressListener != null){
            compressListener.onCompressed(media);
        }
        ArrayList<MediaBean> mediaList1 = new ArrayList<>();
        mediaList1.add(media);
        RxBus.getDefault().post(new MediaList(mediaList1));
        releaseVideos();
        requireActivity().finish();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onProgress(int progress, long position, long duration) {

    }

    @Override
    public void onBtnClick(String btnName) {
        // Both button names are matched but neither branch does anything.
        switch (btnName){
            case "stop":

                break;
            case "play":
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!TextUtils.isEmpty(videoPath)) {
            // Restarts playback through the media interface only in player states 5, 6 or 7, then
            // switches the view to its playing state.
            if (videoView.state == 5 || videoView.state == 7 || videoView.state == 6) {
                videoView.mediaInterface.start();
                videoView.onStatePlaying();
            }
        }
    }

    @Override
    public boolean needsEventBus() {
        return false;
    }
}
