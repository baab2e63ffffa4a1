/*
 * Search entry screen that shows past keywords read from the "qHistoryKeys" cache and a grid of
 * hot keywords loaded through HotKeysPresenter, and passes any typed, hot or history keyword to
 * searchKeyword. searchKeyword opens QSearchProductActivity with the keyword, moves it to the
 * front of historyKeys and writes the list back to the cache, which loadHistory reads again on
 * every resume. initViews must create historyAdapter before loadHistory runs, because loadHistory
 * hands its list to that adapter.
 */
package com.prisavex.fx.activity.quality.ui;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.prisavex.fx.R;
import com.prisavex.fx.activity.quality.adapter.QSearchHistoryAdapter;
import com.prisavex.fx.activity.quality.adapter.QSearchHotKeysAdapter;
import com.prisavex.fx.activity.quality.model.QHistoryKeyEntity;
import com.prisavex.fx.activity.quality.model.QSearchKeyEntity;
import com.prisavex.fx.base.BaseActivity;
import com.prisavex.fx.widget.GridSpacingItemDecoration;
import com.prisavex.fx.widget.MyEditText;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import unnamed.CacheUtils;
import com.prisavex.fx.util.LogUtil;
import unnamed.HotKeysPresenter;
import unnamed.HotKeysPresenterImpl;
import unnamed.HotKeysView;

@TargetApi(Build.VERSION_CODES.KITKAT)
public class QSearchActivity extends BaseActivity implements HotKeysView
        ,View.OnClickListener
        , QSearchHotKeysAdapter.OnHotKeyClickListener
        , QSearchHistoryAdapter.OnKeywordClickListener {

    @BindView(R.id.keywords_et)
    public MyEditText keywords_et;
    @BindView(R.id.view_history)
    public RelativeLayout view_history;
    @BindView(R.id.rcv_history)
    public RecyclerView rcv_history;
    @BindView(R.id.rcv_hotkeys)
    public RecyclerView rcv_hotkeys;

    public Context context;
    public Activity activity;
    /**
     * Starts empty so hotKeysAdapter has a list before the hot keys arrive; onHotKeysLoaded may
     * replace it with the list the presenter returns.
     */
    public List<QSearchKeyEntity> hotKeys = new ArrayList<>();
    public QSearchHotKeysAdapter hotKeysAdapter;
    public QSearchHistoryAdapter historyAdapter;
    /**
     * Holds the newest keyword first. loadHistory replaces it with a new list on every call, and
     * it is null until the first call.
     */
    public LinkedList<QHistoryKeyEntity> historyKeys;
    public HotKeysPresenter presenter;
    public String keyword = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.a_quality_search);
        context = this;
        activity = this;
        ButterKnife.bind(this);
        initViews();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // The new intent is stored first, then recreate rebuilds the activity so that onCreate and
        // initViews run again from the start.
        this.recreate();
    }

    @Override
    public void onResume() {
        super.onResume();
        // 加载历史搜索
        loadHistory();
    }

    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.delete_iv})
    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.delete_iv:
                // 清空历史记录
                CacheUtils.saveObject(this,"qHistoryKeys",null);
                // Empties the in-memory list as well, so the next search does not write the
                // cleared keywords back to the cache.
                historyKeys.removeAll(historyKeys);
                view_history.setVisibility(View.GONE);
            break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 加载历史记录
     */
    public final void loadHistory(){
        historyKeys = new LinkedList<>();
        // The cast is unchecked: the cached value is assumed to be the LinkedList that
        // searchKeyword saved. A null or empty result hides the history panel.
        LinkedList<QHistoryKeyEntity> keyEntities = (LinkedList<QHistoryKeyEntity>) CacheUtils.readObject(this,"qHistoryKeys");
        if (keyEntities != null && keyEntities.size() > 0){
            historyKeys.addAll(keyEntities);
            historyAdapter.setItems(historyKeys);
            rcv_history.setAdapter(historyAdapter);
            view_history.setVisibility(View.VISIBLE);
        }else {
            view_history.setVisibility(View.GONE);
        }
    }

    /**
     * 请求热搜词
     */
    public final void requestHotKeys(){
        Map<String,Object> param = new HashMap<>();
        // Nine hot keys fill three rows of the three-column grid.
        param.put("num","9");
        presenter.loadHotKeys(param);
    }

    /**
     * 初始化视图
     */
    public void initViews() {
        setTitleText(getResources().getString(R.string.search));
        keywords_et.setHint("发现品质好物");
        GridLayoutManager historyLayoutManager = new GridLayoutManager(this,3, GridLayoutManager.VERTICAL,false);
        rcv_history.setLayoutManager(historyLayoutManager);
        rcv_history.addItemDecoration(new GridSpacingItemDecoration(3, getResources().getDimensionPixelSize(R.dimen.divider_size11),true));
        rcv_history.setHasFixedSize(true);
        // historyKeys is still null at this point; the adapter receives a real list only through
        // setItems when loadHistory runs at the end of this method.
        historyAdapter = new QSearchHistoryAdapter(this,historyKeys);
        historyAdapter.setListener(this);
        rcv_history.setAdapter(historyAdapter);
        presenter = new HotKeysPresenterImpl(this);
        requestHotKeys();
        GridLayoutManager layoutManager = new GridLayoutManager(this,3, GridLayoutManager.VERTICAL,false);
        rcv_hotkeys.setLayoutManager(layoutManager);
        rcv_hotkeys.addItemDecoration(new GridSpacingItemDecoration(3, getResources().getDimensionPixelSize(R.dimen.divider_size11),true));
        rcv_hotkeys.setHasFixedSize(true);
        hotKeysAdapter = new QSearchHotKeysAdapter(this,hotKeys);
        hotKeysAdapter.setListener(this);
        rcv_hotkeys.setAdapter(hotKeysAdapter);
        loadHistory();
        keywords_et.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
               // Only the key-down of Enter searches, so a single press does not search again on
               // the key-up event. Returning false lets the EditText handle every key as it
               // normally would.
               if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER){
                   keyword = keywords_et.getText().toString().trim();
                   // keyword is already trimmed, so input made only of spaces counts as empty and
                   // shows the prompt instead of searching.
                   if (TextUtils.isEmpty(keyword.trim())){
                       showToast("请輸入目的地/酒店/关键字");
                   }else{
                       // 确定搜索匹配
                       searchKeyword(keyword);
                       // 缓存记录
                       CacheUtils.saveObject(context,"qHistoryKeys",historyKeys);
                       // 隐藏键盘
                       InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                       imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(),
                               InputMethodManager.HIDE_NOT_ALWAYS);
                   }
               }
                return false;
            }
        });
    }

    /**
     * 执行搜索
     */
    public final void searchKeyword(String keywords){
        // 跳转搜索结果页面
        Bundle bundle = new Bundle();
        bundle.putString("keyword",keywords);
        startActivityWithBundle(QSearchProductActivity.class,bundle);
        // 刷新历史搜索关键词
        if (historyKeys.size()  >= 9) historyKeys.removeLast();
        for (int i =0;i<historyKeys.size();i++){
            // Every add removes earlier copies, so a keyword appears in the list at most once and
            // stopping at the first match is enough.
            if (keywords.equals(historyKeys.get(i).getKeyWord())){
                historyKeys.remove(i);
                break;
            }
        }
        QHistoryKeyEntity hisKey  = new QHistoryKeyEntity();
        hisKey.setKeyWord(keywords);
        historyKeys.addFirst(hisKey);
        CacheUtils.saveObject(this,"qHistoryKeys",historyKeys);
    }

    @Override
    public void reloadContent() {
        super.reloadContent();
    }

    @Override
    public void onHotKeysLoaded(List<QSearchKeyEntity> keys) {
        LogUtil.d("searchkeys",new Gson().toJson(keys));
    // Clears the list the adapter currently holds, then replaces the reference with the
    // presenter's list. A null result leaves the cleared list in place, so the grid shows no hot
    // keys.
    hotKeys.clear();
        if (keys != null) hotKeys = keys;
        hotKeysAdapter.setItems(hotKeys);
    }

    @Override
    public void onHotKeyClick(String hotKey) {
        // Hot and history taps go through searchKeyword just like typed input, so they also move
        // to the front of the history.
        searchKeyword(hotKey);
    }

    @Override
    public void onKeywordSelected(String keyword) {
        searchKeyword(keyword);
    }

}
