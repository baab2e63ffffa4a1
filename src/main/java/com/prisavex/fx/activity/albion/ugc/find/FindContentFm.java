/*
 * Shows one discovery column as a two-column staggered grid, fetching pages through UGCPresenter
 * and receiving them in onLoadSearchResultData. The first page is requested on the first onResume
 * after the view is built. A swipe refresh re-requests page 1, and LoadMoreListener asks for the
 * next page when scrolling stops at the end while hasMore is set and loadingMore is clear. Page 1
 * replaces the feeds list, with the optional ad entity placed second, and later pages append to
 * it. Collect state comes back through onCollectArticleResult after a like tap or from
 * UGCListDataEvent posts, and both patch the matching item in place.
 */
package com.prisavex.fx.activity.albion.ugc.find;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.prisavex.fx.R;
import com.prisavex.fx.activity.albion.details.model.ArticleEntity;
import com.prisavex.fx.activity.life.model.ArticleProductEntity;
import com.prisavex.fx.activity.albion.details.model.CollectEntity;
import com.prisavex.fx.activity.albion.details.ui.ArticleActivity;
import com.prisavex.fx.activity.albion.ugc.adapter.FindDiffCallBack;
import com.prisavex.fx.activity.albion.ugc.adapter.FindListContentAdapter;
import com.prisavex.fx.activity.albion.ugc.entity.UGCListDataEvent;
import com.prisavex.fx.activity.albion.ugc.video.UGCVideoDetailActivity;
import com.prisavex.fx.activity.common.model.ContentBean;
import com.prisavex.fx.activity.common.model.PageContentEntity;
import com.prisavex.fx.app.App;
import com.prisavex.fx.base.BaseFragment;
import com.prisavex.fx.bean.PageComponentMapBean;
import com.prisavex.fx.fragment.model.HomeFeedsEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import com.prisavex.fx.activity.albion.ugc.detail.IUGCDetailView;
import com.prisavex.fx.activity.albion.ugc.OnFindItemOnClickListener;
import unnamed.ContentJumpHelper;
import com.prisavex.fx.util.sensors.SensorsUtils;
import com.prisavex.fx.activity.albion.ugc.presenter.UGCPresenter;

/**
 * Fragment showing one column of the discovery feed in a two-column staggered grid. It loads pages
 * of 20 items, updates collect and like state in place, and reports clicks to SensorsUtils. The
 * feeds list is only ever mutated in place after initRecyclerView creates it.
 */
public class FindContentFm extends BaseFragment implements OnFindItemOnClickListener, IUGCDetailView, SwipeRefreshLayout.OnRefreshListener {
    public RecyclerView recyclerView;
    /**
     * Required for the initial load: loadInitialData does nothing when it is empty. It is also
     * sent as tab_name in every click event.
     */
    public String columnKey;
    public String columnCode;
    public FindListContentAdapter adapter;
    public UGCPresenter presenter;
    public List<HomeFeedsEntity> feeds;
    public SwipeRefreshLayout refreshLayout;
    /**
     * Optional item inserted at index 1 of each first page; only newInstanceWithOperation supplies
     * it.
     */
    public HomeFeedsEntity adEntity;
    /**
     * Assigned only together with adEntity; its first component content is the jump target used by
     * the two-argument onClickFindListItem.
     */
    public PageContentEntity.PageComponentsBean componentBean;
    /**
     * Cleared when a page returns fewer than 20 items or none, and set again by a full first page.
     */
    public boolean hasMore=true;
    /**
     * Holds the last page requested; loadNextPage pre-increments it, so it must hold the previous
     * page number before each call.
     */
    public int pageNumber=1;
    /**
     * Set by loadNextPage and cleared when any page result arrives, so scroll-triggered loads are
     * blocked while a page is in flight.
     */
    private boolean loadingMore;
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    /**
     * Takes the same arguments as newInstance plus the ad entity and its operation component,
     * which onCreate reads back under the same keys.
     */
    public static Fragment newInstanceWithOperation(String str, String columnKey,int columnIndex, HomeFeedsEntity entity, PageContentEntity.PageComponentsBean mOperation) {
        Fragment fm = new FindContentFm();
        Bundle bundle = new Bundle();
        bundle.putString("column-key", columnKey);
        bundle.putString("column-coder", str);
        bundle.putInt("column-index", columnIndex);
        bundle.putSerializable("TC_DiscoveryHome_Ad", entity);
        bundle.putSerializable("mOperation", mOperation);
        fm.setArguments(bundle);
        return fm;
    }

    /**
     * str is stored as the column code and columnKey as the key; both go into every queryFeeds
     * call.
     */
    public static FindContentFm newInstance(String str, String columnKey,int columnIndex) {
        FindContentFm fm = new FindContentFm();
        Bundle bundle = new Bundle();
        bundle.putString("column-key", columnKey);
        bundle.putString("column-coder", str);
        bundle.putInt("column-index", columnIndex);
        fm.setArguments(bundle);
        return fm;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments columnKey stays null, and TextUtils.isEmpty then makes loadInitialData
        // skip the request.
        if (getArguments()!=null){
            columnKey = getArguments().getString("column-key","");
            columnCode = getArguments().getString("column-coder","");
            getArguments().getString("column-TYPE","");
            getArguments().getInt("column-index",0);
            Serializable aDto = getArguments().getSerializable("TC_DiscoveryHome_Ad");
            Serializable bean = getArguments().getSerializable("mOperation");
            // The operation bean is taken only when an ad entity was supplied, so componentBean is
            // null for plain columns.
            if (aDto instanceof HomeFeedsEntity){
                adEntity= (HomeFeedsEntity) aDto;
                componentBean = (PageContentEntity.PageComponentsBean) bean;
            }
        }


    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.find_content_fm, container, false);
        // Views must be bound before initRecyclerView configures them, and the presenter must
        // exist before onResume triggers the first load.
        bindViews(inflate);
        initRecyclerView();
        initPresenter();
        // A recreated view starts from a new empty feeds list, so the first page is requested
        // again on the next onResume and page counting restarts at 1.
        needsInitialLoad = true;
        pageNumber = 1;
        return inflate;
    }
    public final void likeContent(String articleId, int position) {
        // The request carries both the content id and the adapter position of the tapped item.
        Map<String, Object> params = new HashMap<>();
        params.put("contentId", articleId);
        params.put("position", position);
        presenter.collectArticle(params);
    }
    public final void initPresenter() {
        presenter = new UGCPresenter(this);
    }

    public final void initRecyclerView() {
        // The adapter receives this same list object, so later code changes it in place and
        // notifies the adapter rather than assigning a new list.
        feeds = new ArrayList<>();
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new FindListContentAdapter(feeds, this,getHostContext());
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(this);
        recyclerView.addOnScrollListener(new LoadMoreListener());

    }

    public final void bindViews(View view) {
        // When the inflated root is itself the RecyclerView, only recyclerView is assigned;
        // otherwise both views are looked up by id.
        if (view instanceof RecyclerView){
            recyclerView = (RecyclerView) view;
        }else{
         recyclerView = view.findViewById(R.id.recyclerView);
         refreshLayout = view.findViewById(R.id.refreshLayout);

        }
        // The cast assumes the RecyclerView still has its default item animator. Change animations
        // are switched off and their duration zeroed, so the partial "Collect" updates redraw a
        // row without a cross-fade.
        DefaultItemAnimator animator = (DefaultItemAnimator) recyclerView.getItemAnimator();
        animator.setSupportsChangeAnimations(false);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        recyclerView.getItemAnimator().setChangeDuration(0);
    }



    @Override
    public Context getHostContext() {
        return getContext();
    }

    @Override
    public Context getViewRealContext() {
        return getContext();
    }

    @Override
    public void showProgressDialog() {
        showLoadingDialog();
    }

    @Override
    public void dismissProgressDialog() {
        dismissLoadingDialog();
    }

    @Override
    public void onPageComponent(PageComponentMapBean data, String flag) {

    }

    /**
     * This is set whenever the view is created and cleared by the next onResume, so the initial
     * load runs once per view rather than on every resume.
     */
    public boolean needsInitialLoad = true;
    @Override
    public void onLoadSearchResultData(List<HomeFeedsEntity> items) {
         // Cleared first, so any result, including an empty one, reopens scroll-triggered loading.
         loadingMore = false;
         if (items!=null && !items.isEmpty()){
            // Page 1 comes from the initial load or a refresh, and it replaces the list instead of
            // appending to it.
            if (pageNumber == 1){
                // a first page shorter than 20 items means there is nothing more to load
                if (items.size() < 20) {
                    hasMore = false;
                } else {
                    hasMore = true;
                }
                // The ad goes second. items is non-empty here, so index 1 is always valid, and the
                // list handed in by the presenter is modified directly.
                if (adEntity != null) {
                    items.add(1, adEntity);
                }
                // An empty list just takes the items. Otherwise DiffUtil compares old and new
                // contents, so a refresh animates only the changed rows. The diff must be computed
                // before feeds is cleared, because the callback is given feeds itself.
                if (feeds.size()<= 0){
                    feeds.addAll(items);
                    adapter.notifyDataSetChanged();
                }else{
                    DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new FindDiffCallBack(feeds, items));
                    diffResult.dispatchUpdatesTo(adapter);
                    feeds.clear();
                    feeds.addAll(items);
                }
                // The first page returns here, so it never changes the footer.
                refreshLayout.setRefreshing(false);
                return;
            }
            // Example: feeds holds 41 items (two full pages plus the ad) and page 3 returns 12.
            // hasMore becomes false, the footer is shown, and notifyItemRangeInserted(41, 12)
            // announces the new rows.
            hasMore = items.size() >= 20;
            if (!hasMore) {
                adapter.setShowFooter(true);
            } else {
                adapter.setShowFooter(false);
            }
            int start = feeds.size();
            feeds.addAll(items);
            int end = feeds.size();
            adapter.notifyItemRangeInserted(start, end - start);
        }else{
            // An empty page ends paging, and the last row is rebound so the footer appears under
            // it. With an empty feeds list nothing is shown.
            hasMore = false;
            if (feeds.size() > 0){
                adapter.setShowFooter(true);
                adapter.notifyItemChanged(feeds.size()-1);
            }
        }
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void onResultFocusUser(boolean is) {

    }

    @Override
    public void onLoadArticleDetailData(ArticleEntity log) {

    }

    @Override
    public void onLoadRelateProductData(ArticleProductEntity product) {

    }

    @Override
    public void onDetach() {
        super.onDetach();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFeedsUpdateEvent(UGCListDataEvent dataEvent) {
        // The event is dropped unless its position lies inside feeds and the item there carries
        // the event's article id. This guards against events meant for another list or for a list
        // that has since changed.
        if (dataEvent != null && feeds.size() > dataEvent.getPositon() && dataEvent.getEntity() != null) {
            if(!TextUtils.equals(feeds.get(dataEvent.getPositon()).getProductCode(),dataEvent.getArticleId())) {
                return;
            }
            // keep the presenter's set of collected ids in step with the event
            if (presenter != null){
                if (presenter.contentIds.contains(dataEvent.getArticleId())){
                    if (!dataEvent.getEntity().isHasCollected()){
                        presenter.contentIds.remove(dataEvent.getArticleId());
                    }
                }else{
                    if (dataEvent.getEntity().isHasCollected()){
                        presenter.contentIds.add(dataEvent.getArticleId());
                    }
                }
            }
            // Video events patch the first feeds item with that product code, and other events
            // patch the item at the event position. Both rebind with the "Collect" payload, and
            // getCollectNum must be a decimal integer string or parseInt throws.
            if (dataEvent.isVideo()) {
               int size =  feeds.size();
                for (int i = 0; i < size; i++) {
                    HomeFeedsEntity feedsEntity = feeds.get(i);
                    if (TextUtils.equals(feedsEntity.getProductCode(),dataEvent.getArticleId())){
                        feedsEntity.setHasFocused(dataEvent.getEntity().isHasCollected());
                        feedsEntity.setCollectionQuantity(Integer.parseInt(dataEvent.getEntity().getCollectNum()));
                        adapter.notifyItemChanged(i, "Collect");
                        break;
                    }
                }
            } else {
                feeds.get(dataEvent.getPositon()).setHasFocused(dataEvent.getEntity().isHasCollected());
                feeds.get(dataEvent.getPositon()).setCollectionQuantity(Integer.parseInt(dataEvent.getEntity().getCollectNum()));
                adapter.notifyItemChanged(dataEvent.getPositon(), "Collect");
            }
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Frees Glide's in-memory image cache when the system reports low memory.
        Glide.get(getHostContext()).clearMemory();
    }

    public final void loadInitialData() {
         // Requests page 1 without touching loadingMore or pageNumber; onCreateView already set
         // pageNumber to 1, so the next scroll load asks for page 2.
         if (!TextUtils.isEmpty(columnKey)){
             presenter.queryFeeds(columnKey,columnCode,1,"7");
         }
    }
    @Override
    public void onRefresh() {
        // loadNextPage pre-increments, so 0 becomes 1. A refresh therefore re-requests page 1, and
        // its result takes the replacing branch of onLoadSearchResultData.
        pageNumber=0;
        loadNextPage();
    }

    public final void loadNextPage() {
        loadingMore = true;
        presenter.queryFeeds(columnKey,columnCode, ++pageNumber,"7");
    }

    @Override
    public void onResume() {
        super.onResume();
        if (needsInitialLoad) {
            needsInitialLoad = false;
            loadInitialData();
        }
    }

    @Override
    public void onClickFindListItem(HomeFeedsEntity homeFeedsEntity, Bundle bundle, ImageView view, int position) {
        // Product type 15 opens UGCVideoDetailActivity with the whole item serialized in the
        // extras. Every other type opens ArticleActivity with the product code, title and
        // position.
        if (homeFeedsEntity.getProductType() == 15) {
            Intent intent = new Intent(getHostContext(), UGCVideoDetailActivity.class);
            intent.putExtra("videoHasMore", true);
            Bundle extras = new Bundle();
            extras.putSerializable("item_info", homeFeedsEntity);
            extras.putBoolean("videoHasMore", true);
            intent.putExtras(extras);
            // A non-null bundle holds activity launch options, which are applied through
            // ContextCompat.startActivity on the host activity.
            if (bundle != null) {
                ContextCompat.startActivity(getActivity(), intent, bundle);
            } else {
                getHostContext().startActivity(intent);
            }
            // Both branches send the same click event, with the column key as tab name and the
            // adapter position.
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("page_name", "发现频道首页").put("page_title", "发现频道首页")
                        .put("tab_name", columnKey).put("position_number", position)
                        .put("content_type", homeFeedsEntity.getProductType())
                        .put("content_name", homeFeedsEntity.getProductTitle())
                        .put("button_name", "查看内容")
                        .put("content_id", homeFeedsEntity.getProductCode())
                        .put("author_name", homeFeedsEntity.getCreateName());
                SensorsUtils.trackAppClick("DiscoveryClick_TCAPP", jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            Intent intent = new Intent(getHostContext(), ArticleActivity.class);
            intent.putExtra("articleId", homeFeedsEntity.getProductCode());
            intent.putExtra("articleTitle", homeFeedsEntity.getProductTitle());
            intent.putExtra("position", position);
            getHostContext().startActivity(intent);
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("page_name", "发现频道首页").put("page_title", "发现频道首页")
                        .put("tab_name", columnKey).put("position_number", position)
                        .put("content_type", homeFeedsEntity.getProductType())
                        .put("content_name", homeFeedsEntity.getProductTitle())
                        .put("button_name", "查看内容")
                        .put("content_id", homeFeedsEntity.getProductCode())
                        .put("author_name", homeFeedsEntity.getCreateName());
                SensorsUtils.trackAppClick("DiscoveryClick_TCAPP", jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCollectArticleResult(CollectEntity collectEntity, int position) {
        // The result is ignored when the entity or its count is missing. Otherwise position must
        // index feeds and the count must parse as an integer.
        if (collectEntity != null && collectEntity.getCollectNum() != null) {
            feeds.get(position).setHasFocused(collectEntity.isHasCollected());
            feeds.get(position).setCollectionQuantity(Integer.parseInt(collectEntity.getCollectNum()));
            adapter.notifyItemChanged(position, "Collect");
        }
    }

    @Override
    public void onClickLikeItem(HomeFeedsEntity entity, Bundle bundle, ImageView view, int position) {
         // The like request and its click event are sent only when App.instance.checkUser()
         // returns true; otherwise the tap does nothing here.
         if (App.instance.checkUser()){
             likeContent(entity.getProductCode(),position);
             JSONObject jsonObject = new JSONObject();
             try {
                 jsonObject.put("page_name", "发现频道首页").put("page_title", "发现频道首页")
                         .put("tab_name", columnKey).put("position_number", position)
                         .put("content_type", entity.getProductType())
                         .put("content_name", entity.getProductTitle())
                         .put("button_name", "点赞")
                         .put("content_id", entity.getProductCode())
                         .put("author_name", entity.getCreateName());
                 SensorsUtils.trackAppClick("DiscoveryClick_TCAPP", jsonObject);
             } catch (JSONException e) {
                 e.printStackTrace();
             }

         }

    }

    public void scrollToTop() {
          // Skipped while nothing is loaded.
          if (feeds!=null && !feeds.isEmpty()){
              recyclerView.smoothScrollToPosition(0);
          }
    }

    @Override
    public void onClickFindListItem(HomeFeedsEntity entity, int position) {
        // Only fragments created with an ad entity have componentBean, so for other columns this
        // overload just records the click. The component content list must be non-empty, since its
        // first entry is decorated with source and page names and handed to ContentJumpHelper.
        if (componentBean!=null){
            ContentBean contentBean = componentBean.getComponentContents().get(0);
            contentBean.setSourcePage("发现频道页");
            contentBean.setOperationName(componentBean.getComponentName());
            contentBean.setPageName("发现频道页");
            contentBean.setPageTitle("发现频道页");
            ContentJumpHelper.handleContentJump(getHostContext(),contentBean,true);
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("page_name", "发现频道首页").put("page_title", "发现频道首页")
                    .put("tab_name", columnKey).put("position_number", position)
                    .put("content_type", entity.getProductType())
                    .put("content_name", entity.getProductTitle())
                    .put("button_name", "查看内容")
                    .put("content_id", entity.getProductCode())
                    .put("author_name", entity.getCreateName());
            SensorsUtils.trackAppClick("DiscoveryClick_TCAPP", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * onScrolled keeps lastVisiblePosition current, and onScrollStateChanged acts on it once
     * scrolling settles. The load check therefore uses the position from the last scroll frame.
     */
    public class LoadMoreListener extends RecyclerView.OnScrollListener{
        public int lastVisiblePosition;
        public int scrollState = RecyclerView.SCROLL_STATE_IDLE;
        public int[] spanLastPositions;
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            scrollState = newState;
            final RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
            final int visibleItemCount = manager.getChildCount();
            final int totalItemCount = manager.getItemCount();

            // load the next page once scrolling stops on the last item
            if (visibleItemCount > 0){
               if (scrollState == RecyclerView.SCROLL_STATE_IDLE){
                   // Example: with 40 items and span ends at 38 and 39, lastVisiblePosition is 39,
                   // which meets totalItemCount - 1, so the next page is requested if canLoadMore
                   // allows it.
                   if (lastVisiblePosition >= totalItemCount -1 && canLoadMore(FindContentFm.this)) {
                       triggerLoadMore(FindContentFm.this);
                   }
               }
            }

        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            final RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();

            if (layoutManager instanceof GridLayoutManager) {
                lastVisiblePosition = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
            } else if (layoutManager instanceof LinearLayoutManager) {
                lastVisiblePosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
            } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                final StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;

                // Allocated on first use with one slot per span, then reused on every scroll
                // frame.
                if (spanLastPositions == null)
                    spanLastPositions = new int[staggeredGridLayoutManager.getSpanCount()];

                staggeredGridLayoutManager.findLastVisibleItemPositions(spanLastPositions);
                // Each span reports its own last visible item; the largest is the furthest
                // position on screen.
                lastVisiblePosition = findMax(spanLastPositions);

            } else
                throw new RuntimeException("Unsupported LayoutManager used. Valid ones are LinearLayoutManager, GridLayoutManager and StaggeredGridLayoutManager");

        }
        /**
         * Needs a non-empty array, since the maximum is seeded from index 0.
         */
        public final int findMax(int[] lastPositions) {
            int max = lastPositions[0];
            int i =0;
            int length = lastPositions.length;
            while(i < length){
                int value = lastPositions[i];
                if (value > max){
                    max = value;
                }
                 i++;
            }
            return max;
        }
    }
    /**
     * Requires hasMore, and no page request may still be in progress.
     */
    public static boolean canLoadMore(FindContentFm fragment) {
        return fragment.hasMore && !fragment.loadingMore;
    }

    /**
     * Goes through loadNextPage, so loadingMore is set before the request is sent.
     */
    public static void triggerLoadMore(FindContentFm activity) {
        activity.loadNextPage();
    }
}
