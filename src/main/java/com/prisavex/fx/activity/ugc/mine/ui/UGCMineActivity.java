/*
 * Shows a user profile screen: a collapsing header with avatar, name, follow button, follower and
 * following counts and IP region, above three fragments picked by a tab bar. onCreate binds the
 * views, initViews sizes the cover and attaches the app bar offset listener, and initData reads
 * the intent extras, decides whether the page is the signed-in user's own and asks
 * UserProfilePresenter to load data. The presenter answers through onSocialDataLoaded, which
 * builds the fragments and tabs on the first answer and only refreshes them afterwards. onResume,
 * activity results and release events rerun the same load. The flags isSelf, isFollowed and
 * isBeFocused are shared by header rendering, the follow flow and tab switching, while
 * promoteEnabled and publishBtnHidden decide which floating button switchTab shows.
 */
package com.prisavex.fx.activity.ugc.mine.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.prisavex.fx.R;
import com.prisavex.fx.activity.articlecolumn.model.LifeCirclePublishEvent;
import com.prisavex.fx.activity.articlecolumn.model.ReleaseContentEvent;
import com.prisavex.fx.activity.lifecircle.editcontent.model.ResPublishLifeActEntity;
import com.prisavex.fx.activity.lifecircle.editcontent.ui.dialog.LifePublishResultNoticeDialog;
import com.prisavex.fx.activity.lifecircle.ui.MyLifeCircleListFragment;
import com.prisavex.fx.activity.lifecircle.vm.MyLifeCircleInfoListVM;
import com.prisavex.fx.activity.ugc.entity.UGCMineDataEntity;
import com.prisavex.fx.activity.ugc.entity.UGCMineTabsEntity;
import com.prisavex.fx.activity.ugc.entity.UserArticlesListEntity;
import com.prisavex.fx.activity.ugc.entity.UserSocialData;
import com.prisavex.fx.activity.ugc.widget.CommonTabLayout;
import com.prisavex.fx.activity.ugc.widget.OnTabSelectListener;
import com.prisavex.fx.app.App;
import com.prisavex.fx.base.AccountController;
import com.prisavex.fx.base.BaseActivity;
import com.prisavex.fx.bean.PageComponentContentBean;
import com.prisavex.fx.widget.dialog.FxDialog;
import com.tencent.qcloud.xiaozhibo.common.widget.DrawableTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ContentJumpHelper;
import unnamed.GlideImageLoader;
import unnamed.AppUtils;
import unnamed.StatusBarUtils;
import com.prisavex.fx.util.sensors.SensorsUtils;
import unnamed.ToastUtils;
import kotlin.Unit;
import unnamed.UserProfileView;
import unnamed.UserProfilePresenter;

/**
 * Receives tab clicks through OnTabSelectListener and presenter results through UserProfileView;
 * the presenter is built with this activity as its view.
 */
public class UGCMineActivity extends BaseActivity implements OnTabSelectListener, UserProfileView {


    //head view

    @BindView(R.id.activity_ugcmine_appbar)
    public AppBarLayout mAppbar;
    @BindView(R.id.activity_ugcmine_toolbar)
    public Toolbar mToolbar;
    @BindView(R.id.activity_ugcmine_title_layout)
    public CollapsingToolbarLayout toolBarLayout;

    //topview
    @BindView(R.id.activity_ugcmine_author_iv)
    public ImageView mAuthorIV;
    /**
     * Each header element comes as a small view for the collapsed toolbar and a "_b" big view for
     * the expanded header; updateHeaderByOffset swaps the visibility of each pair.
     */
    @BindView(R.id.activity_ugcmine_author_name_tv)
    public TextView mAuthorNameTV;
    @BindView(R.id.activity_ugcmine_author_iv_b)
    public ImageView mAuthorBigIV;
    @BindView(R.id.activity_ugcmine_author_name_tv_b)
    public TextView mAuthorNameBigTV;

    /**
     * Both follow buttons always receive the same style through setFollowButtonStyle, and both are
     * set to GONE on the user's own page.
     */
    @BindView(R.id.activity_ugcmine_follow_btn_tv)
    public DrawableTextView mFollowBtnTV;
    @BindView(R.id.activity_ugcmine_follow_btn_tv_b)
    public DrawableTextView mFollowBtnBigTV;


    @BindView(R.id.activity_ugcmine_cover_iv)
    public ImageView mCoverIV;

    //ip
    @BindView(R.id.activity_ugcmine_ip_tv)
    public TextView mAuthorIPTV;

    //center
    @BindView(R.id.activity_ugcmine_line)
    public View mLine;


    //fens
    @BindView(R.id.activity_ugcmine_fens_info_tv)
    public TextView mFansInfoTV;
    @BindView(R.id.activity_ugcmine_fens_info_text_tv)
    public TextView mFansInfoTextTV;
    @BindView(R.id.activity_ugcmine_follow_tv)
    public TextView mAttentionTV;
    @BindView(R.id.activity_ugcmine_follow_text_tv)
    public TextView mAttentionTextTV;

    @BindView(R.id.activity_ugcmine_draft_tv)
    public TextView mDraftTv;

    @BindView(R.id.activity_ugcmine_head_bg_v)
    public View mBackGroundV;

    @BindView(R.id.activity_ugcmine_tab_layout)
    public CommonTabLayout mTabLayout;

    @BindView(R.id.activity_ugcmine_back)
    public ImageView mBackImageView;

    @BindView(R.id.activity_ugcmine_publish_iv)
    public ImageView mPublishNowBtn;

    @BindView(R.id.activity_ugcmine_btn_dynamic_publish)
    public LinearLayout promoteBtn;

    @BindView(R.id.activity_ugcmine_dynamic_publish_iv)
    public ImageView promoteImg;

    @BindView(R.id.activity_ugcmine_author_info_layout)
    public ConstraintLayout mineAuthorInfoLayout;

    /**
     * Starts from the "isFollow" extra, then is overwritten by the presenter's data in
     * onSocialDataLoaded and by onFollowStateChanged.
     */
    public boolean isFollowed;

    public UserProfilePresenter pagePresenter;

    public String tabName;

    public String nickname;
    /**
     * The value "life_circle" makes setupTabs open the third tab once; it is then cleared so later
     * reloads keep the tab the user is on. getStringExtra can turn it into null, which the
     * literal-first equals call tolerates.
     */
    public String openType = "";
    /**
     * Defaults to 1 when the intent has no "sourceType"; it is passed on to every presenter call
     * and to the lists opened from this page.
     */
    public int sourceType = 1;
    public String memberId;
    public String avatarUrl;
    public Activity hostActivity;
    public FragmentManager fragmentManager;
    /**
     * Stays null until the first presenter answer with profile data, so it also marks whether tabs
     * and fragments exist yet (see onResume and onSocialDataLoaded).
     */
    public UGCMineFm mineFragment;
    /**
     * List positions match tab positions: 0 is the posts fragment, 1 the comments fragment, 2 the
     * life circle list; showFragment and switchTab index it directly.
     */
    public List<Fragment> fragments = new ArrayList<>();
    public MyCommentFragment commentFragment;
    public MyLifeCircleListFragment lifeCircleFragment;
    public int currentTab = 0;
    /**
     * Becomes true only through showPromoteButton on the user's own page; switchTab shows the
     * promote button on tab 2 only while it is true.
     */
    public boolean promoteEnabled = false;
    /**
     * Once set, switchTab no longer brings the publish button back when tab 0 is selected.
     */
    public boolean publishBtnHidden;
    /**
     * Its total count LiveData feeds updateLifeCircleNum, which writes the number onto the third
     * tab.
     */
    public MyLifeCircleInfoListVM lifeCircleInfoVM;


    /**
     * Records the hidden state as well as hiding the view, because switchTab would otherwise make
     * the button visible again on the next switch to tab 0.
     */
    public void hidePublishButton() {
        publishBtnHidden = true;
        mPublishNowBtn.setVisibility(View.GONE);
    }

    /**
     * Has no effect when the page belongs to someone else, so the promote button only ever appears
     * on the user's own page.
     */
    public void showPromoteButton() {
        if (isSelf) {
            promoteEnabled = true;
            promoteBtn.setVisibility(View.VISIBLE);
        }
    }

    public void hidePromoteButton() {
        promoteEnabled = false;
        promoteBtn.setVisibility(View.GONE);
    }

    /**
     * Opens the release screen only for a signed-in user; the click is reported to the analytics
     * helper either way.
     */
    @SensorsDataInstrumented
    private void onPublishClick(View v) {
        if (App.instance.checkUser()) {
            ContentJumpHelper.startUgcReleaseForResult(this, null);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onPromoteClick(View v) {
        if (App.instance.checkUser()) {
            // Opened with REQUEST_CIRCLE_CODE so that a RESULT_OK from the editor closes this page
            // in onActivityResult.
            ContentJumpHelper.openLifeCircleEdit(this, REQUEST_CIRCLE_CODE);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Applies only when exactly three tabs exist and the count is non-null; for example, a count
     * of 5 sets the third tab's number to 5 and passes the list to the tab layout again so it
     * redraws.
     */
    private void updateLifeCircleNum(Integer num) {
        if (this.tabEntities != null && this.tabEntities.size() == 3 && num != null) {
            this.tabEntities.get(2).setNum(num);
            mTabLayout.setTabData(tabEntities);
        }
    }

    /**
     * onTabSelect reads tab titles from this list by position and skips click tracking while it is
     * empty.
     */
    public List<PageComponentContentBean> pageComponents = new ArrayList<>();
    /**
     * Holds the latest tab list from the presenter; setupTabs replaces its contents and
     * updateLifeCircleNum edits the entry at index 2.
     */
    public List<UGCMineTabsEntity> tabEntities = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ugc_mine);
        // Binding has to come before initViews and initData, because both use the bound views
        // right away.
        ButterKnife.bind(this);
        initViews();
        initData();
    }

    /**
     * Pushes the toolbar content below the transparent status bar by padding it by the status
     * bar's height; initViews runs this 200 ms after setup.
     */
    private void adjustToolbarPadding() {
        mToolbar.setPadding(0, AppUtils.getStatusBarHeight(hostActivity), 0, 0);
    }

    /**
     * Seeded from the "isOneself" extra but recomputed in initData from memberId: a memberId equal
     * to the signed-in user's id, or an empty one, makes the page the user's own.
     */
    public boolean isSelf = false;
    public boolean isBeFocused = false;


    /**
     * verticalOffset is 0 when the header is fully expanded and grows negative as it collapses, so
     * alpha runs from 0 to 1; for example, an offset of -300 with a scroll range of 600 gives 0.5.
     * Three bands follow: fully expanded, within 100 px of fully collapsed, and in between. The
     * visibility checks make each swap happen once on entering a band rather than on every offset.
     */
    private void updateHeaderByOffset(int verticalOffset, AppBarLayout appBarLayout) {
        int totalScrollRange = appBarLayout.getTotalScrollRange();
        float alpha = Math.abs(verticalOffset * 1.00f) / (float) totalScrollRange;
        // At full expansion the stored status bar mode, the white back icon and the draft title
        // come back, and the big avatar, name and follow button are shown.
        if (verticalOffset >= 0) {
            StatusBarUtils.applyStoredMode(this);
            mBackImageView.setImageTintList(
                    ColorStateList.valueOf(ContextCompat.getColor(this, R.color.white)));
            //标题
            mDraftTv.setText(R.string.title_my_draft_box);
            if (mAuthorIV.getVisibility() != View.INVISIBLE) {
                mAuthorIV.setVisibility(View.INVISIBLE);
                mAuthorBigIV.setVisibility(View.VISIBLE);

                mAuthorNameTV.setVisibility(View.INVISIBLE);
                mAuthorNameBigTV.setVisibility(View.VISIBLE);

                if (!isSelf) {
                    mFollowBtnTV.setVisibility(View.INVISIBLE);
                    mFollowBtnBigTV.setVisibility(View.VISIBLE);
                }
            }
        } else if (Math.abs(verticalOffset) >= mAppbar.getTotalScrollRange() - 100) {
            if (mAuthorIV.getVisibility() != View.VISIBLE) {
                mBackImageView.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.color_333333)));
                StatusBarUtils.enableDarkMode(this);
                //标题
                mDraftTv.setText(null);

                mAuthorIV.setVisibility(View.VISIBLE);
                mAuthorBigIV.setVisibility(View.INVISIBLE);

                mAuthorNameTV.setVisibility(View.VISIBLE);
                mAuthorNameBigTV.setVisibility(View.INVISIBLE);

                //关注按钮
                if (!isSelf) {
                    mFollowBtnTV.setVisibility(View.VISIBLE);
                    mFollowBtnBigTV.setVisibility(View.INVISIBLE);
                }
            }
        } else {
            if (mAuthorBigIV.getVisibility() != View.VISIBLE) {
                mAuthorIV.setVisibility(View.INVISIBLE);
                mAuthorBigIV.setVisibility(View.VISIBLE);

                mAuthorNameTV.setVisibility(View.INVISIBLE);
                mAuthorNameBigTV.setVisibility(View.VISIBLE);

                //关注按钮
                if (!isSelf) {
                    mFollowBtnTV.setVisibility(View.INVISIBLE);
                    mFollowBtnBigTV.setVisibility(View.VISIBLE);
                }
            }
        }
        // The small avatar and name fade in as the header collapses, reaching full opacity at
        // alpha 1.
        mAuthorIV.setAlpha(alpha);
        mAuthorNameTV.setAlpha(alpha);

        //头像动画缩放
        if (1 - alpha >= 0.4) {
            mAuthorBigIV.setScaleX(1 - alpha);
            mAuthorBigIV.setScaleY(1 - alpha);
            mFansInfoTV.setTranslationX(-130 * alpha);
            mFansInfoTextTV.setTranslationX(-130 * alpha);
            mAttentionTV.setTranslationX(-130 * alpha);
            mAttentionTextTV.setTranslationX(-130 * alpha);
            mLine.setTranslationX(-130 * alpha);
        }

        // Runs only while alpha is below 0.3; at alpha 0.2 the big name scales to 0.8 and shifts
        // left by a tenth of its width, and the draft text moves right by 26 px.
        if ((1 - alpha) > 0.7) {

            mAuthorNameBigTV.setScaleX(1 - alpha);
            mAuthorNameBigTV.setScaleY(1 - alpha);
            mAuthorNameBigTV.setTranslationX(-mAuthorNameBigTV.getWidth() / 2 * alpha);
            mDraftTv.setTranslationX(130 * alpha);
        }
        // The toolbar background is white with its alpha scaled by alpha: transparent when
        // expanded, opaque white when fully collapsed.
        mToolbar.setBackgroundColor(blendColorAlpha(getResources().getColor(R.color.white),
                alpha));
    }

    private void onAppBarOffsetChanged(final AppBarLayout
                                               appBarLayout, final int verticalOffset) {
        // Posting defers the header update to a later message on the main thread instead of
        // running it inside the offset callback; the offset and layout are captured as final
        // values for the lambda.
        mAppbar.post(() -> updateHeaderByOffset(verticalOffset, appBarLayout));
    }

    /**
     * Creates the presenter if needed and requests the profile. The user's own page sends an empty
     * id and another user's page sends memberId; the answer arrives in onSocialDataLoaded.
     */
    public final void loadPageData() {
        if (pagePresenter == null) {
            pagePresenter = new UserProfilePresenter(this);
        }
        pagePresenter.loadUgcMineData(isSelf ? "" : memberId, sourceType);

    }

    @Override
    public void onResume() {
        super.onResume();
        // initData already starts the first load, so the resume right after onCreate skips it;
        // only later resumes, once the fragments exist, reload the profile.
        if (mineFragment != null) {
            loadPageData();
        }
    }

    /**
     * Keeps the red, green and blue channels and multiplies only the alpha channel by radio;
     * opaque white with radio 0.5 gives alpha 127, because the cast truncates 127.5.
     */
    public final int blendColorAlpha(int color, float radio) {
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        int alpha = (int) (Color.alpha(color) * radio);
        return Color.argb(alpha, red, green, blue);
    }

    /**
     * Writes the avatar and nickname into both the small and the big views so the collapsed and
     * expanded headers match.
     */
    public final void updateAuthorInfo() {
        GlideImageLoader.loadFallbackImage(this, avatarUrl, mAuthorIV);
        GlideImageLoader.loadFallbackImage(this, avatarUrl, mAuthorBigIV);

        mAuthorNameTV.setText(nickname);
        mAuthorNameBigTV.setText(nickname);
    }

    public final void initViews() {
        // Must be set before the delayed adjustToolbarPadding runs, since that method reads it.
        hostActivity = this;
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        fragmentManager = getSupportFragmentManager();
        int screenWidth = getResources().getDisplayMetrics().widthPixels;

        // The promote image's drawable has to be an AnimationDrawable, or this cast throws; the
        // animation starts once here.
        AnimationDrawable drawable = (AnimationDrawable) promoteImg.getDrawable();
        drawable.start();

        ConstraintLayout.LayoutParams coverParams = (ConstraintLayout.LayoutParams) mCoverIV.getLayoutParams();

        coverParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // The cover height is 0.466 of the screen width, for example 503 px on a 1080 px wide
        // screen; the author block's top margin is that height minus the px_120 dimension, so the
        // block overlaps the bottom of the cover.
        coverParams.height = (int) (screenWidth * 0.466);

        ConstraintLayout.LayoutParams authorParams = (ConstraintLayout.LayoutParams) mineAuthorInfoLayout.getLayoutParams();
        authorParams.topMargin = (int) (coverParams.height - getResources().getDimension(R.dimen.px_120));
        mineAuthorInfoLayout.setLayoutParams(authorParams);

        mCoverIV.setLayoutParams(coverParams);

        StatusBarUtils.setTransparentStatusBar(this);
        StatusBarUtils.enableDarkMode(this);
        // Padding is applied after a 200 ms delay rather than immediately, after the status bar
        // has been made transparent and its icons dark.
        mToolbar.postDelayed(() -> adjustToolbarPadding(), 200);
        mAppbar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (layout, verticalOffset) -> {
            onAppBarOffsetChanged(layout, verticalOffset);
        });

    }

    /**
     * There are three outcomes: both users follow each other (mutual label, no icon), only the
     * current user follows (followed label with icon), or not following (follow label and icon).
     * isBeFocused alone changes nothing.
     */
    public final void updateFollowButton(boolean isFollowed, boolean isBeFocused) {
        if (isFollowed && isBeFocused) {
            setFollowButtonStyle(R.drawable.shape_research_deital_fllowed_bg, "互相关注",
                    R.color.color_999999, null);
        } else if (isFollowed) {
            setFollowButtonStyle(R.drawable.shape_research_deital_fllowed_bg, "已关注",
                    R.color.color_999999, getDrawable(R.drawable.icon_followed));
        } else {
            setFollowButtonStyle(R.drawable.shape_follow_bg, "关注", R.color.follow_btn_text,
                    getDrawable(R.drawable.icon_follow));
        }
    }

    /**
     * Applies one background, text, color and left icon to both follow buttons so they never
     * disagree.
     */
    public final void setFollowButtonStyle(int backgroundRes, String text, int textColorRes,
                                      Drawable iconDrawable) {
        mFollowBtnTV.setBackgroundResource(backgroundRes);
        mFollowBtnTV.setText(text);
        mFollowBtnTV.setTextColor(getResources().getColor(textColorRes));

        mFollowBtnBigTV.setBackgroundResource(backgroundRes);
        mFollowBtnBigTV.setText(text);
        mFollowBtnBigTV.setTextColor(getResources().getColor(textColorRes));
        mFollowBtnBigTV.setDrawableLeft(iconDrawable);

        mFollowBtnTV.setDrawableLeft(iconDrawable);
    }

    /**
     * Extras that are absent leave the strings null and the flags at their defaults.
     */
    public final void initData() {
        lifeCircleInfoVM = new ViewModelProvider(this).get(MyLifeCircleInfoListVM.class);
        avatarUrl = getIntent().getStringExtra("mAuthorUrl");
        memberId = getIntent().getStringExtra("mMemberId");
        nickname = getIntent().getStringExtra("mNickname");
        isFollowed = getIntent().getBooleanExtra("isFollow", false);
        isSelf = getIntent().getBooleanExtra("isOneself", false);
        sourceType = getIntent().getIntExtra("sourceType", sourceType);
        openType = getIntent().getStringExtra("openType");
        // A publish result passed in as "actEntity" opens the result dialog when the page is
        // created; a page rebuilt while it shows gets it back from the fragment manager.
        if (getIntent().getExtras() != null) {

            if (getIntent().getExtras().getSerializable("actEntity") != null
                    && getSupportFragmentManager().findFragmentByTag("ArticleReleaseDialog") == null) {
                ResPublishLifeActEntity resPublishLifeActEntity =
                        (ResPublishLifeActEntity) (getIntent().getExtras().getSerializable(
                                "actEntity"));
                new LifePublishResultNoticeDialog(resPublishLifeActEntity, true).show(
                        getSupportFragmentManager(), "ArticleReleaseDialog");
            }
        }
        // Overrides the "isOneself" extra: a page opened for another member whose id equals the
        // signed-in user's id still counts as the user's own.
        if (!TextUtils.isEmpty(memberId) && TextUtils.equals(memberId,
                AccountController.getInstance().getUserId())) {
            isSelf = true;
        } else {
            isSelf = false;
        }
        // The presenter is created here, so the lazy creation in loadPageData only matters on
        // other paths.
        pagePresenter = new UserProfilePresenter(this);

        // An empty memberId means the user's own page: the id, avatar and name come from the
        // signed-in account, and the draft entry becomes visible.
        if (TextUtils.isEmpty(memberId)) {
            isSelf = true;
            memberId = AccountController.getInstance().getUserId();
            avatarUrl = AccountController.getInstance().getUserAvatar();
            nickname = AccountController.getInstance().getNameCh();
            mDraftTv.setVisibility(View.VISIBLE);
        } else {
            if (TextUtils.isEmpty(avatarUrl)) {
            }
            //访问他人主页
        }
        // The click listeners and the LiveData observer are attached after the load request is
        // sent; the observer is tied to this activity's lifecycle.
        loadPageData();
        mPublishNowBtn.setOnClickListener(this::onPublishClick);
        promoteBtn.setOnClickListener(this::onPromoteClick);
        lifeCircleInfoVM.getTotalNum().observe(this, this::updateLifeCircleNum);
    }

    /**
     * Called only while mineFragment is still null, so the three fragments are built once. Only
     * the posts fragment is added to the container now; showFragment adds the others the first
     * time their tab is chosen. commitAllowingStateLoss keeps a commit that arrives after state
     * saving from throwing.
     */
    public final void initTabsAndFragments(int source) {
        if (!isSelf) {
            updateFollowButton(isFollowed, isBeFocused);
            mDraftTv.setVisibility(View.GONE);
        } else {
            mFollowBtnTV.setVisibility(View.GONE);
            mFollowBtnBigTV.setVisibility(View.GONE);
        }
        // Fragments are appended in tab order, and switchTab and setupTabs rely on that order.
        mineFragment = UGCMineFm.newOwnInstance(nickname, avatarUrl, memberId, isSelf, source);
        commentFragment =
                MyCommentFragment.newInstance(nickname, avatarUrl, memberId, isSelf, sourceType);
        lifeCircleFragment =
                MyLifeCircleListFragment.Companion.newInstance(memberId);

        fragments.add(mineFragment);
        fragments.add(commentFragment);
        fragments.add(lifeCircleFragment);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.add(R.id.activity_ugcmine_fl, mineFragment);
        ft.commitAllowingStateLoss();
        updateAuthorInfo();
    }

    /**
     * Positions past the fragment list are ignored, so a tab with no fragment does nothing.
     */
    public final void showFragment(int i) {
        if (i >= fragments.size()) {
            return;
        }
        FragmentTransaction ft = fragmentManager.beginTransaction();
        Fragment fragment = fragments.get(i);
        if (!fragment.isAdded()) {
            ft.add(R.id.activity_ugcmine_fl, fragment);
        }
        ft.commitAllowingStateLoss();
        switchTab(i);
    }

    /**
     * Uses one transaction per fragment: the chosen one is shown and all others are hidden.
     * Afterwards tab 2 can show only the promote button, tab 0 only the publish button (own page,
     * not hidden), and tab 1 neither.
     */
    public final void switchTab(int i) {
        currentTab = i;
        for (int index = 0; index < fragments.size(); index++) {
            FragmentTransaction ft = fragmentManager.beginTransaction();
            Fragment fragment = fragments.get(index);

            if (i == index) {
                ft.show(fragment);
            } else {
                ft.hide(fragment);
            }
            ft.commitAllowingStateLoss();

        }
        mPublishNowBtn.setVisibility(View.GONE);
        promoteBtn.setVisibility(View.GONE);
        switch (i) {
            case 2:
                if (promoteEnabled) {
                    promoteBtn.setVisibility(View.VISIBLE);
                }
                break;
            case 0:
                if (isSelf && publishBtnHidden == false) {
                    mPublishNowBtn.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * A null list changes nothing. The loop reaches index 2 only when both the tabs and the
     * fragments number at least three; it gives the third tab the same icon for both selected and
     * unselected states and then stops. The contents of tabEntities are replaced, so repeated
     * loads never add duplicate tabs.
     */
    public final void setupTabs(List<UGCMineTabsEntity> tabs) {
        if (tabs == null) return;
        for (int i = 0; i < tabs.size() && i < fragments.size(); i++) {
            if (i == 2) {
                tabs.get(i).setTabSelectedIcon(R.drawable.promote_small);
                tabs.get(i).setUnTabSelectedIcon(R.drawable.promote_small);
                break;
            }
        }
        tabEntities.clear();
        tabEntities.addAll(tabs);
        mTabLayout.setTabData(tabEntities);
        mTabLayout.setOnTabSelectListener(this);

        if ("life_circle".equals(openType)) {
            openType = "";
            mTabLayout.setCurrentTab(2);
            showFragment(2);
        }

        // On the user's own page, while tab 0 is current, the publish button appears only if the
        // first tab's count is above zero.
        if (currentTab == 0 && isSelf && tabs.size() > 0) {
            if (tabs.get(0).getNum() > 0) {
                mPublishNowBtn.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * A null tabName leaves the "tab_name" key out, because JSONObject.put with a null value
     * removes the name; tracking failures are printed and do not stop the page from closing.
     */
    public void onClickBack(View v) {
        JSONObject params = new JSONObject();
        try {
            params.put("page_name", "个人主页").put("page_title", "个人主页").put("tab_name",
                    tabName).put("button_name", "返回");
            SensorsUtils.trackAppClick("PersonalHomepageClick_TCAPP", params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        finish();
    }

    /**
     * Only a signed-in user can act. Unfollowing needs confirmation in a dialog, while following
     * goes straight to the presenter with false as the current state; the result comes back
     * through onFollowStateChanged.
     */
    public void onClickFollow(View v) {
        if (App.instance.checkUser()) {
            if (isFollowed) {
                FxDialog.builder().setMessage(R.string.de_cancel_attention_notice)
                        .setHasCancelableBtn(true).setOnConfirmClick(() -> unfollowUser()).build()
                        .show(getSupportFragmentManager(), "onClickFollow");
            } else {
                pagePresenter.queryFocusState(false, memberId, sourceType);
            }
        }
    }

    /**
     * Passes the current state, true at this point, so the presenter toggles it off; the return
     * type fits the Kotlin-typed confirm callback.
     */
    private Unit unfollowUser() {
        pagePresenter.queryFocusState(isFollowed, memberId, sourceType);
        return null;
    }


    /**
     * Passes the same three extra keys this activity reads, so the draft screen gets the same
     * member identity.
     */
    public void onClickOpenDraft(View v) {
        Intent mIntent = new Intent(this, UGCDraftActivity.class);
        mIntent.putExtra("mMemberId", memberId);
        mIntent.putExtra("mNickname", nickname);
        mIntent.putExtra("mAuthorUrl", avatarUrl);
        startActivityForResult(mIntent, REQUEST_CODE_DRAFT);
        JSONObject params = new JSONObject();
        try {
            params.put("page_name", "个人主页").put("page_title", "个人主页").put("tab_name",
                    tabName).put("button_name", "草稿");
            SensorsUtils.trackAppClick("PersonalHomepageClick_TCAPP", params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * onActivityResult reacts only to codes 400, 500 and 600, so a result returned under 300
     * causes no reload.
     */
    final static int REQUEST_CODE_DRAFT = 300;


    /**
     * Sends type 4, where openWatchList sends 3; the nickname is passed only for another user's
     * page.
     */
    public void openFansList(View v) {
        Intent mIntent = new Intent(this, MyFansActivity.class);
        mIntent.putExtra("memberId", memberId);
        if (!isSelf) {
            mIntent.putExtra("nickName", nickname);
        }
        mIntent.putExtra("isOneself", isSelf);
        mIntent.putExtra("sourceType", sourceType);
        mIntent.putExtra("type", 4);
        startActivityForResult(mIntent, REQUEST_CODE_FANS);
        JSONObject params = new JSONObject();
        try {
            params.put("page_name", "个人主页").put("page_title", "个人主页").put("tab_name",
                    tabName).put("button_name", "粉丝");
            SensorsUtils.trackAppClick("PersonalHomepageClick_TCAPP", params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    public void openWatchList(View v) {
        Intent mIntent = new Intent(this, MyFansActivity.class);
        mIntent.putExtra("memberId", memberId);
        mIntent.putExtra("sourceType", sourceType);
        if (!isSelf) {
            mIntent.putExtra("nickName", nickname);
        }
        mIntent.putExtra("isOneself", isSelf);
        mIntent.putExtra("type", 3);
        startActivityForResult(mIntent, REQUEST_CODE_DRAFT);
        JSONObject params = new JSONObject();
        try {
            params.put("page_name", "个人主页").put("page_title", "个人主页").put("tab_name",
                    tabName).put("button_name", "关注");
            SensorsUtils.trackAppClick("PersonalHomepageClick_TCAPP", params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * On the user's own page a successful release shows a toast and refreshes the posts fragment
     * instead of the base class dialog; a null memberId always falls through to the base class.
     */
    @Override
    public void showArticleReleaseDialog(String name, boolean async, String statusContent) {
        if (this.memberId != null && this.memberId.equals(AccountController.getInstance().getUserId())) {
            ToastUtils.show("发布成功！感谢您的分享");
            if (mineFragment != null) {
                mineFragment.onRefresh();
            }
        } else {
            super.showArticleReleaseDialog(name, async, statusContent);
        }
    }

    @Override
    public void onTabSelect(int position) {
        // The fragment switch happens first, so tracking errors cannot block it; position_number
        // is zero-based.
        showFragment(position);
        JSONObject params = new JSONObject();
        try {
            if (pageComponents.size() > 0) {
                tabName = pageComponents.get(position).getTitle();
                params.put("page_name", "个人主页").put("page_title", "个人主页").put(
                        "position_number", (position)).put("button_name", tabName).put("tab_name",
                        tabName);
                SensorsUtils.trackAppClick("PersonalHomepageClick_TCAPP", params);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onTabReselect(int position) {

    }

    final static int REQUEST_CODE_FANS = 400;
    final static int REQUEST_CODE_RELEASE_ARTICALE = 500;
    final static int REQUEST_CIRCLE_CODE = 600;


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Release and fan-list results with RESULT_OK reload the profile, a RESULT_OK from the
        // life circle editor closes this page, and every other result is ignored.
        if (requestCode == REQUEST_CODE_RELEASE_ARTICALE && resultCode == Activity.RESULT_OK) {
            pagePresenter.loadUgcMineData(isSelf ? "" : memberId, sourceType);
            //发帖成功返回刷新
        } else if (requestCode == REQUEST_CODE_FANS && resultCode == Activity.RESULT_OK) {
            pagePresenter.loadUgcMineData(isSelf ? "" : memberId, sourceType);
        } else if (requestCode == REQUEST_CIRCLE_CODE && resultCode == Activity.RESULT_OK) {
            this.finish();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            // Only an "isRefresh" extra does anything here, and only once the posts fragment
            // exists.
            if (intent.getBooleanExtra("isRefresh", false) && mineFragment != null) {
                mineFragment.onRefresh();
            }
        }
    }


    /**
     * This screen takes no action on article, tag or draft lists from the presenter; the fragments
     * load their own content.
     */
    @Override
    public void onArticlesLoaded(UserArticlesListEntity dataEntity) {

    }

    @Override
    public void onTagDetailLoaded(UserArticlesListEntity dataEntity) {

    }

    @Override
    public void onDraftsLoaded(UserArticlesListEntity dataEntity) {

    }


    @Override
    public void onSocialDataLoaded(UserSocialData dataEntity, UGCMineDataEntity ugcMineData) {
        // Late answers that arrive after the page began closing are dropped before any view is
        // touched.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // Fresh profile data replaces the avatar and name. The first answer builds the fragments,
        // and later answers redraw the header and refresh the posts fragment; an answer without
        // profile data leaves the fragments unbuilt.
        if (ugcMineData != null) {
            this.avatarUrl = ugcMineData.getAvatar();
            this.nickname = ugcMineData.getNickname();
            if (mineFragment == null) {
                initTabsAndFragments(dataEntity.getSource());
            } else {
                updateAuthorInfo();
                mineFragment.onRefresh();
            }
        }
        String attention =
                String.format(getString(R.string.attention_fens_text), dataEntity.getFocusNum());

        SpannableStringBuilder attenSsb = new SpannableStringBuilder(attention);
        attenSsb.setSpan(new StyleSpan(Typeface.BOLD), 0, String.valueOf(dataEntity.getFocusNum()).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The count views receive only the plain number.
        mAttentionTV.setText(dataEntity.getFocusNum() + "");

        String fans = String.format(getString(R.string.fans_fens_text), dataEntity.getFansNum());
        SpannableStringBuilder fansSsb = new SpannableStringBuilder(fans);
        fansSsb.setSpan(new StyleSpan(Typeface.BOLD), 0, String.valueOf(dataEntity.getFansNum()).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mFansInfoTV.setText(dataEntity.getFansNum() + "");
        // The IP label is only ever made visible and updated here; an empty value leaves it as it
        // was.
        if (!TextUtils.isEmpty(dataEntity.getCommentIpAttribution())) {
            mAuthorIPTV.setVisibility(View.VISIBLE);
            mAuthorIPTV.setText("IP属地：" + dataEntity.getCommentIpAttribution());
        }
        // Runs after the fragments are built, so the fragment count is already three when
        // setupTabs assigns the third tab's icon.
        setupTabs(dataEntity.getTabs());

        // For another user's page the server's follow flags replace those from the intent, and the
        // publish button stays hidden.
        if (!isSelf) {
            mFollowBtnBigTV.setVisibility(View.VISIBLE);
            isBeFocused = dataEntity.isBeFocused();
            isFollowed = dataEntity.isFocused();
            updateFollowButton(dataEntity.isFocused(), isBeFocused);
            mPublishNowBtn.setVisibility(View.GONE);
        }
    }


    /**
     * Keeps the stored isBeFocused, so a mutual follow shows again as soon as the current user
     * follows back.
     */
    @Override
    public void onFollowStateChanged(boolean isFollowed) {
        this.isFollowed = isFollowed;
        updateFollowButton(isFollowed, isBeFocused);
        JSONObject params = new JSONObject();
        try {
            params.put("page_name", "个人主页").put("page_title", "个人主页").put("tab_name",
                    tabName).put("button_name", isFollowed ? "关注" : "已关注");
            SensorsUtils.trackAppClick("PersonalHomepageClick_TCAPP", params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStateChanged(boolean status) {
    }

    @Override
    public String getScreenName() {
        return "MyHomePage";
    }


    /**
     * Runs on the main thread, as EventBus delivers it there, and shows the result dialog under
     * the same tag initData checks.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLifeCirclePublishEvent(LifeCirclePublishEvent actEntity) {
        new LifePublishResultNoticeDialog(actEntity.getEntity(), true).show(
                getSupportFragmentManager(), "ArticleReleaseDialog");
    }


    /**
     * Only the user's own page reloads, with the empty id that loadPageData also uses for the own
     * page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReleaseContentEvent(ReleaseContentEvent releaseContentEvent) {
        if (releaseContentEvent != null && isSelf) {
            pagePresenter.loadUgcMineData("", sourceType);
        }
    }


}
