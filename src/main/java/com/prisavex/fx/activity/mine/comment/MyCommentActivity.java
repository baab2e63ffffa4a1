/*
 * Shows a paged list of comments, requested 20 per page through CommentPresenterImpl, with
 * pull-to-refresh, load-more on scroll, and "no more" and empty footers. Refresh, and the
 * "action_refresh_list" event that CommentEditActivity posts after publishing, clear commentList
 * and request page 1. A scroll asks for the next page only if the previous reply held at least one
 * item. Each reply is appended to commentList, and the whole list is handed to the adapter.
 */
package com.prisavex.fx.activity.mine.comment;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prisavex.fx.R;
import com.prisavex.fx.activity.mine.comment.adapter.MyCommentAdapter;
import com.prisavex.fx.activity.mine.comment.model.CommentInfoBean;
import com.prisavex.fx.activity.mine.comment.model.MyCommentEntity;
import com.prisavex.fx.base.BaseActivity;
import com.prisavex.fx.widget.ObservableScrollView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.CommentPresenter;
import unnamed.CommentPresenterImpl;
import unnamed.CommentView;

/**
 * 我的评论
 */
@TargetApi(Build.VERSION_CODES.KITKAT)
public class MyCommentActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, CommentView {

    @BindView(R.id.refresh_layout)
    public SwipeRefreshLayout refresh_layout;
    @BindView(R.id.comment_rcv)
    public RecyclerView commentRCV;
    @BindView(R.id.ll_no_more)
    public LinearLayout ll_no_more;
    @BindView(R.id.ll_null)
    public LinearLayout ll_null;
    @BindView(R.id.my_sv)
    public ObservableScrollView my_sv;

    /**
     * The load-more gate: it is the size of the last reply, and it is set to 0 while a page is in
     * flight or after an empty or null reply.
     */
    public int lastLoadedCount = 0; //上次加载的数量
    public MyCommentAdapter adapter;
    public List<CommentInfoBean> commentList = new ArrayList<>();
    public CommentPresenter listPresenter;
    /**
     * Pages are 1-based; refresh resets to 1 and each load-more adds 1.
     */
    public int pageNumber = 1;


    @Override
    public void reloadContent() {
        super.reloadContent();
        onRefresh();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_my_comment);
        ButterKnife.bind(this);
        setTitleText("我的评论");
        initViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (commentList != null) {
            commentList.clear();
        }
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        // The spinner is stopped at once rather than on reply, and the list is cleared before the
        // page 1 request is sent.
        refresh_layout.post(new Runnable() {
            @Override
            public void run() {
                refresh_layout.setRefreshing(false);
                commentList.clear();
                pageNumber = 1;

                requestComments();
            }
        });
    }

    public void initViews() {
        refresh_layout.setOnRefreshListener(this);
        refresh_layout.setColorSchemeResources(R.color.ff8800);

        commentRCV.setHasFixedSize(true);
        commentRCV.setNestedScrollingEnabled(false);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);

        commentRCV.setLayoutManager(layoutManager);
        adapter = new MyCommentAdapter(this, "", "", "");
        // Starts the first load through onRefresh; the request runs in a posted runnable, after
        // setAdapter below.
        reloadContent();
        commentRCV.setAdapter(adapter);
        //滚动时加载更多
        my_sv.setScrollViewListener((scrollView, x, y, oldx, oldy) -> {
            // Every scroll event is forwarded with no position check, so the gate in onScrollEnd
            // alone limits requests.
            onScrollEnd(scrollView, x, y, oldx, oldy);
        });
    }

    private void onScrollEnd(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
        //上次加载到数据时才加载下一页
        if (lastLoadedCount >= 1) {
            // The gate closes before the request, so further scroll events do nothing until a
            // reply reopens it.
            lastLoadedCount = 0; //防止重复加载
            pageNumber = pageNumber + 1;
            requestComments();
        }
    }

    /**
     * 获取评论列表
     */
    public final void requestComments() {
        if (listPresenter == null) {
            listPresenter = new CommentPresenterImpl(this);
        }
        Map<String, Object> map = new HashMap<>();
        map.put("pageNumber", pageNumber);
        map.put("pageSize", 20);
        listPresenter.loadComments(map);
    }

    @Override
    public void onCommentsLoaded(MyCommentEntity myCommentEntity) {
        if (myCommentEntity != null && myCommentEntity.getUserComments() != null) {
            lastLoadedCount = myCommentEntity.getUserComments().size();
            commentList.addAll(myCommentEntity.getUserComments());

            // The "no more" footer uses a threshold of 10 against a page size of 20: a page of 15
            // hides it, a page of 9 shows it.
            if (myCommentEntity.getUserComments().size() < 10) {
                ll_no_more.setVisibility(View.VISIBLE);
            } else {
                ll_no_more.setVisibility(View.GONE);
            }
        } else {
            // A null reply closes the load-more gate and shows the "no more" footer.
            lastLoadedCount = 0;
            ll_no_more.setVisibility(View.VISIBLE);
        }
        //处理没有评论的情况
        if (commentList.size() <= 0) {
            ll_no_more.setVisibility(View.GONE);
            ll_null.setVisibility(View.VISIBLE);
        } else {
            ll_null.setVisibility(View.GONE);
        }
        // The adapter always gets the full accumulated list, not just the new page.
        adapter.setComments(commentList);
    }

    /**
     * 事件总线处理事件
     *
     * @param action 动作值
     */
    @Override
    public void actionEvent(String action) {
        super.actionEvent(action);
        switch (action) {
            case "action_refresh_list": //更新评论列表
                onRefresh();
                break;
            default:
                break;
        }
    }
}
