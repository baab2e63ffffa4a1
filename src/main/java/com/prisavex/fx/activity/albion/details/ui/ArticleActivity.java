/*
 * Shows one article's detail screen: on creation it reads the article id, title and tracking
 * extras from the launching intent, pads the title bar under a transparent status bar, and asks
 * the presenter to load the article by id. The loaded detail decides what fills the content
 * container: a video fragment set to autoplay for type 2 articles with a video, an article detail
 * fragment otherwise, or an offline notice with the passed title when the article is disabled.
 * Video playback follows the screen's lifecycle, since back goes to the player first and pausing
 * releases all videos.
 */
package com.prisavex.fx.activity.albion.details.ui;

import android.annotation.TargetApi;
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

import com.google.gson.Gson;
import com.prisavex.fx.R;
import com.prisavex.fx.activity.albion.details.model.ArticleEntity;
import com.prisavex.fx.activity.life.model.ArticleProductEntity;
import com.prisavex.fx.activity.albion.details.model.CollectEntity;
import com.prisavex.fx.activity.albion.ugc.video.UGCVideoPlayFragment;
import com.prisavex.fx.base.BaseActivity;
import com.prisavex.fx.widget.CircleImageView;

import java.util.HashMap;
import java.util.Map;

import com.prisavex.fx.activity.albion.details.presenter.ArticleDetailProcenter;
import com.prisavex.fx.activity.albion.details.presenter.IArticleDetailProcenter;
import unnamed.AppUtils;
import com.prisavex.fx.util.LogUtil;
import unnamed.StatusBarUtils;

@TargetApi(19)
public class ArticleActivity extends BaseActivity implements IArticleDetailView {

    @BindView(R.id.article_title_bar)
    public LinearLayout articleTitleBar;
    @BindView(R.id.content_off_layout)
    public LinearLayout contentOffLayout;//框架下线
    @BindView(R.id.article_content_layout)
    public LinearLayout articleContentLayout;//fragment 框架
    @BindView(R.id.article_title_view)
    public TextView articleTitle;
    @BindView(R.id.circle_image_view)
    public CircleImageView circleImageView;

    /**
     * Sent to the presenter as the only request parameter and forwarded to the article fragment;
     * getStringExtra returns null when the extra is absent, so this can become null.
     */
    public String articleId = "";
    public String poiModuleName = "";//入口模块
    public String resourceBitName = "";//运营位名称
    /**
     * Stays -1 when the launching intent carries no position extra.
     */
    public int position;

    public String articleTitleText = ""; // 下线 内容显示标题
    /**
     * Created lazily on the first load and reused by every later reload, so repeated reloads share
     * one presenter.
     */
    public IArticleDetailProcenter presenter;

    public void initStatusBar() {
        StatusBarUtils.setTransparentStatusBar(this);  //透明状态栏
        StatusBarUtils.enableDarkMode(this);
        // Top padding equal to the status bar height keeps the title bar's content below the now
        // transparent status bar.
        articleTitleBar.setPadding(0, AppUtils.getStatusBarHeight(this), 0, 0);
        // Loading starts here, which in onCreate comes after the extras are read, so articleId is
        // already set.
        loadArticle();
    }

    /**
     * 读数据
     */
    public final void readIntentExtras() {
        articleId = getIntent().getStringExtra("articleId");
        articleTitleText = getIntent().getStringExtra("articleTitle");
        poiModuleName = getIntent().getStringExtra("poiModuleName");
        resourceBitName = getIntent().getStringExtra("resourceBitName");
        position = getIntent().getIntExtra("position", -1);
    }

    @Override
    public void onBackPressed() {
        // Jzvd.backPress returns true when the video player handled the back press itself; only
        // otherwise does the activity close.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article);
        // Binding must follow setContentView so the views exist, and precede initStatusBar, which
        // pads articleTitleBar.
        ButterKnife.bind(this);
        readIntentExtras();
        initStatusBar();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops and releases any playing video each time the screen leaves the foreground.
        Jzvd.releaseAllVideos();
    }

    @OnClick({R.id.go_previous, R.id.v_close})
    public void onViewClicked(View view) {
        // Both the back and close buttons simply finish the activity.
        switch (view.getId()) {
            case R.id.go_previous:
            case R.id.v_close:
                this.finish();
                break;
        }
    }

    public final void loadArticle() {
        Map<String, Object> params = new HashMap<>();
        params.put("articleId", articleId);
        if (null == presenter) {
            presenter = new ArticleDetailProcenter(this);
        }
        // Only the article id is sent; the screen content is chosen later in
        // onLoadArticleDetailData.
        presenter.doLoadArticleDetailData(params);
    }

    @Override
    public void onLoadArticleDetailData(ArticleEntity detail) {
        // Logs the whole detail as JSON before any null check; Gson serialises a null detail as
        // "null".
        LogUtil.d("articleDetail", new Gson().toJson(detail));
        // A null detail only dismisses the loading dialog and leaves the content and offline
        // layouts as they were.
        if (null != detail) {
            if (detail.isEnable()) {  // 文章正常
                articleContentLayout.setVisibility(View.VISIBLE);
                // 视频
                if (detail.getType() == 2 && null != detail.getVideo()) {
                    hideLoadingDialog();
                    Bundle bundle = new Bundle();
                    // The video fragment gets the content id from the loaded detail, not the id
                    // from the intent, and none of the tracking extras.
                    bundle.putString("articleId", detail.getContentId());
                    FragmentManager fragmentManager = getSupportFragmentManager();
                    UGCVideoPlayFragment videoNoteDetailFragment = UGCVideoPlayFragment.newInstanceFromBundle(bundle);
                    videoNoteDetailFragment.setAutoPlay(true);  // 自动播放
                    // commitAllowingStateLoss lets the swap happen even if the result arrives
                    // after the activity saved its state, at the cost of that change being lost on
                    // restore.
                    fragmentManager.beginTransaction().replace(R.id.article_content_layout, videoNoteDetailFragment).commitAllowingStateLoss();
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("articleId", articleId);
                    bundle.putString("poiModuleName", poiModuleName);
                    bundle.putString("resourceBitName", resourceBitName);
                    bundle.putInt("position", position);
                    FragmentManager fragmentManager = getSupportFragmentManager();
                    // The article fragment receives the loaded entity itself plus the intent's id
                    // and tracking extras.
                    ArticleDetailFragment articleDetailFragment = ArticleDetailFragment.newInstance(detail, bundle);
                    fragmentManager.beginTransaction().replace(R.id.article_content_layout, articleDetailFragment).commitAllowingStateLoss();
                }
            } else {  // 文章下线
                hideLoadingDialog();
                // The offline title only appears when the launching intent supplied a non-empty
                // title.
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
    public void reloadContent() {
        // Runs the base reload first, then requests the same article id again.
        super.reloadContent();
        loadArticle();
    }

    @Override
    public String getScreenName() {
        // Fixed name reported for this screen whatever article is shown.
        return "AHXContentDetail";
    }

    /************************
     * 以下接口在activity不实现
     ***************************/
    @Override
    public void onCollectArticleResult(CollectEntity result) {

    }

    @Override
    public void onLoadRelateProductData(ArticleProductEntity articleSpuEntity) {

    }

    @Override
    public void onResultDeleteArticle(boolean enable) {

    }

    @Override
    public void onResultFocusUser(boolean result) {
    }
}
