/*
 * Shows a member's personal page: a collapsing header with avatar, nickname, follow and fan counts
 * and a follow button, above three tab fragments. onCreate binds the views, sizes the header from
 * the screen width and reads the intent extras, then loadData asks UserArticlesPresenter for
 * social data. onUserSocialDataLoaded fills the header, builds the fragments on the first response
 * and binds the tab bar; later responses only rebind and refresh. Tab taps go through showTab,
 * which adds a fragment the first time it is shown and hides the others, while app-bar scrolling
 * swaps a large author block for a small one. Follow taps, activity results and EventBus events
 * each lead back to a reload or a new button state.
 */
package com.prisavex.fx.activity.albion.ugc.mine.ui;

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
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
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
import com.prisavex.fx.activity.albion.ugc.entity.UGCMineDataEntity;
import com.prisavex.fx.activity.albion.ugc.entity.UGCMineTabsEntity;
import com.prisavex.fx.activity.albion.ugc.entity.UserArticlesListEntity;
import com.prisavex.fx.activity.albion.ugc.entity.UserSocialData;
import com.prisavex.fx.activity.articlecolumn.model.LifeCirclePublishEvent;
import com.prisavex.fx.activity.articlecolumn.model.ReleaseContentEvent;
import com.prisavex.fx.activity.lifecircle.editcontent.model.ResPublishLifeActEntity;
import com.prisavex.fx.activity.lifecircle.editcontent.ui.dialog.LifePublishResultNoticeDialog;
import com.prisavex.fx.activity.lifecircle.ui.MyLifeCircleListFragment;
import com.prisavex.fx.activity.lifecircle.vm.MyLifeCircleInfoListVM;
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

import unnamed.UserArticlesPresenter;
import unnamed.ContentJumpHelper;
import unnamed.GlideImageLoader;
import unnamed.AppUtils;
import unnamed.StatusBarUtils;
import com.prisavex.fx.util.sensors.SensorsUtils;
import unnamed.ToastUtils;
import kotlin.Unit;
import unnamed.UserArticlesView;

/**
 * Serves as both the tab listener of mTabLayout and the view passed to UserArticlesPresenter, so
 * tab events and the presenter callbacks declared in UserArticlesView all land on this one object.
 */
public class AlbionMineActivity extends BaseActivity implements OnTabSelectListener, UserArticlesView {
    @BindView(R.id.mCollapsingToolar)
    public CollapsingToolbarLayout toolBarLayout;
    @BindView(R.id.mAppbarLayout)
    public AppBarLayout mAppbar;
    @BindView(R.id.mToolbar)
    public Toolbar mToolbar;
    @BindView(R.id.mTabLayout)
    public CommonTabLayout mTabLayout;

    @BindView(R.id.mCoverIV)
    public ImageView mCoverIV;
    //返回
    @BindView(R.id.mBackImageView)
    public ImageView mBackImageView;
    //作者Icon
    @BindView(R.id.ic_author_iv)
    public ImageView mAuthorIV;
    //名称
    @BindView(R.id.tv_author_nickname_small)
    public TextView mAuthorNameTV;
    //大Icon
    @BindView(R.id.ic_author_iv_big)
    public ImageView mAuthorBigIV;
    //大名称
    @BindView(R.id.tv_author_nickname_big)
    public TextView mAuthorNameBigTV;
    @BindView(R.id.mPublishNowBtn)
    public ImageView mPublishNowBtn;
    @BindView(R.id.mFansInfoTv)
    public TextView mFansInfoTV;
    @BindView(R.id.mAttentionTv)
    public TextView mAttentionTV;
    @BindView(R.id.mFollowBtnBig)
    public DrawableTextView mFollowBtnBigTV;
    @BindView(R.id.mFollowBtn)
    public DrawableTextView mFollowBtnTV;
    @BindView(R.id.mDraftTv)
    public TextView mDraftTv;
    @BindView(R.id.mBackGroundV)
    public View mBackGroundV;
    @BindView(R.id.mLineV)
    public View mLine;
    @BindView(R.id.promote_btn)
    public LinearLayout promoteBtn;
    @BindView(R.id.promote_img)
    public ImageView promoteImg;
    public FragmentManager fragmentManager;
    /**
     * Read by onTabSelect for tab titles, but nothing shown here adds to it, so the tracking
     * branch there runs only if something else fills it.
     */
    public List<PageComponentContentBean> pageContents = new ArrayList<>();
    /**
     * Holds the tab entries last given to mTabLayout; updateTabCount edits index 2 in place and
     * hands the same list back to the tab bar.
     */
    public List<UGCMineTabsEntity> tabEntities = new ArrayList<>();

    public String authorAvatarUrl;
    public String nickname;
    public UserArticlesPresenter userPresenter;
    public String memberId;
    /**
     * Tracks the current follow state and is passed to getFocusStatus, so it must stay in step
     * with the last server answer or onFocusResult.
     */
    public boolean isFollowing;
    /**
     * Starts from the "isOneself" extra but initData recomputes it from memberId, so the extra
     * never decides the final value.
     */
    public boolean isSelf = false;
    public boolean isFollowedBy = false;
    /**
     * 打开的类型，life_circle：生活圈
     */
    public String openType = "";
    /**
     * Defaults to 1 and is overwritten by the "sourceType" extra when present; it is passed on to
     * every presenter call and to the fans list.
     */
    public int sourceType = 1;
    public UGCMineFm mineFragment;
    public MyCommentFragment commentFragment;
    public MyLifeCircleListFragment lifeCircleFragment;
    /**
     * Order is fixed by initFragments: index 0 is mineFragment, 1 commentFragment, 2
     * lifeCircleFragment, matching the tab positions used by showTab and updateTabVisibility.
     */
    public List<Fragment> fragments = new ArrayList<>();
    /**
     * Starts at 0 and is updated only by updateTabVisibility; bindTabs reads it to decide whether
     * the publish button may show.
     */
    public int currentTab = 0;
    /**
     * Sent as "tab_name" in every click event; it stays null until onTabSelect finds a title in
     * pageContents.
     */
    public String tabName;
    public MyLifeCircleInfoListVM lifeCircleInfoVM;
    public boolean hasPromote = false;
    /**
     * 是否隐藏发布按钮
     */
    public boolean publishHidden;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must run after setContentView and before initViews, because every
        // @BindView field is null until then and initViews dereferences them at once.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ugc_activity_mine_personal_page_albion);
        ButterKnife.bind(this);
        initViews();
        initData();
    }

    /**
     * Sizes the header parts as fixed fractions of the screen width so the layout scales with the
     * device. On a 1080 px wide screen the app bar becomes 838 px tall, the big avatar 206 px
     * square, the background strip 244 px, the tab bar 114 px, the toolbar 247 px and the cover
     * 503 px.
     */
    public final void initViews() {
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        fragmentManager = getSupportFragmentManager();
        // Pads the toolbar by the status bar height because setTransparentStatusBar below lets the
        // content draw under it.
        mToolbar.setPadding(0, AppUtils.getStatusBarHeight(this), 0, 0);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        double width = metrics.widthPixels;
        CoordinatorLayout.LayoutParams appbarParams = (CoordinatorLayout.LayoutParams) mAppbar.getLayoutParams();
        appbarParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        appbarParams.height = (int) (0.776 * width);
        mAppbar.setLayoutParams(appbarParams);

        promoteImg.getDrawable();
        ((AnimationDrawable) promoteImg.getDrawable())
                .start();
        CollapsingToolbarLayout.LayoutParams mParams = (CollapsingToolbarLayout.LayoutParams) mToolbar.getLayoutParams();
        ConstraintLayout.LayoutParams mAvatar = (ConstraintLayout.LayoutParams) mAuthorBigIV.getLayoutParams();
        ConstraintLayout.LayoutParams mBackGround = (ConstraintLayout.LayoutParams) mBackGroundV.getLayoutParams();
        FrameLayout.LayoutParams mTabLayoutLP = (FrameLayout.LayoutParams) mTabLayout.getLayoutParams();
        // The tab bar and background params are edited in place without setLayoutParams, so the
        // new sizes take effect only when those views are next laid out.
        mAvatar.height = (int) (0.191 * width);
        mAvatar.width = (int) (0.191 * width);
        mBackGround.height = (int) (0.226 * width);
        mTabLayoutLP.height = (int) (0.106 * width);
        mParams.height = (int) (0.229 * width);
        mParams.width = ViewGroup.LayoutParams.MATCH_PARENT;

        mToolbar.setLayoutParams(mParams);
        // Lifts the big avatar off the bottom edge by 0.074 of the width, 79 px on a 1080 px
        // screen.
        mAvatar.setMargins(0, 0, 0, (int) (0.074 * width));
        mAuthorBigIV.setLayoutParams(mAvatar);
        ConstraintLayout.LayoutParams mCoverLayout = (ConstraintLayout.LayoutParams) mCoverIV.getLayoutParams();
        mCoverLayout.width = ViewGroup.LayoutParams.MATCH_PARENT;
        mCoverLayout.height = (int) (0.466 * width);
        mCoverIV.setLayoutParams(mCoverLayout);
        StatusBarUtils.setTransparentStatusBar(this);
        StatusBarUtils.enableDarkMode(this);
        // Each scroll step of the app bar is routed to onAppBarOffsetChanged, which drives all of
        // the collapse effects.
        mAppbar.addOnOffsetChangedListener((appBarLayout, offset) -> onAppBarOffsetChanged(appBarLayout, offset));
        mParams = (CollapsingToolbarLayout.LayoutParams) mToolbar.getLayoutParams();
        float dpi = metrics.density;
        // Dense screens (density 3 or more) get a larger toolbar bottom margin: 0.13 of the width,
        // 140 px at 1080 px, against 0.12, 129 px, otherwise.
        if (dpi >= 3) {
            mParams.bottomMargin = (int) (0.13 * width);
        } else {
            mParams.bottomMargin = (int) (0.12 * width);
        }
    }

    /**
     * Runs the work in a posted Runnable, so the views change on a later pass of the main loop
     * rather than inside the scroll callback itself.
     */
    private void onAppBarOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        mAppbar.post(new Runnable() {
            @Override
            public void run() {
                // Turns the scroll into a fraction from 0 (expanded) to 1 (fully collapsed). With
                // a scroll range of 600 and verticalOffset -300 it gives 0.5; a zero scroll range
                // would divide by zero and yield NaN or infinity.
                float offset = Math.abs(verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange();
                // verticalOffset is 0 when fully expanded and negative as the bar collapses, so
                // this branch is the fully expanded state: white back icon, draft label and the
                // large author block.
                if (verticalOffset >= 0) {
                    StatusBarUtils.applyStoredMode(AlbionMineActivity.this);
                    mBackImageView.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(AlbionMineActivity.this, R.color.color_FFFFFF)));
                    mDraftTv.setText(R.string.look_draft);
                    // The visibility check makes the swap run once per state change instead of on
                    // every scroll step.
                    if (mAuthorIV.getVisibility() != View.INVISIBLE) {
                        mAuthorIV.setVisibility(View.INVISIBLE);
                        mAuthorBigIV.setVisibility(View.VISIBLE);
                        mAuthorNameTV.setVisibility(View.INVISIBLE);
                        mAuthorNameBigTV.setVisibility(View.VISIBLE);
                        // The follow buttons are switched only for other users' pages, because
                        // initFragments hides both for one's own page.
                        if (!isSelf) {
                            mFollowBtnTV.setVisibility(View.INVISIBLE);
                            mFollowBtnBigTV.setVisibility(View.VISIBLE);
                        }
                    }
                } else if (Math.abs(verticalOffset) >= mAppbar.getTotalScrollRange() - 100) {
                    if (mAuthorIV.getVisibility() != View.VISIBLE) {
                        mBackImageView.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(AlbionMineActivity.this, R.color.color_A06100)));
                        StatusBarUtils.enableDarkMode(AlbionMineActivity.this);
                        mDraftTv.setText(null);
                        mAuthorIV.setVisibility(View.VISIBLE);
                        mAuthorBigIV.setVisibility(View.INVISIBLE);
                        mAuthorNameTV.setVisibility(View.VISIBLE);
                        mAuthorNameBigTV.setVisibility(View.INVISIBLE);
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
                        if (!isSelf) {
                            mFollowBtnTV.setVisibility(View.INVISIBLE);
                            mFollowBtnBigTV.setVisibility(View.VISIBLE);
                        }
                    }
                }
                // The small avatar and name fade in with the collapse fraction, fully opaque only
                // when the bar is collapsed.
                mAuthorIV.setAlpha(offset);
                mAuthorNameTV.setAlpha(offset);

                //X坐标偏移
                if (1 - offset >= 0.4) {
                    mAuthorBigIV.setScaleX(1 - offset);
                    mAuthorBigIV.setScaleY(1 - offset);
                    mAuthorNameBigTV.setTranslationX((isSelf ? -270 : -200) * offset);
                    mFansInfoTV.setTranslationX(-130 * offset);
                    mAttentionTV.setTranslationX(-130 * offset);
                    mLine.setTranslationX(-130 * offset);
                }
                // The name scales and the draft label slides only while the fraction is under 0.3,
                // so the name never shrinks below 70%.
                if (1 - offset > 0.7) {
                    mAuthorNameBigTV.setScaleX(1 - offset);
                    mAuthorNameBigTV.setScaleY(1 - offset);
                    mDraftTv.setTranslationX(130 * offset);
                }

                // Fades the toolbar background in from transparent to white as the bar collapses.
                mToolbar.setBackgroundColor(withAlpha(getResources().getColor(R.color.color_FFFFFF), offset));
            }
        });


    }

    /**
     * Keeps the RGB channels and scales only the alpha. For white 0xFFFFFFFF and 0.5 the alpha
     * becomes (int)(255 × 0.5) = 127, giving 0x7FFFFFFF.
     */
    public final int withAlpha(int originalColor, float alpha) {
        int red = Color.red(originalColor);
        int green = Color.green(originalColor);
        int blue = Color.blue(originalColor);
        return Color.argb((int) (Color.alpha(originalColor) * alpha), red, green, blue);
    }

    /**
     * Must run after initViews: it reads the intent, may show the publish result dialog, decides
     * whose page this is and starts the first load.
     */
    public final void initData() {
        lifeCircleInfoVM = new ViewModelProvider(this).get(MyLifeCircleInfoListVM.class);
        authorAvatarUrl = getIntent().getStringExtra("mAuthorUrl");
        memberId = getIntent().getStringExtra("mMemberId");
        nickname = getIntent().getStringExtra("mNickname");
        isFollowing = getIntent().getBooleanExtra("isFollow", false);
        isSelf = getIntent().getBooleanExtra("isOneself", false);
        sourceType = getIntent().getIntExtra("sourceType", sourceType);
        openType = getIntent().getStringExtra("openType");

        //带有生活圈发布结果时弹出提示; a page rebuilt while it shows gets it back from the fragment manager.
        if (getIntent().getExtras() != null && getIntent().getExtras().getSerializable("actEntity") != null
                && getSupportFragmentManager().findFragmentByTag("ArticleReleaseDialog") == null) {
            ResPublishLifeActEntity act = (ResPublishLifeActEntity) getIntent().getExtras().getSerializable("actEntity");
            LifePublishResultNoticeDialog dialog = new LifePublishResultNoticeDialog(act, true);
            dialog.show(getSupportFragmentManager(), "ArticleReleaseDialog");
        }

        // The page counts as one's own only when a non-empty memberId matches the signed-in user
        // id.
        isSelf = !TextUtils.isEmpty(memberId) && TextUtils.equals(memberId, AccountController.getInstance().getUserId());
        userPresenter = new UserArticlesPresenter(this);
        // An empty memberId opens the signed-in user's own page: id, avatar and name come from
        // AccountController and the draft link is shown.
        if (TextUtils.isEmpty(memberId)) {
            memberId = AccountController.getInstance().getUserId();
            authorAvatarUrl = AccountController.getInstance().getUserAvatar();
            nickname = AccountController.getInstance().getNameCh();
            isSelf = true;
            mDraftTv.setVisibility(View.VISIBLE);
        } else {
            if (TextUtils.isEmpty(authorAvatarUrl)) {
            }
        }
        // Fragments are not created here; they wait for the first social-data response, which
        // passes its source to initFragments.
        loadData();
        mPublishNowBtn.setOnClickListener(this::onPublishNowClick);
        promoteBtn.setOnClickListener(this::onPromoteClick);
        // Keeps the third tab's count in step with the life-circle view model whenever its total
        // changes while this activity is started.
        lifeCircleInfoVM.getTotalNum().observe(this, this::updateTabCount);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A refresh request is ignored until the first social-data response has created mineFragment.
        if (intent != null) {
            boolean isRefresh = intent.getBooleanExtra("isRefresh", false);
            if (isRefresh && mineFragment != null) {
                mineFragment.onRefresh();
            }
        }
    }

    /**
     * Confirm action of the unfollow dialog; the presenter receives the current true follow state.
     * Returns null to the Kotlin Unit-typed callback.
     */
    private Unit confirmUnfollow() {
        userPresenter.getFocusStatus(isFollowing, memberId, sourceType);
        return null;
    }

    /**
     * Applies one style to both follow buttons so the large header button and the small toolbar
     * button never disagree.
     */
    public final void setFollowButtonStyle(int bgResId, String text, int textColorId, Drawable leftDrawable) {
        // 统一设置大按钮和小按钮的样式
        mFollowBtnTV.setBackgroundResource(bgResId);
        mFollowBtnTV.setText(text);
        mFollowBtnTV.setTextColor(getResources().getColor(textColorId));

        mFollowBtnBigTV.setBackgroundResource(bgResId);
        mFollowBtnBigTV.setText(text);
        mFollowBtnBigTV.setTextColor(getResources().getColor(textColorId));
        mFollowBtnBigTV.setDrawableLeft(leftDrawable);

        // 小按钮也设置图标
        mFollowBtnTV.setDrawableLeft(leftDrawable);
    }

    /**
     * Positions at or past the fragment count are ignored, which covers any tab tap before
     * initFragments has filled the list.
     */
    public final void showTab(int position) {
        if (position >= fragments.size()) {
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Fragment tabContent = fragments.get(position);
        // Adds a fragment to the container only the first time it is shown; later calls reuse the
        // added instance and updateTabVisibility shows or hides it.
        if (!tabContent.isAdded()) {
            transaction.add(R.id.mFragmentLayout, tabContent);
        }
        // commitAllowingStateLoss lets the transaction go through after the state has been saved,
        // at the cost of losing it if the activity is then recreated.
        transaction.commitAllowingStateLoss();

        updateTabVisibility(position);

    }

    /**
     * Called once, from the first social-data response that carries the author entity. It sets up
     * the follow buttons, creates the three fragments in tab order and adds only the first, so
     * tabs 1 and 2 are attached later by showTab.
     */
    public final void initFragments(int sourceType) {
        // 设置关注状态
        if (!isSelf) {
            //初始化关注信息
            updateFollowButton(isFollowing, isFollowedBy);
            mDraftTv.setVisibility(View.GONE);
        } else {
            mFollowBtnTV.setVisibility(View.GONE);
            mFollowBtnBigTV.setVisibility(View.GONE);
        }
        mineFragment = UGCMineFm.newColumnInstanceFull(nickname, authorAvatarUrl, memberId, isSelf, sourceType);
        // commentFragment receives the activity's sourceType field, while mineFragment receives
        // the source value passed into this method.
        commentFragment = MyCommentFragment.newInstance(nickname, authorAvatarUrl, memberId, isSelf, this.sourceType);
        lifeCircleFragment = MyLifeCircleListFragment.Companion.newInstance(memberId);
        fragments.add(mineFragment);
        fragments.add(commentFragment);
        fragments.add(lifeCircleFragment);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.mFragmentLayout, mineFragment).commitAllowingStateLoss();
        // Loads the avatar and nickname into both header blocks once the values from the response
        // are in the fields.
        bindAuthorInfo();
    }

    /**
     * Uses a separate transaction per fragment to show the selected one and hide all others, then
     * resets both floating buttons and shows at most one of them for the new tab.
     */
    public final void updateTabVisibility(int position) {
        currentTab = position;
        for (int i = 0; i < fragments.size(); i++) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            Fragment tabContent = fragments.get(i);
            if (position == i) {
                transaction.show(tabContent);
            } else {
                transaction.hide(tabContent);
            }
            transaction.commitAllowingStateLoss();
        }
        mPublishNowBtn.setVisibility(View.GONE);
        promoteBtn.setVisibility(View.GONE);
        if (position == 0) {
            // The publish button appears on tab 0 only on one's own page and only while
            // hidePublishButton has not been called.
            if (isSelf && !publishHidden) {
                mPublishNowBtn.setVisibility(View.VISIBLE);
            }
        } else if (position == 2) {
            if (hasPromote) {
                promoteBtn.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Null tab lists are ignored. The loop reaches index 2 only when both the tab list and
     * fragments have at least three entries, and then gives that tab the life-circle icon for both
     * states before stopping.
     */
    public final void bindTabs(List<UGCMineTabsEntity> tabs) {
        if (tabs == null)
            return;
        for (int i = 0; i < tabs.size() && i < fragments.size(); i++) {
            if (i == 2) {
                tabs.get(i).setTabSelectedIcon(R.drawable.ic_sozlug_tab_life_circle);
                tabs.get(i).setUnTabSelectedIcon(R.drawable.ic_sozlug_tab_life_circle);
                break;
            }
        }
        tabEntities.clear();
        tabEntities.addAll(tabs);
        mTabLayout.setTabData(tabEntities);
        mTabLayout.setOnTabSelectListener(this);
        // An openType of "life_circle" jumps to the third tab once, and is then cleared so later
        // data reloads do not force the tab again.
        if ("life_circle".equals(openType)) {
            openType = "";
            mTabLayout.setCurrentTab(2);
            showTab(2);
        }
        // 首个Tab有内容时显示发布按钮
        if (currentTab == 0 && isSelf && tabs.size() > 0 && tabs.get(0).getNum() > 0) {
            mPublishNowBtn.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Three states: both ways gives "互相关注" with no icon, following only gives "已关注", and otherwise
     * the follow style "关注" with the follow icon.
     */
    public final void updateFollowButton(boolean isFollowing, boolean isFollowedBy) {
        // 根据关注状态更新 UI
        if (isFollowing && isFollowedBy) {
            // 互相关注
            setFollowButtonStyle(R.drawable.bg_follow_state2, "互相关注", R.color.text_normal, null);
        } else if (isFollowing) {
            // 已关注
            setFollowButtonStyle(R.drawable.bg_follow_state2, "已关注", R.color.text_normal, getDrawable(R.drawable.ic_follow_and_focus));
        } else {
            // 未关注
            setFollowButtonStyle(R.drawable.bg_follow_state1, "关注", R.color.white, getDrawable(R.drawable.ic_focus_follow));
        }
    }

    @Override
    public void onArticlesLoaded(UserArticlesListEntity entity) {

    }

    @Override
    public void onArticlesRefreshed(UserArticlesListEntity entity) {

    }

    @Override
    public void onArticlesLoadedMore(UserArticlesListEntity entity) {

    }

    @Override
    public void onFocusResult(boolean isFollowing) {
        this.isFollowing = isFollowing;
        updateFollowButton(isFollowing, isFollowedBy);

        JSONObject obj = new JSONObject();
        try {
            obj.put("page_name", "个人主页")
                    .put("page_title", "个人主页")
                    .put("tab_name", tabName)
                    .put("button_name", isFollowing ? "关注" : "已关注");
            SensorsUtils.trackAppClick("PersonalHomepageClick_TCAPP", obj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestResult(boolean isFollowing) {

    }


    /**
     * Recreates the presenter if it is still null, then requests social data; one's own page
     * passes an empty id and another user's page passes memberId.
     */
    public final void loadData() {
        if (userPresenter == null) {
            userPresenter = new UserArticlesPresenter(this);
        }
        userPresenter.loadUserSocialData(isSelf ? "" : memberId, sourceType);
    }

    @Override
    public void onUserSocialDataLoaded(UserSocialData data, UGCMineDataEntity ugcMineDataEntity) {
        // Responses arriving after the activity is finishing or destroyed are dropped so no view
        // is touched.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (ugcMineDataEntity != null) {
            authorAvatarUrl = ugcMineDataEntity.getAvatar();
            nickname = ugcMineDataEntity.getNickname();
            // The first response that carries the author entity builds the fragments; later ones
            // only rebind the author and refresh mineFragment. A null entity skips both, and data
            // must then be non-null for the counts below.
            if (mineFragment == null) {
                initFragments(data.getSource());
            } else {
                bindAuthorInfo();
                // 刷新Fragment中的数据
                mineFragment.onRefresh();
            }
        }
        String content = String.format(getString(R.string.format_my_follow), data.getFocusNum());
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(content);
        // Bolds as many leading characters as the count has digits: a count of 1234 bolds
        // characters 0 to 4, which covers the number when the format string starts with it.
        stringBuilder.setSpan(new StyleSpan(Typeface.BOLD), 0, String.valueOf(data.getFocusNum()).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mAttentionTV.setText(stringBuilder);

        String contentFans = String.format(getString(R.string.format_my_fans), data.getFansNum());
        SpannableStringBuilder stringBuilderFans = new SpannableStringBuilder(contentFans);
        stringBuilderFans.setSpan(new StyleSpan(Typeface.BOLD), 0, String.valueOf(data.getFansNum()).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mFansInfoTV.setText(stringBuilderFans);
        // Binding the tabs after initFragments means the index-2 icon loop in bindTabs can see all
        // three fragments on the first response.
        bindTabs(data.getTabs());
        // On another user's page the server flags replace the follow state from the intent, and
        // the publish button is always hidden.
        if (!isSelf) {
            mFollowBtnBigTV.setVisibility(View.VISIBLE);
            isFollowedBy = data.isBeFocused();
            isFollowing = data.isFocused();
            updateFollowButton(data.isFocused(), isFollowedBy);
            mPublishNowBtn.setVisibility(View.GONE);
        }

    }


    /**
     * 绑定作者数据到界面上
     */
    public final void bindAuthorInfo() {
        GlideImageLoader.loadFallbackImage(this, authorAvatarUrl, mAuthorIV);
        GlideImageLoader.loadFallbackImage(this, authorAvatarUrl, mAuthorBigIV);

        mAuthorNameTV.setText(nickname);
        mAuthorNameBigTV.setText(nickname);


    }

    @Override
    public void onResume() {
        super.onResume();
        // The first onResume after onCreate finds mineFragment still null and skips, since
        // initData has already started a load; later resumes reload the counts and follow state.
        if (mineFragment != null) {
            loadData();
        }
    }

    /**
     * Sends the back click event with the current tab name, then closes the page.
     */
    public void onClickBack(View view) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("page_name", "个人主页")
                    .put("page_title", "个人主页")
                    .put("tab_name", tabName)
                    .put("button_name", "返回");
            SensorsUtils.trackAppClick("PersonalHomepageClick_TCAPP", obj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        finish();
    }

    public void onClickFollow(View view) {
        // checkUser gates the action; unfollowing needs confirmation first, while following calls
        // the presenter directly with a false current state.
        if (App.instance.checkUser()) {
            if (isFollowing){
                FxDialog.builder()
                        .setMessage(R.string.dialog_confirm_unfollow)
                        .setHasCancelableBtn(true)
                        .setOnConfirmClick(this::confirmUnfollow)
                        .build()
                        .show(getSupportFragmentManager(), "onClickFollow");
            }else {
                userPresenter.getFocusStatus(false, memberId, sourceType);
            }
        }
    }

    /**
     * Request code 300 has no branch in onActivityResult, so returning from drafts does not reload
     * the page.
     */
    public void onClickOpenDraft(View view) {
        Intent openFansIntent = new Intent(this, UGCDraftActivity.class);
        openFansIntent.putExtra("mMemberId", memberId);
        openFansIntent.putExtra("mNickname", nickname);
        openFansIntent.putExtra("mAuthorUrl", authorAvatarUrl);
        startActivityForResult(openFansIntent, 300);
        JSONObject obj = new JSONObject();
        try {
            obj.put("page_name", "个人主页")
                    .put("page_title", "个人主页")
                    .put("tab_name", tabName)
                    .put("button_name", "草稿");
            SensorsUtils.trackAppClick("PersonalHomepageClick_TCAPP", obj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results 500 and 400 (the fans list) reload the social data with the same id rule as
        // loadData; 600, the life-circle editor opened by onPromoteClick, closes this page.
        if (requestCode == 500 && resultCode == RESULT_OK) {
            userPresenter.loadUserSocialData(isSelf ? "" : memberId, sourceType);
        } else if (requestCode == 400 && resultCode == RESULT_OK) {
            userPresenter.loadUserSocialData(isSelf ? "" : memberId, sourceType);
        } else if (requestCode == 600 && resultCode == RESULT_OK) {
            finish();
        }

    }

    /**
     * Opens the followed-users list as type 3 with request code 300, which triggers no reload on
     * return; the nickname is sent only for other users.
     */
    public void openWatchList(View view) {
        Intent openFansIntent = new Intent(this, MyFansActivity.class);
        openFansIntent.putExtra("memberId", memberId);
        openFansIntent.putExtra("sourceType", sourceType);
        if (!isSelf) {
            //查询其他用户才传递
            openFansIntent.putExtra("nickName", nickname);
        }
        openFansIntent.putExtra("isOneself", isSelf);
        openFansIntent.putExtra("type", 3);
        startActivityForResult(openFansIntent, 300);
        JSONObject obj = new JSONObject();
        try {
            obj.put("page_name", "个人主页")
                    .put("page_title", "个人主页")
                    .put("tab_name", tabName)
                    .put("button_name", "关注");
            SensorsUtils.trackAppClick("PersonalHomepageClick_TCAPP", obj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the fans list as type 4 with request code 400, so returning with RESULT_OK reloads the
     * counts.
     */
    public void openFansList(View view) {
        Intent openFansIntent = new Intent(this, MyFansActivity.class);
        openFansIntent.putExtra("memberId", memberId);
        if (!isSelf) {
            //查询其他用户才传递
            openFansIntent.putExtra("nickName", nickname);
        }
        openFansIntent.putExtra("isOneself", isSelf);
        openFansIntent.putExtra("sourceType", sourceType);
        openFansIntent.putExtra("type", 4);
        startActivityForResult(openFansIntent, 400);
        JSONObject obj = new JSONObject();
        try {
            obj.put("page_name", "个人主页")
                    .put("page_title", "个人主页")
                    .put("tab_name", tabName)
                    .put("button_name", "粉丝");
            SensorsUtils.trackAppClick("PersonalHomepageClick_TCAPP", obj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showArticleReleaseDialog(String articleId, boolean isPublish, String content) {
        // On one's own page a publish result becomes a toast and a refresh of mineFragment instead
        // of the base class dialog.
        if (memberId != null && memberId.equals(AccountController.getInstance().getUserId())) {
            ToastUtils.show("发布成功！感谢您的分享");
            if (mineFragment != null) mineFragment.onRefresh();
            return;
        }
        super.showArticleReleaseDialog(articleId, isPublish, content);
    }

    @Override
    public String getScreenName() {
        return "AHXHomePage";
    }

    /**
     * The tab is switched before tracking; the event is sent only when pageContents has entries,
     * and the position must then be inside that list.
     */
    @Override
    public void onTabSelect(int position) {
        showTab(position);
        JSONObject obj = new JSONObject();
        try {
            if (pageContents.size() > 0) {
                tabName = pageContents.get(position).getTitle();
                obj.put("page_name", "个人主页")
                        .put("page_title", "个人主页")
                        .put("position_number", position)
                        .put("button_name", tabName)
                        .put("tab_name", tabName);
                SensorsUtils.trackAppClick("PersonalHomepageClick_TCAPP", obj);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onTabReselect(int position) {

    }

    //发布动态
    @SensorsDataInstrumented
    private void onPublishNowClick(View view) {
        // checkUser gates the editor; the click is reported to Sensors Data even when the check
        // fails.
        if (App.instance.checkUser()) {
            ContentJumpHelper.startArticleReleaseForResult(this, null);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    //发布生活圈
    @SensorsDataInstrumented
    private void onPromoteClick(View view) {
        // Request code 600 is the one that makes onActivityResult finish this page.
        if (App.instance.checkUser()) {
            ContentJumpHelper.openLifeCircleEdit(this, 600);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Acts only when the tab list has exactly three entries, so counts arriving before the tabs
     * are bound are dropped; a null count is ignored.
     */
    private void updateTabCount(Integer count) {
        if (tabEntities == null || tabEntities.size() != 3){
            return;
        }
        if (count != null) {
            tabEntities.get(2).setNum(count);
            mTabLayout.setTabData(tabEntities);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReleaseContentEvent(ReleaseContentEvent event) {
        // Any released content reloads one's own page with the empty id used for self; other
        // users' pages ignore the event.
        if (event != null && isSelf) {
            userPresenter.loadUserSocialData("", sourceType);
        }
    }

    //接收到生活圈发布事件，弹出dialog
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLifeCirclePublishEvent(LifeCirclePublishEvent event) {
        // Reuses the tag checked in initData, so a recreated page will not stack a second copy of
        // this dialog from its intent.
        LifePublishResultNoticeDialog dialog = new LifePublishResultNoticeDialog(event.getEntity(), true);
        dialog.show(getSupportFragmentManager(), "ArticleReleaseDialog");
    }

    /**
     * The flag stops updateTabVisibility from showing the publish button again on later tab
     * switches.
     */
    public void hidePublishButton() {
        publishHidden = true;
        mPublishNowBtn.setVisibility(View.GONE);
    }
}
