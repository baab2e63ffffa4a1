/*
 * Screen that shows one column's details. onCreate binds the views, reads the column id from the
 * intent, creates the presenter, asks it to load the column, then sets up the list. The presenter
 * answers through onLoadDetailResult or onCollectSectionResult. Each answer is stored in
 * resultEntity, and refreshContent rebuilds the list: one header entry (code 1) followed by one
 * entry per article (code 2). A scroll listener fades the top bar in as the list moves, and
 * actionEvent reloads after login or collects the column when a user is present.
 */
package com.prisavex.fx.activity.articlecolumn.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.prisavex.fx.R;
import com.prisavex.fx.activity.articlecolumn.adapter.ColumnAdapter;
import com.prisavex.fx.activity.articlecolumn.model.Article;
import com.prisavex.fx.activity.articlecolumn.model.ColumnDetailEntity;
import com.prisavex.fx.activity.articlecolumn.model.ColumnDetailResultEntity;
import com.prisavex.fx.activity.articlecolumn.models.ArticleItemEntity;
import com.prisavex.fx.activity.articlecolumn.models.ColumnInfoEntity;
import com.prisavex.fx.activity.life.model.CollectEntity;
import com.prisavex.fx.app.App;
import com.prisavex.fx.base.BaseActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import unnamed.AppUtils;
import unnamed.CodeValue;
import com.prisavex.fx.activity.articlecolumn.presenter.ColumnPresenter;
import com.prisavex.fx.activity.articlecolumn.presenter.IColumnPresenter;
import com.prisavex.fx.util.sensors.SensorsUtils;

public class ColumnDetailActivity extends BaseActivity implements IColumnDetailView {
    public IColumnPresenter presenter;
    /**
     * Latest detail result from the presenter; null until the first load returns, which is why
     * refresh and tracking check it first.
     */
    public ColumnDetailResultEntity resultEntity;

    /**
     * Running sum of vertical scroll deltas, never reset, used only to choose the top bar style.
     */
    public int scrollY = 0;
    public String columnId;
    /**
     * Filled from the column name in refreshContent, so it is null until a result has arrived.
     */
    public String columnTitle;

    public List<CodeValue> items;
    public LRecyclerViewAdapter lRecyclerAdapter;
    public ColumnAdapter adapter;

    @BindView(R.id.colum_top_bar)
    public LinearLayout columTopBar;

    @BindView(R.id.colum_back_view)
    public LinearLayout columBackView;

    @BindView(R.id.colum_back_iv)
    public ImageView columBackIV;

    @BindView(R.id.colum_title_tv)
    public TextView columTitleTV;

    @BindView(R.id.contentList_LRV)
    public LRecyclerView contentList_LRV;

    @Override
    public String getScreenName() {
        return "ColumnDetailPage";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.column_detail_layout);
        ButterKnife.bind(this);
        hideTitleBar();
        initData();
        requestDetail();
        setupRecyclerView();
    }

    @OnClick(R.id.colum_back_view)
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Only the back view finishes the screen; the click is still reported to analytics
        // afterwards.
        if (v.getId() == R.id.colum_back_view) {
            finish();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public final void initData() {
        // Pushes the bar's content below the status bar, since the default title bar is hidden.
        columTopBar.setPadding(0, AppUtils.getStatusBarHeight(this), 0, 0);
        // Null when the extra is missing, and it is passed to the presenter as is.
        columnId = getIntent().getStringExtra("data_for_column_detail_column_key");
        presenter = new ColumnPresenter(this);
        contentList_LRV.setOnScrollListener(scrollListener);
    }

    public RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // dy is positive when scrolling down the content and negative when scrolling back.
            scrollY += dy;
            // At the top the bar is fully transparent with a white back icon and no title, so the
            // header image shows through.
            if (scrollY == 0) {
                //用户还没向上滑
                columTopBar.setBackgroundColor(Color.argb(0, 0x25, 0xa2, 0xf8));
                columBackIV.setImageResource(R.mipmap.page_detail_back_ic_white);
                columTitleTV.setText("");
            } else if ((scrollY > 0 && scrollY <= 55)
                    || (scrollY < 0 && scrollY >= -55)) {
                //用户已经进行滑动并且高度小于指定高度
                int alpha = (int) (scrollY / 55.0F * 255.0F);
                columTopBar.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
                columBackIV.setImageResource(R.mipmap.page_detail_back_ic);
                setTitleText(columnTitle);
            } else {
                //用户已经滑过指定高度
                columTopBar.setBackgroundColor(Color.argb(255,255,255,255));
                columBackIV.setImageResource(R.mipmap.page_detail_back_ic);
                columTitleTV.setText(columnTitle);
            }
        }
    };

    public final void requestDetail() {
        presenter.doLoadColumnDetail(columnId);
    }

    public final void setupRecyclerView() {
        // Starts with an empty list so the adapter has something to hold before the first result.
        items = new ArrayList<>();
        adapter = new ColumnAdapter(this);
        adapter.setItems(items);
        lRecyclerAdapter = new LRecyclerViewAdapter(adapter);
        contentList_LRV.setLayoutManager(new LinearLayoutManager(this));
        contentList_LRV.setAdapter(lRecyclerAdapter);
        // With pull-to-refresh off, the content is only reloaded through requestDetail.
        contentList_LRV.setPullRefreshEnabled(false);
    }

    @Override
    public void onLoadDetailResult(ColumnDetailResultEntity resultEntity) {
        this.resultEntity = resultEntity;
        refreshContent();
    }

    @Override
    public void onCollectSectionResult(CollectEntity result) {
        // This assumes a detail result is already stored. The new collected state is written into
        // it and the whole list is rebuilt, so the header reflects the change.
        resultEntity.getSectionDetails().setEnjoyed(result.isHasCollected());
        refreshContent();
    }

    public final void refreshContent() {
        // Without details nothing changes and no page-view event is sent.
        if (resultEntity != null && resultEntity.getSectionDetails() != null) {
            ColumnDetailEntity columnEntity = resultEntity.getSectionDetails();
            // A new list is built each time rather than clearing the old one; the adapter gets the
            // new list at the end.
            items = new ArrayList<>();
            // The title is stored here so the scroll listener and the tracking calls can use it.
            columnTitle = resultEntity.getSectionDetails().getName();
            //头部信息
            ColumnInfoEntity sectionInfo = new ColumnInfoEntity();
            sectionInfo.setArticleCount(columnEntity.getArticleCount());
            sectionInfo.setDescription(columnEntity.getDescription());
            sectionInfo.setImageUrl(columnEntity.getCoverPicURI());
            sectionInfo.setTitle(columnEntity.getName());
            sectionInfo.setEnjoyed(columnEntity.isEnjoyed());
            // Code 1 marks the single header entry, which always sits first in the list.
            CodeValue topCodeValue = new CodeValue(1, sectionInfo);
            items.add(topCodeValue);
            //文章列表
            if (columnEntity.getArticles() != null) {
                for (Article article : columnEntity.getArticles()) {
                    ArticleItemEntity entity = new ArticleItemEntity();
                    entity.setArticleId(article.getArticleID());
                    // Each article is expected to carry author info, which is read without a null
                    // check.
                    entity.setAvatar(article.getAuthorInfo().getAvatarURI());
                    entity.setName(article.getAuthorInfo().getAuthorName());
                    entity.setFavoriteCount(article.getEnjoy());
                    entity.setReadCount(article.getRead());
                    entity.setTitle(article.getTitle());
                    entity.setPoiName(article.getPoiName());
                    entity.setImage(article.getCoverPicURI());
                    entity.setType(article.getType());
                    // Code 2 marks an article entry; the entries keep the server's order after the
                    // header.
                    CodeValue articleCodeValue = new CodeValue(2, entity);
                    items.add(articleCodeValue);
                }
            }
            adapter.setItems(items);
            // Runs on every rebuild, including the one after a collect result, so each rebuild
            // sends another page-view event.
            trackDetailPageView();
        }
    }

    @Override
    public void actionEvent(String event) {
        super.actionEvent(event);
        switch (event) {
            case "action_login_success":
                // After login the details are fetched again so that user-specific fields such as
                // the collected state refresh.
                this.requestDetail();
                break;
            case "action_collect_section":
                // Collecting is only attempted when checkUser returns true; events not matched by
                // any case are ignored.
                if (App.instance.checkUser()) {
                    collectSection();
                }
                break;
        }
    }

    /**
     * 埋点：详情页打点
     */
    public final void trackDetailPageView() {
        if (resultEntity != null && resultEntity.getSectionDetails() != null) {
            try {
                ColumnDetailEntity columnEntity = resultEntity.getSectionDetails();
                // Property values come from the stored details, and the fixed page name tells this
                // event apart from the article-click event of the same name.
                JSONObject properties = new JSONObject();
                properties
                        .put("column_id", columnId)
                        .put("column_title", columnTitle)
                        .put("content_num", columnEntity.getArticleCount())
                        .put("column_type", columnEntity.getSectionTypeName())
                        .put("editor_time", columnEntity.getCreateTime())
                        .put("editor_name", columnEntity.getCreator())
                        .put("page_name", "栏目详情页");
                SensorsUtils.trackAppClick("ColumnDetailView_TCAPP", properties);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 埋点：文章的点击事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onContentClickEvent(ArticleItemEntity article) {
        // An event received before the details load is dropped. Each event carries the clicked
        // article's position as position_number.
        if (resultEntity != null && resultEntity.getSectionDetails() != null) {
            try {
                ColumnDetailEntity columnEntity = resultEntity.getSectionDetails();
                JSONObject properties = new JSONObject();
                properties.put("column_id", columnId)
                        .put("column_title", columnTitle)
                        .put("content_num", columnEntity.getArticleCount())
                        .put("column_type", columnEntity.getSectionTypeName())
                        .put("editor_time", columnEntity.getCreateTime())
                        .put("editor_name", columnEntity.getCreator())
                        .put("position_number", article.getPosition());
                SensorsUtils.trackAppClick("ColumnDetailView_TCAPP", properties);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final void collectSection() {
        try {
            Map<String, Object> parma = new HashMap<>();
            // If no result is stored, this line throws. The catch prints the error, so no collect
            // request is sent.
            parma.put("sectionId", resultEntity.getSectionDetails().getSectionID());
            presenter.doCollectSection(parma);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
