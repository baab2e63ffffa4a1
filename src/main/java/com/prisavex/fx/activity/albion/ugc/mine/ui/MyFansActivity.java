/*
 * Hosts the follower or following list of a member in one fragment and sets the toolbar title to
 * match. onCreate reads the member id, nickname, source type, the isOneself flag and a type from
 * the intent, adds the list fragment on a first start, then sets the title. type also picks the
 * screen name and the tracking event sent on back.
 */
package com.prisavex.fx.activity.albion.ugc.mine.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prisavex.fx.R;
import com.prisavex.fx.base.BaseActivity;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppUtils;
import com.prisavex.fx.util.sensors.SensorsUtils;
import unnamed.StatusBarUtils;

public class MyFansActivity extends BaseActivity {
    public String memberId;
    public String nickName;
    public int sourceType;
    @BindView(R.id.toolbar_title)
    public TextView mTitleTV;
    @BindView(R.id.toolbar)
    public Toolbar mToolbar;
    // 4 shows the followers list, any other value the following list
    public int type;

    @Override
    public String getScreenName() {
        // With the default type of 4 the follower-list name is returned; every other value gives
        // the following-list name.
        return this.type != 4 ? "AHXFollowingList" : "AHXFollowerList";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_fans_activity);
        ButterKnife.bind(this);
        setSupportActionBar(this.mToolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // The top padding equal to the status bar height keeps the toolbar content below the
        // transparent status bar set next.
        this.mToolbar.setPadding(0, AppUtils.getStatusBarHeight(this), 0, 0);
        StatusBarUtils.setTransparentStatusBar(this);
        StatusBarUtils.enableDarkMode(this);
        this.memberId = getIntent().getStringExtra("memberId");
        this.sourceType = getIntent().getIntExtra("sourceType", 1);
        this.nickName = getIntent().getStringExtra("nickName");
        boolean isOneself = getIntent().getBooleanExtra("isOneself", false);
        // A missing "type" extra means 4, the follower list, and a missing "sourceType" means 1.
        this.type = getIntent().getIntExtra("type", 4);
        // After a recreation the fragment manager restores the earlier fragment, so a fresh one is
        // added only on a first start.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.container, UGCFansFragment.newInstance(this.type, this.memberId, this.nickName, isOneself, this.sourceType)).commitNow();
        }
        updateTitle(this.nickName);
    }

    /**
     * A non-empty nickname gets a suffix that depends on type; a null or empty nickname gives a
     * fixed title, also chosen by type.
     */
    public final void updateTitle(String nickName) {
        if (!TextUtils.isEmpty(nickName)) {
            StringBuilder sb = new StringBuilder();
            sb.append(nickName);
            sb.append(this.type == 4 ? "的粉丝" : "的关注");
            mTitleTV.setText(sb.toString());
            return;
        }
        this.mTitleTV.setText(this.type == 4 ? "我的粉丝" : "我的关注");
    }

    /**
     * The activity finishes first, then a click event with the page details, current title and
     * member id is sent.
     */
    public void onClickBack(View view) {
        finish();
        JSONObject object = new JSONObject();
        try {
            object.put("page_name", "个人主页").put("tab_name", this.mTitleTV.getText().toString()).put("page_title", this.type != 4 ? "我的关注" : "我的粉丝").put("member_id", this.memberId).put("button_name", "返回").put("User_name", this.nickName);
            SensorsUtils.trackAppClick(this.type != 4 ? "MyFollowingListClick_TCAPP" : "MyFollowersListClick_TCAPP", object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
