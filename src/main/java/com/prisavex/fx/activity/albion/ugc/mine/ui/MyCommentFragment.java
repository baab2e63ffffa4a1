/*
 * Shows a member's comments in a pull-to-refresh list, loaded a page of 20 at a time. A refresh,
 * whether from a pull, the "action_refresh_list" event or the first setup, clears the list, resets
 * paging to page 1 and asks the presenter for comments. The presenter answers through
 * onCommentsLoaded, which appends the page, chooses between the empty view and the footer, and
 * hands the whole list to the adapter. The nested scroll listener writes the last visible position
 * as the list scrolls and reads it when scrolling stops. Together with hasMore and loadingMore,
 * that decides whether loadNextPage asks for the following page.
 */
package com.prisavex.fx.activity.albion.ugc.mine.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.prisavex.fx.R;
import com.prisavex.fx.activity.albion.ugc.adapter.MyCommentAdapter;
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
 * Lists comments page by page. Pull-to-refresh and the "action_refresh_list" event restart from
 * page 1, and stopping the scroll at the last item loads the next page while hasMore holds and no
 * page is on its way.
 */
public class MyCommentFragment extends BaseFragment implements CommentView, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Built in initView with the author url, nickname and member id, so onCreate must have read
     * the arguments before the view is created.
     */
    public MyCommentAdapter adapter;
    @BindView(R.id.commentRCV)
    public RecyclerView commentRCV;
    /**
     * Holds every page loaded since the last refresh. The adapter gets this same list after each
     * page, and it is emptied on refresh and in onDestroy.
     */
    public List<CommentInfoBean> comments = new ArrayList<>();
    public CommentPresenter presenter;
    @BindView(R.id.refresh_layout)
    public SwipeRefreshLayout refresh_layout;
    public Unbinder unbinder;
    public String authorUrl;
    public String memberId;
    /**
     * Page numbers start at 1. A refresh sets this back to 1, and loadNextPage raises it before
     * each request.
     */
    public int pageNumber = 1;
    public String nickname;
    /**
     * Set to false only when a page comes back null or empty. A short last page of, say, 7 items
     * leaves it true, so the next stop at the end asks for one more page, and the empty answer to
     * that request ends paging.
     */
    public boolean hasMore = true;
    /**
     * True from a next-page request until its answer; the scroll listener asks for no further page
     * meanwhile.
     */
    public boolean loadingMore;
    public boolean isOneself;
    public int sourceType;

    @Override
    public Context getHostContext() {
        return getContext();
    }

    /**
     * param1 carries the nickname. The keys written here must match the ones onCreate reads.
     */
    public static MyCommentFragment newInstance(String param1, String mAuthorUrl, String memberId, boolean isOneself, int sourceType) {
        MyCommentFragment fragment = new MyCommentFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("memberId", memberId);
        args.putString("mAuthorUrl", mAuthorUrl);
        args.putInt("sourceType", sourceType);
        args.putBoolean("isOneself", isOneself);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            this.nickname = getArguments().getString("param1");
            this.memberId = getArguments().getString("memberId");
            // A missing "sourceType" keeps the field's current value, which is 0 on a new
            // instance.
            this.sourceType = getArguments().getInt("sourceType", this.sourceType);
            this.authorUrl = getArguments().getString("mAuthorUrl");
            this.isOneself = getArguments().getBoolean("isOneself", false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_comment, container, false);
        // The views must be bound before initView, which calls methods on refresh_layout and
        // commentRCV.
        this.unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void onCommentsLoaded(MyCommentEntity result) {
        this.loadingMore = false;
        if (result == null || result.getUserComments() == null) {
            this.hasMore = false;
        } else if (result.getUserComments().size() == 0) {
            this.hasMore = false;
        } else {
            this.adapter.setFooterEnabled(false);
        }
        if (result != null && result.getUserComments() != null) {
            this.comments.addAll(result.getUserComments());
        }
        // The footer or empty view is chosen by the total list, not by this page. An empty first
        // answer shows the empty view, but an empty later page keeps the footer.
        if (this.comments.size() <= 0) {
            this.adapter.setFooterEnabled(false);
            showEmptyView(this.commentRCV);
        } else {
            this.adapter.setFooterEnabled(true);
            showFooterView(this.commentRCV);
        }
        this.adapter.setComments(this.comments);
    }

    /**
     * Wires the refresh and scroll listeners, picks a vertical linear layout and creates the
     * adapter. onRefresh posts its work to a later pass of the main thread, so the first request
     * is sent only after setAdapter below has run.
     */
    public void initView() {
        this.refresh_layout.setOnRefreshListener(this);
        this.refresh_layout.setColorSchemeResources(R.color.colorPrimary);
        this.commentRCV.setHasFixedSize(true);
        this.commentRCV.addOnScrollListener(new LoadMoreListener());
        this.commentRCV.setLayoutManager(new LinearLayoutManager(getHostContext()));
        this.adapter = new MyCommentAdapter(getActivity(), this.authorUrl, this.nickname, this.memberId);
        onRefresh();
        this.commentRCV.setAdapter(this.adapter);
    }

    /**
     * The presenter is created on the first request and reused afterwards. The query always
     * carries the page number, a page size of 20 and the source type.
     */
    public final void requestComments() {
        if (this.presenter == null) {
            this.presenter = new CommentPresenterImpl(this);
        }
        Map<String, Object> queryParams = new HashMap<>();
        queryParams.put("pageNumber", Integer.valueOf(this.pageNumber));
        queryParams.put("pageSize", 20);
        // Viewing one's own comments: the member id is not sent
        if (!this.isOneself) {
            queryParams.put("memberId", this.memberId);
        }
        queryParams.put("source", Integer.valueOf(this.sourceType));
        this.presenter.loadComments(queryParams);
    }

    /**
     * loadingMore is set before the request goes out, so further scroll stops cannot stack
     * requests. Example: at page 1 this asks for page 2.
     */
    public final void loadNextPage() {
        this.loadingMore = true;
        this.pageNumber++;
        requestComments();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, refresh_layout and commentRCV are null until onCreateView binds a new view.
        this.unbinder.unbind();
    }

    public final void showEmptyView(RecyclerView recyclerView) {
        // Inflated with the list as parent only for its layout parameters; the adapter, not the
        // list, attaches it.
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.view_my_comment_empty, recyclerView, false);
        ((TextView) emptyView.findViewById(R.id.emptyTextLayoutMyLifeCircleListFragment)).setText(R.string.my_comment_empty);
        this.adapter.setEmptyView(emptyView);
    }

    public final void showFooterView(RecyclerView recyclerView) {
        // A new footer view is inflated after every non-empty answer and handed to the adapter.
        this.adapter.setFooterView(LayoutInflater.from(getContext()).inflate(R.layout.view_my_comment_footer, recyclerView, false));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        super.onDestroy();
        // Empties the shared list that the adapter was given.
        List<CommentInfoBean> list = this.comments;
        if (list != null) {
            list.clear();
        }
    }

    @Override
    public void onRefresh() {
        // Posting defers the reset to a later main-thread pass. The spinner is hidden at once, and
        // the old items are cleared before page 1 is requested, so the first answer is not
        // appended to the previous results.
        this.refresh_layout.post(new Runnable() {
            @Override
            public void run() {
                MyCommentFragment.this.refresh_layout.setRefreshing(false);
                MyCommentFragment.this.comments.clear();
                MyCommentFragment.this.pageNumber = 1;
                MyCommentFragment.this.hasMore = true;
                MyCommentFragment.this.requestComments();
            }
        });
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void actionEvent(String action) {
        // Any other string posted on the event bus is ignored.
        if (action.equals("action_refresh_list")) {
            onRefresh();
        }
    }

    /**
     * Requests the next page once scrolling stops at the last item.
     */
    public class LoadMoreListener extends RecyclerView.OnScrollListener {
        /**
         * Sized to the span count on first use with a staggered grid and reused on later scrolls.
         */
        public int[] lastPositions;
        /**
         * Written by onScrolled and read by onScrollStateChanged; it keeps its value between the
         * two calls.
         */
        public int lastVisiblePosition;
        public int scrollState = RecyclerView.SCROLL_STATE_IDLE;

        public LoadMoreListener() {
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            this.scrollState = newState;
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            int childCount = layoutManager.getChildCount();
            if (childCount > 0 && this.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                if (this.lastVisiblePosition >= layoutManager.getItemCount() + -1 && MyCommentFragment.this.hasMore && !MyCommentFragment.this.loadingMore) {
                    MyCommentFragment.this.loadNextPage();
                }
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            // GridLayoutManager is tested before LinearLayoutManager because it extends it, so the
            // linear branch would match it too. Both return the last visible adapter position, and
            // this fragment sets a LinearLayoutManager.
            super.onScrolled(recyclerView, dx, dy);
            RecyclerView.LayoutManager recyclerViewLayoutManager = recyclerView.getLayoutManager();
            if (recyclerViewLayoutManager instanceof GridLayoutManager) {
                this.lastVisiblePosition = ((GridLayoutManager) recyclerViewLayoutManager).findLastVisibleItemPosition();
            } else if (recyclerViewLayoutManager instanceof LinearLayoutManager) {
                this.lastVisiblePosition = ((LinearLayoutManager) recyclerViewLayoutManager).findLastVisibleItemPosition();
            } else if (recyclerViewLayoutManager instanceof StaggeredGridLayoutManager) {
                // A staggered grid reports one last position per span, and the largest of them
                // counts as the last visible item.
                StaggeredGridLayoutManager manager = (StaggeredGridLayoutManager) recyclerViewLayoutManager;
                if (this.lastPositions == null) {
                    this.lastPositions = new int[manager.getSpanCount()];
                }
                manager.findLastVisibleItemPositions(this.lastPositions);
                this.lastVisiblePosition = findMax(this.lastPositions);
            } else {
                // Any other layout manager fails on the first scroll instead of leaving the
                // position stale.
                throw new RuntimeException("Unsupported LayoutManager used. Valid ones are LinearLayoutManager, GridLayoutManager and StaggeredGridLayoutManager");
            }
        }

        /**
         * Expects at least one entry, since positions[0] is read first. Example: [4, 7, 5] gives
         * 7.
         */
        public final int findMax(int[] positions) {
            int max = positions[0];
            for (int value : positions) {
                if (value > max) {
                    max = value;
                }
            }
            return max;
        }
    }
}
