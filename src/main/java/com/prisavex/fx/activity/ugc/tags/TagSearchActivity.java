/*
 * Lets the user pick or create a tag. The presenter reports page components to
 * onPageComponentLoaded, which builds one tab per entry and selects the first; selecting a tab
 * asks the presenter for that tab's tags, and typing runs a keyword search. Both kinds of result
 * arrive in onRelativeTagsLoaded, which fills displayTags, the list the adapter was built with.
 * relativeTags keeps the last list loaded with a status other than -1 and is shown again when the
 * search box is emptied. Picking, creating or cancelling all end the activity with RESULT_OK,
 * carrying the chosen entity, if any, under "tags".
 */
package com.prisavex.fx.activity.ugc.tags;

import android.content.Context;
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
import com.prisavex.fx.activity.ugc.adapter.TagSearchAdapter;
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

public class TagSearchActivity extends BaseActivity implements TagSearchView, TabLayout.OnTabSelectedListener,TagSearchAdapter.TagSearchListener {

    /**
     * Extra key under which the caller passes the string list that becomes historyTags.
     */
    public static final String TAG_ALL_LIST = "tags";

    /**
     * Sizes each tab to its text width plus padding and gives it a 5dp margin on each side. The
     * text view is read from the tab's private "textView" field by reflection. If that field is
     * missing, the exception is printed and this tab and all later tabs keep their current size.
     */
    public static void adjustTabWidths(TabLayout tabLayout) {
        try {
            LinearLayout tabStrip = (LinearLayout) tabLayout.getChildAt(0);
            int start = DisplayUtils.dpToPx(5.0F);
            for (int i = 0; i < tabStrip.getChildCount(); i++) {
                View tabView = tabStrip.getChildAt(i);
                Field textViewField = tabView.getClass().getDeclaredField("textView");
                textViewField.setAccessible(true);
                TextView mTextView = (TextView) textViewField.get(tabView);
                tabView.setPadding(0, 0, 0, 0);
                int width = 0;
                width = mTextView.getWidth();
                if (width == 0) {
                    // not laid out yet: measure the text instead
                    mTextView.measure(0, 0);
                    width = mTextView.getMeasuredWidth();
                    width = width + DisplayUtils.dpToPx(10.0F);
                } else {
                    // A text view that is already laid out gets 15dp added, and a freshly measured
                    // one only 10dp.
                    width = width + DisplayUtils.dpToPx(15.0F);
                }

                // The cast assumes the tab strip is a LinearLayout, as the cast of the strip
                // itself does.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                params.width = width;
                params.leftMargin = start;
                params.rightMargin = start;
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
     * 搜索栏
     */
    @BindView(R.id.edtxt_search_keywords)
    public MyEditText keywords_et;
    @BindView(R.id.recyclerview_active_list)
    public RecyclerView rcv_history;
    @BindView(R.id.search_top_bar_layout)
    public LinearLayout searchTopBarLayout;
    @BindView(R.id.activity_tag_search_tablayout)
    public TabLayout mTabLayout;
    /**
     * 关键字
     */
    public String keyword = "";
    /**
     * 显示的标签列表
     */
    public List<RelativeTagEntity> displayTags;
    /**
     * 所有标签
     */
    public List<RelativeTagEntity> relativeTags;
    /**
     * 关联的tag
     */
    public ArrayList<String> historyTags;
    public TagSearchAdapter tagAdapter;
    /**
     * 控制器
     */
    public TagSearchPresenter presenter;

    /**
     * 默认标签
     */
    public List<PageComponentContentBean> tabContents = new ArrayList<>();

    /**
     * tabEntities and titles are rebuilt alongside tabContents, index for index; selectFirstTab
     * checks the size of titles.
     */
    public List<PoiTabEntity> tabEntities = new ArrayList<>();
    public ArrayList<String> titles = new ArrayList<>();




    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Cancelling still returns RESULT_OK, but with an empty bundle, so the caller finds no "tags"
     * extra.
     */
    public void onCancel(View view) {
        finishWithResult(null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_tags);
        // Binding must come first, because initViews uses the bound views.
        ButterKnife.bind(this);
        // The text watcher registered here uses presenter, tagAdapter and displayTags, which
        // initData creates, so no text change may reach it before initData runs.
        initViews();
        initData();
    }

    @Override
    @SensorsDataInstrumented
    public void onTabSelected(TabLayout.Tab tab) {
        // The tag is the tab's index into tabContents, set when the tabs are built.
        int position = (int) tab.getTag();
        HashMap<String,String> params = tabContents.get(position).getJumpParames();
        // The tab's "keyword" and "position" parameters are passed to the search as tid and sort.
        String tid = params.get("keyword");
        String sort = params.get("position");
        presenter.searchRelativeTags(tid,sort);
        SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    /**
     * Reselecting a tab, including select() on tab 0 when it is already selected, does not repeat
     * the search.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public void onItemSelected(RelativeTagEntity relativeTagEntity, int position) {
        finishWithResult(relativeTagEntity);
    }

    @Override
    public void onItemRemoved(RelativeTagEntity relativeTagEntity, int position) {
        // The entity is flagged with setCreate(true) and then returned in the same way as a
        // selected item.
        relativeTagEntity.setCreate(true);
        finishWithResult(relativeTagEntity);
    }


    /**
     * A null entity leaves the bundle empty; otherwise the entity is stored as a Serializable
     * under "tags". The result code is always RESULT_OK.
     */
    public final void finishWithResult(RelativeTagEntity relativeTagEntity) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        if (relativeTagEntity != null) {
            bundle.putSerializable("tags", relativeTagEntity);
        }
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * 初始化数据
     */
    public final void initData() {
        relativeTags = new ArrayList<>();
        presenter = new TagSearchPresenter(this);
        displayTags = new ArrayList<>();
        LinearLayoutManager linearManager = new LinearLayoutManager(this);
        rcv_history.setLayoutManager(linearManager);
        tagAdapter = new TagSearchAdapter(this, displayTags);
        rcv_history.setAdapter(tagAdapter);
        // Loading starts only after the adapter exists, because its callback builds the tabs and
        // triggers a search that fills tagAdapter.
        presenter.loadPageComponent("TC_DiscoveryHome_Tab");

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            historyTags = bundle.getStringArrayList(TAG_ALL_LIST);
        }
    }

    /**
     * 初始化界面
     */
    public final void initViews() {
        // Top padding equal to the status bar height keeps the search bar below the status bar.
        searchTopBarLayout.setPadding(0, AppUtils.getStatusBarHeight(this), 0, 0);
        keywords_et.requestFocus();

        mTabLayout.addOnTabSelectedListener(this);

        // Every branch returns false, so the key event is never consumed and the edit text still
        // receives it.
        keywords_et.setOnKeyListener(((view, i, keyEvent) -> {
            if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                if (i == KeyEvent.KEYCODE_ENTER) {
                    keyword = keywords_et.getText().toString().trim();
                    // An empty or all-space entry only shows a toast; no search is run.
                    if (TextUtils.isEmpty(keyword)) {
                        showToast("请輸入目的地/酒店/关键字");
                        return false;
                    }
                    // 点击确认按钮时，键盘及时收起
                    InputMethodManager service = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    service.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    Bundle bundle = new Bundle();
                    bundle.putString("keyword", keyword);
                    bundle.putString("keyWordType", "关键词");


                    //点击搜索键事件
                    try {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("page_title", "POI搜索页")
                                .put("page_name", "POI搜索页")
                                .put("key_word", Html.fromHtml(keyword).toString());
                        SensorsUtils.trackAppClick("SearchButtonClick_TCAPP", jsonObject);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The text watcher has already searched for this same text, so Enter runs that
                    // search again.
                    presenter.searchTags(keyword);
                    return false;
                }
            }
            return false;
        }));

        keywords_et.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }


            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }


            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit. Non-empty text hides the tabs and searches. Empty text
                // restores relativeTags without a request and shows the tabs again.
                keyword = s.toString().trim();
                if (!TextUtils.isEmpty(keyword.trim())) {
                    mTabLayout.setVisibility(View.GONE);
                    presenter.searchTags(keyword);
                } else {
                    //不输入文字，显示完整的标签列表
                    displayTags.clear();
                    displayTags.addAll(relativeTags);
                    tagAdapter.notifyDataSetChanged();
                    mTabLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }



    /**
     * For example, with keyword "beach" and no results: if historyTags contains "beach", one entry
     * of type 0 is shown; if historyTags holds only "sea", one entry of type -99 is shown. With an
     * empty keyword and no results, the list stays empty.
     */
    @Override
    public void onRelativeTagsLoaded(List<RelativeTagEntity> relativeTags, int status) {
        if (status != -1) {
            // this.relativeTags is the field; the bare name in this method is the parameter, which
            // may be null.
            this.relativeTags.clear();
            if (relativeTags != null) {
                this.relativeTags.addAll(relativeTags);
            }
        }
        this.displayTags.clear();
        if (relativeTags != null && relativeTags.size() > 0) {
            this.displayTags.addAll(relativeTags);
        } else {

            boolean b = false;
            if (historyTags != null) {
                if (!TextUtils.isEmpty(keyword)) {
                    for (int i = 0; i < historyTags.size(); i++) {
                        String key = historyTags.get(i);

                        // Only an exact, case-sensitive match with a history entry counts, and
                        // only the first match is added.
                        if (TextUtils.equals(keyword, key)) {
                            RelativeTagEntity entity = new RelativeTagEntity();
                            entity.setTag(keyword);
                            entity.setType(0);
                            this.displayTags.add(entity);
                            b = true;
                            break;
                        }
                    }
                }
            }
            if (!TextUtils.isEmpty(keyword) && !b) {
                RelativeTagEntity entity = new RelativeTagEntity();
                entity.setTag(keyword);
                entity.setType(-99);
                this.displayTags.add(entity);
            }
        }
        // Hands the refilled list to the adapter to show.
        tagAdapter.setDatas(displayTags);
    }


    /**
     * Posting defers the resize until after the tab layout pass, so the text views can report real
     * widths.
     */
    public void adjustTabsLater(TabLayout tabLayout) {
        tabLayout.post(() -> adjustTabWidths(tabLayout));
    }
    private void selectFirstTab() {
        adjustTabsLater(mTabLayout);
        if (titles.size() > 0) {
            mTabLayout.getTabAt(0).select();
        }
    }

    @Override
    public void onPageComponentLoaded(PageComponentMapBean componentMapBean, String key) {
        switch (key) {
            case "TC_DiscoveryHome_Tab":
                if (componentMapBean.getPageComponent() != null && componentMapBean.getPageComponent().getComponentContents() != null) {
                    tabContents.clear();
                    tabEntities.clear();
                    tabContents.addAll(componentMapBean.getPageComponent().getComponentContents());
                    for (int i = 0; i < tabContents.size(); i++) {
                        PoiTabEntity poiTabEntity = new PoiTabEntity();
                        poiTabEntity.setTitle(componentMapBean.getPageComponent().getComponentContents().get(i).getTitle());
                        tabEntities.add(poiTabEntity);
                    }
                    // Tabs and titles are cleared together and refilled in the same loop, so index
                    // i matches in both.
                    mTabLayout.removeAllTabs();
                    titles.clear();
                    for (int i = 0; i < tabEntities.size(); i++) {
                        String title = tabEntities.get(i).getTitle();
                        titles.add(title);
                        // The tag is set before addTab, so onTabSelected, which TabLayout fires
                        // when it selects the first tab added, can already read the index.
                        mTabLayout.addTab(mTabLayout.newTab().setText(title).setTag(i));
                    }
                    // Posting runs selectFirstTab on this thread's looper after the callback
                    // returns, once all tabs have been added.
                    new Handler().post(() -> selectFirstTab());
                }
                break;
            default:
                break;
        }

    }


    @Override
    public String getScreenName() {
        // Name this screen reports for analytics.
        return "ContentTopicSearch";
    }
}
