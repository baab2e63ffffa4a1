/*
 * Lets the user pick a topic tag and returns the choice to the caller as the activity result. The
 * tag can come from typing a keyword that the presenter searches or from browsing tabs loaded from
 * a page component. initData creates the presenter, lists and adapter and requests the tab
 * component; onPageComponentLoaded then builds the tabs, and selecting one asks the presenter for
 * that tab's related tags. Every tag result comes back through onRelativeTagsLoaded, which fills
 * the list the adapter shares. Picking or removing a tag, or cancelling, ends the screen through
 * finishWithResult.
 */
package com.prisavex.fx.activity.albion.ugc.tags;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.prisavex.fx.R;
import com.prisavex.fx.activity.albion.ugc.adapter.TagSearchAdapter;
import com.prisavex.fx.activity.ugc.entity.PoiTabEntity;
import com.prisavex.fx.activity.ugc.entity.RelativeTagEntity;
import com.prisavex.fx.base.BaseActivity;
import com.prisavex.fx.bean.PageComponentContentBean;
import com.prisavex.fx.bean.PageComponentMapBean;
import com.prisavex.fx.widget.MyEditText;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

import unnamed.AppUtils;
import unnamed.DisplayUtils;
import com.prisavex.fx.util.sensors.SensorsUtils;
import unnamed.TagSearchPresenter;
import unnamed.TagSearchView;

public class TagSearchActivity extends BaseActivity implements TagSearchView, TabLayout.OnTabSelectedListener,
        TagSearchAdapter.OnTagSearchListener {

    @BindView(R.id.keywords_et)
    public MyEditText keywords_et;
    @BindView(R.id.rcv_history)
    public RecyclerView rcv_history;
    @BindView(R.id.mTabLayout)
    public TabLayout mTabLayout;
    @BindView(R.id.search_top_bar_layout)
    public LinearLayout searchTopBarLayout;
    /**
     * Trimmed text of the edit box, updated on each text change and on the enter key;
     * onRelativeTagsLoaded uses it to build fallback entries.
     */
    public String keyword = "";
    /**
     * Last cached tag list, restored into displayTags whenever the edit box is cleared.
     */
    public List<RelativeTagEntity> relativeTags;
    /**
     * Keywords passed in under the "tags" extra; stays null when the intent has no extras.
     */
    public ArrayList<String> historyKeywords;
    public TagSearchPresenter presenter;
    /**
     * The same list instance the adapter was built with, so it is cleared and refilled in place
     * rather than replaced.
     */
    public List<RelativeTagEntity> displayTags;

    /**
     * Component entries in tab order; each tab's tag is its index in this list.
     */
    public List<PageComponentContentBean> pageContents = new ArrayList<>();
    public List<PoiTabEntity> tabEntities = new ArrayList<>();
    public ArrayList<String> tabTitles = new ArrayList<>();
    public TagSearchAdapter adapter;


    private void selectFirstTab() {
        // The width fix is posted first so it runs in a later message. The size check keeps
        // getTabAt(0) from returning null when the component brought no titles.
        adjustTabsLater(mTabLayout);
        if (tabTitles.size() > 0) {
            mTabLayout.getTabAt(0).select();
        }

    }

    /**
     * Resizes each tab to fit its text by reading the tab view's private textView field through
     * reflection. It zeroes the tab's padding and sets its width to the text width plus 15dp, with
     * 5dp margins on each side. A missing or inaccessible field is only printed, and the loop
     * stops there, so the remaining tabs stay unchanged.
     */
    public static void adjustTabWidths(TabLayout tabLayout) {

        try {
            // The tab strip is taken as the TabLayout's first child and cast to LinearLayout
            // without a check.
            LinearLayout layout = (LinearLayout) tabLayout.getChildAt(0);

            int margin = DisplayUtils.dpToPx(5.0F);

            for (int i = 0; i < layout.getChildCount(); i++) {
                View tabView = layout.getChildAt(i);

                Field field = tabView.getClass().getDeclaredField("textView");
                field.setAccessible(true);

                TextView textView = (TextView) field.get(tabView);
                tabView.setPadding(0, 0, 0, 0);

                int width = 0;

                // getWidth returns 0 until the text view has been laid out, which is why
                // adjustTabsLater posts this method instead of calling it directly.
                width = textView.getWidth();
                width = width + DisplayUtils.dpToPx(15.0F);

                if (width == 0) {
                    textView.measure(0, 0);
                    width = textView.getMeasuredWidth();
                    width = width + DisplayUtils.dpToPx(10.0F);
                }

                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                params.width = width;
                params.leftMargin = margin;
                params.rightMargin = margin;
                tabView.setLayoutParams(params);

                tabView.invalidate();

            }


        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Defers adjustTabWidths to the tab layout's message queue so it runs after the work already
     * queued there.
     */
    public void adjustTabsLater(TabLayout tabLayout) {
        tabLayout.post(() -> adjustTabWidths(tabLayout));
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_tags_search);
        ButterKnife.bind(this);
        // bindListeners runs before initData, yet the listeners it registers use presenter,
        // relativeTags and displayTags, which are only created in initData; no event may reach
        // them before then.
        bindListeners();
        initData();

    }

    @Override
    public String getScreenName() {
        return "AHXContentTopicSearch";
    }

    @Override
    public void onRelativeTagsLoaded(List<RelativeTagEntity> resultsList, int type) {
        // A result of any type other than -1 also replaces the cached relativeTags that come back
        // when the box is cleared; type -1 results are only displayed.
        if (type != -1) {
            relativeTags.clear();
            if (resultsList != null) {
                relativeTags.addAll(resultsList);
            }
        }

        displayTags.clear();
        if (resultsList != null && resultsList.size() > 0) {
            displayTags.addAll(resultsList);
        } else { //没有查询到话题
            // With no results, the list falls back to one entry for the typed keyword: type 0 when
            // it matches a history keyword, otherwise type -99. For example, history ["a"] with
            // keyword "a" gives one type 0 entry, keyword "b" gives one type -99 entry, and an
            // empty keyword leaves the list empty.
            boolean isHistoryContains = false;
            if (historyKeywords != null && !TextUtils.isEmpty(keyword)) {
                for (int i = 0; i < historyKeywords.size(); i++) {
                    String historyTag = historyKeywords.get(i);
                    if (TextUtils.equals(keyword, historyTag)) { //命中历史标签
                        RelativeTagEntity tag = new RelativeTagEntity();
                        tag.setTag(keyword);
                        tag.setType(0);
                        displayTags.add(tag);
                        isHistoryContains = true;
                        break;
                    }
                }
            }

            if (!TextUtils.isEmpty(keyword) && !isHistoryContains) { //关键词不为空 , 且不包含在历史标签中的话
                RelativeTagEntity tag = new RelativeTagEntity();
                tag.setTag(keyword);
                tag.setType(-99);
                displayTags.add(tag);
            }
        }

        adapter.setDatas(displayTags);
    }

    @Override
    public void onTagSelected(RelativeTagEntity tag, int position) {
        finishWithResult(tag);
    }

    @Override
    public void onTagRemoved(RelativeTagEntity tag, int position) {
        // The removed tag goes back with its create flag set to true, which is the only difference
        // from onTagSelected.
        tag.setCreate(true);
        finishWithResult(tag);
    }

    @Override
    public void onPageComponentLoaded(PageComponentMapBean bean, String componentId) {
        switch (componentId) {
            case "TC_DiscoveryHome_Tab":
                // A response without contents returns early and leaves the existing tabs in place.
                if (bean.getPageComponent() == null || bean.getPageComponent().getComponentContents() == null) {
                    return;
                }
                pageContents.clear();
                tabEntities.clear();

                pageContents.addAll(bean.getPageComponent().getComponentContents());
                for (int i = 0; i < pageContents.size(); i++) {
                    PoiTabEntity tab = new PoiTabEntity();
                    tab.setTitle(bean.getPageComponent().getComponentContents().get(i).getTitle());
                    tabEntities.add(tab);
                }

                mTabLayout.removeAllTabs();
                tabTitles.clear();
                for (int i = 0; i < tabEntities.size(); i++) {
                    String title = tabEntities.get(i).getTitle();
                    tabTitles.add(title);
                    // Each tab's tag is its index, which onTabSelected uses to look up
                    // pageContents, so the tab order and the list order must match.
                    mTabLayout.addTab(mTabLayout.newTab().setText(title).setTag(i));
                }


                // Selection is posted so it runs after this callback returns and the new tabs are
                // in place.
                new Handler().post(() -> selectFirstTab());


                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    public void onCancel(View view) {
        finishWithResult(null);
    }

    /**
     * Always reports RESULT_OK; the caller can tell a pick from a cancel only by whether the
     * bundle holds a "tags" entry.
     */
    public final void finishWithResult(RelativeTagEntity tag) {
        Intent result = new Intent();
        Bundle bundle = new Bundle();
        if (tag != null) {
            bundle.putSerializable("tags", tag);
        }
        result.putExtras(bundle);
        setResult(Activity.RESULT_OK, result);
        finish();

    }

    public final void initData() {
        relativeTags = new ArrayList<>();
        presenter = new TagSearchPresenter(this);
        displayTags = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rcv_history.setLayoutManager(linearLayoutManager);
        adapter = new TagSearchAdapter(this, displayTags);
        rcv_history.setAdapter(adapter);
        // Requests the tab component, whose result reaches onPageComponentLoaded.
        presenter.loadPageComponent("TC_DiscoveryHome_Tab");
        final Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            historyKeywords = bundle.getStringArrayList("tags");
        }
    }

    public final void bindListeners() {
        // Top padding equal to the status bar height keeps the search bar below it.
        searchTopBarLayout.setPadding(0, AppUtils.getStatusBarHeight(this), 0, 0);
        keywords_et.requestFocus();
        mTabLayout.addOnTabSelectedListener(this);
        keywords_et.setOnKeyListener(this::onSearchKey);
        keywords_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit with non-empty trimmed text hides the tabs and sends a new tag
                // search. Clearing the box restores the cached tags and shows the tabs again.
                keyword = s.toString().trim();
                if (!TextUtils.isEmpty(keyword.trim())) {
                    mTabLayout.setVisibility(View.GONE);
                    presenter.searchTags(keyword);
                } else {
                    displayTags.clear();
                    displayTags.addAll(relativeTags);
                    adapter.notifyDataSetChanged();
                    mTabLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private boolean onSearchKey(View v, int keyCode, KeyEvent event) {

        // Only the enter key's down event is handled, so each press searches once rather than
        // again on key up.
        if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_ENTER)) {
            keyword = keywords_et.getText().toString().trim();
            if (TextUtils.isEmpty(keyword)) {
                showToast("请輸入目的地/酒店/关键字");
                // Returning false here and at the end leaves the key event unconsumed, so the edit
                // box still gets its default handling.
                return false;
            }

            InputMethodManager imm = ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE));
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            Bundle bundle = new Bundle();
            bundle.putString("keyword", keyword);
            bundle.putString("keyWordType", "关键词");
            // Tracking failures are printed and do not block the search.
            try {
                JSONObject object = new JSONObject();
                object.put("page_title", "POI搜索页").put("page_name", "POI搜索页")
                        .put("key_word", Html.fromHtml(keyword).toString());
                SensorsUtils.trackAppClick("SearchButtonClick_TCAPP", object);
            } catch (Exception e) {
                e.printStackTrace();
            }
            presenter.searchTags(keyword);
        }

        return false;
    }

    @SensorsDataInstrumented
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The tag set in onPageComponentLoaded gives the index into pageContents; that entry's
        // jump parameters supply the keyword and position values passed to searchRelativeTags.
        int position = (int) tab.getTag();
        HashMap<String, String> params = pageContents.get(position).getJumpParames();
        String kwType = params.get("keyword");
        String id = params.get("position");
        presenter.searchRelativeTags(kwType, id);
        SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

}
