/*
 * Runs the search screen for location points. Each text change and each Enter press sends the
 * trimmed keyword to presenter.searchPoi; Enter also hides the keyboard and reports an analytics
 * event. Results reach onSearchResultLoaded, which fills poiList only when some result's name
 * equals or contains the current keyword. Picking a row returns that entry, and onPoiAction opens
 * CreatePoiActivity with the keyword as the new name under request code 200, passing its returned
 * poi on. finishWithResult always sets RESULT_OK and an "isShowPoi" flag; the province, city,
 * district and type callbacks do nothing.
 */
package com.prisavex.fx.activity.albion.ugc.poi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prisavex.fx.R;
import com.prisavex.fx.activity.albion.ugc.adapter.PoiSearchAdapter;
import com.prisavex.fx.activity.ugc.entity.PoiBaseData;
import com.prisavex.fx.activity.ugc.entity.PoiTypEntity;
import com.prisavex.fx.activity.ugc.entity.SearchListPoiEntity;
import com.prisavex.fx.activity.ugc.entity.SearchPoiEntity;
import com.prisavex.fx.base.AccountController;
import com.prisavex.fx.base.BaseActivity;
import com.prisavex.fx.widget.MyEditText;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.PoiContract;
import unnamed.PoiSearchView;
import unnamed.AppUtils;
import unnamed.AlbionPoiPresenter;
import com.prisavex.fx.util.sensors.SensorsUtils;

public class PoiSearchActivity extends BaseActivity implements PoiSearchAdapter.PoiSearchListener, PoiSearchView {


    @BindView(R.id.search_et_keyword)
    public MyEditText keywords_et;
    @BindView(R.id.rcv_ugc_search_poi_history)
    public RecyclerView rcv_history;
    @BindView(R.id.llt_bar_search)
    public LinearLayout searchTopBarLayout;

    public PoiSearchAdapter adapter;
    /**
     * Typed as the contract interface and created as AlbionPoiPresenter in initRecycler.
     */
    public PoiContract presenter;

    /**
     * Handed to the adapter, then cleared and refilled in place for each result or empty query.
     */
    public List<SearchPoiEntity> poiList;
    /**
     * Last trimmed input; onSearchResultLoaded matches against it and onPoiAction uses it as the
     * new name, so a late result is checked against the current text, not the text it was
     * requested for.
     */
    public String keyword = "";

    public String articleId;
    public int contentType;//文章类型

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ugc_search_poi);
        ButterKnife.bind(this);
        // initSearchBar only registers listeners; the presenter and list they use are created in
        // initRecycler just after it.
        initSearchBar();
        initRecycler();
    }

    public final void initRecycler() {
        if (getIntent() != null) {
            // contentType and articleId are only forwarded to CreatePoiActivity and into analytics
            // properties.
            contentType = getIntent().getIntExtra("contentType", contentType);
            articleId = getIntent().getStringExtra("mArticleId");
        }
        presenter = new AlbionPoiPresenter(this);
        poiList = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rcv_history.setLayoutManager(manager);
        adapter = new PoiSearchAdapter(this, poiList);
        rcv_history.setAdapter(adapter);
    }

    @Override
    public String getScreenName() {
        return "AHXContentLocationSearch";
    }

    /**
     * @description 锁定键盘弹出，并搜索
     */
    public final void initSearchBar() {

        //设置searchBar 的padding
        int statusBarHeight = AppUtils.getStatusBarHeight(this);
        searchTopBarLayout.setPadding(0, statusBarHeight, 0, 0);
        keywords_et.requestFocus();
        keywords_et.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down event is handled, so one Enter press triggers one search
                // rather than two.
                if ((event.getAction() == KeyEvent.ACTION_DOWN) && keyCode == KeyEvent.KEYCODE_ENTER) {
                    keyword = keywords_et.getText().toString().trim();
                    // Whitespace-only input is empty after trim, so it shows the hint and sends no
                    // request.
                    if (TextUtils.isEmpty(keyword)) {
                        showToast("请輸入目的地/酒店/关键字");
                        return false;
                    }
                    //关闭软键盘
                    ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).
                            hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    Bundle params = new Bundle();
                    params.putString("keyword", keyword);
                    params.putString("keyWordType", "关键词");

                    //神策数据
                    try {
                        JSONObject object = new JSONObject();

                        object.put("page_title", "创建位置页").
                                put("page_name", "创建位置页");
                        // Html.fromHtml turns markup and entities into plain text before tracking,
                        // e.g. "a&amp;b" becomes "a&b".
                        String nameSensor = Html.fromHtml(keyword).toString();

                        object.put("key_word", nameSensor);

                        SensorsUtils.trackAppClick("SearchButtonClick_TCAPP", object);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Enter repeats the search for the current keyword, which typing has already
                    // requested through afterTextChanged.
                    presenter.searchPoi(keyword);
                }
                // Returning false leaves the key event to the default handling.
                return false;
            }
        });


        keywords_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit triggers a request; clearing the field empties the list locally
                // without a request.
                keyword = s.toString().trim();
                if (!TextUtils.isEmpty(keyword.trim())) {
                    presenter.searchPoi(keyword);
                } else {
                    poiList.clear();
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    public void onCancel(View view) {
        finishWithResult(null);
    }


    /**
     * A null poi yields an empty bundle and "isShowPoi" false, yet the result code is still
     * RESULT_OK, so callers must check the flag.
     */
    public final void finishWithResult(SearchPoiEntity poi) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        if (poi != null) {
            bundle.putSerializable("poi", poi);
        }
        intent.putExtras(bundle);
        intent.putExtra("isShowPoi", poi != null);
        setResult(RESULT_OK, intent);
        finish();
    }


    @Override
    public void onProvinceDataLoaded(PoiBaseData entity, int position) {

    }

    @Override
    public void onPoiTypesLoaded(PoiTypEntity entity) {

    }

    @Override
    public void onSearchResultLoaded(SearchListPoiEntity entity) {
        // Cleared first, so a null or empty result leaves the list empty.
        poiList.clear();
        if (entity != null && entity.getPois() != null && entity.getPois().size() > 0) {
            //查看名称是否命中
            boolean isFull = false;
            boolean isContains = false;
            for (SearchPoiEntity searchPoiEntity : entity.getPois()) {
                // Exact match stops the scan early. For example, with keyword "Park" and results
                // "Central Park" and "Lake", "Central Park" contains it and both rows are shown;
                // with results "Lake" and "Hill" nothing matches and the list stays empty.
                if (searchPoiEntity.getPoiName().equals(keyword) && !TextUtils.isEmpty(keyword)) {
                    isContains = true;
                    isFull = true;
                    break;
                }
                if (searchPoiEntity.getPoiName().contains(keyword) && !TextUtils.isEmpty(keyword)) {
                    isContains = true;
                }
            }
            // Both branches add every result, so an exact match and a partial match show the same
            // list.
            if (isFull) {
                poiList.addAll(entity.getPois());
            } else if (isContains) {
                poiList.addAll(entity.getPois());
            }
        }
        adapter.setDatas(poiList);
    }

    @Override
    public void onCityDataLoaded(PoiBaseData entity, int position) {
    }

    @Override
    public void onDistrictDataLoaded(PoiBaseData entity, int position) {
    }

    @Override
    public void onPoiSelected(SearchPoiEntity entity, int position) {
        // Position 0 is treated as no selection and finishes with "isShowPoi" false.
        if (position == 0) {
            finishWithResult(null);
        } else {
            finishWithResult(entity);
        }
    }

    @Override
    public void onPoiAction(SearchPoiEntity entity, int position) {
        // The tapped entity and position are ignored; the new point is named after the current
        // keyword.
        Intent intent = new Intent(this, CreatePoiActivity.class);
        intent.putExtra("poiName", keyword);
        intent.putExtra("isCreate", true);
        intent.putExtra("contentType", contentType);
        intent.putExtra("mArticleId", articleId);

        startActivityForResult(intent, 200);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // CreatePoiActivity sets RESULT_OK only together with a "poi" extra, so leaving it without
        // a picked location returns RESULT_CANCELED and this screen stays open.
        if (requestCode == 200 && resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                SearchPoiEntity poi = (SearchPoiEntity) bundle.getSerializable("poi");
                if (poi != null) {
                    // finish only schedules closing, so the tracking below still runs.
                    finishWithResult(poi);
                    try {
                        JSONObject object = new JSONObject();
                        object.put("page_name", "创建位置")
                                .put("content_name", "创建POI")
                                .put("content_id", articleId)
                                .put("content_type", contentType)
                                .put("author_name", AccountController.getInstance().getNameCh())
                                .put("poi_name", poi.getPoiName());

                        SensorsUtils.trackAppClick("CreatePOI_TCAPP", object);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

}
