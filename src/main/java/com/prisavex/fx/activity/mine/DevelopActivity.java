/*
 * Developer screen where a tester can paste a token to act as logged in, open the life circle
 * list, or switch the backend environment. initViews checks the radio button that matches
 * HttpUrl.CUR_ENV_TYPE before it attaches listeners, so this first check never fires onEnvChanged.
 * Picking an environment writes the shared static type, rebuilds URLs and the request client, then
 * restarts at MainActivity.
 */
package com.prisavex.fx.activity.mine;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import com.prisavex.fx.R;
import com.prisavex.fx.activity.MainActivity;
import com.prisavex.fx.activity.lifecircle.ui.LifeCircleInfoListActivity;
import com.prisavex.fx.app.App;
import com.prisavex.fx.base.AccountController;
import com.prisavex.fx.base.BaseActivity;
import com.prisavex.fx.base.network.FxRequestUtil;
import com.prisavex.fx.databinding.AcDevelopBinding;
import com.prisavex.fx.https.HttpUrl;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.CacheUtils;
import unnamed.ContentJumpHelper;
import unnamed.ToastUtils;

/**
 * @desc: 开发者模式界面
 */
public class DevelopActivity extends BaseActivity {

    /**
     * Context passed to CacheUtils and ContentJumpHelper; it holds this activity from onCreate on.
     */
    public Activity activity;
    public AcDevelopBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AcDevelopBinding.inflate(getLayoutInflater());
        setContentBinding(binding);
        activity = this;
        setTitleText("开发者模式");
        // The status bar is already set up by BaseActivity.onCreate.
        initViews();
    }

    public void initViews() {
        // The match is exact, so any value other than these three leaves every button unchecked.
        switch (HttpUrl.CUR_ENV_TYPE) {
            case "PRE":
                binding.thirdRadioButton.setChecked(true);
                break;
            case "TEST":
                binding.secondRadioButton.setChecked(true);
                break;
            case "PRD":
                binding.firstRadioButton.setChecked(true);
                break;
            default:
                break;
        }

        // The title text acts as the save button for the token field.
        binding.titleTextView.setOnClickListener(this::saveToken);
        binding.formLayout.setOnClickListener(this::openLifeCircleList);
        binding.optionRadioGroup.setOnCheckedChangeListener(this::onEnvChanged);

    }

    @SensorsDataInstrumented
    private void saveToken(View v) {
        // An empty field only shows a prompt and keeps the screen open. A non-empty token is
        // stored under "token", "isLogin" is set to "1", the token is given to AccountController,
        // and the screen closes.
        String token = binding.inputEditText.getText().toString();
        if (!TextUtils.isEmpty(token)) {
            ToastUtils.show("已更新");
            CacheUtils.put(activity, "token", token);
            CacheUtils.put(App.instance, "isLogin", "1");
            AccountController.getInstance().setToken(token);
            finish();
        } else {
            ToastUtils.show("请输入token");
        }
        // Tracked on both branches, whether or not the token was saved.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void openLifeCircleList(View v) {
        ContentJumpHelper.launchFromActivity(activity, LifeCircleInfoListActivity.class);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onEnvChanged(RadioGroup group, int checkedId) {
        // Each branch sets the type, rebuilds URLs, then re-inits the request client, so the
        // client is set up after the URLs change.
        switch (checkedId) {
            case R.id.firstRadioButton:
                HttpUrl.CUR_ENV_TYPE = "PRD";
                HttpUrl.refreshUrl();
                FxRequestUtil.getInstance().init(this);
                break;
            case R.id.secondRadioButton:
                HttpUrl.CUR_ENV_TYPE = "TEST";
                HttpUrl.refreshUrl();
                FxRequestUtil.getInstance().init(this);
                break;
            case R.id.thirdRadioButton:
                HttpUrl.CUR_ENV_TYPE = "PRE";
                HttpUrl.refreshUrl();
                FxRequestUtil.getInstance().init(this);
                break;
            default:
                break;
        }

        // Runs for any checked id, even one outside the three, so any change leaves for
        // MainActivity.
        startActivityClass(MainActivity.class);
        finish();
        SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
    }

}
