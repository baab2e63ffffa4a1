/*
 * Shows a pull-to-refresh list of live streams and opens the play screen for a tapped row.
 * onCreate builds the views and starts a first load. Every load goes through TCVideoListMgr with a
 * callback that is moved onto the UI thread before the adapter is refilled. refreshListView starts
 * the spinner, and listVideoData stops it on every callback, whether the load succeeded or not. A
 * result coming back from the play screen either updates one row's counters or reloads the whole
 * list.
 */
package com.prisavex.fx.activity.liveRoom;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.prisavex.fx.R;
import com.prisavex.fx.activity.PageUtils;
import com.prisavex.fx.base.BaseActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.tencent.qcloud.xiaozhibo.common.report.TCSensorsUtils;
import com.tencent.qcloud.xiaozhibo.common.utils.TCStatusBarHelper;
import com.tencent.qcloud.xiaozhibo.main.videolist.ui.TCVideoListRcAdapter;
import com.tencent.qcloud.xiaozhibo.main.videolist.utils.TCVideoInfo;
import com.tencent.qcloud.xiaozhibo.main.videolist.utils.TCVideoListMgr;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 视频列表
 * <p>
 * 作用：列表界面，用于列举所有正在视频直播/视频点播，便于用户选择观看
 */
public class LiveHallActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    private static final String TAG = "TCVideoListFragment";

    public static final int LIST_TYPE_LIVE = 0;
    public static final int LIST_TYPE_VOD = 1;

    /**
     * onActivityResult handles a result only when it carries this request code.
     */
    public static final int START_LIVE_PLAY = 100;

    private SwipeRefreshLayout mSwipeRefreshLayout;
    private RecyclerView mVideoListView;
    private ArrayList<TCVideoInfo> mTcVideoList;
    private TCVideoListRcAdapter mVideoListViewAdapter;

    /**
     * Zero means nothing has been tapped yet. It is reset on every tap, including ignored ones, so
     * steady tapping stays blocked. For example, taps at 0, 600 and 1500 ms open only the first,
     * because 1500 is only 900 ms after 600.
     */
    private long mLastClickTime = 0;
    private int mDataType = LIST_TYPE_LIVE;

    private boolean mLiveListFetched = false;
    private boolean mUGCListFetched = false;
    private View mEmptyView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_hall);

        // 1.状态栏透明和间距处理(沉浸)
        TCStatusBarHelper.translucent(this);
        // 2.状态栏 设置亮模式
        TCStatusBarHelper.setStatusBarLightMode(this);

        initView();
        refreshListView();
    }

    private void initView(){
        mSwipeRefreshLayout = findViewById(R.id.swipe_refresh_layout_list);
        mSwipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // list
        mTcVideoList = new ArrayList<TCVideoInfo>();
        mVideoListViewAdapter = new TCVideoListRcAdapter(this, mTcVideoList);
        mVideoListView = findViewById(R.id.live_list);
        mVideoListView.setLayoutManager(new LinearLayoutManager(this));
        ((SimpleItemAnimator) mVideoListView.getItemAnimator()).setSupportsChangeAnimations(false);
        mVideoListView.setAdapter(mVideoListViewAdapter);
        mVideoListViewAdapter.setOnItemClickListener(new TCVideoListRcAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                try {
                    // Ignores positions past the current item count, which can happen when a tap
                    // arrives just after the list shrank.
                    if (position >= mVideoListViewAdapter.getItemCount())
                        return;
                    // 防止快速双击
                    if (0 == mLastClickTime || System.currentTimeMillis() - mLastClickTime > 1000) {
                        TCVideoInfo item = mVideoListViewAdapter.getItem(position);
                        if (item == null) {
                            Log.e(TAG, "live list item is null at position:" + position);
                            return;
                        }
                        startLivePlay(item, position);
                    }
                    mLastClickTime = System.currentTimeMillis();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        mEmptyView = findViewById(R.id.tv_listview_empty);
        // The list is still empty here, so the empty view starts out visible until the first load
        // returns.
        mEmptyView.setVisibility(mVideoListViewAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onRefresh() {
        refreshListView();
    }

    private void refreshListView() {
        boolean isFetching = false;
        // reloadLiveList always returns true, so the spinner is started on every refresh.
        isFetching = reloadLiveList();

        // 此处，执行下拉刷新的动画
        if (isFetching) {
            // Posted to the view's message queue so that setRefreshing runs after the current
            // layout pass; calling it before the layout is attached may not show the spinner.
            mSwipeRefreshLayout.post(new Runnable() {
                @Override
                public void run() {
                    mSwipeRefreshLayout.setRefreshing(true);
                }
            });
        }
    }

    @Override
    public void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (START_LIVE_PLAY == requestCode) {
            try {
                // On a cancel result, only the first row whose userId matches pusher_id, ignoring
                // case, is updated. Each counter falls back to the row's current value when its
                // extra is absent. The long extras are narrowed to int. Any other result code
                // reloads the whole list without showing the spinner.
                if (resultCode == RESULT_CANCELED) {
                    if (data == null) {
                        return;
                    }
                    String pusherId = data.getStringExtra("pusher_id");
                    for (int i = 0; i < mVideoListViewAdapter.getItemCount(); i++) {
                        TCVideoInfo item = mVideoListViewAdapter.getItem(i);
                        if (item != null && item.userId.equalsIgnoreCase(pusherId)) {
                            item.viewerCount = (int)data.getLongExtra("member_count", item.viewerCount);
                            item.likeCount = (int)data.getLongExtra("heart_count", item.likeCount);
                            mVideoListViewAdapter.notifyDataSetChanged();
                            break;
                        }
                    }
                } else {
                    reloadLiveList();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private boolean reloadLiveList() {
        // The reply is passed through onRefreshVideoList, which moves it onto the UI thread before
        // any view or adapter is touched.
        TCVideoListMgr.getInstance().loadVideoList(this, -1, new TCVideoListMgr.Listener() {
            @Override
            public void onVideoList(int retCode, ArrayList<TCVideoInfo> result, boolean bFirstPage) {
                onRefreshVideoList(retCode, result, bFirstPage, mVideoListViewAdapter);
            }
        });
        return true;
    }


    //刷新视频列表
    private void onRefreshVideoList(int retCode, final ArrayList<TCVideoInfo> result, final boolean bFirstPage,
                                    final TCVideoListRcAdapter adapter) {
        // The adapter and views must only be changed on the main thread, and the list callback
        // gives no guarantee of which thread it arrives on.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                listVideoData(retCode, adapter, result, bFirstPage);
            }
        });
    }

    //列出视频数据
    private void listVideoData(int retCode, TCVideoListRcAdapter adapter, ArrayList<TCVideoInfo> result,
                               boolean bFirstPage) {
        // A non-zero retCode keeps the rows already shown. The empty view and the spinner are
        // still updated below, so a failed load also ends the refresh animation.
        if (retCode == 0) {
            adapter.clear();
            // Adds a shallow copy of the result, so later changes to the caller's list do not
            // change the adapter's rows. A null result leaves the list empty.
            if (result != null) adapter.addAll((ArrayList<TCVideoInfo>) (result.clone()));
            if (bFirstPage) adapter.notifyDataSetChanged();
        }
        mEmptyView.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        mSwipeRefreshLayout.setRefreshing(false);
    }

    //启动直播
    private void startLivePlay(TCVideoInfo itemInfo, int position) {
        // Opens the play screen first, then sends a click analytics event with the row position as
        // the rank. The streamer name is empty when there are no pushers. If building the JSON
        // fails, the error is only logged and the event is sent with whatever fields were already
        // added.
        PageUtils.openLiveRoomPlayActivity(this, itemInfo);
        JSONObject object = new JSONObject();
        try {
            object.put("livestream_location", itemInfo.getLocation())
                    .put("livestream_id", itemInfo.getLiveRoomId())
                    .put("livestream_title", itemInfo.getTitle())
                    .put("livestreamlist_rank", position)
                    .put("streamer_name", itemInfo.getPushers() == null || itemInfo.getPushers().isEmpty() ? "" : itemInfo.getPushers().get(0).getUserName())
                    .put("livestream_status", itemInfo.getStatus())
                    .put("livestream_starttime", itemInfo.getStartTime());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        TCSensorsUtils.trackAppClick("LiveStreamListClick_TCAPP", object);
    }


    /**
     * The two tab ids store the chosen list type and reload; the back id returns RESULT_OK and
     * closes the screen. Every click, matched or not, is reported to the auto-track helper.
     */
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.text_live) {
            mDataType = LIST_TYPE_LIVE;
            refreshListView();
        } else if (id == R.id.text_vod) {
            mDataType = LIST_TYPE_VOD;
            refreshListView();
        } else if (id == R.id.hotel_list_top_back) {
            setResult(RESULT_OK);
            finish();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
