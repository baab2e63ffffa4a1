/*
 * Place search screen. Each edit of the keyword field, and the Enter key, sends the trimmed
 * keyword to a PoiPresenter created with this activity as its PoiListener. onSearchPoiSelected
 * rebuilds poiList, which PoiSearchAdapter shows. The user either picks a result, or adds a new
 * entry through CreatePoiActivity with request code 200, whose result is passed back unchanged.
 * Each exit goes through finishWithPoi, which returns RESULT_OK with the "isShowPoi" extra.
 */
package com.prisavex.fx.activity.ugc.poi;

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
import com.prisavex.fx.activity.ugc.adapter.PoiSearchAdapter;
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

import unnamed.AppUtils;
import com.prisavex.fx.util.sensors.SensorsUtils;
import unnamed.PoiListener;
import unnamed.PoiPresenter;
import unnamed.SearchPresenter;

public class PoiSearchActivity extends BaseActivity implements PoiSearchAdapter.PoiSelectListener, PoiListener {

  @BindView(R.id.rcv_history)
  public RecyclerView rcv_history;
  @BindView(R.id.keywords)
  public MyEditText keywords_et;
  @BindView(R.id.search_top_bar_layout)
  public LinearLayout searchTopBarLayout;
  /**
   * Written by both input listeners. It names the synthetic entry in the list and is sent to
   * CreatePoiActivity as "poiName".
   */
  public String keyword = "";
  public int contentType;
  public String articleId;

  public SearchPresenter presenter;

  public List<SearchPoiEntity> poiList;

  public PoiSearchAdapter poiAdapter;

  @Override
  public String getScreenName() {
    return "ContentLocationSearch";
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_search_poi);
    ButterKnife.bind(this);
    initView();
    initData();
  }

  @Override
  public void onPoiClicked(PoiBaseData poiBaseData, int index) {

  }

  @Override
  public void onPoiLongClicked(PoiBaseData poiBaseData, int index) {

  }

  @Override
  public void onPoiAction(PoiBaseData poiBaseData, int index) {

  }

  /**
   * Cancel still reports RESULT_OK, with isShowPoi false and no "poi" extra.
   */
  public void onCancel(View view) {
    finishWithPoi(null);
  }


  @Override
  public void onPoiSelect(SearchPoiEntity poi, int type) {
    // Type 0 means the user chose no place, which is reported the same way as cancel.
    if (type == 0) {
      finishWithPoi(null);
    } else {
      finishWithPoi(poi);
    }
  }

  @Override
  public void onPoiTypeSelected(PoiTypEntity poiTypEntity) {

  }

  @Override
  public void onSearchPoiSelected(SearchListPoiEntity searchPoiEntity) {
    // Cleared first, so the list shows only the latest response.
    poiList.clear();

    if (searchPoiEntity != null && searchPoiEntity.getPois() != null && searchPoiEntity.getPois().size() > 0) {
      boolean iscontain = false;
      boolean isequle = false;
      for (SearchPoiEntity poiEntity : searchPoiEntity.getPois()) {
        // An exact match stops the loop; a partial match only sets iscontain. Example with keyword
        // "Park": results ["Central Park","Park"] reach the exact match, so the list is just the
        // results. With ["Central Park"], the list is an entry named "Park" first, then the
        // results. With ["Museum"], only the "Park" entry remains. An empty keyword never sets
        // either flag.
        if (poiEntity.getPoiName().equals(keyword) && !TextUtils.isEmpty(keyword)) {
          iscontain = true;
          isequle = true;
          break;
        } else if (poiEntity.getPoiName().contains(keyword) && !TextUtils.isEmpty(keyword)) {
          iscontain = true;
        }
      }
      if (isequle) {
        poiList.addAll(searchPoiEntity.getPois());
      } else {
        if (iscontain) {
          poiList.addAll(searchPoiEntity.getPois());
        }
        SearchPoiEntity poiEntity = new SearchPoiEntity();
        poiEntity.setPoiName(keyword);
        // Type -99 marks the entry built from the typed keyword rather than from the search
        // results.
        poiEntity.setType(-99);
        poiList.add(0, poiEntity);
      }
    } else {
      SearchPoiEntity poiEntity = new SearchPoiEntity();
      poiEntity.setPoiName(keyword);
      poiEntity.setType(-99);
      poiList.add(poiEntity);
    }

    // setDatas receives the same list object the adapter was built with in initData.
    poiAdapter.setDatas(poiList);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only the CreatePoiActivity launch uses 200. That activity sets RESULT_OK only together with
    // a result intent, so data is present here.
    if (requestCode == 200 && resultCode == RESULT_OK) {
      Bundle mBundle = data.getExtras();
      if (mBundle != null) {
        SearchPoiEntity poiEntity = (SearchPoiEntity) mBundle.getSerializable("poi");
        if (poiEntity != null) {
          // finish() does not end this method, so the tracking below still runs.
          finishWithPoi(poiEntity);
          try {
            JSONObject poiParams = new JSONObject();
            poiParams.put("page_name", "创建位置")
                    .put("content_name", "创建POI")
                    .put("content_id", articleId)
                    .put("content_type", contentType)
                    .put("author_name", AccountController.getInstance().getNameCh())
                    .put("poi_name", poiEntity.getPoiName());
            SensorsUtils.trackAppClick("CreatePOI_TCAPP", poiParams);
          } catch (JSONException e) {
            e.printStackTrace();
          }
        }
      }
    }
  }


  @Override
  public void onPoiAdd(SearchPoiEntity poiEntity, int type) {
    // 创建POI
    Intent mIntent = new Intent(PoiSearchActivity.this, CreatePoiActivity.class);
    mIntent.putExtra("poiName", keyword);
    mIntent.putExtra("isCreate", true);
    mIntent.putExtra("contentType", contentType);
    mIntent.putExtra("mArticleId", articleId);
    startActivityForResult(mIntent, 200);
  }

  /**
   * Always sets RESULT_OK. A null poi leaves the bundle empty and isShowPoi false.
   */
  public final void finishWithPoi(SearchPoiEntity poi) {
    Intent mIntent = new Intent();
    Bundle mBundle = new Bundle();
    if (null != poi) {
      mBundle.putSerializable("poi", poi);
    }
    mIntent.putExtras(mBundle);
    mIntent.putExtra("isShowPoi", null != poi);
    setResult(RESULT_OK, mIntent);
    finish();
  }

  public final void initView() {
    int statusBarHeight = AppUtils.getStatusBarHeight(this);
    searchTopBarLayout.setPadding(0, statusBarHeight, 0, 0);
    keywords_et.requestFocus();
    keywords_et.setOnKeyListener(new View.OnKeyListener() {
      @Override
      public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only the key-down of Enter is handled. Every path returns false, so the event also
        // reaches the default handling.
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
          keyword = keywords_et.getText().toString().trim();
          if (TextUtils.isEmpty(keyword)) {
            showToast("请輸入目的地/酒店/关键字");
            return false;
          } else {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(PoiSearchActivity.this.getCurrentFocus()
                    .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            Bundle b = new Bundle();
            b.putString("keyword", keyword);

            b.putString("keyWordType", "关键词");
            try {
              // 搜索按钮点击
              JSONObject searchParams = new JSONObject();
              searchParams.put("page_title", "创建位置页");
              searchParams.put("page_name", "创建位置页");
              // Html.fromHtml turns markup and entities in the keyword into plain text before it
              // is tracked.
              searchParams.put("key_word", Html.fromHtml(keyword).toString());
              SensorsUtils.trackAppClick("SearchButtonClick_TCAPP", searchParams);
            } catch (Exception e) {
              e.printStackTrace();
            }
            // Searches again even though the text watcher already searched on the last edit.
            presenter.search(keyword);
            return false;
          }
        }
        return false;
      }
    });

    keywords_et.addTextChangedListener(new TextWatcher() {

      @Override
      public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
                                    int arg3) {
      }

      @Override
      public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
      }

      @Override
      public void afterTextChanged(Editable arg0) {
        // 设置关键词为输入的字符串
        keyword = arg0.toString().trim();
        // Empty text clears the list instead of searching, so the watcher never sends an empty
        // keyword to the presenter.
        if (!TextUtils.isEmpty(keyword.trim())) {
          presenter.search(keyword);
        } else {
          poiList.clear();
          // notifyDataSetChanged works here because the adapter holds this same poiList instance.
          poiAdapter.notifyDataSetChanged();
        }
      }
    });
  }

  public final void initData() {
    if (getIntent() != null) {
      contentType = getIntent().getIntExtra("contentType", contentType);
      // articleId stays null if the extra is absent. It is only used for tracking and forwarding
      // to CreatePoiActivity.
      articleId = getIntent().getStringExtra("mArticleId");
    }
    presenter = new PoiPresenter(this);
    poiList = new ArrayList<>();
    LinearLayoutManager llManager = new LinearLayoutManager(PoiSearchActivity.this);
    rcv_history.setLayoutManager(llManager);
    poiAdapter = new PoiSearchAdapter(this, poiList);
    rcv_history.setAdapter(poiAdapter);
  }
}
