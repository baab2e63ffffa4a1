// Stand-in for JiaoZiVideoPlayer as the app used it: a customised fork (cn.jzvd:jiaozivideoplayer
// is served, but stock 7.x lacks the fork's members the code calls). A plain video stand-in: the
// player keeps its source, controls and state; no video is decoded or drawn.
package cn.jzvd;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Builds a plain view tree (thumbnail, top bar with back button and title, bottom bar with the
 * full-screen button, and a horizontal progress bar) so callers can reach these fields.
 * fullscreenBtn is the same view as fullscreenButton. setUp copies the title into the title view,
 * and startVideo fires the play callback once the base class reaches preparing. The progress
 * callback and button listener are stored but never called here.
 */
public class JzvdStd extends Jzvd {
    public interface OnBtnClickListener {
        void onBtnClick(String btnName);
    }

    public interface onPlayCallBack {
        void onPlayCallBack();
    }

    public interface onPlayProgressCallBack {
        void onProgress(int progress, long position, long duration);
    }

    public static OnBtnClickListener listener;

    public ImageView thumbImageView;
    public ImageView backButton;
    public ImageView fullscreenButton;
    public ImageView fullscreenBtn;
    public TextView titleTextView;
    public LinearLayout topContainer;
    public LinearLayout bottomContainer;
    public ProgressBar bottomProgressBar;

    private onPlayCallBack playCallBack;
    private onPlayProgressCallBack playProgressCallBack;
    private OnBtnClickListener btnClickListener;

    public JzvdStd(Context context) {
        super(context);
        init(context);
    }

    public JzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        thumbImageView = new ImageView(context);
        addView(thumbImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        topContainer = new LinearLayout(context);
        backButton = new ImageView(context);
        titleTextView = new TextView(context);
        topContainer.addView(backButton);
        topContainer.addView(titleTextView);
        addView(topContainer);
        bottomContainer = new LinearLayout(context);
        fullscreenButton = new ImageView(context);
        fullscreenBtn = fullscreenButton;
        bottomContainer.addView(fullscreenButton);
        addView(bottomContainer);
        bottomProgressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // as in the library's layout, the progress bar lies in a RelativeLayout (callers set its params)
        android.widget.RelativeLayout bottom = new android.widget.RelativeLayout(context);
        addView(bottom, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        bottom.addView(bottomProgressBar);
    }

    @Override
    public void setUp(JZDataSource dataSource, int screen) {
        super.setUp(dataSource, screen);
        titleTextView.setText(dataSource.title);
    }

    public void setPlayCallBack(onPlayCallBack callBack) { playCallBack = callBack; }

    public void setPlayProgressCallBack(onPlayProgressCallBack callBack) { playProgressCallBack = callBack; }

    public void setListener(OnBtnClickListener listener) { btnClickListener = listener; }

    @Override
    public void startVideo() {
        super.startVideo();
        if (playCallBack != null) playCallBack.onPlayCallBack();
    }

    public void setControlsVisiblity(boolean visible) {
        int v = visible ? View.VISIBLE : View.INVISIBLE;
        topContainer.setVisibility(v);
        bottomContainer.setVisibility(v);
        bottomProgressBar.setVisibility(v);
    }
}
