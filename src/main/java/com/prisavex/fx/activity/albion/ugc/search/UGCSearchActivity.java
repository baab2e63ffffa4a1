/*
 * Search entry screen for UGC content. onCreate binds the views, then initView sets up the status
 * bar, an optional hint from the "searchBean" extra, the history and hot-search tag layouts, and
 * an Enter-key handler. Search history is a LinkedList, newest first, capped at 30 on insert,
 * saved through CacheUtils under "ugcSearchHistoris" and reloaded on every onResume. Pressing
 * Enter or receiving a HistoryKeyEntity on the EventBus opens UGCSearchResultActivity with the
 * keyword in a Bundle and sends an analytics event. History starts at a row setting of 2; the
 * show-all button or the "ShowAllHistory" action sets it to 0.
 */
package com.prisavex.fx.activity.albion.ugc.search;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prisavex.fx.R;
import com.prisavex.fx.activity.common.model.ContentBean;
import com.prisavex.fx.activity.home.search.model.HistoryKeyEntity;
import com.prisavex.fx.base.BaseActivity;
import com.prisavex.fx.widget.FlowTagLayout;
import com.prisavex.fx.widget.MyEditText;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.LinkedList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import unnamed.AppUtils;
import unnamed.CacheUtils;
import com.prisavex.fx.util.sensors.SensorsUtils;
import com.prisavex.fx.activity.home.search.adapter.HistoryTagAdapter;
import com.prisavex.fx.activity.home.search.adapter.HotSearchTagAdapter;
import unnamed.StatusBarUtils;

@TargetApi(Build.VERSION_CODES.KITKAT)
public class UGCSearchActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Both point at this activity once onCreate has run and are null before that. initView and the
     * Enter handler use them, so initView must run after they are assigned.
     */
    public Context context;
    public Activity activity;

    //-----------历史记录相关---------------------------------------
    public LinkedList<HistoryKeyEntity> history;
    @BindView(R.id.keywords_et)
    public MyEditText keywords_et;

    @BindView(R.id.view_history)
    public RelativeLayout view_history;

    @BindView(R.id.search_top_bar_layout)
    public LinearLayout searchTopBarLayout;

    @BindView(R.id.history_tag_layout)
    public FlowTagLayout historyTagLayout;
    @BindView(R.id.hot_search_tag_layout)
    public FlowTagLayout hotSearchTagLayout;

    @BindView(R.id.history_show_all_tv)
    public TextView historyShowAllTV;

    /**
     * Holds the last keyword searched with the Enter key; when the field was empty it holds the
     * hint instead.
     */
    public String keyword = "";
    /**
     * Stays empty unless the launching intent carried a searchBean, and while it is empty an empty
     * field cannot start a search.
     */
    public String searchHint = "";
    public ContentBean searchBean;
    public HotSearchTagAdapter hotSearchAdapter;
    public HistoryTagAdapter<HistoryKeyEntity> historyAdapter;

    public UGCSearchActivity() {
        // allocated but never kept
        new ArrayList<>();
    }

    /**
     * Runs from onCreate after ButterKnife.bind, since every bound view is used here. A recreate
     * from onNewIntent runs it again with the new intent's extras.
     */
    public void initView() {
        StatusBarUtils.setTransparentStatusBar(this); StatusBarUtils.enableDarkMode(this);
        // Top padding equal to the status bar height keeps the bar's content below the transparent
        // status bar set just before.
        searchTopBarLayout.setPadding(0, AppUtils.getStatusBarHeight(this), 0, 0);
        searchBean = (ContentBean) this.getIntent().getSerializableExtra("searchBean");
        if (searchBean != null) {
            searchHint = searchBean.getTitle();
            keywords_et.setHint(searchHint);
        }
        keywords_et.requestFocus();
        setTitleText(getResources().getString(R.string.iyoliao_card_search));
        historyAdapter = new HistoryTagAdapter<>(activity);

        // History starts at a row setting of 2; the show-all paths later set it to 0 and refill
        // the adapter.
        historyTagLayout.setTagCheckedMode(0);
        historyTagLayout.setTagRows(2);
        historyTagLayout.setAdapter(historyAdapter);
//        热门搜索单独显示
        hotSearchAdapter = new HotSearchTagAdapter<>(activity);
        hotSearchTagLayout.setTagCheckedMode(0);
        hotSearchTagLayout.setAdapter(hotSearchAdapter);
        new GridLayoutManager(this, 3, LinearLayoutManager.VERTICAL, false);
        loadHistory();
        keywords_et.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // onKey fires on both press and release, so matching only the ACTION_DOWN of Enter
                // runs one search per press. Every path returns false, so the key still reaches
                // default handling.
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                    keyword = keywords_et.getText().toString().trim();
                    // A search needs text or a hint. With only a hint it runs with the hint as the
                    // keyword, and the hint is stored in history.
                    if (TextUtils.isEmpty(keyword) && TextUtils.isEmpty(searchHint)) {
                        showToast("请輸入目的地/酒店/关键字");
                        return false;
                    }
                    if (TextUtils.isEmpty(keyword)) {
                        keyword = searchHint;
                    }
                    insertHistory("", keyword, "");

                    CacheUtils.save(context, "ugcSearchHistoris", history);
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    {
                        try {
                            JSONObject EvenJSONObject = new JSONObject();
                            EvenJSONObject.put("page_title", "发现搜索页")
                                    .put("page_name", "发现搜索页")
                                    .put("key_word", Html.fromHtml(keyword).toString());
                            SensorsUtils.trackAppClick("SearchButtonClick_TCAPP", EvenJSONObject);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // 根据搜索关键字获取列表数据

                    Bundle bundle = new Bundle();
                    // The results screen reads the term under "keyword", the same key
                    // onHistoryEvent uses.
                    bundle.putString("keyword", keyword);
                    startActivityWithBundle(UGCSearchResultActivity.class, bundle);
                }
                return false;
            }
        });
    }

    /**
     * Keeps history newest first with each keyword at most once, then saves the whole list. The
     * cap is applied before the duplicate check: with 30 entries and the keyword at index 5, the
     * last entry is dropped (29), the old copy removed (28) and the new one put in front (29).
     */
    public final void insertHistory(String icon, String keyword, String link) {
        if (history.size() >= 30) {
            history.removeLast();
        }
        // String.equals makes the match exact and case-sensitive, and the loop stops at the first
        // match.
        for (int i = 0; i < history.size(); i++) {
            if (keyword.equals(history.get(i).getKeyword())) {
                history.remove(i);
                break;
            }
        }
        HistoryKeyEntity item = new HistoryKeyEntity();
        item.setIconUrl(icon);
        item.setKeyword(keyword);
        item.setLinkUrl(link);
        history.addFirst(item);
        CacheUtils.save(context, "ugcSearchHistoris", history);
    }

    @Override
    @OnClick({R.id.clear_history_view, R.id.back_view, R.id.history_show_all_tv})
    @SensorsDataInstrumented
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.clear_history_view:
                // 清除历史记录
                CacheUtils.save(UGCSearchActivity.this, "ugcSearchHistoris", null);
                history.removeAll(history);
                view_history.setVisibility(View.GONE);
                break;
            case R.id.back_view:
                finish();
                break;
            case R.id.history_show_all_tv:
                // Row setting 0 replaces the initial 2 and the adapter is refilled with the full
                // list, after which the button is hidden.
                historyTagLayout.setTagRows(0);
                historyAdapter.clearAndAddAll(history);
                historyShowAllTV.setVisibility(View.GONE);
                break;
        }
        // Runs after every branch, including back after finish has been requested.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ugc_activity_search);
        this.context = this;
        this.activity = this;
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Always swaps in a new list copied from the cache, which must hold a LinkedList of
     * HistoryKeyEntity for the cast. It runs from initView and again from every onResume, so a
     * fresh start reads the cache twice. An absent or empty cache hides the history section;
     * otherwise the adapter fill is posted to the tag layout and runs on a later UI-thread turn.
     */
    public final void loadHistory() {
        history = new LinkedList<>();
        LinkedList<HistoryKeyEntity> saveHistory = (LinkedList<HistoryKeyEntity>) CacheUtils.read(this, "ugcSearchHistoris");
        if (saveHistory != null && saveHistory.size() > 0) {
            history.addAll(saveHistory);
            view_history.setVisibility(View.VISIBLE);
            historyTagLayout.post(new Runnable() {
                @Override
                public void run() {
                    historyAdapter.clearAndAddAll(history);
                }
            });

        } else {
            view_history.setVisibility(View.GONE);
        }

    }

    @Override
    public void actionEvent(String actionName) {
        super.actionEvent(actionName);
        // "ShowAllHistory" expands the list the same way the show-all button does. "ShowAllBtn"
        // shows that button only while the row setting is still the initial 2.
        switch (actionName) {
            case "ShowAllHistory":
                historyTagLayout.setTagRows(0);
                historyAdapter.clearAndAddAll(history);
                break;
            case "ShowAllBtn":
                if (historyTagLayout.getTagRows() == 2) {
                    historyShowAllTV.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }

    @Override
    public void reloadContent() {
        super.reloadContent();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the new intent, so the initView run that follows
        // recreate reads its searchBean hint.
        setIntent(intent);
        recreate();
    }

    /**
     * Opens results for a tapped history entry. Unlike the Enter path, it does not move the entry
     * to the front or save history, and its analytics event adds a key_word_type field.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHistoryEvent(HistoryKeyEntity entity) {
//                  跳转到搜索结果页
        Bundle b = new Bundle();
        b.putString("keyword", entity.getKeyword());
        startActivityWithBundle(UGCSearchResultActivity.class, b);
        {
            try {
                JSONObject EvenJSONObject = new JSONObject();
                EvenJSONObject.put("page_title", "发现搜索页")
                        .put("page_name", "发现搜索页")
                        .put("key_word_type", "历史词")
                        .put("key_word", entity.getKeyword());
                SensorsUtils.trackAppClick("SearchColumClick_TCAPP", EvenJSONObject);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on each resume keeps the in-memory list and the tags in line with the cache
        // whenever the screen comes back.
        loadHistory();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public String getScreenName() {
        return "AHXContentSearch";
    }

}
