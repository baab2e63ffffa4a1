/*
 * Shows a paged list of comments with pull-to-refresh and scroll-triggered loading of further
 * pages. onCreate reads the arguments written by newInstance. onCreateView binds the views and
 * calls initViews, which wires the listeners and adapter and starts the first load through
 * onRefresh. requestComments sends the query to the presenter, and the presenter answers through
 * onCommentsLoaded, which appends the page and switches between an empty view and a footer. The
 * fields pageNumber, hasMore, loadingMore and comments are shared by the refresh path, the scroll
 * listener and the result handler.
 */
package com.prisavex.fx.activity.ugc.mine.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.prisavex.fx.R;
import com.prisavex.fx.activity.mine.comment.adapter.MyCommentAdapter;
import com.prisavex.fx.activity.mine.comment.model.CommentInfoBean;
import com.prisavex.fx.activity.mine.comment.model.MyCommentEntity;
import com.prisavex.fx.base.BaseFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.CommentPresenter;
import unnamed.CommentPresenterImpl;
import unnamed.CommentView;

/**
 * 我的评论
 */

public class MyCommentFragment extends BaseFragment implements CommentView, SwipeRefreshLayout.OnRefreshListener {


    /**
     * Filled from the arguments in onCreate; nickName, authorUrl and memberId go to the adapter,
     * while memberId, sourceType and oneself shape each request.
     */
    public String nickName;
    public String memberId;
    public int sourceType;
    public String authorUrl;
    public boolean oneself;

    @BindView(R.id.rv)
    public RecyclerView commentRCV;
    @BindView(R.id.refresh_layout)
    public SwipeRefreshLayout refresh_layout;

    /**
     * Accumulates every page loaded since the last refresh; onRefresh and onDestroy are the only
     * places it is emptied.
     */
    public List<CommentInfoBean> comments = new ArrayList<>();
    public MyCommentAdapter adapter;
    public int pageNumber = 1;           //分页页码 第几页

    /**
     * Created on the first requestComments call and reused for later pages.
     */
    public CommentPresenter presenter;
    public boolean hasMore = true;     //是否还有更多内容
    public boolean loadingMore;        //下一页请求未返回时为 true，期间不再加载
    public Unbinder unbinder;

    public MyCommentFragment() {
    }

    /**
     * The keys written here must match those read back in onCreate; the nickname travels under
     * "param1".
     */
    public static MyCommentFragment newInstance(String nickName, String mAuthorUrl,
                                                String memberId, boolean isOneself, int sourceType) {
        MyCommentFragment fragment = new MyCommentFragment();
        Bundle args = new Bundle();
        args.putString("param1", nickName);
        args.putString("memberId", memberId);
        args.putString("mAuthorUrl", mAuthorUrl);
        args.putInt("sourceType",sourceType);
        args.putBoolean("isOneself", isOneself);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Presenter callback for one page. It clears loadingMore so the scroll listener may ask again,
     * and a null result or an empty page sets hasMore false, which stops paging until a refresh
     * resets it. Items are appended, so a refresh must clear the list before it requests
     * (onRefresh does).
     */
    @Override
    public void onCommentsLoaded(MyCommentEntity commentEntity) {
        loadingMore = false;
        if (commentEntity != null && commentEntity.getUserComments() != null) {
            if (commentEntity.getUserComments().size() == 0) {
                hasMore = false;
            } else {
                adapter.setFooterEnabled(false);
            }
            comments.addAll(commentEntity.getUserComments());
        } else {
            hasMore = false;
        }
        // The choice between empty view and footer depends on the accumulated list, not this page:
        // if page 3 returns 0 items after 40 were loaded, comments.size() is 40 and the footer is
        // shown.
        if (comments.size() <= 0) {
            adapter.setFooterEnabled(false);
            addEmptyView(commentRCV);
        } else {
            adapter.setFooterEnabled(true);
            addFooterView(commentRCV);
        }
        // The adapter is given the whole accumulated list each time, not just the new page.
        adapter.setComments(comments);
    }

    /**
     * 总的初始化
     * 需要两步
     * 1。初始化view参数如recycleview侧加载更多$下拉刷新
     * 2。初始化数据
     */

    public void initViews() {
        // The refresh listener is this fragment, so a swipe calls onRefresh.
        refresh_layout.setOnRefreshListener(this);
        refresh_layout.setColorSchemeResources(R.color.color_FF631A);
        commentRCV.setHasFixedSize(true);
        commentRCV.addOnScrollListener(new CommentScrollListener());

        LinearLayoutManager layoutManager = new LinearLayoutManager(getHostContext());
        commentRCV.setLayoutManager(layoutManager);
        adapter = new MyCommentAdapter(getActivity(), authorUrl, nickName, memberId);
        // onRefresh only posts its work to the refresh layout, so the first request runs after
        // setAdapter on the next line has attached the adapter.
        onRefresh();
        commentRCV.setAdapter(adapter);


    }

    /**
     * Builds the query from the current pageNumber with a fixed page size of 20, so page 3 covers
     * items 41 to 60.
     */
    public final void requestComments() {
        if (presenter == null) {
            presenter = new CommentPresenterImpl(this);
        }
        Map<String, Object> params = new HashMap<>();
        params.put("pageNumber", pageNumber);
        params.put("pageSize", 20);
        // For one's own list memberId is left out, and the request carries only page, size and
        // source.
        if (!oneself) {
            params.put("memberId", memberId);
        }
        params.put("source",sourceType);
        presenter.loadComments(params);

    }

    /**
     * loadingMore is set before the request so later idle scroll events are ignored until
     * onCommentsLoaded clears it. pageNumber advances first, so the call after page 1 asks for
     * page 2.
     */
    public final void loadNextPage() {
        loadingMore = true;
        pageNumber++;
        requestComments();
    }

    /**
     * Inflates the empty layout against the list without attaching it, sets the comment-specific
     * hint and passes it to the adapter. requireActivity throws IllegalStateException if the
     * fragment is detached when a result arrives.
     */
    public final void addEmptyView(RecyclerView view) {

        View emptyView = LayoutInflater.from(requireActivity()).inflate(
                R.layout.empty_with_text, view, false);

        TextView tempView = emptyView.findViewById(R.id.empty_hint32);
        tempView.setText(R.string.comment_empty_text);
        adapter.setEmptyView(emptyView);

    }

    /**
     * A new footer view is inflated and passed to the adapter on every result that leaves the list
     * non-empty.
     */
    public final void addFooterView(RecyclerView commentRCV) {
        View footerView = LayoutInflater.from(requireActivity()).inflate(
                R.layout.list_item_empty_fooler, commentRCV, false);
        adapter.setFooterView(footerView);
    }

    /**
     * Context given to the presenter side through CommentView; getContext returns null once the
     * fragment is detached.
     */
    @Override
    public Context getHostContext() {
        return getContext();
    }

    /**
     * EventBus delivers string actions on the main thread. Only "action_refresh_list" is handled,
     * and it reloads from page 1; any other action is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void actionEvent(String actionName) {
        switch (actionName) {
            case "action_refresh_list":
                onRefresh();
                break;
        }
    }

    /**
     * When the key is missing, sourceType keeps its current value (0 on a fresh instance). oneself
     * defaults to false, which means memberId is sent with each request.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            nickName = getArguments().getString("param1");
            memberId = getArguments().getString("memberId");
            sourceType = getArguments().getInt("sourceType",sourceType);
            authorUrl = getArguments().getString("mAuthorUrl");
            oneself = getArguments().getBoolean("isOneself", false);
        }
    }

    /**
     * The views must be bound before initViews runs, because it uses both refresh_layout and
     * commentRCV.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_comment_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        initViews();
        return view;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        super.onDestroy();
        // Clearing the shared list drops every loaded comment this instance still holds.
        if (comments != null) {
            comments.clear();
        }
    }

    /**
     * Releases the bound views; the binding throws if unbind is called a second time.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Serves both the swipe gesture and the first load. The posted block runs on the main thread
     * after the current call returns. It hides the spinner at once, drops the old items, rewinds
     * to page 1, re-enables paging and requests.
     */
    @Override
    public void onRefresh() {
        refresh_layout.post(() -> {
            refresh_layout.setRefreshing(false);
            comments.clear();
            pageNumber = 1;
            hasMore = true;
            requestComments();
        });
    }


    /**
     * Requests the next page when scrolling settles with the last item visible, hasMore still
     * true and no page on its way.
     */
    public class CommentScrollListener extends RecyclerView.OnScrollListener {

        /**
         * Updated on each onScrolled call and read when scrolling stops; it stays 0 until the
         * first scroll event.
         */
        public int lastVisiblePosition;
        /**
         * Allocated once, sized by the staggered manager's span count, and reused on later
         * scrolls.
         */
        public int[] lastPositions;
        public int scrollState = RecyclerView.SCROLL_STATE_IDLE;

        /**
         * Paging is checked on every scroll-state change but fires only when the new state is
         * idle. If the layout manager reports 21 items and the last visible position is 20, then
         * 20 >= 21 - 1 holds and, with hasMore true and loadingMore false, loadNextPage runs.
         */
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            scrollState = newState;
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            int visibleItemCount = layoutManager.getChildCount();
            int totalItemCount = layoutManager.getItemCount();
            if (visibleItemCount > 0
                    && scrollState == RecyclerView.SCROLL_STATE_IDLE
                    && lastVisiblePosition >= totalItemCount - 1
                    && hasMore
                    && !loadingMore) {
                loadNextPage();
            }
        }

        /**
         * Records the furthest visible adapter position for whichever layout manager is attached.
         * GridLayoutManager is tested first because it extends LinearLayoutManager; both branches
         * call the same method.
         */
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager instanceof GridLayoutManager) {
                lastVisiblePosition = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
            } else if (layoutManager instanceof LinearLayoutManager) {
                lastVisiblePosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
            } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                StaggeredGridLayoutManager manager = (StaggeredGridLayoutManager) layoutManager;
                if (lastPositions == null) {
                    lastPositions = new int[manager.getSpanCount()];
                }
                manager.findLastVisibleItemPositions(lastPositions);
                lastVisiblePosition = findMax(lastPositions);
            } else {
                // Any other layout manager stops the app with this exception on the first scroll.
                throw new RuntimeException("Unsupported LayoutManager used. " +
                        "Valid ones are LinearLayoutManager, GridLayoutManager and StaggeredGridLayoutManager");
            }
        }

        /**
         * Returns the largest of the per-span last positions; {7, 9, 8} gives 9. Element 0 is read
         * first, so the array must hold at least one entry.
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


}
