/*
 * Plays one video whose URL, cover image and title come from the launching intent's "videoUrl",
 * "img" and "title" extras. onCreate inflates the layout, binds the views, and hands off to
 * initViews. initViews shows the cover, and only when a URL is present registers this activity as
 * the static JzvdStd listener, creates the presenter and calls reloadContent. reloadContent passes
 * the URL to presenter.loadVideo when the network is available. onVideoSizeChanged sets the player
 * up inline or full screen from the width and height it receives. Pausing releases every Jzvd
 * player, and back presses go to Jzvd first.
 */
package com.prisavex.fx.activity.player;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.JZDataSource;
import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.prisavex.fx.R;
import com.prisavex.fx.base.BaseActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.io.File;

import unnamed.AppUtils;
import unnamed.GlideImageLoader;
import unnamed.NetworkUtils;
import unnamed.TagClickListener;
import unnamed.VideoPlayerListener;

/**
 * 视频播放页
 */
@SensorsDataIgnoreTrackAppViewScreen
public class VideoPlayerActivity extends BaseActivity implements View.OnClickListener, JzvdStd.OnBtnClickListener, TagClickListener.Listener, VideoPlayerListener {

    /**
     * Holds the same object as this, set in onCreate; the anonymous Thread in reloadContent needs
     * it because this there refers to the Thread.
     */
    public Activity activity;
    /**
     * Null or empty when the extra is absent, in which case initViews loads nothing and leaves
     * presenter null.
     */
    public String videoUrl;
    /**
     * Replaced by "视频播放" in initViews when the extra is null or empty.
     */
    public String title;

    @BindView(R.id.videoPlayer_JzvdStd)
    public JzvdStd videoPlayer_View;

    /**
     * Stays null unless initViews found a non-empty videoUrl.
     */
    public TagClickListener presenter = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.ac_player);
        hideTitleBar();
        // Binding must follow setContentLayout so the player view exists, and must precede
        // initViews, which uses videoPlayer_View directly.
        ButterKnife.bind(this);
        activity = this;
        initViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        videoPlayer_View = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops and releases all Jzvd players whenever the page leaves the foreground, so playback
        // does not continue in the background.
        Jzvd.releaseAllVideos();
    }

    public void initViews() {
        videoUrl = getIntent().getStringExtra("videoUrl");
        String coverImgUrl = getIntent().getStringExtra("img");
        title = getIntent().getStringExtra("title");
        GlideImageLoader.loadDefault(this, coverImgUrl, videoPlayer_View.thumbImageView);
        videoPlayer_View.thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Pushes the player's top controls down by the status bar height, because the activity's
        // own title bar is hidden.
        videoPlayer_View.topContainer.setPadding(0, AppUtils.getStatusBarHeight(this), 0, 0);
        if (TextUtils.isEmpty(title)) {
            title = "视频播放";
        }
        // Listener registration, presenter creation, loading, the title text and the back button
        // wiring all happen only for a non-empty URL; JzvdStd.listener is static, so it is shared
        // by every JzvdStd.
        if (!TextUtils.isEmpty(videoUrl)) {
            //视频文件
            JzvdStd.listener = this;
            presenter = new TagClickListener(this);
            reloadContent();
            videoPlayer_View.titleTextView.setText(title);
            videoPlayer_View.backButton.setOnClickListener(v -> onBackButtonClick(v));
        }
    }

    @Override
    public void reloadContent() {
        super.reloadContent();
        // run immediately posts loadIfConnected back to the UI thread, so the network check and
        // presenter.loadVideo both execute on the main thread.
        new Thread() {
            public void run() {
                runOnUiThread(this::loadIfConnected);
            }

            private void loadIfConnected() {
                // With no network the call is skipped, and nothing in this method retries it.
                if (NetworkUtils.isNetworkAvailable(activity)) {
                    presenter.loadVideo(videoUrl);
                }
            }
        }.start();
    }

    @Override
    @OnClick(R.id.ac_player_backBtn)
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Only the back button's id finishes the page, but the analytics click below is recorded
        // for any view passed in.
        if (view.getId() == R.id.ac_player_backBtn) {
            this.finish();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onVideoSizeChanged(float mWidth, float mHeight, float mLastPercentage) {
        //视频宽度和高度
        JZDataSource dataSource = new JZDataSource(videoUrl, title);
        // Plays once and stops instead of restarting at the end.
        dataSource.looping = false;
        // A height at least equal to the width plays inline: 720×1280 goes to SCREEN_NORMAL and
        // starts in place. A wider frame, such as 1920×1080, takes the else branch and opens full
        // screen directly with the same URL and title.
        if (mWidth <= mHeight) {//竖屏
            videoPlayer_View.setUp(dataSource, Jzvd.SCREEN_NORMAL);
            videoPlayer_View.startVideo();
        } else {//横屏
            videoPlayer_View.setUp(dataSource, 6);
            Jzvd.startFullscreenDirectly(activity, JzvdStd.class, videoUrl, title);
        }
        videoPlayer_View.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        // When Jzvd reports it handled the press itself, for example by leaving full screen, the
        // activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onFileSaved(File file, String imgTag, int position) {

    }

    @Override
    public void onBtnClick(String btnId) {
        // Called through the static JzvdStd listener; only the id "finish" closes the page, and
        // any other id is ignored.
        if ("finish".equals(btnId)) {
            this.finish();
        }
    }

    @SensorsDataInstrumented
    private void onBackButtonClick(View v) {
        // The page is finished first, then the click is recorded for analytics.
        this.finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
