/*
 * Shows a row of ad images that slides on its own. Each image view is built once and reused by an
 * adapter that, for two or more images, reports Integer.MAX_VALUE items. start or commonStart sets
 * every field, the listeners and the first selection, then builds the indicator dots and starts
 * the timer. The timer posts to a handler, which steps the gallery one item to the right, and
 * touching the view pauses the timer. Selection changes map the raw position back to an image
 * index, which moves the focused dot and goes to the callback.
 */
package com.prisavex.fx.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.prisavex.fx.R;

import com.bumptech.glide.Priority;
import com.prisavex.fx.activity.common.model.ContentBean;
import com.prisavex.fx.widget.listener.ClickCallback;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import unnamed.DisplayUtils;
import unnamed.GlideImageLoader;

/**
 * 循环轮播的广告视图：条目数大于1时 adapter.getCount() 返回 Integer.MAX_VALUE，从中间位置开始显示，实现无限循环。
 */
public class MyAdGallery extends Gallery implements AdapterView.OnItemSelectedListener, AdapterView.OnItemClickListener, View.OnTouchListener {
    /**
     * When non-null, images are loaded from these URIs. When null, the resource ids in mAdsId are
     * used, so one of the two must be set before images are built.
     */
    private String[] mUris;
    /**
     * One prebuilt ImageView per image. Its size drives the adapter count, the dots, the modulo
     * index mapping and whether the timer may run.
     */
    public List<ImageView> listImgs;
    private LinearLayout mOvalLayout;
    public Gallery.LayoutParams params;
    private Context mContext;
    private int mSwitchTime;
    private Timer mTimer;
    /**
     * Drawable ids for the selected dot and the other dots. commonStart fills them with the
     * dot_focused and dot_normal resources.
     */
    private int mFocusedId;
    private int mNormalId;
    private int[] mAdsId;
    public Context context;
    /**
     * Holds the root view of the most recently inflated item layout. It is overwritten on each
     * loop pass.
     */
    public View image;
    public ClickCallback callback;
    private OnScrollListener mOnScrollListener;
    private List<ContentBean> mSourceData;
    private MyOnItemClickListener mMyOnItemClickListener;

    /**
     * Created when the view is constructed, so its messages run on the thread that built the view,
     * not on the timer thread.
     */
    private TimeTaskHandler mHandler = new TimeTaskHandler(this);

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }


    /**
     * Runs on the Timer's background thread and only posts a message to the handler. The weak
     * reference keeps the scheduled task from keeping the view reachable.
     */
    public static class WeakTimerTask extends TimerTask {
        private WeakReference<MyAdGallery> myAdGalleryWeakReference;

        public WeakTimerTask(MyAdGallery myAdGallery) {
            myAdGalleryWeakReference = new WeakReference<MyAdGallery>(myAdGallery);
        }

        @Override
        public void run() {
            MyAdGallery myAdGallery = myAdGalleryWeakReference.get();
            if (myAdGallery != null) {
                myAdGallery.mHandler.sendEmptyMessage(0);
            }
        }
    }

    /**
     * Does the actual advance on the handler's thread, again through a weak reference.
     */
    public static final class TimeTaskHandler extends Handler{
        private WeakReference<MyAdGallery> myAdGalleryWeakReference;
        public TimeTaskHandler(MyAdGallery myAdGallery){
            myAdGalleryWeakReference = new WeakReference<MyAdGallery>(myAdGallery);
        }
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            MyAdGallery myAdGallery = myAdGalleryWeakReference.get();
            if (myAdGallery != null){
                // Calls onScroll with a 100-pixel distance, then simulates a right D-pad press,
                // which moves the gallery to the next item with its animation.
                myAdGallery.onScroll(null, null, 100, 0);
                myAdGallery.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, null);
            }
        }
    }

    /**
     * curIndex is the current image index, from 0 to size-1. oldIndex is the dot currently drawn
     * as focused, so only two dots change on each selection.
     */
    private int curIndex = 0;
    private int oldIndex = 0;

    public MyAdGallery(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public MyAdGallery(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyAdGallery(Context context) {
        super(context);
    }

    /**
     * Must run before the view is used, since the adapter, the dots and the timer all read fields
     * set here. It builds images with ininImages, which applies newParams as given.
     */
    public void start(Context context, String[] uris,int[] imgsId,int switchTime, LinearLayout ovalLayout, int focusedId, int normalId,LayoutParams newParams) {
        mContext = context;
        mUris = uris;
        mAdsId =  imgsId;
        mSwitchTime = switchTime;
        mOvalLayout = ovalLayout;
        mFocusedId = focusedId;
        mNormalId = normalId;
        this.context = context;
        params = newParams;
        ininImages();
        setAdapter(new AdAdapter());
        setOnItemClickListener(this);
        setOnTouchListener(this);
        setOnItemSelectedListener(this);
        setSoundEffectsEnabled(false);
        setAnimationDuration(700);
        setUnselectedAlpha(1f);
        setSpacing(0);
        // This starts near the middle of the huge count, on a multiple of the image count, so
        // image 0 shows first. For 3 images: 2147483647/2 = 1073741823, /3 = 357913941, *3 =
        // 1073741823, and 1073741823 % 3 = 0. With one image the count is 1, so the selection is
        // 0.
        setSelection((getCount() / 2 / listImgs.size()) * listImgs.size());
        setFocusableInTouchMode(true);
        initNormalOvalLayout();
        startTimer();
    }
    /**
     * Same setup as start, but with the default dot drawables. It has no resource ids, so it
     * depends on uris being non-null.
     */
    public void commonStart(Context context, String[] uris,int switchTime, LinearLayout ovalLayout,LayoutParams newParams) {
        mContext = context;
        mUris = uris;
        mSwitchTime = switchTime;
        mOvalLayout = ovalLayout;
        mFocusedId = R.drawable.dot_focused;
        mNormalId = R.drawable.dot_normal;
        this.context = context;
        params = newParams;
        // initImages gives each image the gallery's current width with the height from newParams,
        // and loads it rounded at high priority.
        initImages();
        setAdapter(new AdAdapter());
        setOnItemClickListener(this);
        setOnTouchListener(this);
        setOnItemSelectedListener(this);
        setSoundEffectsEnabled(false);
        setAnimationDuration(700);
        setUnselectedAlpha(1f);
        setSpacing(0);
        setSelection((getCount() / 2 / listImgs.size()) * listImgs.size());
        setFocusableInTouchMode(true);
        initNormalOvalLayout();
        startTimer();
    }
    /**
     * Builds listImgs from mUris, or else from mAdsId. A URI image is loaded only when params is
     * set. Otherwise its ImageView stays empty.
     */
    private void initImages() {
        listImgs = new ArrayList<ImageView>();
        ImageView img = null;
        int length = 0;
        if (mUris != null) {
            length = mUris.length;
        } else {
            length = mAdsId.length;
        }
        for (int i = 0; i < length; i++) {
            img = (ImageView) (image = LayoutInflater.from(context).inflate(R.layout.item_pager_image, null)).findViewById(R.id.image);
            if(params != null){
                img.setLayoutParams(new LayoutParams(getWidth(), params.height));
            }
            if (mUris == null) {
                img.setImageResource(mAdsId[i]);
            } else {
                if(params != null){
                    GlideImageLoader.loadSizedRounded(context,mUris[i],params.width,params.height,90,10, Priority.HIGH,img);
                }
            }
            img.setScaleType(ImageView.ScaleType.CENTER_CROP);
            listImgs.add(img);
        }
    }
    /**
     * Variant used by start. It applies params unchanged and loads URIs with normal priority and
     * no rounding.
     */
    private void ininImages() {

        listImgs = new ArrayList<ImageView>();
        ImageView img = null;
        int length = 0;
        if (mUris != null) {
            length = mUris.length;
        } else {
            length = mAdsId.length;
        }
        for (int i = 0; i < length; i++) {
            img = (ImageView) (image = LayoutInflater.from(context).inflate(R.layout.item_pager_image, null)).findViewById(R.id.image);
            if(params != null){
                img.setLayoutParams(params);
            }
            if (mUris == null) {
                img.setImageResource(mAdsId[i]);
            } else {
                if(params != null){
                    GlideImageLoader.loadSizedPrioritized(context,mUris[i],params.width,params.height,90, Priority.NORMAL,img);
                }
            }
            img.setScaleType(ImageView.ScaleType.CENTER_CROP);
            listImgs.add(img);
        }
    }

    /**
     * With fewer than two images, this clears the dots and collapses the container to height 0.
     * Otherwise it adds one 4dp square dot per image, with 2dp side margins, and focuses the first
     * one.
     */
    private void initNormalOvalLayout() {
        if (mOvalLayout != null && listImgs.size() < 2) {
            mOvalLayout.removeAllViews();
            mOvalLayout.getLayoutParams().height = 0;
            return;
        }
        if (mOvalLayout != null) {
            mOvalLayout.removeAllViews();
            int size = DisplayUtils.dpToPx(4.0F);
            int margin = DisplayUtils.dpToPx(2.0F);
            ImageView imageView = null;
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(margin, 0, margin, 0);
            for (int i = 0; i < listImgs.size(); i++) {
                imageView = new ImageView(mContext);
                imageView.setLayoutParams(params);
                imageView.setBackgroundResource(mNormalId);
                mOvalLayout.addView(imageView);
            }
            // Resetting to 0 matches the initial selection, which always maps to index 0.
            oldIndex = 0;
            mOvalLayout.getChildAt(0).setBackgroundResource(mFocusedId);
        }
    }

    /**
     * Margins here scale with the container's height, at 15% on each side. For a height of 20 px,
     * each margin is 3 px.
     */
    private void initOvalLayout() {
        if (mOvalLayout != null && listImgs.size() < 2) {
            mOvalLayout.removeAllViews();
            mOvalLayout.getLayoutParams().height = 0;
            return;
        }
        if (mOvalLayout != null) {
            mOvalLayout.removeAllViews();
            int height = mOvalLayout.getLayoutParams().height;
            int margin = (int) (mOvalLayout.getLayoutParams().height * 0.15);
            ImageView imageView = null;
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(margin, 0, margin, 0);
            for (int i = 0; i < listImgs.size(); i++) {
                imageView = new ImageView(mContext);
                imageView.setLayoutParams(params);
                imageView.setBackgroundResource(mNormalId);
                mOvalLayout.addView(imageView);
            }
            oldIndex = 0;
            mOvalLayout.getChildAt(0).setBackgroundResource(mFocusedId);
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Folds the raw adapter position into an image index. With 3 images, position 1073741825
        // gives 1073741825 % 3 = 2.
        curIndex = position % listImgs.size();
        if (callback != null) {
            callback.callback(curIndex,"5",0);
        }
        // Dots exist only when there are two or more images, so this guard matches the early
        // return in initNormalOvalLayout.
        if (mOvalLayout != null && listImgs.size() > 1) {
            mOvalLayout.getChildAt(oldIndex).setBackgroundResource(mNormalId);
            mOvalLayout.getChildAt(curIndex).setBackgroundResource(mFocusedId);
            oldIndex = curIndex;
        }
        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
    }


    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return super.onScroll(e1, e2, distanceX, distanceY);
    }

    public void setCallback(ClickCallback callback) {
        this.callback = callback;
    }

    /**
     * A left swipe here means the finger ended more than 50 px to the right of where it started.
     * For example, going from 100 to 160 counts, but going to 140 does not.
     */
    private boolean isScrollingLeft(MotionEvent e1, MotionEvent e2) {
        return e2.getX() > e1.getX() + 50;
    }

    /**
     * Replaces fling momentum with a single one-item step, using a D-pad key press in the chosen
     * direction. Returning true marks the fling as handled.
     */
    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        int keyCode;
        if (isScrollingLeft(e1, e2)) {
            keyCode = KeyEvent.KEYCODE_DPAD_LEFT;
        } else {
            keyCode = KeyEvent.KEYCODE_DPAD_RIGHT;
        }
        if (mOnScrollListener != null) {
            // The listener gets the finger's direction, which is the opposite of the key sent. A
            // finger moving right sends the left key, and the listener receives "Right".
            mOnScrollListener.onScrolled(keyCode == KeyEvent.KEYCODE_DPAD_LEFT ? "Right" : "Left");
        }
        onKeyDown(keyCode, null);
        return true;
    }

    public void setmOnScrollListener(OnScrollListener mOnScrollListener) {
        this.mOnScrollListener = mOnScrollListener;
    }

    /**
     * Reports curIndex, the folded index of the current selection, rather than the raw position.
     * It is skipped when mUris is set but empty.
     */
    @Override
    @SensorsDataInstrumented
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (mMyOnItemClickListener != null && (mUris == null || mUris.length>0)) {
            mMyOnItemClickListener.onItemClick(curIndex);
        }

        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
    }

    /**
     * Pauses auto-advance while a finger is down or moving, and restarts it on release or cancel.
     * Returning false lets the Gallery still handle the touch.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (MotionEvent.ACTION_UP == event.getAction() || MotionEvent.ACTION_CANCEL == event.getAction()) {
            startTimer();
        } else {
            stopTimer();
        }
        return false;
    }

    /**
     * Each position maps to listImgs[position % size], so the same ImageView instance is returned
     * for every position with the same index, and convertView is ignored.
     */
    public class AdAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            // With zero or one image, the real size is returned, so there is no looping.
            if (listImgs.size() < 2) {
                return listImgs.size();
            } else {
                return Integer.MAX_VALUE;
            }
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            return listImgs.get(position % listImgs.size());
        }
    }

    public interface OnScrollListener {
        public void onScrolled(String dir);
    }

    /**
     * A null timer means none is running, which prevents a second schedule. The first tick comes
     * after mSwitchTime ms, then one every mSwitchTime ms.
     */
    public void startTimer() {
        if (null == mTimer && null != listImgs && listImgs.size() > 1 && mSwitchTime > 0) {
            mTimer = new Timer();
            mTimer.schedule(new WeakTimerTask(this), mSwitchTime, mSwitchTime);
        }
    }

    /**
     * Timer.cancel stops further ticks. Clearing the field lets a later startTimer create a new
     * timer, since a cancelled Timer cannot be rescheduled.
     */
    public void stopTimer() {
        if (null != mTimer) {
            mTimer.cancel();
            mTimer = null;
        }
    }
    public void setMyOnItemClickListener(MyOnItemClickListener mMyOnItemClickListener) {
        this.mMyOnItemClickListener = mMyOnItemClickListener;
    }
    public interface MyOnItemClickListener {
        void onItemClick(int position);
    }
}
