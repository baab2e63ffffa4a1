/*
 * Shows one brand page as a single-column list. The page key given to newInstance is stored in the
 * arguments, copied in onCreate, and requested through HomePagePresenter once the view is built.
 * The answer, for one of four accepted keys, replaces the list contents and the adapter's page
 * component; feed and status callbacks do nothing.
 */
package com.prisavex.fx.activity.hotelbrand.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prisavex.fx.R;
import com.prisavex.fx.activity.hotelbrand.adapter.HotleBrandItemAdapter;
import com.prisavex.fx.bean.PageComponentBean;
import com.prisavex.fx.bean.PageComponentContentBean;
import com.prisavex.fx.bean.PageComponentMapBean;
import com.prisavex.fx.fragment.model.HomeFeedsEntity;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import unnamed.HomeFeedsView;
import unnamed.HomePagePresenter;

public class HotelBrandFragment extends Fragment implements HomeFeedsView {

    /**
     * Bundle key for the page key; onCreate copies it into columnCount with an empty-string
     * default.
     */
    private static final String ARG_COLUMN_COUNT = "column-count";

    /**
     * Holds the page key that onCreateView requests; it stays null if the fragment has no
     * arguments.
     */
    public String columnCount;
    public HotelBrandInteractionListener listener;
    public HomePagePresenter presenter;
    /**
     * Given to the adapter at creation; showPageComponents refills it in place and then notifies
     * the adapter.
     */
    public List<PageComponentContentBean> contentList;
    public HotleBrandItemAdapter adapter;

    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public HotelBrandFragment() {
    }

    @SuppressWarnings("unused")
    public static HotelBrandFragment newInstance(String columnCount) {
        HotelBrandFragment fragment = new HotelBrandFragment();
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
        // Keys other than these four skip the switch, so their answers leave the list as it was.
        switch (pageKey) {
            case "TC_Brand_Albion":
            case "TC_Brand_Hotel":
            case "TC_Brand_City":
            case "TC_Brand_Life":

                // Clearing happens before the null checks, so an answer without content empties
                // the list instead of keeping the old items.
                contentList.clear();
                if (bean != null && bean.getPageComponent() != null
                        && bean.getPageComponent().getComponentContents() != null) {
                    contentList.addAll(bean.getPageComponent().getComponentContents());
                }
                //更新当前Adapter要处理的Page
                if (bean != null && bean.getPageComponent() != null){
                    // If the answer has no page component, the adapter keeps the one from the
                    // previous answer.
                    adapter.setPageBean(bean.getPageComponent());
                }

                adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showHomeFeeds(List<HomeFeedsEntity> feedsEntityList, String componentCode) {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement the listener, or attaching throws; it is set before
        // onCreateView hands it to the adapter.
        if (context instanceof HotelBrandInteractionListener) {
            listener = (HotelBrandInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnListFragmentInteractionListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            columnCount = getArguments().getString(ARG_COLUMN_COUNT, "");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_item_list, container, false);
        contentList = new ArrayList<>();
        List<String> picList = new ArrayList<>();
        // Set the adapter
        if (view instanceof RecyclerView) {
            Context context = view.getContext();
            RecyclerView recyclerView = (RecyclerView) view;
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            adapter = new HotleBrandItemAdapter(contentList, listener, context);
            recyclerView.setAdapter(adapter);
        }

        presenter = new HomePagePresenter(this);
        // The key comes from the arguments, and the answer is shown only if it is one of the four
        // keys handled in showPageComponents.
        presenter.loadPage(columnCount);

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
    public interface HotelBrandInteractionListener {
        void onComponentSelected(PageComponentContentBean item, PageComponentBean pageComponent);
    }
}
