/*
 * Shows a swipeable full-screen pager of images or videos passed in through the launching intent,
 * starting at the requested index and keeping a "current/total" counter in step as pages change.
 * onCreate reads the extras and builds a PhotoPagerAdapter over the same list it keeps in
 * imageUrls. It then sets up one of three modes: a delete mode that removes the current page and
 * announces it on the event bus, a hotel mode with its own counter, per-page titles and analytics,
 * or a plain mode. The pager position survives recreation through onSaveInstanceState.
 */
package com.prisavex.fx.activity.albion.details.ui;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.finalteam.rxgalleryfinal.bean.MediaBean;
import cn.finalteam.rxgalleryfinal.ui.fragment.MediaVideoPageFragment;

import com.prisavex.fx.R;
import com.prisavex.fx.activity.articlecolumn.model.DeleteEvent;
import com.prisavex.fx.base.BaseActivity;
import com.prisavex.fx.fragment.ImageDetailFragment;
import com.prisavex.fx.widget.HackyViewPager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.RxGalleryBuilder;
import unnamed.StatusBarUtils;
import com.prisavex.fx.util.sensors.SensorsUtils;
import unnamed.ShowType;

public class CommentPhotosActivity extends BaseActivity {
    public HackyViewPager viewPager;
    /**
     * Start page from the "index" extra, replaced by the saved pager position after recreation.
     */
    public int position;
    /**
     * Page last reported by onPageSelected; it starts at 0 and is the index the delete action
     * removes.
     */
    public int currentIndex;
    /**
     * Replaced by the "imgs" extra in onCreate; the adapter holds this same list, so removals
     * through the adapter shrink it too.
     */
    public ArrayList<String> imageUrls = new ArrayList<>();
    public LinearLayout backLayout;
    public TextView pageCounter;
    public String title = "";
    public TextView titleText;
    public ViewGroup deleteLayout;
    public boolean showDelete = false;
    public ViewGroup hotelLayout;
    public TextView hotelCounter, hotelTitle;
    public boolean hotelDetail;
    /**
     * Per-page titles for hotel mode, read by page index, so entry i labels image i.
     */
    public ArrayList<String> titles;
    /**
     * Passed to the adapter; ShowType.VIDEO makes each page a video player instead of an image
     * view.
     */
    public int showType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photos);
        StatusBarUtils.setTransparentStatusBar(this);
        StatusBarUtils.enableDarkMode(this);
        StatusBarUtils.applyStoredMode(this);
        position = getIntent().getIntExtra("index", 0);
        imageUrls = getIntent().getStringArrayListExtra("imgs");
        titles = getIntent().getStringArrayListExtra("titles");
        title = getIntent().getStringExtra("title");
        showDelete = getIntent().getBooleanExtra("isShowDelete", false);
        hotelDetail = getIntent().getBooleanExtra("isHotelDetail", false);
        showType = getIntent().getIntExtra("showType", 0);
        getIntent().getBooleanExtra("needToast", false);
        // Without a URL list no views are looked up or bound, so viewPager stays null;
        // onSaveInstanceState checks for that.
        if (imageUrls == null) {
            return;
        }
        viewPager = findViewById(R.id.vp_photos);
        backLayout = findViewById(R.id.ll_back);
        pageCounter = findViewById(R.id.tv_count);
        pageCounter.setText(title);
        PhotoPagerAdapter adapter = new PhotoPagerAdapter(getSupportFragmentManager(), imageUrls, showType);
        viewPager.setAdapter(adapter);
        // Keeps every page's fragment alive instead of only the neighbours of the current one.
        viewPager.setOffscreenPageLimit(imageUrls.size());
        titleText = findViewById(R.id.commentPhotoTitle);
        backLayout.setOnClickListener(v -> onBackClicked(v));
        titleText.setText(title);
        // The counter is 1-based: index 2 of 5 images shows "3/5".
        pageCounter.setText(position + 1 + "/" + imageUrls.size());
        if (TextUtils.isEmpty(title)) {
            titleText.setVisibility(View.GONE);
        } else {
            titleText.setVisibility(View.VISIBLE);
        }
        deleteLayout = findViewById(R.id.delete_layout);
        if (showDelete) {
            ImageView iv_back = findViewById(R.id.iv_back);
            ImageView iv_delete = findViewById(R.id.iv_delete);
            ViewGroup title_bar = findViewById(R.id.title_bar);
            title_bar.setBackgroundResource(R.color.black);
            StatusBarUtils.enableDarkMode(this);
            iv_back.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.white)));
            iv_delete.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.white)));
            pageCounter.setTextColor(ContextCompat.getColor(this, R.color.white));
            deleteLayout.setVisibility(View.VISIBLE);
            deleteLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // The event is posted with the index as it stood before removal. Because the
                    // adapter shares imageUrls, removeItem shrinks it and the size check below
                    // sees the new count; e.g. deleting index 0 of 3 shows "1/2", while deleting
                    // the only remaining image closes the screen.
                    if (currentIndex < imageUrls.size()) {
                        EventBus.getDefault().post(new DeleteEvent(currentIndex));
                        adapter.removeItem(currentIndex);
                        if (imageUrls.size() <= 0) {
                            pageCounter.setText(String.format(Locale.CHINA, "%d/%d", 0, 0));
                            finish();
                        } else {
                            pageCounter.setText(String.format(Locale.CHINA, "%d/%d", currentIndex + 1, imageUrls.size()));
                        }
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } else if (hotelDetail) {
            hotelLayout = findViewById(R.id.hotel_layout);
            hotelTitle = findViewById(R.id.tv_title);
            hotelCounter = findViewById(R.id.tv_hotel_count);
            hotelLayout.setVisibility(View.VISIBLE);
            deleteLayout.setVisibility(View.GONE);
            pageCounter.setVisibility(View.GONE);
            if (imageUrls != null) {
                // The hotel counter starts at "1/N" here and follows the pager from onPageSelected
                // on.
                hotelCounter.setText(String.format(Locale.CHINA, "%d/%d", 1, imageUrls.size()));
            }
            if (titles != null && !titles.isEmpty()) {
                hotelTitle.setText(titles.get(0));
            }
        } else {
            deleteLayout.setVisibility(View.GONE);
        }
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // Delete mode reads this value to know which image is on screen.
                currentIndex = i;
                pageCounter.setText(String.format(Locale.CHINA, "%d/%d", i + 1, imageUrls.size()));
                // hotelCounter is only assigned in the hotel branch, so this block runs only in
                // hotel mode: it updates that counter and title and reports a slide event, with
                // slide set and preview cleared, on every page change.
                if (hotelCounter != null && hotelDetail) {
                    hotelCounter.setText(String.format(Locale.CHINA, "%d/%d", i + 1, imageUrls.size()));

                    if (titles != null && titles.size() > 0) {
                        hotelTitle.setText(titles.get(i));
                    }

                    try {
                        JSONObject extra = new JSONObject();
                        extra.put("picture_slide_button",true)
                                .put("picture_preview_button",false);
                        SensorsUtils.trackAppClick("HotelProductDetailPicture_TCPAPP", extra);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // A saved position wins over the intent index, e.g. a saved 4 with 6 images shows "5/6".
        if (savedInstanceState != null) {
            position = savedInstanceState.getInt("STATE_POSITION");
            pageCounter.setText(position + 1 + "/" + imageUrls.size());
        }
        viewPager.setCurrentItem(position);
    }

    @Override
    public String getScreenName() {
        return "ContentPhotoPage";
    }

    @SensorsDataInstrumented
    private void onBackClicked (View v){
        this.finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
    /**
     * Pager adapter over the list it is given; FragmentStatePagerAdapter keeps only saved state
     * for pages it drops, and together with getItemPosition a removal rebuilds every page.
     */
    public class PhotoPagerAdapter extends FragmentStatePagerAdapter {

        public ArrayList<String> photos;
        public int mediaType;

        public PhotoPagerAdapter(FragmentManager fm, ArrayList<String> list, int showType) {
            super(fm);
            photos = list;
            mediaType = showType;
        }

        /**
         * Removes from the shared list and notifies the pager; the caller must pass an index below
         * getCount.
         */
        public void removeItem(int index) {
            photos.remove(index);
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return photos == null ? 0 : photos.size();
        }

        @Override
        public Fragment getItem(int pos) {
            String imageUrl = photos.get(pos);

            // For video, the URL is wrapped as the only MediaBean in a list with mime type
            // "video", and the player fragment opens at index 0 with gallery settings built for
            // this media type; any other type gets an image page.
            if (mediaType == ShowType.VIDEO) {
                ArrayList<MediaBean> medieBeanList = new ArrayList<>();
                MediaBean mediaBean = new MediaBean();
                mediaBean.setMimeType("video");
                mediaBean.setOriginalPath(imageUrl);
                medieBeanList.add(mediaBean);
                return MediaVideoPageFragment.newInstance(RxGalleryBuilder.with(getApplicationContext()).mediaType(mediaType)
                        .build(), medieBeanList, 0);
            }

            return ImageDetailFragment.newInstance(imageUrl);
        }

        // Lets the pager rebuild its pages after an item was removed
        @Override
        public int getItemPosition(Object object) {
            return PagerAdapter.POSITION_NONE;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // viewPager is null when onCreate returned early for a missing list, so nothing is saved
        // then.
        if (viewPager != null) {
            outState.putInt("STATE_POSITION", viewPager.getCurrentItem());
        }
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
    }
}
