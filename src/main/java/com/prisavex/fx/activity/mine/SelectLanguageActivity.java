/*
 * Language picker. It lists three choices and marks the saved one. On a pick it sets
 * App.appLanguage, stores a code under "language", re-inits the request client and URLs, and
 * closes. Stored codes "default", "CN" and "EN" map to list positions 0, 1 and 2.
 */
package com.prisavex.fx.activity.mine;

import android.annotation.TargetApi;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prisavex.fx.R;
import com.prisavex.fx.adapter.LanguageListAdapter;
import com.prisavex.fx.app.App;
import com.prisavex.fx.base.BaseActivity;
import com.prisavex.fx.base.network.FxRequestUtil;
import com.prisavex.fx.https.HttpUrl;

import java.util.ArrayList;
import java.util.List;

import unnamed.CacheUtils;
import unnamed.OnItemSelectedListener;
import unnamed.LocaleUtils;

/**
 * 切换应用语言
 */
@TargetApi(19)
public class SelectLanguageActivity extends BaseActivity implements OnItemSelectedListener {

    @BindView(R.id.recycle)
    public RecyclerView recycle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Translucent window; the keyboard starts hidden and resizes the layout when shown.
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        setContentLayout(R.layout.ac_language);
        // Must follow setContentLayout, because binding looks up recycle in the inflated layout.
        ButterKnife.bind(this);

        setTitleText(getResources().getString(R.string.setting_laguage_list));
        initRecyclerView();
        initLanguageList();
    }

    public void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycle.setLayoutManager(layoutManager);
    }

    public void initLanguageList() {
        // This order fixes the positions that selectPosition uses below.
        List<String> mLanguageList = new ArrayList<>();
        mLanguageList.add("系统默认");
        mLanguageList.add("中文");
        mLanguageList.add("English");
        LanguageListAdapter adapter = new LanguageListAdapter(this, mLanguageList, this);
        recycle.setAdapter(adapter);

        // A missing key gives "", treated like "default", so a first launch selects the system
        // option. Any other stored value selects nothing.
        String language = (String) CacheUtils.get(this, "language", "");
        if ("default".equals(language) || "".equals(language)) {
            adapter.selectPosition(0);
        } else if ("CN".equals(language)) {
            adapter.selectPosition(1);
        } else if ("EN".equals(language)) {
            adapter.selectPosition(2);
        }

    }

    @Override
    public void onItemSelected(int id, int drawableId, String language, String languageEn) {
        // Branches on the label text, so these strings must match initLanguageList. For example,
        // 系统默认 on a device whose system language is "zh" sets appLanguage to "zh" but stores
        // "default".
        if (language.equals("系统默认")) {

            if ("zh".equals(LocaleUtils.getSystemLanguage(this))) {
                App.appLanguage = "zh";
            } else {
                App.appLanguage = "en";
            }
            CacheUtils.put(this, "language", "default");
        } else if (language.equals("中文")) {
            App.appLanguage = "zh";
            CacheUtils.put(this, "language", "CN");

        } else if (language.equals("English")) {
            App.appLanguage = "en";
            CacheUtils.put(this, "language", "EN");
        }
        // Runs for any label, even one that matched no branch.
        FxRequestUtil.getInstance().init(this);
        HttpUrl.refreshUrl();
        finish();
    }
}
