/*
 * Shows a member's draft box by placing one UGCMineFm in the container, created from the intent's
 * member id, author url and nickname. The activity keeps that fragment, passes activity results on
 * to it and refreshes it after a release dialog or a ReleaseContentEvent. onCreate must run
 * setupFragment before any of these calls can reach the fragment.
 */
package com.prisavex.fx.activity.albion.ugc.mine.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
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

public class UGCDraftActivity extends BaseActivity {
    public String authorUrl;
    /**
     * Set in setupFragment during onCreate and read by the result, dialog and event handlers.
     */
    public UGCMineFm mineFragment;
    public String nickname;
    @BindView(R.id.toolbar)
    public Toolbar mToolbar;
    public String memberId;

    @Override
    public String getScreenName() {
        return "AHXDraftBox";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ugc_draft);
        ButterKnife.bind(this);
        setSupportActionBar(this.mToolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        this.mToolbar.setPadding(0, AppUtils.getStatusBarHeight(this), 0, 0);
        StatusBarUtils.enableDarkMode(this);
        setupFragment();
    }

    public final void setupFragment() {
        // The intent keys carry an "m" prefix, unlike the argument names given to the fragment.
        this.memberId = getIntent().getStringExtra("mMemberId");
        this.authorUrl = getIntent().getStringExtra("mAuthorUrl");
        this.nickname = getIntent().getStringExtra("mNickname");
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        UGCMineFm newColumnInstance = UGCMineFm.newColumnInstance(this.nickname, this.authorUrl, this.memberId);
        this.mineFragment = newColumnInstance;
        transaction.replace(R.id.ugcDraftContainer, newColumnInstance);
        // commit() is asynchronous, so the fragment is attached on a later pass even though the
        // field is already set.
        transaction.commit();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results reach the fragment only through this forwarding.
        this.mineFragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void showArticleReleaseDialog(String articleId, boolean bCreatePost, String source) {
        super.showArticleReleaseDialog(articleId, bCreatePost, source);
        // After the base class shows the release dialog, the draft list is reloaded.
        this.mineFragment.onRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReleaseContentEvent(ReleaseContentEvent event) {
        UGCMineFm uGCMineFm;
        // Events that are null, or arrive before the fragment is set, are ignored.
        if (event != null && (uGCMineFm = this.mineFragment) != null) {
            uGCMineFm.onRefresh();
        }
    }

    public void onClickBack(View view) {
        finish();
    }
}
