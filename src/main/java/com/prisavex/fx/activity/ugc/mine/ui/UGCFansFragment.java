/*
 * Shows a paged list of followers (columnType 4) or followed users (any other type), with follow
 * and unfollow actions. onCreateView builds the list, adapter and scroll listener and requests
 * page 1. onFansLoaded appends each page, and executeLoadMore, called through the scroll listener,
 * requests the next one. Follow changes go through the presenter, with a confirmation dialog
 * before unfollowing, and onFollowStateChanged updates the row and logs a click. The fans list is
 * the same instance the adapter shows.
 */
package com.prisavex.fx.activity.ugc.mine.ui;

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
import com.prisavex.fx.activity.ugc.adapter.FansListAdapter;
import com.prisavex.fx.activity.ugc.entity.UserFansEntity;
import com.prisavex.fx.app.App;
import com.prisavex.fx.base.BaseFragment;
import com.prisavex.fx.widget.dialog.FxDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ContentJumpHelper;
import com.prisavex.fx.util.sensors.SensorsUtils;
import unnamed.UserFollowContract;
import unnamed.MessageActionListener;
import com.prisavex.fx.activity.ugc.RecyclerLoadMoreListener;
import kotlin.Unit;
import unnamed.UserFollowPresenter;

/**
 * 粉丝 关注的fragment
 */

@SensorsDataIgnoreTrackAppViewScreen
public class UGCFansFragment extends BaseFragment
        implements RecyclerLoadMoreListener, MessageActionListener,
        FansListAdapter.OnFansActionListener {

    public RecyclerView recyclerView;
    public FansListAdapter adapter;
    /**
     * Created in onCreateView and handed to the adapter, so appended items appear once the adapter
     * is notified.
     */
    public List<UserFansEntity> fans;
    /**
     * Page of the latest request; starts at 1 and only increases.
     */
    public int page = 1;
    public int sourceType = 1;
    public UserFollowContract presenter;
    public RecyclerViewOnScrollListener scrollListener;
    /**
     * Member whose list is shown. It is sent to the presenter unless oneself is true, in which
     * case an empty string is sent instead.
     */
    public String columnId;
    public int columnType;
    
    public boolean oneself;


    /**
     * MyFansActivity passes its type and memberId here as columnType and columnId.
     */
    public static UGCFansFragment newInstance(int columnType,
                                              String columnId, String mUserName,
                                              boolean isOneself, int sourceType) {
        UGCFansFragment fragment = new UGCFansFragment();
        Bundle args = new Bundle();
        args.putInt("column-type", columnType);
        args.putString("column-ID", columnId);
        args.putString("nickName", mUserName);
        args.putInt("sourceType", sourceType);
        args.putBoolean("isOneself", isOneself);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * When keys are missing, columnType defaults to 4 (followers) and sourceType defaults to 1.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            columnType = getArguments().getInt("column-type", 4);
            columnId = getArguments().getString("column-ID");
            getArguments().getString("nickName");
            sourceType = getArguments().getInt("sourceType", 1);
            oneself = getArguments().getBoolean("isOneself",false);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fans_list_fragment, container, false);
        fans = new ArrayList<>();
        // The layout root must itself be a RecyclerView; otherwise recyclerView, adapter and
        // scrollListener stay null.
        if (view instanceof RecyclerView) {
            recyclerView = (RecyclerView) view;
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            adapter = new FansListAdapter(fans, getContext(),
                    columnType, columnId, this);
            recyclerView.setAdapter(adapter);
            scrollListener = new RecyclerViewOnScrollListener(this);
            recyclerView.addOnScrollListener(scrollListener);
        }
        presenter = new UserFollowPresenter(this);
        // The first page is requested at once, with the same type and oneself rules that
        // executeLoadMore uses.
        if (columnType == 4) {
            presenter.loadFans(page, (!oneself) ? columnId : "", sourceType);
        } else {
            presenter.loadFocus(page, (!oneself) ? columnId : "", sourceType);
        }
        return view;
    }

    /**
     * Presenter callback for each loaded page.
     */
    @Override
    public void onFansLoaded(List<UserFansEntity> fans) {
        appendFans(fans);
    }

    /**
     * 关注 取消关注
     */
    @Override
    public void onItemClick(UserFansEntity fansEntity, int position) {
        // Nothing happens unless App.instance.checkUser() returns true. Unfollowing asks for
        // confirmation first, while following calls the presenter directly. Rows with source 1 are
        // identified by member id, and all other sources by author id.
        if (App.instance.checkUser()) {
            if (fansEntity.isFocused()) {
                FxDialog.builder()
                        .setMessage(R.string.cancel_follow_dialog_tip)
                        .setHasCancelableBtn(true)
                        .setOnConfirmClick(() -> toggleFollow(fansEntity, position))
                        .build().show(getChildFragmentManager(), "onFollowClick");
            } else {
                presenter.toggleFollow(fansEntity.isFocused(), fansEntity.getSource() == 1 ? fansEntity.getMemberId() :
                                fansEntity.getAuthorId(), position,
                        fansEntity.getSource());
            }
        }
    }

    @Override
    public void onFocusClick(UserFansEntity fansEntity, int position) {
        // Opens the tapped user's page, using the same source-based id choice together with the
        // row's avatar, nickname and follow state.
        ContentJumpHelper.openUgcMine(getHostContext(),
                fansEntity.getSource() == 1 ? fansEntity.getMemberId() :
                        fansEntity.getAuthorId(), fansEntity.getAvatar(), fansEntity.getNickname(),
                fansEntity.isFocused(), fansEntity.getSource());
    }

    /**
     * Presenter callback after a toggle. position is the row index given to toggleFollow, so only
     * that row is updated and redrawn with the "focus" payload. The logged button_name reflects
     * the new state: mutual when both sides follow, otherwise followed or follow.
     */
    @Override
    public void onFollowStateChanged(boolean focusState, int position) {
        UserFansEntity userFansEntity = fans.get(position);
        userFansEntity.setFocused(focusState);
        adapter.notifyItemChanged(position, "focus");

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("page_name", columnType != 4 ? "我的关注列表页" :
                    "我的粉丝列表页").put("page_title",
                    columnType != 4 ? "我的关注" : "我的粉丝")
                    .put("member_id", userFansEntity.getMemberId())
                    .put("User_name", userFansEntity.getNickname());
            if (userFansEntity.isFocused() && userFansEntity.isBeFocused()) {
                jsonObject.put("button_name", "互相关注");
            } else {
                if (userFansEntity.isFocused()) {
                    jsonObject.put("button_name", "已关注");
                } else {
                    jsonObject.put("button_name", "关注");
                }
            }
            SensorsUtils.trackAppClick(columnType != 4 ? "MyFollowingListClick_TCAPP"
                    : "MyFollowersListClick_TCAPP", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null only to satisfy the Unit return type the dialog callback expects.
     */
    private Unit toggleFollow(UserFansEntity fansEntity, int position) {
        presenter.toggleFollow(fansEntity.isFocused(), fansEntity.getSource() == 1 ? fansEntity.getMemberId() :
                fansEntity.getAuthorId(), position, fansEntity.getSource());
        return null;
    }

    /**
     * A null or empty page hands the empty view to the adapter and turns off load-more, even when
     * earlier pages already filled the list. Otherwise the page is appended and the whole list is
     * redrawn.
     */
    public final void appendFans(List<UserFansEntity> articles) {
        if (articles == null || articles.size() <= 0) {
            View emptyView = LayoutInflater.from(getContext())
                    .inflate(R.layout.empty_with_text, recyclerView, false);
            adapter.setEmptyView(emptyView);
            scrollListener.setLoadMoreEnabled(false);
            return;
        }

        int start = fans.size();
        fans.addAll(articles);
        int sign = fans.size();
        adapter.notifyDataSetChanged();
    }


    /**
     * page is incremented before the request, so the first call asks for page 2.
     */
    @Override
    public void executeLoadMore() {
        page++;
        if (columnType == 4) {
            presenter.loadFans(page, (!oneself) ? columnId : "", sourceType);
        } else {
            presenter.loadFocus(page, (!oneself) ? columnId : "", sourceType);
        }
    }

    /**
     * Context given to the presenter side; it is null once the fragment is detached.
     */
    @Override
    public Context getHostContext() {
        return getContext();
    }

}
