/*
 * Runs the content search entry screen. The keyword history is stored in the cache under
 * "ugcSearchHistoris" and copied into historyList, which the tag adapter shows two rows at a time
 * until the user asks to see all of it. Pressing Enter takes the typed text, or the hint when
 * nothing was typed. It moves that keyword to the front of the history, saves the list, sends an
 * analytics event and opens UGCSearchResultActivity with the keyword in a bundle. A
 * HistoryKeyEntity delivered by the event bus opens the same result screen. loadHistory must run
 * before any save, because saveHistoryEntry mutates historyList.
 */
package com.prisavex.fx.activity.ugc.search;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prisavex.fx.R;
import com.prisavex.fx.activity.common.model.ContentBean;
import com.prisavex.fx.activity.home.search.model.HistoryKeyEntity;
import com.prisavex.fx.base.BaseActivity;
import com.prisavex.fx.widget.FlowTagLayout;
import com.prisavex.fx.widget.MyEditText;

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

/**
 * UGC的搜索页
 */

@TargetApi(19)
public class UGCSearchActivity extends BaseActivity implements View.OnClickListener {

    public Context context;
    public Activity hostActivity;
    /**
     * Set on each Enter press from the trimmed input, or from searchTitle when the input is empty;
     * it is then passed to the result screen.
     */
    public String keyword = "";   //搜索关键字
    /**
     * Stays "" unless the intent carries a searchBean; when it is empty, an empty Enter shows the
     * toast instead of searching.
     */
    public String searchTitle = "";//搜索框提示语
    public ContentBean searchBean;

    @BindView(R.id.layout_topbar_search)
    public LinearLayout searchTopBarLayout;

    @BindView(R.id.search_history_tag_layout)
    public FlowTagLayout historyTagLayout;
    @BindView(R.id.hot_search_tag_layout)
    public FlowTagLayout hotSearchTagLayout;
    @BindView(R.id.search_history_show_all)
    public TextView historyShowAllTV;

    @BindView(R.id.keywords_et)
    public MyEditText keywords_et;
    @BindView(R.id.view_history)
    public RelativeLayout view_history;

    public HistoryTagAdapter<HistoryKeyEntity> historyAdapter;
    public HotSearchTagAdapter hotSearchAdapter;

    /**
     * Newest entry first; loadHistory replaces it with a fresh list each time, and the clear,
     * show-all and save paths all work on that current instance.
     */
    public LinkedList<HistoryKeyEntity> historyList;

    public UGCSearchActivity() {
        new ArrayList<>();
    }

    /**
     * Reached through the generated binding's debouncing listeners, which are registered for these
     * three ids.
     */
    @OnClick({R.id.search_clear_history, R.id.back_btn, R.id.search_history_show_all})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.search_clear_history://点击清空搜索记录
                // Saving null means the next loadHistory reads no list and keeps the history
                // section hidden.
                CacheUtils.saveObject(this, "ugcSearchHistoris", null);
                // Removing a list from itself empties it; the adapter is not refreshed here
                // because the whole section is hidden instead.
                historyList.removeAll(historyList);
                view_history.setVisibility(View.GONE);
                break;
            case R.id.back_btn://点击返回
                finish();
                break;
            case R.id.search_history_show_all:
                // Replaces the two-row setting from initViews, then re-feeds the adapter with the
                // full list so the tags are laid out again under the new setting.
                historyTagLayout.setTagRows(0);
                historyAdapter.clearAndAddAll(historyList);
                historyShowAllTV.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * Handles string actions delivered through BaseActivity; the history actions mirror the
     * show-all click path.
     */
    @Override
    public void actionEvent(String eventAction) {
        super.actionEvent(eventAction);
        switch (eventAction) {
            case "ShowAllHistory":
                historyTagLayout.setTagRows(0);
                historyAdapter.clearAndAddAll(historyList);
                break;
            case "ShowAllBtn":
                // The button appears only while the layout still has the two-row setting from
                // initViews; after show-all sets 0 rows, it stays hidden.
                if (historyTagLayout.getTagRows() == 2) {
                    historyShowAllTV.setVisibility(View.VISIBLE);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }

    /**
     * Runs on the main thread and opens results for the tapped keyword; unlike the Enter path, it
     * does not reorder or save the history.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHistoryEvent(HistoryKeyEntity event) {
        Bundle bundle = new Bundle();
        bundle.putString("keyword", event.getKeyword());
        startActivityWithBundle(UGCSearchResultActivity.class, bundle);
        // The screen switch has already been requested, so a JSON failure only loses the analytics
        // event.
        try {
            JSONObject object = new JSONObject();
            object.put("page_title", "发现搜索页")
                    .put("page_name", "发现搜索页")
                    .put("key_word_type", "历史词")
                    .put("key_word", event.getKeyword());
            SensorsUtils.trackAppClick("SearchColumClick_TCAPP", object);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ugc_search);
        // Both fields are set before initViews, which hands hostActivity to the adapters and whose
        // key listener later saves with context.
        context = this;
        hostActivity = this;
        // Binding must come before initViews, or every @BindView field it touches is still null.
        ButterKnife.bind(this);
        initViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads so entries saved before opening the result screen appear on return; on first
        // launch this runs a second time after initViews.
        loadHistory();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 加载搜索历史
     */
    public final void loadHistory() {
        historyList = new LinkedList<>();
        // The cache holds the LinkedList written by saveHistoryEntry; a missing, null or empty
        // list leaves the section hidden.
        LinkedList<HistoryKeyEntity> list = (LinkedList<HistoryKeyEntity>) CacheUtils.readObject(this, "ugcSearchHistoris");
        if (list != null && list.size() > 0) {
            historyList.addAll(list);
            view_history.setVisibility(View.VISIBLE);
            // post queues the adapter fill on the tag layout's message queue, so it runs after
            // this call returns rather than during it.
            historyTagLayout.post(new Runnable() {
                @Override
                public void run() {
                    historyAdapter.clearAndAddAll(historyList);
                }
            });
        } else {
            view_history.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化UI和数据
     */
    public void initViews() {
        StatusBarUtils.setTransparentStatusBar(this);
        StatusBarUtils.enableDarkMode(this);
        // The status bar is made transparent above, so the top bar is padded down by the bar's
        // height to keep its content below it.
        searchTopBarLayout.setPadding(0, AppUtils.getStatusBarHeight(this), 0, 0);

        // The extra is optional; without it the hint is left unchanged.
        searchBean = (ContentBean) getIntent().getSerializableExtra("searchBean");
        if (null != searchBean) {
            searchTitle = searchBean.getTitle();
            keywords_et.setHint(searchTitle);
        }

        keywords_et.requestFocus();

        setTitleText(getResources().getString(R.string.search_title));

        historyAdapter = new HistoryTagAdapter<>(hostActivity);
        historyTagLayout.setTagCheckedMode(0);
        historyTagLayout.setTagRows(2);
        historyTagLayout.setAdapter(historyAdapter);

        hotSearchAdapter = new HotSearchTagAdapter(hostActivity);
        hotSearchTagLayout.setTagCheckedMode(0);
        hotSearchTagLayout.setAdapter(hotSearchAdapter);

        GridLayoutManager layoutManager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);

        // Must run before the key listener can fire, because saveHistoryEntry reads historyList.
        loadHistory();

        keywords_et.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only ACTION_DOWN is handled, so one Enter press, which also produces ACTION_UP,
                // searches once.
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                    keyword = keywords_et.getText().toString().trim();
                    // Searches when either text or hint exists; for example, empty input with hint
                    // "X" searches "X", while both empty shows the toast.
                    if (!TextUtils.isEmpty(keyword) || !TextUtils.isEmpty(searchTitle)) {
                        if (TextUtils.isEmpty(keyword)) {
                            keyword = searchTitle;
                        }
                        saveHistoryEntry("", keyword, "");

                        CacheUtils.saveObject(context
                                , "ugcSearchHistoris"
                                , historyList);

                        InputMethodManager manager = ((InputMethodManager) UGCSearchActivity.this
                                .getSystemService(Context.INPUT_METHOD_SERVICE));
                        manager.hideSoftInputFromWindow(hostActivity
                                .getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                        try {
                            JSONObject object = new JSONObject();
                            object.put("page_title", "发现搜索页")
                                    .put("page_name", "发现搜索页")
                                    .put("key_word", Html.fromHtml(keyword).toString());
                            SensorsUtils.trackAppClick("SearchButtonClick_TCAPP", object);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        Bundle bundle = new Bundle();
                        bundle.putString("keyword", keyword);
                        startActivityWithBundle(UGCSearchResultActivity.class, bundle);
                    } else {
                        showToast("请輸入目的地/酒店/关键字");
                    }
                }
                // Returning false lets the key event continue to the view's default handling.
                return false;
            }
        });

    }

    /**
     * 将搜索内容封装成HistoryKeyEntity保存
     */
    public final void saveHistoryEntry(String iconUrl, String name, String url) {
        // Caps the list at 30 by dropping the oldest entry first; for example, with 30 entries
        // that already include the keyword, one is dropped here, the duplicate below, and the add
        // leaves 29.
        if (historyList.size() >= 30) {
            historyList.removeLast();
        }

        //当搜索关键词历史列表里已存在该关键字时，先删除掉该记录，再添加
        for (int i = 0; i < historyList.size(); i++) {
            // The match is exact and case-sensitive, and only the first match is removed.
            if (name.equals(historyList.get(i).getKeyword())) {
                historyList.remove(i);
                break;
            }
        }
        HistoryKeyEntity entity = new HistoryKeyEntity();
        entity.setIconUrl(iconUrl);
        entity.setKeyword(name);
        entity.setLinkUrl(url);
        // Adding at the head keeps the most recent search first, which is the order loadHistory
        // shows.
        historyList.addFirst(entity);
        CacheUtils.saveObject(context, "ugcSearchHistoris", historyList);
    }

    @Override
    public void reloadContent() {
        super.reloadContent();
    }

    @Override
    public String getScreenName() {
        return "ContentSearch";
    }

}
