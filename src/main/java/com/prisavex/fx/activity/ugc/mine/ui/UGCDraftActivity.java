/*
 * Shows the draft box: a toolbar screen hosting a UGCMineFm built from the member id, author url
 * and nickname passed in the intent. Several paths reload that fragment: the release-dialog hook
 * and a ReleaseContentEvent from EventBus. Activity results are forwarded to it as well.
 * initFragment sets mineFragment during onCreate, and the other methods rely on that having
 * happened.
 */
package com.prisavex.fx.activity.ugc.mine.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prisavex.fx.R;
import com.prisavex.fx.activity.articlecolumn.model.ReleaseContentEvent;
import com.prisavex.fx.base.BaseActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AppUtils;
import unnamed.StatusBarUtils;

/**
 * 草稿箱
 */

public class UGCDraftActivity extends BaseActivity {


    @BindView(R.id.toolbar)
    public Toolbar mToolbar;

    public String memberId;

    public String authorUrl;

    public String nickname;

    /**
     * Set in initFragment; showArticleReleaseDialog and onActivityResult call into it directly, so
     * onCreate must run first.
     */
    public UGCMineFm mineFragment;

    /**
     * Lets the base class show the dialog, then refreshes the fragment's list.
     */
    @Override
    public void showArticleReleaseDialog(String type, boolean isMini, String source) {
        super.showArticleReleaseDialog(type, isMini, source);
        mineFragment.onRefresh();
    }

    /**
     * The intent keys carry an m prefix ("mMemberId", "mAuthorUrl", "mNickname"). commit is
     * asynchronous, so the fragment attaches to main_ugc_ll after onCreate returns.
     */
    public final void initFragment() {
        memberId = getIntent().getStringExtra("mMemberId");
        authorUrl = getIntent().getStringExtra("mAuthorUrl");
        nickname = getIntent().getStringExtra("mNickname");
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction ft = manager.beginTransaction();
        mineFragment = UGCMineFm.newColumnInstance(nickname, authorUrl, memberId);
        ft.replace(R.id.main_ugc_ll, mineFragment);
        ft.commit();
    }


    /**
     * Every result is passed to the fragment unchanged after the base class has seen it.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mineFragment.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public String getScreenName() {
        return "DraftBox";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.draft_activity);
        ButterKnife.bind(this);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false); //去除title
        mToolbar.setPadding(0, AppUtils.getStatusBarHeight(this), 0, 0);
        StatusBarUtils.enableDarkMode(this);
        initFragment();
    }

    public void onClickBack(View v) {
        finish();
    }


    /**
     * Refreshes on any non-null release event, but only once the fragment exists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReleaseContentEvent(ReleaseContentEvent event) {
        if (event != null && mineFragment != null) {
            mineFragment.onRefresh();
        }
    }

}
