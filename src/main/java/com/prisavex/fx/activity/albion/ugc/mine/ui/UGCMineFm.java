/*
 * Shows a two-column staggered grid of a user's published content, their drafts, or a tag
 * collection; the mode and its keys come from the creation arguments. When the view is made, the
 * fragment builds the adapter over the shared articles list and asks the presenter for page one.
 * Three callbacks then fill the list: onArticlesLoaded for published rows, onArticlesLoadedMore
 * for drafts and onArticlesRefreshed for tags. Each one appends later pages, diffs a fresh first
 * page and updates hasMore, which the scroll listener checks before it asks for the next page.
 * Empty or missing results clear the list and swap in a linear layout with a status header, and a
 * non-empty first page restores the grid. EventBus handlers keep rows in step after deletes and
 * collect changes, and row clicks open the editor, video or article pages and send Sensors
 * analytics events.
 */
package com.prisavex.fx.activity.albion.ugc.mine.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.prisavex.fx.R;
import com.prisavex.fx.activity.albion.details.model.ArticleEntity;
import com.prisavex.fx.activity.life.model.ArticleProductEntity;
import com.prisavex.fx.activity.albion.details.model.CollectEntity;
import com.prisavex.fx.activity.albion.details.ui.ArticleActivity;
import com.prisavex.fx.activity.albion.ugc.adapter.MineDraftItemDiffCallBack;
import com.prisavex.fx.activity.albion.ugc.adapter.MineItemDiffCallBack;
import com.prisavex.fx.activity.albion.ugc.adapter.MineUGCContentAdapter;
import com.prisavex.fx.activity.albion.ugc.entity.TagDetailEntity;
import com.prisavex.fx.activity.albion.ugc.entity.TagDetailEvent;
import com.prisavex.fx.activity.albion.ugc.entity.UGCListDataEvent;
import com.prisavex.fx.activity.albion.ugc.entity.UGCMineDataEntity;
import com.prisavex.fx.activity.albion.ugc.entity.UserArticlesEntity;
import com.prisavex.fx.activity.albion.ugc.entity.UserArticlesListEntity;
import com.prisavex.fx.activity.albion.ugc.entity.UserSocialData;
import com.prisavex.fx.activity.albion.ugc.release.AlblionReleaseActivity;
import com.prisavex.fx.activity.albion.ugc.tags.AlbionTagArticleCollectionActivity;
import com.prisavex.fx.activity.albion.ugc.video.UGCVideoDetailActivity;
import com.prisavex.fx.activity.articlecolumn.model.DeleteContentEvent;
import com.prisavex.fx.activity.articlecolumn.model.ReleaseContentEvent;
import com.prisavex.fx.activity.common.model.ContentBean;
import com.prisavex.fx.activity.common.model.PageContentEntity;
import com.prisavex.fx.app.App;
import com.prisavex.fx.base.BaseFragment;
import com.prisavex.fx.fragment.model.HomeFeedsEntity;
import com.prisavex.fx.util.JsonHelper;
import com.prisavex.fx.widget.dialog.FxDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ArticleDataView;
import unnamed.ArticleImageListener;
import unnamed.ContentJumpHelper;
import unnamed.DraftManager;
import com.prisavex.fx.util.sensors.SensorsUtils;
import unnamed.GlideImageLoader;
import unnamed.LikePresenter;
import unnamed.LoadingListener;
import unnamed.ProductView;
import unnamed.ToastUtils;
import kotlin.Unit;
import unnamed.UserArticlesPresenter;
import unnamed.UserDataView;

/**
 * Excluded from the Sensors SDK's automatic screen-view tracking. The fragment passes itself to
 * LikePresenter, UserArticlesPresenter and DraftManager, so their results come back through the
 * interface callbacks below. onRequestResult, onUserSocialDataLoaded, onFeedsLoaded,
 * onArticleLoaded and onProductLoaded are left empty.
 */
@SensorsDataIgnoreTrackAppViewScreen
public class UGCMineFm extends BaseFragment implements ArticleDataView, ArticleImageListener, SwipeRefreshLayout.OnRefreshListener, UserDataView,
        ProductView, LoadingListener {
    public RecyclerView recyclerView;
    public SwipeRefreshLayout refreshLayout;
    public MineUGCContentAdapter adapter;
    /**
     * The same list object is handed to the adapter's constructor. Each change made to it in this
     * class is followed by an adapter notify call or a DiffUtil dispatch.
     */
    public List<UserArticlesEntity> articles;
    public UserArticlesPresenter articlePresenter;
    public LikePresenter likePresenter;
    public DraftManager draftManager;

    public String authorName;
    /**
     * Set to true only when a first page or a refresh brings at least pageSize - 1 rows, which is
     * 19 for the default of 20. Several paths set it back to false: showStatus, a short later page
     * of published rows, and an empty later page of drafts or tags.
     */
    public boolean hasMore = false;
    /**
     * Set by the scroll listener just before it asks for a page. Each of the three load callbacks
     * clears it as its first step, before the attached check, so a reply that arrives after detach
     * still unblocks paging.
     */
    private boolean loadingMore = false;
    /**
     * The 1-based page of the last request. Refresh paths set it to 0 and then call loadNextPage,
     * which raises it to 1 before sending.
     */
    public int pageIndex = 1;
    /**
     * Never sent to a presenter. It only sets the hasMore thresholds and the page-end modulo test,
     * and initPresenters drops it to 10 in tag mode.
     */
    public int pageSize = 20;

    public StaggeredGridLayoutManager staggeredLayoutManager;
    /**
     * Set by onReleaseContentEvent for the user's own profile. It is used and cleared only when
     * the next non-empty first page arrives in onArticlesLoaded.
     */
    public boolean scrollToTopPending;
    /**
     * Inflated once, on first use in showBanner, and reused on later calls.
     */
    public View bannerView;
    public String tagId;
    public String columnUrl;
    public String columnId;
    /**
     * Every switch on this field treats any value other than 1 or 2 the same as 0.
     */
    public int columnType = 0;  // 0个人发布，1草稿，2标签
    /**
     * When true, published-content requests send an empty string instead of columnUrl. Empty
     * screens then use the own-content layout, which has a visible login/publish link.
     */
    public boolean isOneself = false;
    /**
     * Defaults to 1 unless the "column-source" argument overrides it. Every published-content
     * request sends it.
     */
    public int columnSource = 1;

    /**
     * Sets no "column-type", so onCreate reads 0 and the fragment lists published content for the
     * given column and source.
     */
    public static UGCMineFm newColumnInstanceFull(String columnName, String columnId, String columnUrl, boolean isOneself, int source) {
        UGCMineFm fragment = new UGCMineFm();
        Bundle bundle = new Bundle();
        bundle.putString("column-name", columnName);
        bundle.putString("column-id", columnId);
        bundle.putString("column-url", columnUrl);
        bundle.putBoolean("isOneself", isOneself);
        bundle.putInt("column-source", source);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 我的草稿
     */
    public static UGCMineFm newColumnInstance(String columnName, String columnId, String columnUrl) {
        UGCMineFm fragment = new UGCMineFm();
        Bundle bundle = new Bundle();
        bundle.putString("column-name", columnName);
        bundle.putString("column-id", columnId);
        bundle.putString("column-url", columnUrl);
        bundle.putInt("column-type", 1); // 1 草稿
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 标签
     */
    public static UGCMineFm newTagInstance(String tag) {
        UGCMineFm fragment = new UGCMineFm();
        Bundle bundle = new Bundle();
        bundle.putString("column-tag", tag);
        bundle.putInt("column-type", 2); // 2 标签
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            authorName = getArguments().getString("column-name", "");
            tagId = getArguments().getString("column-tag", "");
            columnUrl = getArguments().getString("column-url", "");
            columnId = getArguments().getString("column-id", "");
            columnType = getArguments().getInt("column-type", 0);
            columnSource = getArguments().getInt("column-source", columnSource);
            isOneself = getArguments().getBoolean("isOneself", false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_ugc_mine_layout, container, false);
        bindViews(root);
        initRecyclerView();
        initPresenters();
        return root;
    }

    /**
     * Sends the first-page request for the current mode while pageIndex is still 1. loadNextPage
     * repeats the same per-mode dispatch for every later page.
     */
    public final void initPresenters() {
        likePresenter = new LikePresenter(this);
        articlePresenter = new UserArticlesPresenter(this);
        draftManager = new DraftManager(this);
        switch (columnType) {
            default:
                articlePresenter.loadUserArticles(pageIndex, isOneself ? "" : columnUrl, columnSource);
                break;
            case 1: // 草稿
                articlePresenter.loadArticles(pageIndex);
                break;
            case 2:
                // Tag pages use 10 rows, so the hasMore threshold becomes 9. Pull-to-refresh is
                // turned off in this mode.
                pageSize = 10;
                refreshLayout.setEnabled(false);
                // The first tag page has no earlier row, so the last-article id argument is null.
                articlePresenter.loadTagArticles(pageIndex, tagId, null);
                break;
        }
    }

    /**
     * 初始化RecyclerView
     */
    public final void initRecyclerView() {
        articles = new ArrayList<>();
        // This manager instance is kept in a field so the load callbacks can bring it back after
        // addStatusView has swapped in a linear layout.
        staggeredLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager
                .VERTICAL);
        recyclerView.setLayoutManager(staggeredLayoutManager);
        adapter = new MineUGCContentAdapter(articles, this, getHostContext(), authorName, columnId, columnType);
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(this);
        recyclerView.addOnScrollListener(new ScrollLoadListener());
    }

    /**
     * Packs the article id and row position into a map for LikePresenter.like. Only openArticle
     * calls it.
     */
    public final void sendLike(String articleId, int position) {
        Map<String, Object> params = new HashMap<>();
        params.put("contentId", articleId);
        params.put("position", position);
        likePresenter.like(params);
    }

    /**
     * onScrolled records the highest visible adapter position. onScrollStateChanged uses that
     * value to decide, once scrolling stops, whether to ask for the next page.
     */
    public class ScrollLoadListener extends RecyclerView.OnScrollListener {
        /**
         * Sized to the span count on the first staggered scroll and reused after that.
         */
        public int[] spanLastPositions;
        public int lastVisibleItem;
        public int scrollState = RecyclerView.SCROLL_STATE_IDLE;

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            scrollState = newState;

            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            int visibleCount = layoutManager.getChildCount();
            int totalCount = layoutManager.getItemCount();

            // Needs three things: at least one attached child, an idle state, and a last visible
            // index at or past the final position. For example, with 20 items and lastVisibleItem
            // of 19, 19 >= 19 passes.
            if (visibleCount > 0
                    && (scrollState == RecyclerView.SCROLL_STATE_IDLE)
                    && (lastVisibleItem >= (totalCount - 1))) {// 0代表停止
                // hasMore gates the request. Every status screen and every short page clears it,
                // so scrolling past the end does not request again; nor does one while a page loads.
                if (canLoadMore(UGCMineFm.this)) {
                    // The flag is raised before the request so that another idle event before the
                    // reply cannot ask for the same page again.
                    loadingMore = true;
                    triggerLoadMore(UGCMineFm.this);
                }
            }
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            // 最后一个可见项索引
            if (layoutManager instanceof GridLayoutManager) {
                // GridLayoutManager is a subclass of LinearLayoutManager, so it has to be tested
                // first. Both branches read the same method.
                lastVisibleItem = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
            } else if (layoutManager instanceof LinearLayoutManager) {
                lastVisibleItem = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
            } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;

                if (spanLastPositions == null) {
                    spanLastPositions = new int[staggeredGridLayoutManager.getSpanCount()];
                }
                // Fills the array with the last visible position of each span.
                staggeredGridLayoutManager.findLastVisibleItemPositions(spanLastPositions);

                // Spans reporting [18, 19] give 19, the row furthest down in either column.
                lastVisibleItem = findMax(spanLastPositions);
            } else {
                // This fragment only ever sets staggered or linear managers, so this branch is
                // reached only if some other manager is installed.
                throw new RuntimeException("Unsupported LayoutManager used. Valid ones are " +
                        "LinearLayoutManager, GridLayoutManager and StaggeredGridLayoutManager");
            }
        }

        /**
         * Reads index 0 first, so the array must have at least one element. Spans have at least
         * one, so that holds here.
         */
        public final int findMax(int[] lastPositions) {
            int max = lastPositions[0];
            for (int value : lastPositions) {
                if (value > max) {
                    max = value;
                }
            }
            return max;
        }
    }

    public static boolean canLoadMore(UGCMineFm obj) {
        return obj.hasMore && !obj.loadingMore;
    }

    public static void triggerLoadMore(UGCMineFm obj) {
        obj.loadNextPage();
    }

    /**
     * pageIndex is raised before the request. Because of this, callers that reset it to 0 get page
     * 1, and the scroll listener moves from n to n + 1.
     */
    public final void loadNextPage() {
        pageIndex = pageIndex + 1;
        switch (columnType) {
            default:
                articlePresenter.loadUserArticles(pageIndex, isOneself ? "" : columnUrl, columnSource);
                break;
            case 1:
                articlePresenter.loadArticles(pageIndex);
                break;
            case 2:
                // Later tag pages send the id of the current last row. Example: with pageIndex 2
                // and 10 rows loaded, row 9's id is sent. An empty list or page 1 sends null.
                if (!articles.isEmpty() && pageIndex != 1) {
                    articlePresenter.loadTagArticles(pageIndex, tagId, articles.get(articles.size() - 1).getArticleId());
                } else {
                    articlePresenter.loadTagArticles(pageIndex, tagId, null);
                }
                break;
        }
    }

    public final void bindViews(View root) {
        if (root instanceof RecyclerView) {
            recyclerView = (RecyclerView) root;
        } else {
            // Looks up the recycler and the refresh layout by id in the inflated fragment layout.
            recyclerView = root.findViewById(R.id.recycler_view);
            refreshLayout = root.findViewById(R.id.refresh_layout);
        }
    }

    @Override
    public void openArticle(UserArticlesEntity entity, Bundle options, ImageView sharedImageView, int position) {
        sendLike(entity.getArticleId(), position);
        JSONObject jsonObject = new JSONObject();
        ArrayList<String> tags = new ArrayList<>();
        // JSONObject.put declares JSONException. Catching it here means a tracking error is
        // printed and does not break the click.
        try {
            jsonObject.put("page_name", "个人主页").put("page_title", "个人主页").put("like_type", false)
                    .put("content_tag", JsonHelper.toJsonArray(tags)).put("page_type", "文章")
                    .put("content_id", entity.getArticleId()).put("author_name", authorName);
            SensorsUtils.trackAppClick("Like_TCAPP", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void openArticleFromBundle(UserArticlesEntity entity, Bundle options, ImageView sharedImageView, int position) {
        if (columnType == 1) {
            Intent intentRelease = new Intent(getHostContext(), AlblionReleaseActivity.class);
            Bundle bundleRelease = new Bundle();
            bundleRelease.putSerializable("item", entity);
            intentRelease.putExtras(bundleRelease);
            // Uses request code 400, the same code that onActivityResult below reloads on.
            ContentJumpHelper.startArticleReleaseForResult(getActivity(), null, intentRelease, 400);
        } else if (entity.getType() == 2) {
            if (entity.getStatus() == 19) {
                draftManager.loadArticle(entity.getArticleId(), entity, position);
            } else {
                // The video page gets the article id, cover, position, ownership flag and the
                // whole entity. It also gets a videoLoadType string chosen by columnType.
                Intent intent = new Intent(getHostContext(), UGCVideoDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("articleId", entity.getArticleId());
                bundle.putString("coverImageUrl",
                        entity.getCoverPicUri());
                bundle.putString("videoUrl", "");
                bundle.putInt("position", position);
                bundle.putBoolean("isOneSelf", isOneself);
                bundle.putSerializable("item_info", entity);
                if (columnType == 1) {
                    bundle.putString("videoLoadType", "column_draft");
                } else if (columnType == 2) {
                    // Tag mode also passes the tagId and a fixed videoHasMore value of true.
                    bundle.putBoolean("videoHasMore", true);
                    bundle.putString("tagId", tagId);
                    bundle.putString("videoLoadType", "column_tag");
                } else {
                    bundle.putString("videoLoadType", "column_mine");
                }
                intent.putExtras(bundle);

                // When options are present, the start goes through ContextCompat.startActivity so
                // the transition bundle is applied. Otherwise a plain start from the host context
                // is used.
                if (options != null) {
                    ContextCompat.startActivity(getActivity(), intent, options);
                } else {
                    getHostContext().startActivity(intent);
                }
            }
        } else {
            Intent intent = new Intent(getHostContext(), ArticleActivity.class);
            intent.putExtra("articleId", entity.getArticleId());
            intent.putExtra("position", position);
            // Started for result on the host activity, not on the fragment, with request code 400.
            getActivity().startActivityForResult(intent, 400);
        }

        // Drafts mode sends DraftsClick_TCAPP with the edit button label. Every other mode sends
        // PersonalHomepageClick_TCAPP with page labels for the profile or the tag collection.
        JSONObject jsonObject = new JSONObject();
        try {
            String eventName = "PersonalHomepageClick_TCAPP";
            switch (columnType) {
                default: // me
                    jsonObject.put("button_name", "查看内容")
                            .put("page_title", "个人主页")
                            .put("page_name", "个人主页");
                    break;
                case 1: // caogao
                    jsonObject.put("button_name", "编辑")
                            .put("page_title", "草稿箱")
                            .put("page_name", "草稿箱");
                    eventName = "DraftsClick_TCAPP";
                    break;
                case 2: // tag
                    jsonObject.put("button_name", "查看内容")
                            .put("page_title", "标签集合页面")
                            .put("page_name", "标签集合页面");
                    break;
            }

            // The fields shared by all modes are added after the switch, including the clicked
            // position.
            jsonObject.put("content_id", entity.getArticleId()).put("position_number", position).put("tab_name", "文章");
            SensorsUtils.trackAppClick(eventName, jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showArticleImage(UserArticlesEntity entity, Object imageData, ImageView sharedImageView, int position) {
        FxDialog.builder().setMessage(R.string.bt_title_delete_content).setHasCancelableBtn(true)
                .setOnConfirmClick(() -> removeArticle(entity, position)).build().show(getChildFragmentManager(), "onClickDeleteItem");
        JSONObject jsonObject = new JSONObject();
        try {
            String eventName = "PersonalHomepageClick_TCAPP";
            switch (columnType) {
                default: // me
                    jsonObject.put("button_name", "查看内容")
                            .put("page_title", "个人主页")
                            .put("page_name", "个人主页");
                    break;
                case 1: // caogao
                    jsonObject.put("button_name", "删除")
                            .put("page_title", "草稿箱")
                            .put("page_name", "草稿箱");
                    eventName = "DraftsClick_TCAPP";
                    break;
                case 2: // tag
                    jsonObject.put("button_name", "查看内容")
                            .put("page_title", "标签集合页面")
                            .put("page_name", "标签集合页面");
                    break;
            }
            // Unlike the open-click event, this one has no position_number.
            jsonObject.put("content_id", entity.getArticleId()).put("tab_name", "文章");
            SensorsUtils.trackAppClick(eventName, jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClickVideo(ArticleEntity entity, UserArticlesEntity userArticlesEntity, int position) {
        if (entity != null && entity.getVideo() != null && !TextUtils.isEmpty(entity.getVideo().getVideoUri())) {
            Intent intent = new Intent(getHostContext(), UGCVideoDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("articleId", userArticlesEntity.getArticleId());
            bundle.putString("coverImageUrl", userArticlesEntity.getCoverPicUri());
            bundle.putString("videoUrl", "");
            bundle.putInt("position", position);
            bundle.putBoolean("isOneSelf", isOneself);
            bundle.putSerializable("item_info", userArticlesEntity);
            intent.putExtras(bundle);
            getHostContext().startActivity(intent);
        } else {
            ToastUtils.show("视频转码中，暂时不能播放");
        }
    }

    /**
     * The row is removed locally as soon as the delete request is sent, without waiting for its
     * result. The null return satisfies the confirm callback's Unit type.
     */
    private Unit removeArticle(UserArticlesEntity entity, int position) {
        articlePresenter.follow(entity.getArticleId());
        articles.remove(position);
        adapter.notifyItemRemoved(position);
        return null;
    }

    @Override
    public Context getHostContext() {
        return getContext();
    }

    @Override
    public void onRefresh() {
        pageIndex = 0;
        loadNextPage();
    }

    @Override
    public void onRequestResult(boolean success) {
    }

    @Override
    public void onUserSocialDataLoaded(UserSocialData data, UGCMineDataEntity totalData) {

    }

    @Override
    public void onFeedsLoaded(List<HomeFeedsEntity> entities) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteContentEvent(DeleteContentEvent event) {
        if (event != null && articles.size() > event.getPosition() && !TextUtils.isEmpty(event.getArticleId())) {
            for (int i = 0; i < articles.size(); i++) {
                if (TextUtils.equals(articles.get(i).getArticleId(), event.getArticleId())) {
                    // When the last remaining row is removed, the list is cleared and fully
                    // rebound instead of notifying a single removal. No status view is shown.
                    if (articles.size() == 1) {
                        articles.clear();
                        adapter.notifyDataSetChanged();
                    } else {
                        articles.remove(i);
                        adapter.notifyItemRemoved(i);
                    }
                    break;
                }
            }
        }
    }

    @Override
    public void onArticleLoaded(ArticleEntity entity) {

    }

    @Override
    public void onArticlesLoaded(final UserArticlesListEntity entity) {
        loadingMore = false;
        // The || short-circuits. Because of that, getParentFragmentManager, which throws when the
        // fragment is unattached, is only called once isAdded is true.
        if (!isAdded() || getParentFragmentManager().isDestroyed()) {
            return;
        }
        if (entity == null) {
            if (isOneself) {
                showStatus(R.string.cache_status_empty_data_my, R.layout.layout_my_article_empty_new);
            } else {
                showStatus(R.string.cache_status_empty_data_other, 0);
            }
            // When hosted in AlbionMineActivity, the empty state also hides that activity's
            // publish button.
            if (getActivity() instanceof AlbionMineActivity) {
                ((AlbionMineActivity) getActivity()).hidePublishButton();
            }
        } else if (pageIndex == 1 && (entity.getUserArticles() == null || entity.getUserArticles().size() == 0)) {
            if (isOneself) {
                showStatus(R.string.cache_status_empty_data_my, R.layout.layout_my_article_empty_new);
            } else {
                showStatus(R.string.cache_status_empty_data_other, 0);
            }
            if (getActivity() instanceof AlbionMineActivity) {
                ((AlbionMineActivity) getActivity()).hidePublishButton();
            }
        } else if (entity.getUserArticles() != null && entity.getUserArticles().size() > 0) {
            if (pageIndex == 1) {
                // An earlier status screen installed a LinearLayoutManager.
                // StaggeredGridLayoutManager is not a subclass of it, so this test detects that
                // case and puts the kept grid back.
                if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                    recyclerView.setLayoutManager(staggeredLayoutManager);
                }
                // With no rows yet, the page is added and fully rebound. With existing rows,
                // refreshArticles diffs them instead. At 19 or 20 rows hasMore becomes true; at 18
                // it keeps its earlier value.
                if (articles.size() <= 0) {
                    articles.addAll(entity.getUserArticles());
                    adapter.notifyDataSetChanged();
                    if (articles.size() >= pageSize - 1) {
                        hasMore = true;
                    }
                } else {
                    refreshArticles(entity.getUserArticles());
                }
                refreshLayout.setRefreshing(false);
                // A release event for the user's own profile asked for the grid to scroll to the
                // top once fresh rows arrive.
                if (scrollToTopPending) {
                    recyclerView.smoothScrollToPosition(0);
                    scrollToTopPending = false;
                }
            } else {
                // Appends at the old size. Example: 20 rows plus 20 new ones inserts 20 items
                // starting at position 20.
                int startPosition = articles.size();
                articles.addAll(entity.getUserArticles());
                int count = articles.size();
                adapter.notifyItemRangeInserted(startPosition, count - startPosition);
                // A total that is not a multiple of pageSize means the page was short. Example: 20
                // + 15 = 35, and 35 % 20 = 15, so hasMore becomes false. A total of 40 leaves it
                // true.
                if(articles.size() % pageSize > 0) {
                    hasMore = false;
                }
            }
        }
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFeedsUpdateEvent(UGCListDataEvent event) {
        if (event != null && articles.size() > event.getPositon() && event.getEntity() != null) {
            if (event.isVideo()) {
                for (int i = 0; i < articles.size(); i++) {
                    UserArticlesEntity listEntity = articles.get(i);
                    if (TextUtils.equals(listEntity.getArticleId(), event.getArticleId())) {
                        listEntity.setHasCollected(event.getEntity().isHasCollected());
                        listEntity.setEnjoy(Integer.parseInt(event.getEntity().getCollectNum()));
                        adapter.notifyItemChanged(i, "Collect");
                        break;
                    }
                }
                // Video events stop here, so the check by position below applies only to non-video
                // events.
                return;
            }
            if (!TextUtils.equals(articles.get(event.getPositon()).getArticleId(), event.getArticleId())) {
                return;
            }
            articles.get(event.getPositon()).setHasCollected(event.getEntity().isHasCollected());
            articles.get(event.getPositon()).setEnjoy(Integer.parseInt(event.getEntity().getCollectNum()));

            adapter.notifyItemChanged(event.getPositon(), "Collect");
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        Glide.get(getHostContext()).clearMemory();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReleaseContentEvent(ReleaseContentEvent event) {
        if (event != null) {
            if (isOneself) {
                scrollToTopPending = true;
            }
        }
    }

    @Override
    public void onCollectResult(CollectEntity collectEntity, int position) {
        if (collectEntity != null && collectEntity.getCollectNum() != null) {
            articles.get(position).setHasCollected(collectEntity.isHasCollected());
            articles.get(position).setEnjoy(Integer.parseInt(collectEntity.getCollectNum()));
            adapter.notifyItemChanged(position, "Collect");
        }
    }

    /**
     * 草稿箱
     */
    @Override
    public void onArticlesLoadedMore(UserArticlesListEntity entity) {
        loadingMore = false;
        if (!isAdded() || getParentFragmentManager().isDestroyed()) {
            return;
        }
        if (entity == null) {
            pageIndex = 0;
            showStatus(R.string.cache_status_empty_data_draft, 0);
        } else if (pageIndex == 1 && (entity.getUserDraft() == null || entity.getUserDraft().size() == 0)) {
            showStatus(R.string.cache_status_empty_data_draft, 0);
        } else if (entity.getUserDraft() != null && entity.getUserDraft().size() > 0) {
            if (pageIndex == 1) {
                if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                    recyclerView.setLayoutManager(staggeredLayoutManager);
                }
                if (articles.size() <= 0) {
                    articles.addAll(entity.getUserDraft());
                    adapter.notifyDataSetChanged();
                    if (articles.size() >= pageSize - 1) {
                        hasMore = true;
                    }
                } else {
                    // refreshDrafts does not stop the refresh spinner, so it is stopped right
                    // after.
                    refreshDrafts(entity);
                }
                refreshLayout.setRefreshing(false);
            } else {
                int startPosition = articles.size();
                articles.addAll(entity.getUserDraft());
                int endPosition = articles.size();
                adapter.notifyItemRangeInserted(startPosition, endPosition - startPosition);
                refreshLayout.setRefreshing(false);
            }
        } else {
            hasMore = false;
        }
    }

    @Override
    public void onArticlesRefreshed(UserArticlesListEntity entity) {
        loadingMore = false;
        if (!isAdded() || getParentFragmentManager().isDestroyed()) {
            return;
        }
        if (entity == null || entity.getTagDetail() == null) {
            showStatus(R.string.cache_status_empty_data_other, 0);
            hasMore = false;
        } else {
            TagDetailEntity detailEntity = entity.getTagDetail();
            if (pageIndex == 1 && (detailEntity.getArticles() == null || detailEntity.getArticles().size() == 0)) {
                showStatus(R.string.cache_status_empty_data_other, 0);
                hasMore = false;
            } else if (detailEntity.getArticles() != null && detailEntity.getArticles().size() > 0) {
                if (getActivity() instanceof AlbionTagArticleCollectionActivity) {
                    TagDetailEvent event = new TagDetailEvent(detailEntity.getTagName(), detailEntity.getTagId(),
                            detailEntity.getArticleNum(), detailEntity.getTotalReadNum());
                    ((AlbionTagArticleCollectionActivity) getActivity()).onTagDetailEvent(event);
                }
                // Same first-page handling as published rows, with the tag-mode pageSize of 10, so
                // 9 or more rows set hasMore.
                if (pageIndex == 1) {
                    if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                        recyclerView.setLayoutManager(staggeredLayoutManager);
                    }
                    if (articles.size() <= 0) {
                        articles.addAll(detailEntity.getArticles());
                        adapter.notifyDataSetChanged();
                        if (articles.size() >= pageSize - 1) {
                            hasMore = true;
                        }
                    } else {
                        refreshArticles(detailEntity.getArticles());
                    }
                    refreshLayout.setRefreshing(false);
                } else {
                    int startPosition = articles.size();
                    articles.addAll(detailEntity.getArticles());
                    int endPosition = articles.size();
                    // The tag banner, when set, is row 0, so the articles sit one row lower.
                    adapter.notifyItemRangeInserted(startPosition + (adapter.footerView != null ? 1 : 0), endPosition - startPosition);
                }
            } else {
                hasMore = false;
            }
        }
    }

    @Override
    public void onPageContentLoaded(PageContentEntity entity) {
        if (entity == null || entity.getPageComponents() == null) {
            return;
        }
        for (int i = 0; i < entity.getPageComponents().size(); i++) {
            PageContentEntity.PageComponentsBean componentsBean = entity.getPageComponents().get(i);
            if (componentsBean == null) {
                continue;
            }
            String componentCode = componentsBean.getComponentCode();
            if (!TextUtils.equals("TCAPP_TagContentCollection_Banner", componentCode)) {
                continue;
            }
            List<ContentBean> tagCollection = componentsBean.getComponentContents();
            for (ContentBean element : tagCollection) {
                if (TextUtils.equals(element.getTitle(), tagId)) {
                    showBanner(element.getThemePicUri());
                    break;
                }
            }
        }
    }

    @Override
    public void onProductLoaded(ArticleProductEntity entity) {

    }

    /**
     * The diff has to be computed while articles still holds the old rows, because the callback
     * compares the old list with the new one. Only then are the contents replaced.
     */
    public void refreshArticles(List<UserArticlesEntity> articleList) {
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new MineItemDiffCallBack(articles, articleList));
        result.dispatchUpdatesTo(adapter);
        articles.clear();
        articles.addAll(articleList);
        refreshLayout.setRefreshing(false);
        // An empty replacement shows the own-content empty message, whatever the mode. A non-empty
        // one at or above pageSize - 1 rows sets hasMore; anything smaller leaves it as it was.
        if (articles.size() <= 0) {
            hasMore = false;
            showStatus(R.string.cache_status_empty_data_my, 0);
        } else if (articles.size() >= pageSize - 1) {
            hasMore = true;
        }
    }

    /**
     * Drafts use a literal 19 as the threshold, which equals pageSize - 1 only while pageSize is
     * the default 20.
     */
    public final void refreshDrafts(UserArticlesListEntity entity) {
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new MineDraftItemDiffCallBack(articles, entity.getUserDraft()));
        result.dispatchUpdatesTo(adapter);
        articles.clear();
        articles.addAll(entity.getUserDraft());
        if (articles.isEmpty()) {
            hasMore = false;
            showStatus(R.string.cache_status_empty_data_draft, 0);
        } else if (articles.size() >= 19) {
            hasMore = true;
        }
    }

    /**
     * Does nothing once the parent manager is destroyed. Otherwise it clears the rows and hasMore,
     * installs the status header, stops the spinner and rebinds everything, so afterwards the list
     * shows only the status view.
     */
    public final void showStatus(int statusMessageId, int layout) {
        if (getParentFragmentManager().isDestroyed()) {
            return;
        }
        articles.clear();
        hasMore = false;
        addStatusView(recyclerView, statusMessageId, layout);
        refreshLayout.setRefreshing(false);
        adapter.notifyDataSetChanged();
    }

    /**
     * The parameter shadows the field. showStatus passes the field, so both names refer to the
     * same view. The linear manager lets the single status view span the full width until a
     * non-empty first page brings back the grid.
     */
    public final void addStatusView(RecyclerView recyclerView, int statusMessageId, int layout) {
        if (this.recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getHostContext()));
        }
        View statusView;
        // A layout of 0 or below uses the default empty layout with the message. The own-content
        // layout adds a login link that is visible only for the user's own profile. Any other
        // layout is inflated as it is, and the message is ignored.
        if (layout <= 0) {
            statusView = LayoutInflater.from(getContext()).inflate(R.layout.layout_my_article_empty, recyclerView, false);
            TextView statusText = statusView.findViewById(R.id.tv_cache_text);
            statusText.setText(statusMessageId);
        } else if (layout == R.layout.layout_my_article_empty_new) {
            statusView = LayoutInflater.from(getContext()).inflate(layout, recyclerView, false);
            TextView statusText = statusView.findViewById(R.id.status_msg_new);
            TextView loginText = statusView.findViewById(R.id.status_login);
            statusText.setText(statusMessageId);
            if (isOneself) {
                loginText.setVisibility(View.VISIBLE);
            } else {
                loginText.setVisibility(View.GONE);
            }
            loginText.setOnClickListener(this::onLoginClick);
        } else {
            statusView = LayoutInflater.from(getContext()).inflate(layout, recyclerView, false);
        }
        adapter.setHeaderView(statusView);
    }

    public final void showBanner(String bannerUrl) {
        // Inflated once and reused. An empty URL leaves the image unloaded, but the view is still
        // installed through setFooterView.
        if (bannerView == null) {
            bannerView = LayoutInflater.from(getContext()).inflate(R.layout.item_tag_collection_banner, recyclerView, false);
        }
        if (!TextUtils.isEmpty(bannerUrl)) {
            ImageView imageView = bannerView.findViewById(R.id.iv_tag_collection_banner);
            GlideImageLoader.loadDefault(getHostContext(), bannerUrl, imageView);
        }
        adapter.setFooterView(bannerView);
    }

    @Override
    public void onFocusResult(boolean focusChanged) {
        if (!focusChanged) {
            articlePresenter.loadArticles(pageIndex);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 400 && resultCode == Activity.RESULT_OK) {
            pageIndex = 0;
            loadNextPage();
        }
    }

    @SensorsDataInstrumented
    private void onLoginClick(View view) {
        if (App.instance.checkUser()) {
            ContentJumpHelper.startArticleReleaseWithIntent(getActivity(), null);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
