/*
 * Lets the user pick a country from a list and returns the choice to the calling activity.
 * onCreate sets up the window and views, then initView creates the presenter and requests the list
 * while a progress dialog shows. showCountries takes the answer, hides the dialog and fills the
 * RecyclerView, and a pick in the adapter arrives at onCountrySelected, which puts the choice into
 * the result intent and closes the screen.
 */
package com.prisavex.fx.activity.login;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.prisavex.fx.R;
import com.prisavex.fx.adapter.CountryChildAdapter;
import com.prisavex.fx.adapter.CountryListAdapter;
import com.prisavex.fx.base.BaseActivity;
import com.prisavex.fx.bean.CountryBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.CountryPresenter;
import unnamed.CountryLoader;
import unnamed.CountryView;

@TargetApi(Build.VERSION_CODES.KITKAT)
public class SelectCountryActivity extends BaseActivity implements CountryView, CountryChildAdapter.OnCountrySelectedListener{

    @BindView(R.id.recycle)
    public RecyclerView recycle;
    public CountryLoader presenter;

    public Activity activity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //全透明实现
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE|WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        setContentLayout(R.layout.activity_select_couny);
        // Binding must come before initView, because initView uses the bound recycle field.
        ButterKnife.bind(this);
        activity = this;
        setTitleText(getResources().getString(R.string.x_main_city));
        initView();
    }

    /**
     * 初始化控件
     */
    public void initView() {
        presenter = new CountryPresenter(this);

        //初始化RecyclerView
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycle.setLayoutManager(layoutManager);
        fetchCountries();
    }

    /**
     * 请求国家列表数据
     */
    public void fetchCountries() {
        showProgressDialog();
        // The request is sent with an empty parameter map.
        Map<String, Object> map = new HashMap<String, Object>();
        presenter.loadCountries(map);
    }


    @Override
    public void showCountries(List<CountryBean> countryBeans) {
        hideProgressDialog();
        // A null list only hides the dialog and leaves the RecyclerView without an adapter.
        if (countryBeans != null) {
            CountryListAdapter countryListAdapter = new CountryListAdapter(activity, countryBeans, this);
            recycle.setAdapter(countryListAdapter);
        }
    }


    @Override
    public void onCountrySelected(CountryBean.CountriesBean countriesBean) {
        Intent intent = new Intent();
        // The result carries the country code, the number and the whole selection as Gson JSON
        // under areaJson; the result code set is RESULT_CANCELED, which callers must check for to
        // read these extras.
        intent.putExtra("code", countriesBean.getCountryCode());
        intent.putExtra("num", countriesBean.getCountryNum());
        intent.putExtra("areaJson", new Gson().toJson(countriesBean));
        setResult(RESULT_CANCELED,intent);
        finish();
    }

}
