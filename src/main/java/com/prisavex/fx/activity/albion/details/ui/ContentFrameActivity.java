/*
 * Hosts a single article or video page for the article id passed in the intent. onCreate binds the
 * views, reads the extras and then calls initViews3, which pads the title bar and asks the
 * presenter for the article. The view callback onLoadArticleDetailData then fills the content area
 * with a video fragment or an article detail fragment, or shows the content-off notice. Video
 * playback follows the lifecycle: back is offered to the player first and all videos are released
 * on pause.
 */
package com.prisavex.fx.activity.albion.details.ui;

import android.annotation.TargetApi;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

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

import java.util.HashMap;
import java.util.Map;

import com.prisavex.fx.util.LogUtil;
import com.prisavex.fx.activity.albion.details.presenter.ArticleDetailProcenter;
import com.prisavex.fx.activity.albion.details.presenter.IArticleDetailProcenter;
import unnamed.AppUtils;
import unnamed.StatusBarUtils;

@TargetApi(19)
public class ContentFrameActivity extends BaseActivity implements IArticleDetailView {


    @BindView(R.id.article_title_bar)
    public LinearLayout articleTitleBar;

    @BindView(R.id.content_off_layout)
    public LinearLayout contentOffLayout;

    @BindView(R.id.article_content_layout)
    public LinearLayout articleContentLayout;


    public String articleId = "";
    public IArticleDetailProcenter presenter;
    public String poiModuleName = "";
    public String resourceBitName = "";
    /**
     * Defaults to -1 when the extra is missing; passed on unchanged to the article fragment.
     */
    public int position;

    public void initViews3() {
        StatusBarUtils.setTransparentStatusBar(this);
        StatusBarUtils.enableDarkMode(this);
        // The status bar is made transparent, so the title bar is pushed down by its height to
        // keep its content below it.
        articleTitleBar.setPadding(0, AppUtils.getStatusBarHeight(this),0,0);
        loadArticle();
    }

    private void readIntentExtras() {
        getIntent();
        articleId = getIntent().getStringExtra("articleId");
        poiModuleName = getIntent().getStringExtra("poiModuleName");
        resourceBitName = getIntent().getStringExtra("resourceBitName");
        position = getIntent().getIntExtra("position",-1);
    }

    @Override
    public String getScreenName() {
        return "AHXContentDetail";
    }

    @Override
    public void onBackPressed() {
        // When the video player handles back itself, the activity stays open.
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
        // Stops any playing video whenever the screen leaves the foreground.
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_content_frame);
        // Binding must come first because initViews3 uses articleTitleBar, and the extras must be
        // read before it because it sends articleId.
        ButterKnife.bind(this);
        readIntentExtras();
        initViews3();
    }

    @OnClick({R.id.content_close, R.id.back_icon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.content_close:
            case R.id.back_icon:
                finish();
                break;
        }
    }

    private void loadArticle() {
        Map<String, Object> map = new HashMap<>();
        map.put("articleId", articleId);
        // The presenter is created once and reused by reloadContent.
        if(presenter == null) {
            presenter = new ArticleDetailProcenter(this);
        }
        presenter.doLoadArticleDetailData(map);
    }


    @Override
    public void onLoadArticleDetailData(ArticleEntity entity) {
        Gson gson=new Gson();
        LogUtil.d("articleDetail",gson.toJson(entity));
        if (entity != null) {
            if (entity.isEnable()) {
                articleContentLayout.setVisibility(View.VISIBLE);
                // Type 2 with a video uses the UGC player keyed by the entity's content id and
                // started automatically; every other enabled article goes to ArticleDetailFragment
                // with the entity and the intent extras. commitAllowingStateLoss lets the replace
                // go through even if the activity state was already saved when the result arrives.
                if (entity.getType() == 2 && entity.getVideo() != null) {
                    hideLoadingDialog();
                    Bundle arguments = new Bundle();
                    arguments.putString("articleId", entity.getContentId());
                    FragmentManager fragmentManager = getSupportFragmentManager();
                    UGCVideoPlayFragment videoPlayFragment = UGCVideoPlayFragment.newInstanceFromBundle(arguments);
                    videoPlayFragment.setAutoPlay(true);
                    fragmentManager.beginTransaction().replace(R.id.article_content_layout, videoPlayFragment).commitAllowingStateLoss();
                } else {
                    Bundle arguments = new Bundle();
                    arguments.putString("articleId", articleId);
                    arguments.putString("poiModuleName", poiModuleName);
                    arguments.putString("resourceBitName", resourceBitName);
                    arguments.putInt("position", position);
                    getSupportFragmentManager().beginTransaction().replace(R.id.article_content_layout, ArticleDetailFragment.newInstance(entity,arguments)).commitAllowingStateLoss();
                }
            } else {
                // Content that is not enabled shows the content-off layout instead of any
                // fragment.
                hideLoadingDialog();
                contentOffLayout.setVisibility(View.VISIBLE);
            }
        } else {
            hideLoadingDialog();
        }
    }

    @Override
    public void reloadContent() {
        super.reloadContent();
        // Requests the same article id again.
        loadArticle();
    }

    /**
     * The remaining view callbacks do nothing on this screen.
     */
    @Override
    public void onLoadRelateProductData(ArticleProductEntity articleProductEntity) { }

    @Override
    public void onResultFocusUser(boolean isCollect) { }

    @Override
    public void onResultDeleteArticle(boolean isNoThumb) { }

    @Override
    public void onCollectArticleResult(CollectEntity collectEntity) { }
}
