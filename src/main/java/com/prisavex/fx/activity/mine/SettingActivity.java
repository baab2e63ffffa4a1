/*
 * Builds the settings screen: it shows the app version, the account header and the notification
 * state, and routes taps on each row to web pages, other screens or local actions. It also lets a
 * debug user switch the backend environment. onCreate inflates the binding and calls initViews,
 * which tags each row and registers this activity as the one click listener; onClick then
 * dispatches on the tag string, so a tag and its case label must match exactly. onResume refreshes
 * the login-dependent rows and the notification label every time the screen returns, and asks the
 * develop presenter for debug info, whose callback onDevelopInfo may reveal the developer row.
 * Version checks go through a lazily created VersionPresenter that reports back through
 * onCheckAppVersionResult.
 */
package com.prisavex.fx.activity.mine;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Process;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.prisavex.fx.R;
import com.prisavex.fx.activity.common.model.DevelopEntity;
import com.prisavex.fx.activity.common.model.VersionBean;
import com.prisavex.fx.activity.common.presenter.VersionPresenter;
import com.prisavex.fx.activity.common.ui.IVersionView;
import com.prisavex.fx.activity.mine.setting.NotifyManageAc;
import com.prisavex.fx.activity.mine.user.ui.MineInfoActivity;
import com.prisavex.fx.app.App;
import com.prisavex.fx.base.AccountController;
import com.prisavex.fx.base.BaseActivity;
import com.prisavex.fx.base.network.FxRequestUtil;
import com.prisavex.fx.bean.UserBean;
import com.prisavex.fx.databinding.AcSettingBinding;
import com.prisavex.fx.https.HttpUrl;
import com.prisavex.fx.widget.dialog.FxDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.AppUtils;
import unnamed.BoolPrefs;
import unnamed.CacheUtils;
import unnamed.ContentJumpHelper;
import unnamed.DevelopContract;
import unnamed.DevelopPresenter;
import unnamed.DevelopView;
import unnamed.GlideImageLoader;
import kotlin.Unit;
import unnamed.WebNavigator;

public class SettingActivity extends BaseActivity implements IVersionView, DevelopView, View.OnClickListener {

    /**
     * Created on the first tap of the version-check row and reused for later taps.
     */
    public VersionPresenter versionChecker;
    /**
     * Assigned in initViews, so it is null before that runs; onResume checks for null before
     * calling it.
     */
    public DevelopContract userPresenter;
    /**
     * Filled in initViews and reused in the no-update message built in onCheckAppVersionResult.
     */
    public String versionName = "";

    public AcSettingBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AcSettingBinding.inflate(getLayoutInflater());
        // The binding must be set before initViews runs, since every view lookup there goes
        // through it.
        setContentBinding(binding);
        setTitleText(getResources().getString(R.string.menu26));
        initViews();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Rechecked on each resume so the label follows a change the user made in system settings
        // while away from this screen.
        if (AppUtils.areNotificationsEnabled()) {
            binding.label.setText("已开启");
        } else {
            binding.label.setText("去开启");
        }

        // The developer entry is shown again only once the debug info says so
        binding.optionLayout.setVisibility(View.GONE);
        // Debug info is requested only when a token is present; without one the developer row
        // stays hidden.
        if (userPresenter != null && !TextUtils.isEmpty(App.instance.getToken())) {
            userPresenter.loadDevelop();
        }
        // The avatar row and the account-cancel row follow the login state on every resume; this
        // branch overrides the visibility initViews set earlier.
        if (AccountController.getInstance().isLogin()) {
            binding.fourthLayout.setVisibility(View.VISIBLE);
            binding.tenthLayout.setVisibility(View.VISIBLE);
            binding.titleText.setText(AccountController.getInstance().getNameCh());
            GlideImageLoader.loadCircleAvatar(this, AccountController.getInstance().getUserAvatar(), binding.icon);
        } else {
            binding.tenthLayout.setVisibility(View.GONE);
            binding.fourthLayout.setVisibility(View.GONE);
        }
    }

    @SuppressLint("SetTextI18n")
    public void initViews() {
        versionName = AppUtils.getVersionName();
        binding.subtitleText.setText("旅享家 " + versionName);

        // A non-null account shows the logout and account-cancel rows; with a null account their
        // visibility is left unchanged here.
        UserBean userBean = AccountController.getInstance().getAccount();
        if (userBean != null) {
            binding.eighthLayout.setVisibility(View.VISIBLE);
            binding.tenthLayout.setVisibility(View.VISIBLE);
        }

        binding.optionGroup.setVisibility(View.VISIBLE);

        // Checks the radio button for the current environment before the change listener is
        // attached further down, so this setChecked call does not trigger the restart. A value
        // other than the three cases leaves no button checked.
        switch (HttpUrl.CUR_ENV_TYPE) {
            case "PRD":
                binding.optionFirst.setChecked(true);
                break;
            case "TEST":
                binding.optionSecond.setChecked(true);
                break;
            case "PRE":
                binding.optionThird.setChecked(true);
                break;
        }
        userPresenter = new DevelopPresenter(this);



        // Each tag string is the key onClick switches on; renaming a tag without its case label
        // makes that row do nothing on tap.
        binding.fourthLayout.setTag("avatar_layout");
        binding.fourthLayout.setOnClickListener(this);
        binding.firstLayout.setTag("about_us_layout");
        binding.firstLayout.setOnClickListener(this);
        binding.thirdLayout.setTag("app_privacy_layout");
        binding.thirdLayout.setOnClickListener(this);
        binding.ninthLayout.setTag("license_info_layout");
        binding.ninthLayout.setOnClickListener(this);
        binding.footerLayout.setTag("user_protocol_layout");
        binding.footerLayout.setOnClickListener(this);
        binding.seventhLayout.setTag("complaints_layout");
        binding.seventhLayout.setOnClickListener(this);
        binding.fifthLayout.setTag("check_version_layout");
        binding.fifthLayout.setOnClickListener(this);
        binding.sixthLayout.setTag("clear_cache_layout");
        binding.sixthLayout.setOnClickListener(this);
        binding.valueLayout.setTag("mSetNotifyLayout");
        binding.valueLayout.setOnClickListener(this);
        binding.rowLayout.setTag("mSysPermissionLayout");
        binding.rowLayout.setOnClickListener(this);
        binding.tenthLayout.setTag("mAccountOffLayout");
        binding.tenthLayout.setOnClickListener(this);
        binding.eighthLayout.setTag("exit_layout");
        binding.eighthLayout.setOnClickListener(this);
        binding.optionLayout.setTag("mDevelopRL");
        binding.optionLayout.setOnClickListener(this);
        // The group gets a tag but no click listener; its changes go through the checked-change
        // listener below instead.
        binding.optionGroup.setTag("mChangeEventType");

        binding.secondLayout.setTag("app_data_public_layout");
        binding.secondLayout.setOnClickListener(this);

        // Picking an environment writes it into HttpUrl, rebuilds the URLs and re-inits the
        // request helper, so the order is value first, then refreshUrl, then init.
        binding.optionGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.option_first:
                    HttpUrl.CUR_ENV_TYPE = "PRD";
                    HttpUrl.refreshUrl();
                    FxRequestUtil.getInstance().init(this);
                    break;
                case R.id.option_second:
                    HttpUrl.CUR_ENV_TYPE = "TEST";
                    HttpUrl.refreshUrl();
                    FxRequestUtil.getInstance().init(this);
                    break;
                case R.id.option_third:
                    HttpUrl.CUR_ENV_TYPE = "PRE";
                    HttpUrl.refreshUrl();
                    FxRequestUtil.getInstance().init(this);
                    break;
            }
            // Stored before the process is killed so the choice is kept in preferences across the
            // restart.
            BoolPrefs.putString("DevType", HttpUrl.CUR_ENV_TYPE);
            // Restart the app so the chosen environment takes effect
            Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
            // NEW_TASK together with CLEAR_TASK drops the existing activity stack, so the
            // relaunched app starts from its launch activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            // Ending the process right after starting the launch intent means static fields such
            // as HttpUrl.CUR_ENV_TYPE are initialised again in a fresh process.
            Process.killProcess(Process.myPid());
            System.exit(0);
            SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
        });
    }


    @NonNull
    @Override
    public String getScreenName() {
        // Fixed name this screen reports through the base activity.
        return "APPSetup";
    }

    @Override
    public void onDevelopInfo(DevelopEntity entity) {
        // Only a non-null entity with the debug flag set reveals the developer row; in every other
        // case it stays hidden as onResume left it.
        if (entity != null && entity.isIsDebug()) {
            binding.optionLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCheckAppVersionResult(VersionBean versionBean) {
        if (versionBean == null) {
            return;
        }
        String newVersionName = versionBean.getVersionNumber();
        // Built up front because both the empty-version branch and the not-newer branch show the
        // same message, formatted with the installed versionName.
        String isNewStr = String.format(getResources().getString(R.string.no_new_version), versionName);
        if (!TextUtils.isEmpty(newVersionName)) {
            // The update dialog appears only when AppUtils judges the server version newer; the
            // forced flag is passed through unchanged.
            if (AppUtils.isVersionNewer(newVersionName)) {
                AppUtils.showUpdateDialog(newVersionName, versionBean.getCopywriting(), versionBean.getFileUrl(), versionBean.isForced(), null);
            } else {
                showToast(isNewStr);
            }
        } else {
            showToast(isNewStr);
        }
    }


    @Override
    public void dismissProgressDialog() {
        hideProgressDialog();
    }

    @Override
    public Context getViewRealContext() {
        return this;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // The tag set in initViews picks the action, so a view tapped here needs a non-null tag.
        switch (v.getTag().toString()) {
            case "avatar_layout":
                // The avatar and complaint rows go on only when checkUser returns true.
                if (App.instance.checkUser()) {
                    ContentJumpHelper.launchFromActivity(this, MineInfoActivity.class);
                }
                break;
            case "app_data_public_layout":
                WebNavigator.openWebPage(this, HttpUrl.app_data_public, "第三方信息数据共享", "PrivacyPolicy");
                break;
            case "about_us_layout":
                WebNavigator.openWebPage(this, HttpUrl.about, getResources().getString(R.string.about_us), "AboutUs");
                break;
            case "app_privacy_layout":
                WebNavigator.openWebPage(this, HttpUrl.app_privacy, "旅享家隐私政策", "PrivacyPolicy");
                break;
            case "license_info_layout":
                WebNavigator.openWebPage(this, HttpUrl.license_info, getResources().getString(R.string.menu17), "LicenseInformation");
                break;
            case "user_protocol_layout":
                WebNavigator.openWebPage(this, HttpUrl.userProtocol, "用户协议", "UserPolicy");
                break;
            case "complaints_layout":
                if (App.instance.checkUser()) {
                    WebNavigator.openWebPage(this, HttpUrl.complain, "客户投诉", "ProblemComplaint");
                }
                break;
            case "check_version_layout":
                // Created once and kept, so repeated taps reuse the same presenter.
                if (versionChecker == null) {
                    versionChecker = new VersionPresenter(SettingActivity.this);
                }
                versionChecker.checkVersion();
                break;
            case "clear_cache_layout":
                showProgressDialog();
                // The clear runs on this thread's looper after a fixed 2000 ms delay, with the
                // progress dialog covering the wait.
                new Handler().postDelayed(this::onCacheCleared, 2000);
                break;

            case "exit_layout":
                // Logout happens only through the confirm callback; the cancel button closes the
                // dialog and leaves the user signed in.
                FxDialog.builder()
                        .setMessage(R.string.logout_confirm_message)
                        .setHasCancelableBtn(true)
                        .setOnConfirmClick(this::logoutAndExit)
                        .build()
                        .show(getSupportFragmentManager(), "exit_layout");
                break;

            case "mSetNotifyLayout":
                // With notifications on, the in-app manager opens; with them off, the app's system
                // settings open, and onResume updates the label when the user comes back.
                if (AppUtils.areNotificationsEnabled()) {
                    startActivityClass(NotifyManageAc.class);
                } else {
                    AppUtils.openAppSettings();
                }
                break;

            case "mAccountOffLayout":
                WebNavigator.openWebPage(this, HttpUrl.delete_user, "账号注销", "ProblemComplaint");
                break;

            case "mSysPermissionLayout":
                startActivityClass(PermissionManageAc.class);
                break;

            case "mDevelopRL":
                startActivityClass(DevelopActivity.class);
                break;

            case "rl_language":
                ContentJumpHelper.launchFromActivity(this, SelectLanguageActivity.class);
                break;
        }
        // Recorded after every tap, including taps whose tag matches no case.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Clears first and hides the dialog afterwards, so the dialog shown in onClick stays up
     * through both the delay and the clear.
     */
    private void onCacheCleared() {
        CacheUtils.clearCache(SettingActivity.this);
        hideProgressDialog();
        showToast(getResources().getString(R.string.clear_success));
    }

    /**
     * Logs out and closes this screen once the dialog is confirmed. It returns null only because
     * the confirm callback type expects a Unit.
     */
    private Unit logoutAndExit() {
        // Logout runs before finish, so the account is already cleared when this screen closes.
        AccountController.getInstance().logout();
        finish();
        return null;
    }
}
