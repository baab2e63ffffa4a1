/*
 * Shows one article whose id comes from the launching intent. onCreate inflates and binds the
 * layout, reads the extras, styles the status bar and asks the presenter for the article. The
 * ArticleDetailView callback onArticleDetail then receives an ArticleEntity and fills the content
 * container with one of three things: a short-video fragment, an article detail fragment, or an
 * "off" layout when the article is not enabled. The id, tracking names and position read from the
 * intent feed both the request and the fragment arguments, so readIntentExtras must run before
 * loadArticle.
 */
package com.prisavex.fx.activity.life.ui;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.Jzvd;

import com.prisavex.fx.R;
import com.prisavex.fx.activity.life.model.ArticleEntity;
import com.prisavex.fx.activity.life.model.ArticleProductEntity;
import com.prisavex.fx.activity.life.model.CollectEntity;
import com.prisavex.fx.activity.ugc.video.UGCVideoPlayFragment;
import com.prisavex.fx.base.BaseActivity;
import com.prisavex.fx.widget.CircleImageView;

import java.util.HashMap;
import java.util.Map;

import unnamed.AppUtils;
import unnamed.ArticlePresenter2;
import unnamed.ArticleDetailView;
import unnamed.DetailView;
import unnamed.StatusBarUtils;

@TargetApi(Build.VERSION_CODES.KITKAT)
public class ArticleActivity extends BaseActivity implements ArticleDetailView {

    @BindView(R.id.article_content_layout)
    public LinearLayout articleContentLayout;
    @BindView(R.id.article_title_bar)
    public LinearLayout articleTitleBar;
    @BindView(R.id.contentOffLayout)
    public LinearLayout contentOffLayout;
    @BindView(R.id.article_title)
    public TextView articleTitle;
    @BindView(R.id.iv_avatar)
    public CircleImageView circleImageView;

    /**
     * These "" defaults are replaced by readIntentExtras. getStringExtra yields null for a missing
     * extra, so these fields can become null.
     */
    public String articleId = "";
    /**
     * Set to -1 when the intent has no "position" extra.
     */
    public int position;
    public String poiModuleName = "";
    public String resourceBitName = "";
    public String articleTitleText = "";

    /**
     * Created lazily in loadArticle and then reused for every reload.
     */
    public DetailView presenter;

    /**
     * Makes the status bar transparent with dark content, and pads the title bar down by the
     * status bar height so it is not drawn underneath it. It then starts the load. The ButterKnife
     * fields must already be bound.
     */
    public void initView() {

        StatusBarUtils.setTransparentStatusBar(this);
        StatusBarUtils.enableDarkMode(this);
        articleTitleBar.setPadding(0, AppUtils.getStatusBarHeight(this), 0, 0);

        loadArticle();
    }

    public final void readIntentExtras() {
        articleId = getIntent().getStringExtra("articleId");
        articleTitleText = getIntent().getStringExtra("articleTitle");
        poiModuleName = getIntent().getStringExtra("poiModuleName");
        resourceBitName = getIntent().getStringExtra("resourceBitName");
        position = getIntent().getIntExtra("position", -1);
    }

    @Override
    public void onBackPressed() {
        // When Jzvd.backPress returns true, the press counts as handled by the video player and
        // the activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The order matters. The layout must be set before ButterKnife.bind looks up views, and
        // the extras must be read before initView, because its loadArticle call sends articleId.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article);
        ButterKnife.bind(this);
        readIntentExtras();
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releases every Jzvd player so playback does not continue while the screen is not in
        // front.
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @OnClick({R.id.btn_back, R.id.btn_close})
    public void onViewClicked(View view) {
        // The back and close buttons both simply finish the activity.
        switch (view.getId()) {
            case R.id.btn_back:
            case R.id.btn_close:
                finish();
                break;
        }
    }

    /**
     * Builds a one-entry request map keyed "articleId". An id missing from the intent goes in as
     * null.
     */
    public final void loadArticle() {
        Map<String, Object> map = new HashMap<>();
        map.put("articleId", articleId);
        if (presenter == null) {
            presenter = new ArticlePresenter2(this);
        }
        presenter.showDetail(map);
    }

    /**
     * There are four outcomes. A null entity only hides the loading dialog. A disabled article
     * shows the off layout. Type 2 with a video goes to the video fragment. Every other enabled
     * article goes to ArticleDetailFragment.
     */
    @Override
    public void onArticleDetail(ArticleEntity articleEntity) {
        if (articleEntity != null) {
            if (articleEntity.isEnable()) {
                articleContentLayout.setVisibility(View.VISIBLE);
                if (articleEntity.getType() == 2 && articleEntity.getVideo() != null) {
                    hideLoadingDialog();
                    // Video articles are shown in the short-video player
                    Bundle bundle = new Bundle();
                    // The video fragment receives the entity's content id, not the id read from
                    // the intent.
                    bundle.putString("articleId", articleEntity.getContentId());
                    FragmentManager manager = getSupportFragmentManager();
                    UGCVideoPlayFragment fragment = UGCVideoPlayFragment.newInstanceFromBundle(bundle);
                    fragment.setAutoPlay(true);
                    // commitAllowingStateLoss lets the replace happen even if this callback runs
                    // after the activity state was saved, at the cost of this transaction not
                    // being restored.
                    manager.beginTransaction().replace(R.id.article_content_layout, fragment).commitAllowingStateLoss();
                } else {
                    // This branch is also reached for type 2 when the video is null. Unlike the
                    // other branches, it does not call hideLoadingDialog.
                    Bundle bundle = new Bundle();
                    bundle.putString("articleId", articleId);
                    bundle.putString("poiModuleName", poiModuleName);
                    bundle.putString("resourceBitName", resourceBitName);
                    bundle.putInt("position", position);
                    FragmentManager manager = getSupportFragmentManager();
                    manager.beginTransaction()
                            .replace(R.id.article_content_layout, ArticleDetailFragment.newInstance(articleEntity, bundle))
                            .commitAllowingStateLoss();
                }
            } else {
                hideLoadingDialog();
                // The title from the intent is shown only when it is non-empty; TextUtils.isEmpty
                // also treats null as empty.
                if (!TextUtils.isEmpty(articleTitleText)) {
                    articleTitle.setVisibility(View.VISIBLE);
                    articleTitle.setText(articleTitleText);
                }
                circleImageView.setVisibility(View.GONE);
                contentOffLayout.setVisibility(View.VISIBLE);
            }
        } else {
            hideLoadingDialog();
        }
    }

    @Override
    public void onArticleProducts(ArticleProductEntity productEntity) {

    }

    @Override
    public void onCollectResult(CollectEntity collectEntity) {

    }

    @Override
    public void reloadContent() {
        // Reuses the existing presenter, because loadArticle creates one only while the field is
        // null.
        super.reloadContent();
        loadArticle();
    }

    @Override
    public void onFollowResult(boolean loading) {

    }

    @Override
    public void onStateChanged(boolean show) {

    }

    @Override
    public String getScreenName() {
        return "ArticleDetailPage";
    }

}
