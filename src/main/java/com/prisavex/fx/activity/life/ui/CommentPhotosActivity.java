/*
 * Shows a swipeable full-screen gallery of image or video URLs passed in the launching Intent,
 * with one pager page per URL. onCreate reads the extras, builds a PhotoPagerAdapter over the same
 * list object held in imageUrls, and sets up one of three headers: a delete mode, a hotel mode
 * with per-page captions, or a plain counter. The page-change listener keeps currentPosition and
 * the counters in step, and the delete handler acts on that position. The selected page is saved
 * under STATE_POSITION, and on recreation it takes precedence over the "index" extra.
 */
package com.prisavex.fx.activity.life.ui;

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

import com.prisavex.fx.util.sensors.SensorsUtils;
import unnamed.ShowType;
import unnamed.RxGalleryBuilder;
import unnamed.StatusBarUtils;

/**
 * 图片浏览
 *
 */
public class CommentPhotosActivity extends BaseActivity {
    // 浏览图片
    public HackyViewPager viewPager;

    // 页面与页码关联
    public TextView pageCounter;

    // 开始进入页的位置
    public int startIndex;

    // 图片实体链接地址
    public ArrayList<String> imageUrls = new ArrayList<String>();

    // 页面：标题
    public String title = "";

    /**
     * Per-page captions from the "titles" extra; they are shown only in hotel mode, indexed by the
     * selected page.
     */
    public ArrayList<String> titles;

    public TextView titleView;
    /**
     * From the "isHotelDetail" extra; the two hotel views below are looked up only in that mode
     * and stay null otherwise, which the page listener checks before using them.
     */
    public boolean isHotelDetail;
    public TextView hotelCounterView;
    public TextView hotelTitleView;

    // 是否显示删除图标
    public boolean showDelete = false;

    // 当前页的索引
    public int currentPosition;

    public LinearLayout backLayout;
    public ViewGroup deleteLayout;
    public ViewGroup hotelLayout;
    /**
     * From the "showType" extra, default 0; passed to the adapter, where ShowType.VIDEO turns
     * every page into a video fragment.
     */
    public int showType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_pics);

        StatusBarUtils.setTransparentStatusBar(this);
        StatusBarUtils.enableDarkMode(this);
        StatusBarUtils.applyStoredMode(this);

        // A missing "index" extra starts on the first page.
        startIndex = getIntent().getIntExtra("index", 0);
        imageUrls = getIntent().getStringArrayListExtra("imgs");
        titles = getIntent().getStringArrayListExtra("titles");
        title = getIntent().getStringExtra("title");
        showDelete = getIntent().getBooleanExtra("isShowDelete", false);
        isHotelDetail = getIntent().getBooleanExtra("isHotelDetail", false);
        showType = getIntent().getIntExtra("showType", 0);
        getIntent().getBooleanExtra("needToast", false);

        // With no "imgs" list the method returns before the pager, counters or listeners are set
        // up, so the screen stays empty.
        if (imageUrls == null) {
            return;
        }

        // 获取界面元素
        viewPager = (HackyViewPager) findViewById(R.id.admin_gridview);
        backLayout = findViewById(R.id.ll_back);
        pageCounter = (TextView) findViewById(R.id.page_counter);

        pageCounter.setText(title);

        // viewpager的适配器
        final PhotoPagerAdapter adapter = new PhotoPagerAdapter(getSupportFragmentManager(), imageUrls, showType);

        // 实例化Viewpager
        viewPager.setAdapter(adapter);
        // A limit equal to the list size keeps every page's fragment alive instead of rebuilding
        // neighbours while swiping.
        viewPager.setOffscreenPageLimit(imageUrls.size());

        titleView = findViewById(R.id.title);
        backLayout.setOnClickListener(view -> onBackClicked(view));
        titleView.setText(title);

        // The counter is 1-based and replaces the title text set above: startIndex 0 with 5 URLs
        // shows "1/5".
        pageCounter.setText((startIndex + 1) + "/" + imageUrls.size());

        if (TextUtils.isEmpty(title)) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setVisibility(View.VISIBLE);
        }

        deleteLayout = findViewById(R.id.ll_delete);
        // Delete mode wins when both it and hotel mode are requested; it restyles the title bar
        // with a white background and dark icons and text.
        if (showDelete) {
            ImageView closeIcon = findViewById(R.id.icon_close);
            ImageView replayIcon = findViewById(R.id.icon_replay);
            ViewGroup titleBarGroup = findViewById(R.id.title_group);
            titleBarGroup.setBackgroundResource(R.color.title_bg_white);
            StatusBarUtils.enableDarkMode(this);
            closeIcon.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.color_333333)));
            replayIcon.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.color_333333)));
            pageCounter.setTextColor(ContextCompat.getColor(this, R.color.color_333333));

            //如果显示删除按钮，则将其显示，并绑定删除事件
            deleteLayout.setVisibility(View.VISIBLE);
            deleteLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    // The bound check skips the delete when currentPosition is past the end of the
                    // list.
                    if (currentPosition < imageUrls.size()) {
                        // Listeners get the index before removal; removeItem shrinks the same list
                        // this activity holds, so the size read below is already reduced. Example:
                        // deleting page 0 of 3 posts DeleteEvent(0) and shows "1/2"; deleting the
                        // only image shows "0/0" and closes the screen.
                        EventBus.getDefault().post(new DeleteEvent(currentPosition));
                        adapter.removeItem(currentPosition);
                        if (imageUrls.size() <= 0) {
                            pageCounter.setText(String.format(Locale.CHINA, "%d/%d", 0, 0));
                            finish();
                        } else {
                            pageCounter.setText(String.format(Locale.CHINA, "%d/%d", currentPosition + 1, imageUrls.size()));
                        }
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);

                }
            });
        } else if (isHotelDetail) {
            hotelLayout = findViewById(R.id.ll_counter);
            hotelTitleView = findViewById(R.id.hotel_title);
            hotelCounterView = findViewById(R.id.hotel_counter);
            hotelLayout.setVisibility(View.VISIBLE);
            deleteLayout.setVisibility(View.GONE);
            pageCounter.setVisibility(View.GONE);
            if (imageUrls != null) {
                hotelCounterView.setText(String.format(Locale.CHINA, "%d/%d", 1, imageUrls.size()));
            }
            // Hotel counter and caption start at page 1 and the first caption; onPageSelected
            // updates them on later page changes.
            if (titles != null && !titles.isEmpty()) {
                hotelTitleView.setText(titles.get(0));
            }
        } else {
            //不显示删除按钮
            deleteLayout.setVisibility(View.GONE);
        }
        // 更新下标
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // currentPosition is set only here, so the delete button acts on the last selected
                // page, or 0 before any page change.
                currentPosition = position;
                pageCounter.setText(String.format(Locale.CHINA, "%d/%d", position + 1, imageUrls.size()));
                // Hotel updates run only when the hotel views were looked up; each page change
                // then also sends an analytics click marked as a slide rather than a preview.
                if (hotelCounterView != null && isHotelDetail) {
                    hotelCounterView.setText(String.format(Locale.CHINA, "%d/%d", position + 1, imageUrls.size()));
                    if (titles != null && titles.size() > 0) {
                        hotelTitleView.setText(titles.get(position));
                    }
                    try {
                        JSONObject publicProps = new JSONObject();
                        publicProps.put("picture_slide_button", true).put("picture_preview_button", false);
                        //酒店详情图片点击浏览
                        SensorsUtils.trackAppClick("HotelProductDetailPicture_TCPAPP", publicProps);
                    } catch (JSONException ex) {
                        ex.printStackTrace();
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // After recreation the saved pager position replaces the "index" extra.
        if (savedInstanceState != null) {
            startIndex = savedInstanceState.getInt(STATE_POSITION);
            pageCounter.setText((startIndex + 1) + "/" + imageUrls.size());
        }

        // Applied after the listener is registered, so the counters follow when the start page
        // differs from the current one.
        viewPager.setCurrentItem(startIndex);
    }

    @SensorsDataInstrumented
    private void onBackClicked(View view) {
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private static final String STATE_POSITION = "STATE_POSITION";

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // viewPager is null when onCreate returned early for a missing list, so nothing is saved
        // then.
        if (viewPager != null) {
            outState.putInt(STATE_POSITION, viewPager.getCurrentItem());
        }
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
    }


    /**
     * 图片适配器
     *
     */
    public class PhotoPagerAdapter extends FragmentStatePagerAdapter {
        /**
         * Same list object as the activity's imageUrls, so removals made here show up in the
         * activity's counters.
         */
        public ArrayList<String> imageUrls;
        public int mediaType;

        public PhotoPagerAdapter(FragmentManager fm, ArrayList<String> imageList, int showType) {
            super(fm);
            imageUrls = imageList;
            mediaType = showType;
        }

        /**
         * Together with getItemPosition returning POSITION_NONE, the refresh rebuilds every page
         * fragment, so pages after the removed one show their shifted URLs.
         */
        public void removeItem(int position) {
            imageUrls.remove(position);
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            // A null list gives an empty pager.
            return imageUrls == null ? 0 : imageUrls.size();
        }

        @Override
        public Fragment getItem(int position) {

            String mediaUrl = imageUrls.get(position);
            // Video mode wraps the URL in a one-item MediaBean list typed "video" and opens it at
            // index 0; any other mode gets an image detail fragment for the URL.
            if (this.mediaType == ShowType.VIDEO) {
                ArrayList<MediaBean> videoList = new ArrayList<>();
                MediaBean mediaBean = new MediaBean();
                mediaBean.setMimeType("video");
                mediaBean.setOriginalPath(mediaUrl);
                videoList.add(mediaBean);
                return MediaVideoPageFragment.newInstance(RxGalleryBuilder.with(getApplicationContext()).mediaType(this.mediaType).build(), videoList, 0);
            }
            return ImageDetailFragment.newInstance(mediaUrl);
        }

        @Override
        public int getItemPosition(Object object) {
            // Reporting every fragment as gone makes FragmentStatePagerAdapter recreate them after
            // notifyDataSetChanged, which removeItem depends on.
            return PagerAdapter.POSITION_NONE;
        }
    };

    @Override
    public String getScreenName() {
        return "ContentPhotoPage";
    }
}
