/*
 * Builds a two-column travel brand page from a chain of page loads through HomePagePresenter,
 * which calls back into showPageComponents and showHomeFeeds. The region load started in
 * onCreateView adds a title item and icon entries, then requests the destination page, one page
 * per icon and the product page. Those answers attach child lists to existing items, append
 * product headers and start feed loads, whose results become grid cells. Every step edits the one
 * contentList given to the adapter and the item decoration, then calls refreshItems to sort it by
 * item type and redraw.
 */
package com.prisavex.fx.activity.hotelbrand.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prisavex.fx.R;
import com.prisavex.fx.activity.hotelbrand.SpacesItemDecoration;
import com.prisavex.fx.activity.hotelbrand.adapter.HBTravelItemAdapter;
import com.prisavex.fx.bean.PageComponentBean;
import com.prisavex.fx.bean.PageComponentContentBean;
import com.prisavex.fx.bean.PageComponentMapBean;
import com.prisavex.fx.fragment.model.HomeFeedsEntity;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.DisplayUtils;
import unnamed.HomeFeedsView;
import unnamed.HomePagePresenter;

public class HBTravelFragment extends Fragment implements HomeFeedsView {

    /**
     * Bundle key for the string newInstance receives; onCreate reads it back with an empty-string
     * default.
     */
    private static final String ARG_COLUMN_COUNT = "column-count";

    public HBTravelInteractionListener listener;
    public HomePagePresenter presenter;
    public GridLayoutManager layoutManager;
    /**
     * In this list, type 1 is the title item, 2 the icon entries, 3 the product headers and 4 the
     * feed cells, as the callbacks below set them.
     */
    public List<PageComponentContentBean> contentList;
    public HBTravelItemAdapter adapter;

    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public HBTravelFragment() {
    }

    @SuppressWarnings("unused")
    public static HBTravelFragment newInstance(String columnCount) {
        HBTravelFragment fragment = new HBTravelFragment();
        Bundle args = new Bundle();
        args.putString(ARG_COLUMN_COUNT, columnCount);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Context getHostContext() {
        return getContext();
    }

    @Override
    public void showStatus(String status, String id) {

    }

    @Override
    public void showPageComponents(PageComponentMapBean bean, String pageKey) {
        // The key picks the step in the load chain; default is placed before later cases, but it
        // runs only when no named case matches, which here means the per-icon keys.
        switch (pageKey) {
            case "TC_Brand_Travelregion": {
                // Clearing first means a repeated region answer replaces the whole list, including
                // products and feeds added earlier.
                contentList.clear();
                PageComponentContentBean title = new PageComponentContentBean("TC品牌商城旅游品牌目的地");
                title.setItemType(1);
                //为第一块TC品牌商城旅游品牌赋值
                if (bean.getPageComponent() != null
                        && bean.getPageComponent().getComponentContents() != null) {
                    contentList.addAll(bean.getPageComponent().getComponentContents());
                    // With the title at index 0, server items start at index 1, so three items get
                    // the codes TC_Brand_Travelicon1, 2 and 3.
                    contentList.add(0, title);// 加入TC品牌商城旅游品牌目的地标题

                    for (int i = 0; i < contentList.size(); i++) {
                        // A type 1 item, such as the title, requests the destination page instead
                        // of an icon page.
                        if (contentList.get(i).getItemType() == 1)
                            presenter.loadPage("TC_Brand_Traveldestination");
                        else {
                            contentList.get(i).setItemType(2);
                            // The default branch later matches an incoming page key against this
                            // code to find where that icon page's children go.
                            contentList.get(i).setComponentCode("TC_Brand_Travelicon" + i);
                            //请求后续的页面板块
                            presenter.loadPage("TC_Brand_Travelicon" + i);
                        }
                    }
                    presenter.loadPage("TC_Brand_TravelProduct");
                } else {
                    contentList.add(0, title);// 加入TC品牌商城旅游品牌目的地标题
                    // With no server items the list holds only the title, and the icon and product
                    // pages are not requested.
                    presenter.loadPage("TC_Brand_Traveldestination");
                }
                refreshItems();

                break;
            }
            default: {
                // Answers with no content, or keys outside the icon pages, change nothing.
                if (bean.getPageComponent() != null
                        && bean.getPageComponent().getComponentContents() != null
                        && !TextUtils.isEmpty(pageKey) && pageKey.contains("TC_Brand_Travelicon")) {
                    List<PageComponentContentBean> list = bean.getPageComponent().getComponentContents();

                    //设置模块
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setPageComponent(bean.getPageComponent());
                    }

                    for (PageComponentContentBean content : contentList) {
                        // Case-insensitive match against the code set in the region step; only the
                        // first match receives the children.
                        if (pageKey.equalsIgnoreCase(content.getComponentCode())) {
                            content.setChildList(list);
                            content.setItemType(2);
                            break;
                        }
                    }
                    refreshItems();

                }
                break;
            }
            case "TC_Brand_TravelProduct": {
                if (bean.getPageComponent() != null
                        && bean.getPageComponent().getComponentContents() != null) {
                    for (int i = 0; i < bean.getPageComponent().getComponentContents().size(); i++) {
                        PageComponentContentBean content = bean.getPageComponent().getComponentContents().get(i);
                        content.setItemType(3);
                        contentList.add(contentList.size(), content);
                        // Each product starts its own feed load with its title as the first
                        // argument; showHomeFeeds matches the returned code against that title.
                        presenter.loadFeeds(content.getTitle(), bean.getPageComponent().getComponentCode());
                    }
                    refreshItems();

                }
                break;
            }

            case "TC_Brand_Traveldestination": {
                if (bean.getPageComponent() != null
                        && bean.getPageComponent().getComponentContents() != null) {
                    // 只刷新找到的目的地标题项，未找到时不刷新
                    for (PageComponentContentBean contentBean : contentList) {
                        // Only the first type 1 item gets the destination children; if none is in
                        // the list, nothing is changed or redrawn.
                        if (contentBean.getItemType() == 1) {
                            List<PageComponentContentBean> list = bean.getPageComponent().getComponentContents();
                            contentBean.setChildList(list);

                            //设置模块
                            for (int i = 0; i < list.size(); i++) {
                                list.get(i).setPageComponent(bean.getPageComponent());
                            }
                            contentBean.setPageComponent(bean.getPageComponent());
                            refreshItems();
                            break;
                        }
                    }

                }
                break;
            }
            case "TC_Brand_Life":
            case "TC_Brand_City":
            case "TC_Brand_Hotel":
                break;
        }
    }

    @Override
    public void showHomeFeeds(List<HomeFeedsEntity> feedsEntityList, String componentCode) {
        // A null feed list still redraws, so earlier changes appear.
        if (null == feedsEntityList) {
            refreshItems();
            return;
        }

        //放入详情数据
        for (int i = 0; i < contentList.size(); i++) {
            PageComponentContentBean contentBean = contentList.get(i);
            if (contentBean.getItemType() == 3) {
                // Only the first product header whose title equals the code gets the shop list and
                // a new empty PageComponentBean.
                if (TextUtils.equals(contentBean.getTitle(), componentCode)) {

                    PageComponentBean pageBean = new PageComponentBean();
                    contentList.get(i).setPageComponent(pageBean);
                    // 发送信息到Adapter中，用于显示feeds数据
                    contentList.get(i).setShopList(feedsEntityList);
                    break;

                }
            }
        }
        // Each feed is also added as a type 4 item, laid out two per row; after sorting, feeds of
        // all products sit at the end, after every header.
        for (HomeFeedsEntity homeFeedsEntity : feedsEntityList) {
            PageComponentContentBean feedBean = new PageComponentContentBean();
            feedBean.setHomeFeedsEntity(homeFeedsEntity);
            feedBean.setItemType(4);
            contentList.add(feedBean);
        }
        refreshItems();

    }

    public final void refreshItems() {
        // Collections.sort is stable, so types come out ascending and equal types keep arrival
        // order: [3, 4, 1, 2, 4] becomes [1, 2, 3, 4, 4]. Subtraction cannot overflow, as types
        // here are only 1 to 4.
        Collections.sort(contentList
                , (PageComponentContentBean o1, PageComponentContentBean o2) -> o1.getItemType() - o2.getItemType());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement the listener, or attaching throws; onAttach runs before
        // onCreateView, so the adapter gets a set listener.
        if (context instanceof HBTravelInteractionListener) {
            listener = (HBTravelInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnListFragmentInteractionListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            String mColumnCount = getArguments().getString(ARG_COLUMN_COUNT, "");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.h_b_travel_fragment_item_list, container, false);
        // The list, adapter and presenter exist before the first load is requested, so the
        // callbacks find them.
        contentList = new ArrayList<>();
        // Set the adapter
        Context context = view.getContext();
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.list);
        // Two spans per row: the lookup below gives view type 4 one span and every other type
        // both.
        layoutManager = new GridLayoutManager(context, 2);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new SpacesItemDecoration(-DisplayUtils.dpToPx(10.0F), contentList));
        adapter = new HBTravelItemAdapter(contentList, listener, context);
        recyclerView.setAdapter(adapter);
        presenter = new HomePagePresenter(this);
        presenter.loadPage("TC_Brand_Travelregion");
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (adapter.getItemViewType(position) != 4) {
                    return 2;
                } else return 1;
            }
        });
        return view;
    }


    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the host reference once detached.
        listener = null;
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each lifecycle override forwards to the analytics tracking helper after the framework
        // call.
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity.
     */
    public interface HBTravelInteractionListener {
        void onComponentSelected2(PageComponentContentBean item, PageComponentBean pageBean);

        void onFeedClicked(HomeFeedsEntity entity, int position);
    }
}
