/*
 * Shows a paged list of user entries in a RecyclerView: fans when columnType is 4, followings for
 * any other value. newInstance packs the arguments, onCreate reads them back, and onCreateView
 * builds the list, adapter, scroll listener and presenter, then requests page 1. Pages come back
 * through onFansLoaded into appendFans, and the scroll listener calls executeLoadMore to advance
 * page and request the next one. Row actions from the adapter open a profile, follow or unfollow,
 * and onFocusChanged updates a row and reports an analytics click. The fans list is handed to the
 * adapter, appended to here, and the adapter is then notified.
 */
package com.prisavex.fx.activity.albion.ugc.mine.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prisavex.fx.R;
import com.prisavex.fx.activity.ugc.RecyclerViewOnScrollListener;
import com.prisavex.fx.activity.albion.ugc.adapter.FansListAdapter;
import com.prisavex.fx.activity.albion.ugc.entity.UserFansEntity;
import com.prisavex.fx.app.App;
import com.prisavex.fx.base.BaseFragment;
import com.prisavex.fx.widget.dialog.FxDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ContentJumpHelper;

import com.prisavex.fx.activity.ugc.RecyclerLoadMoreListener;
import com.prisavex.fx.util.sensors.SensorsUtils;
import kotlin.Unit;
import unnamed.FansPresenterImpl;
import unnamed.FansDataView;

/**
 * 粉丝
 */

@SensorsDataIgnoreTrackAppViewScreen
public class UGCFansFragment extends BaseFragment implements FansDataView,
        RecyclerLoadMoreListener, FansListAdapter.OnItemActionListener {
    /**
     * Set only when the inflated root is a RecyclerView; otherwise it stays null, and so do
     * adapter and scrollListener.
     */
    public RecyclerView recyclerView;
    /**
     * 4 selects the fans list, and any other value selects followings; it also chooses the
     * analytics page names and event name.
     */
    public int columnType;
    public String columnId;
    public FansPresenterImpl presenter;
    public List<UserFansEntity> fans;
    /**
     * One-based page number, incremented before each load-more request, so the first
     * scroll-triggered request asks for page 2.
     */
    public int page = 1;
    public FansListAdapter adapter;
    public RecyclerViewOnScrollListener scrollListener;
    /**
     * Passed unchanged to every presenter call; defaults to 1 when the argument is absent.
     */
    public int sourceType=1;
    /**
     * When true, an empty string is sent to the presenter in place of columnId.
     */
    public boolean isOneself;

    public UGCFansFragment() {
    }

    /**
     * The keys written here must match those read in onCreate; nickName is stored but onCreate
     * reads it and discards the value.
     */
    public static UGCFansFragment newInstance(int columnType, String columnId, String nickName,boolean isOneself,int sourceType) {
        UGCFansFragment fragment = new UGCFansFragment();

        Bundle args = new Bundle();
        args.putInt("column-type", columnType);
        args.putString("column-ID", columnId);
        args.putString("nickName", nickName);
        args.putInt("sourceType",sourceType);
        args.putBoolean("isOneself",isOneself);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments (for example, built through the no-arg constructor) the fields keep
        // their Java defaults, so columnType is 0 and followings are loaded; with arguments but no
        // "column-type" key it becomes 4 and fans are loaded.
        if (getArguments() != null) {
            columnType = getArguments().getInt("column-type", 4);
            columnId = getArguments().getString("column-ID");
            getArguments().getString("nickName");
            sourceType=getArguments().getInt("sourceType",1);
            isOneself = getArguments().getBoolean("isOneself", false);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_ugc_fans, container, false);
        // A fresh list is created each time the view is built and is the one handed to the adapter
        // below.
        fans = new ArrayList<>();
        if (view instanceof RecyclerView) {
            recyclerView = (RecyclerView) view;
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            adapter = new FansListAdapter(fans, getContext(), columnType, columnId, this);
            recyclerView.setAdapter(adapter);
            // The listener gets this fragment as its RecyclerLoadMoreListener, which is how
            // executeLoadMore is reached.
            scrollListener = new RecyclerViewOnScrollListener(this);
            recyclerView.addOnScrollListener(scrollListener);
        }

        //实例化 Presenter
        presenter = new FansPresenterImpl(this);

        //第一次，进入页面的时候，获取粉丝数据
        if (columnType == 4) {
            //拉取粉丝的数据
            presenter.loadFans(page, isOneself?"":columnId, sourceType);
        } else {
            // Any columnType other than 4 lands here; page is still 1 on this first request.
            presenter.loadFollowings(page, isOneself?"":columnId, sourceType);
        }
        return view;
    }


    /**
     * Presenter callback for one loaded page; the handling is in appendFans.
     */
    @Override
    public void onFansLoaded(List<UserFansEntity> list) {
        appendFans(list);
    }


    /**
     * 将 粉丝追加到适配器上
     */
    public final void appendFans(List<UserFansEntity> list) {
        // A null or empty page counts as the end of the list. The empty view is added only when
        // no fans are shown, and load-more is switched off, so no further page is requested.
        if (list != null && list.size() > 0) {
            int size = fans.size();
            fans.addAll(list);
            adapter.notifyDataSetChanged();
        } else {
            if (fans.isEmpty()) {
                View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_ugc_fans_empty, recyclerView, false);
                adapter.setHeaderView(view);
            }
            scrollListener.setLoadMoreEnabled(false);
        }
    }

    @Override
    public void onFocusChanged(boolean isFocused, int index) {
        // index is a position in fans, so it must be within the current list size or get throws.
        UserFansEntity entity = fans.get(index);
        entity.setFocused(isFocused);
        // The "focus" payload reaches the adapter's payload-aware bind, so only that part of the
        // row is rebound rather than the whole item.
        adapter.notifyItemChanged(index, "focus");
        //神策数据
        JSONObject object = new JSONObject();
        try {
            object.put("page_name", columnType == 4 ? "我的粉丝列表页" : "我的关注列表页").
                    put("page_title", columnType == 4 ? "我的粉丝" : "我的关注").
                    put("member_id", entity.getMemberId()).
                    put("User_name", entity.getNickname());
            // The state is read after setFocused above, so the label reflects the new state:
            // focused and followed back gives "互相关注", focused only gives "已关注", not focused gives
            // "关注".
            if (entity.isFocused() && entity.isBeFocused()) {
                object.put("button_name", "互相关注");
            } else if (entity.isFocused()) {
                object.put("button_name", "已关注");
            } else {
                object.put("button_name", "关注");
            }
            SensorsUtils.trackAppClick(columnType == 4 ? "MyFollowersListClick_TCAPP" : "MyFollowingListClick_TCAPP", object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void executeLoadMore() {
        // The page advances before the request is made, so it counts requests rather than
        // confirmed loads.
        page++;
        if (columnType == 4) {
            presenter.loadFans(page, isOneself?"":columnId, sourceType);
        } else {
            presenter.loadFollowings(page, isOneself?"":columnId, sourceType);
        }
    }

    @Override
    public void onItemClick(UserFansEntity entity, int index) {
        // Source 1 identifies the user by member id and any other source by author id;
        // onFocusClick and confirmFocus use the same rule.
        ContentJumpHelper.openAlbionMine(getViewContext(),entity.getSource()==1?entity.getMemberId():entity.getAuthorId(),
                entity.getAvatar(), entity.getNickname(), entity.isFocused(), entity.getSource());
    }

    @Override
    public Context getViewContext() {
        // getContext returns null while the fragment is not attached.
        return getContext();
    }

    /**
     * 关注 or 取消关注
     *
     * @param entity
     */
    @Override
    public void onFocusClick(UserFansEntity entity, int index) {
        // When checkUser returns false, nothing else is done here.
        if (App.instance.checkUser()) {
            // Unfollowing needs confirmation through a dialog, while following is sent straight to
            // the presenter.
            if (entity.isFocused()) {
                //提示
                FxDialog.builder()
                        .setMessage(R.string.ugc_fans_cancel_focus)
                        .setHasCancelableBtn(true)
                        .setOnConfirmClick(() -> confirmFocus(entity, index))
                        .build().show(getChildFragmentManager(), "onFollowClick");
            } else {
                // The current focus state is passed, not the desired one, along with the row index
                // for the later callback.
                presenter.changeFocus(entity.isFocused(),entity.getSource()==1?entity.getMemberId():entity.getAuthorId(),index,entity.getSource());
            }
        }
    }

    /**
     * The Unit return type lets it act as the Kotlin function-typed confirm callback;
     * entity.isFocused() is read when the user confirms, not when the dialog opens.
     */
    private Unit confirmFocus(UserFansEntity entity, int index) {
        presenter.changeFocus(entity.isFocused(),entity.getSource()==1?entity.getMemberId():entity.getAuthorId(),index,entity.getSource());
        return null;
    }
}
