/*
 * Hosts one article's detail screen as a container that picks its fragment only after the article
 * has loaded. onCreate binds views, reads the extras, pads the title bar below the status bar and
 * then requests the article through the presenter. onArticleDetail receives the result and swaps a
 * video fragment or an image-and-text fragment into the content layout, or shows the
 * disabled-content view. The Jzvd player is released on pause and gets first claim on the back
 * key.
 */
package com.prisavex.fx.activity.life.ui;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.Jzvd;

import com.google.gson.Gson;
import com.prisavex.fx.R;
import com.prisavex.fx.activity.life.model.ArticleEntity;
import com.prisavex.fx.activity.life.model.ArticleProductEntity;
import com.prisavex.fx.activity.life.model.CollectEntity;
import com.prisavex.fx.activity.ugc.video.UGCVideoPlayFragment;
import com.prisavex.fx.base.BaseActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.Map;

import unnamed.AppUtils;
import unnamed.ArticleDetailView;
import unnamed.ArticlePresenter2;
import com.prisavex.fx.util.LogUtil;
import unnamed.DetailView;

/**
 * 文章详情
 */
@TargetApi(19)
public class ContentFrameActivity extends BaseActivity implements ArticleDetailView {

    @BindView(R.id.article_title_bar)
    public LinearLayout articleTitleBar;

    @BindView(R.id.ll_content_off)
    public LinearLayout  contentOffLayout;
    //文章内容
    @BindView(R.id.article_content)
    public LinearLayout  articleContentLayout;

    @BindView(R.id.tv_empty_btn)
    public TextView emptyButton;

    /**
     * Created lazily in loadArticle and reused on reloads.
     */
    public DetailView presenter;
    public String articleId = "";
    public String poiModuleName = "";
    public String resourceBitName = "";
    /**
     * List position from the "position" extra, -1 when absent; passed through to the text
     * fragment.
     */
    public int position;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_content_frame);
        ButterKnife.bind(this);
        readIntentExtras();
        setupTitleBar();
        // The button on the disabled-content view closes the screen.
        emptyButton.setOnClickListener(view -> onBackClicked(view));
    }

    //返回的点击事件
    @SensorsDataInstrumented
    private void onBackClicked(View view) {
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void setupTitleBar() {
        //设置顶部title bar的topPadding
        int height = AppUtils.getStatusBarHeight(this);
        // Top padding equal to the status bar height keeps the title bar's content out from under
        // the status bar.
        articleTitleBar.setPadding(0, height, 0, 0);
        // Loading starts here, so readIntentExtras must run first to fill articleId.
        loadArticle();
    }


    @Override
    public void onBackPressed() {
        // When the player consumes the back press the activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops every player instance so video does not keep playing while the screen is hidden.
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @OnClick(R.id.layout_content_title)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_content_title:
                finish();
                break;
        }
    }


    public final void readIntentExtras() {
        Intent intent = getIntent();
        this.articleId = intent.getStringExtra("articleId");
        this.poiModuleName = intent.getStringExtra("poiModuleName");
        this.resourceBitName = intent.getStringExtra("resourceBitName");
        this.position = intent.getIntExtra("position",-1);
    }

    /**
     * 请求文章详情
     */
    public final void loadArticle() {
        // Only the article id is sent; a missing extra is put in as null.
        Map<String, Object> params = new HashMap<>();
        params.put("articleId", articleId);
        if (presenter == null) {
            presenter = new ArticlePresenter2(this);
        }
        presenter.showDetail(params);
    }

    @Override
    public void onArticleDetail(ArticleEntity entity) {
        LogUtil.d("articleDetail", new Gson().toJson(entity));
        // A null entity only hides the loading dialog and leaves both content and disabled views
        // as they were.
        if (entity != null) {
            if (entity.isEnable()) {
                articleContentLayout.setVisibility(View.VISIBLE);
                // Type 2 with a video object gets the video player fragment keyed by the entity's
                // contentId; any other enabled article gets the text fragment built from the
                // entity plus the launch extras.
                if (entity.getType() == 2 && entity.getVideo() != null) {
                    hideLoadingDialog();
                    Bundle bundle = new Bundle();
                    bundle.putString("articleId", entity.getContentId());
                    FragmentManager fragmentManager = getSupportFragmentManager();
                    UGCVideoPlayFragment articleFragment = UGCVideoPlayFragment.newInstanceFromBundle(bundle);
                    // Committed synchronously so the fragment is attached before autoplay is
                    // switched on.
                    fragmentManager.beginTransaction().replace(R.id.article_content, articleFragment).commitNowAllowingStateLoss();
                    articleFragment.setAutoPlay(true);
                } else {
                    //图文文章页
                    FragmentManager fragmentManager = getSupportFragmentManager();
                    Bundle bundle = new Bundle();
                    bundle.putString("articleId", articleId);
                    bundle.putString("poiModuleName", poiModuleName);
                    bundle.putString("resourceBitName", resourceBitName);
                    bundle.putInt("position",position);
                    ArticleDetailFragment articleFragment = ArticleDetailFragment.newInstance(entity,bundle);
                    // The state-loss variant lets the swap go through even when the response
                    // arrives after state has been saved.
                    fragmentManager.beginTransaction().replace(R.id.article_content, articleFragment).commitAllowingStateLoss();
                }
            } else {
                //开关关闭态界面
                hideLoadingDialog();
                // A disabled article shows the content-off view instead of any fragment.
                contentOffLayout.setVisibility(View.VISIBLE);
            }
        } else {
            //详情为null态界面
            hideLoadingDialog();
        }
    }

    /**
     * The remaining view callbacks are left empty; this container only reacts to the detail
     * result.
     */
    @Override
    public void onCollectResult(CollectEntity entity) {

    }

    @Override
    public void onArticleProducts(ArticleProductEntity entity) {

    }

    @Override
    public void onFollowResult(boolean show) {

    }

    @Override
    public void onStateChanged(boolean enable) {

    }

    /**
     * 重新加载文章
     */
    @Override
    public void reloadContent() {
        // Re-requests the article through the same presenter instance.
        super.reloadContent();
        loadArticle();
    }

    @Override
    public String getScreenName() {
        return "ContentDetailpPage";
    }


}
