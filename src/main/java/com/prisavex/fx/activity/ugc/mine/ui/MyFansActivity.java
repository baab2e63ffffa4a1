/*
 * Hosts one UGCFansFragment that lists either followers (type 4) or followed users (any other
 * type), and titles the screen to match. onCreate sets up a toolbar under a transparent status
 * bar, then reads memberId, sourceType, nickName, isOneself and type from the intent. It adds the
 * fragment only on a fresh start and then sets the title. The same type value picks the analytics
 * screen name, the title text and the event logged on back.
 */
package com.prisavex.fx.activity.ugc.mine.ui;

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

/**
 * * 我的关注
 * * 我的粉丝
 */
public class MyFansActivity extends BaseActivity {
  @BindView(R.id.toolbar)
  public Toolbar mToolbar;
  @BindView(R.id.title_tv)
  public TextView mTitleTV;
  /**
   * 4 means followers and every other value means following; the intent default is 4.
   */
  public int type;
  public String  memberId;
  public String nickName;

  public int sourceType;

  @Override
  public String getScreenName() {
    if (type != 4){
      return "FollowingList";
    }else {
      return "FollowerList";
    }

  }

  /**
   * With a nickname, the code appends 的粉丝 or 的关注 to it, so type 4 and user "X" give "X的粉丝". A null
   * or empty nickname falls back to the generic "my" titles.
   */
  public final void updateTitle(String user) {
    if (!TextUtils.isEmpty(user)) {
      mTitleTV.setText(type == 4 ? user + "的粉丝"
          : user + "的关注");
    } else {
      mTitleTV.setText(type == 4 ? "我的粉丝"
              : "我的关注");
    }
  }

  /**
   * Finishes first and then logs the click. tab_name is copied from the title currently shown, so
   * it matches what updateTitle set. A JSONException is only printed.
   */
  public void onClickBack(View view) {
    finish();
    JSONObject jsonObject = new JSONObject();
    try {
      jsonObject.put("page_name", "个人主页").put("tab_name", mTitleTV.getText().toString())
          .put("page_title", type != 4 ? "我的关注" : "我的粉丝")
          .put("member_id", memberId)
          .put("button_name", "返回")
          .put("User_name",nickName);
      SensorsUtils.trackAppClick(type != 4 ? "MyFollowingListClick_TCAPP": "MyFollowersListClick_TCAPP", jsonObject);
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.my_fans_activity);
    ButterKnife.bind(this);
    setSupportActionBar(mToolbar);
    getSupportActionBar().setDisplayShowTitleEnabled(false);
    // Pads the toolbar by the status bar height so its content sits below the status bar that is
    // made transparent on the next line.
    mToolbar.setPadding(0, AppUtils.getStatusBarHeight(this), 0, 0);
    StatusBarUtils.setTransparentStatusBar(this);
    StatusBarUtils.enableDarkMode(this);

    memberId = getIntent().getStringExtra("memberId");
    sourceType = getIntent().getIntExtra("sourceType", 1);
    nickName = getIntent().getStringExtra("nickName");
    boolean isOneself = getIntent().getBooleanExtra("isOneself",false);
    type = getIntent().getIntExtra("type",4);
    // On recreation the fragment manager restores the existing fragment, so a new one is created
    // only on a fresh start. commitNow attaches it synchronously, before the title is set.
    if (savedInstanceState == null) {
      getSupportFragmentManager().beginTransaction()
          .replace(R.id.container, UGCFansFragment.newInstance(type,
              memberId,nickName,isOneself,sourceType))
          .commitNow();
    }
    updateTitle(nickName);
  }

}
