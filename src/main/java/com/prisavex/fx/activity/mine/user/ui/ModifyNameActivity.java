/*
 * Screen for editing the account's display name. On creation it binds views, builds the
 * modify-user presenter with itself as the view, and fills the field from the stored account. Save
 * checks the trimmed text and sends it as the "namech" field. When the presenter calls back, that
 * same name is written into the cached account, the account is saved, and the screen closes.
 */
package com.prisavex.fx.activity.mine.user.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prisavex.fx.R;
import com.prisavex.fx.activity.mine.user.model.CityDataEntity;
import com.prisavex.fx.activity.mine.user.prosenter.IModifyUserProcenter;
import com.prisavex.fx.activity.mine.user.prosenter.ModifyUserProcenter;
import com.prisavex.fx.app.App;
import com.prisavex.fx.base.AccountController;
import com.prisavex.fx.base.BaseActivity;
import com.prisavex.fx.bean.UserBean;
import com.prisavex.fx.util.GlobalUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

// 修改个人信息-修改用户名称
public class ModifyNameActivity extends BaseActivity implements View.OnClickListener, IModifyUserView {

    @BindView(R.id.et_name)         // 用户名称
    EditText et_name;

    /**
     * Holds the trimmed text from the last accepted save. onModifyUserResult writes this value
     * into the account, so it must not change between sending the request and the reply.
     */
    private String name = "";
    private UserBean user;
    private IModifyUserProcenter modifyUserProcenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.ac_edit_name);
        ButterKnife.bind(this);
        setTitleText(getResources().getString(R.string.ac_personal_modify_nick));
        initControl();
    }

    public void initControl() {
        modifyUserProcenter = new ModifyUserProcenter(this);
        // The account may be null here. The field then stays null, and pressing save sends the user
        // to login instead of sending a request.
        user = AccountController.getInstance().getAccount();
        if (user != null) {
            et_name.setText(user.getNamech());
        }
    }

    /**
     * Both the save button and the clear area route here, so this id list must match the ids the
     * binding class attaches listeners to.
     */
    @OnClick({R.id.btn_save, R.id.ll_clear})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_save:             // 保存
                if (user == null) {
                    showToast(getResources().getString(R.string.ac_personal_userinfo_is_lost));
                    App.instance.toLogin();
                    break;
                }
                // The text is trimmed first, so spaces alone count as empty and "  Tom  " is saved
                // as "Tom".
                name = et_name.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    showToast(getResources().getString(R.string.ac_personal_enter_nick));
                } else if (name.length() > 15) {
                    showToast(getResources().getString(R.string.ac_personal_nick_length_error));
                } else {
                    editUserInfo();
                }
                break;
            case R.id.ll_clear:
                et_name.setText("");
                break;
            default:
                break;
        }
        // This runs after every branch, including the early break for a missing account, so each
        // click on a bound view is tracked.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    // 同步更新用户信息
    private void editUserInfo() {
        Map<String, Object> reqMap = new HashMap<>();
        reqMap.put("namech", name);
        modifyUserProcenter.doModifyUserData(reqMap);
    }

    @Override
    public void onModifyUserResult(Object object) {
        // The account is non-null here because editUserInfo is reached only past the null check on
        // save. The cached copy changes only once this callback fires.
        user.setNamech(name);
        GlobalUtils.shortToast(getResources().getString(R.string.ac_personal_modify_success));
        AccountController.getInstance().saveAccountData(user);
        finish();
    }

    /**
     * City data has no use on this screen; the empty body only satisfies the shared view
     * interface.
     */
    @Override
    public void onLoadCityDataResult(List<CityDataEntity> list) {

    }

    @Override
    public Context getViewRealContext() {
        return this;
    }

    @Override
    public void dismissProgressDialog() {
        hideProgressDialog();
    }

}
