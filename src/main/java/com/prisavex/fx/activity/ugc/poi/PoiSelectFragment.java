/*
 * Shows a bottom sheet for picking a place one level at a time (province, then city, then
 * district, then a fourth level) under a domestic or an international tab. PoiPresenter does the
 * loading, and its results come back through the PoiListener callbacks. Those callbacks flatten
 * the grouped response into poiList, which the adapter, the index bar and the sticky header
 * decoration all share. Tapping a row fills the breadcrumb view for that row's level, keeps the
 * location id in the view's tag, and requests the next level. Tapping a breadcrumb either reloads
 * a level or posts a PoiSelectEvent on EventBus and closes the sheet. onCreateDialog builds the
 * views before the first load is requested, because every load result is drawn through objects
 * that initViews creates.
 */
package com.prisavex.fx.activity.ugc.poi;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.prisavex.fx.activity.articlecolumn.model.PoiSelectEvent;
import com.prisavex.fx.activity.ugc.adapter.LocationAdapter;
import com.prisavex.fx.activity.ugc.entity.PoiBaseData;
import com.prisavex.fx.activity.ugc.entity.PoiEntity;
import com.prisavex.fx.activity.ugc.entity.PoiListEntity;
import com.prisavex.fx.activity.ugc.entity.PoiTabEntity;
import com.prisavex.fx.activity.ugc.entity.PoiTypEntity;
import com.prisavex.fx.activity.ugc.entity.SearchListPoiEntity;
import com.prisavex.fx.activity.ugc.widget.CommonTabLayout;
import com.prisavex.fx.activity.ugc.widget.IndexBar.widget.IndexBar;
import com.prisavex.fx.activity.ugc.widget.OnTabSelectListener;
import com.prisavex.fx.activity.ugc.widget.suspension.SuspensionDecoration;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.prisavex.fx.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import unnamed.PoiListener;
import unnamed.PoiPresenter;

public class PoiSelectFragment extends BottomSheetDialogFragment implements OnTabSelectListener, PoiListener, LocationAdapter.OnPoiClickListener {
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.recommendList)
    public RecyclerView mRecommendList;
    @BindView(R.id.indexBar)
    public IndexBar mIndexBar;
    @BindView(R.id.tip)
    public TextView tip;
    @BindView(R.id.board)
    public CommonTabLayout mPagerSlidingTabStrip;
    @BindView(R.id.province)
    public TextView mProvinceTV;
    @BindView(R.id.city)
    public TextView mCityTV;
    @BindView(R.id.district)
    public TextView mDistrictTVt;
    @BindView(R.id.other)
    public TextView mOtherTV;
    @BindView(R.id.poi_columns)
    public ViewGroup mSelectGroup;

    /**
     * Index of the current tab, 0 or 1 for the two tabs built in initViews; it is passed to every
     * load and to setDomestic on every posted event, and it starts at 0 to match the first load in
     * initPresenter.
     */
    public int selectedTab;

    /**
     * Rebuilt on each initViews; the tab layout gets it through setTabData.
     */
    public List<PoiTabEntity> tabList;
    /**
     * The same list instance is handed to the adapter and the decoration, and bindLocations clears
     * and refills it in place, so one updateList call refreshes all three views.
     */
    public List<PoiEntity> poiList;
    /**
     * Letter of each non-empty group from the last bound response, in response order.
     */
    public List<String> characters;
    public LocationAdapter adapter;
    public SuspensionDecoration decoration;
    public PoiPresenter presenter;

    /**
     * Read from the "column-coder" argument; 0 when no arguments were set.
     */
    public int columnCoder;
    public BottomSheetDialog dialog;
    public BottomSheetBehavior<View> behavior;

    public PoiSelectFragment() {
        // unused list allocation
        new ArrayList<>();
    }

    @Override
    public Context getHostContext() {
        return getContext();
    }

    /**
     * Arguments go into a Bundle so that onCreate can read them back after the fragment is
     * recreated.
     */
    public static PoiSelectFragment newInstance(int coder, String title) {
        PoiSelectFragment fragment = new PoiSelectFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("column-coder", coder);
        bundle.putString("column-title", title);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Bound by PoiSelectFragment_ViewBinding to the three breadcrumb views, the "other" view and
     * the ok button; the breadcrumb views hold the chosen name as text and its location id as tag.
     */
    @OnClick({R.id.ok, R.id.other, R.id.district, R.id.province, R.id.city})
    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.district:
                // A district placeholder means a city has been chosen but no district yet, so
                // tapping it finishes the selection with province and city only.
                if (TextUtils.equals(mDistrictTVt.getText(), "请选择")) {
                    PoiSelectEvent event = new PoiSelectEvent(mProvinceTV.getText().toString(), mProvinceTV.getTag().toString(),
                            mCityTV.getText().toString(), mCityTV.getTag().toString());
                    event.setDomestic(selectedTab);
                    EventBus.getDefault().post(event);
                    this.dismiss();
                } else {
                    // Same arguments as onPoiClick after a city pick: the chosen city's id and
                    // the district type.
                    presenter.loadLocations(selectedTab, (String) mCityTV.getTag(), 3);
                }
                break;
            case R.id.city:
                // A city placeholder means only a province is chosen, so the event carries just
                // the province name and id.
                if (TextUtils.equals(mCityTV.getText(), "请选择")) {
                    PoiSelectEvent event = new PoiSelectEvent(mProvinceTV.getText().toString(), mProvinceTV.getTag().toString());
                    event.setDomestic(selectedTab);
                    EventBus.getDefault().post(event);
                    this.dismiss();
                } else {
                    // A city that is already chosen is tapped: reload the city list (type 2) under
                    // the stored province id so that a different city can be picked.
                    presenter.loadLocations(selectedTab, (String) mProvinceTV.getTag(), 2);
                }
                break;
            // The other view only becomes visible in onPoiClick's default branch, after a
            // district's name and tag are set, so all three levels are filled when this event is
            // built.
            case R.id.other:
                PoiSelectEvent event = new PoiSelectEvent(mProvinceTV.getText().toString(), mProvinceTV.getTag().toString(),
                        mCityTV.getText().toString(), mCityTV.getTag().toString(),
                        mDistrictTVt.getText().toString(), mDistrictTVt.getTag().toString());
                event.setDomestic(selectedTab);

                EventBus.getDefault().post(event);


                this.dismiss();
                break;

            // Closes the sheet without posting any event.
            case R.id.ok:
                this.dismiss();
                break;
            case R.id.province:
                // An empty parent id with type 1 requests the top level, the same request
                // initPresenter makes.
                presenter.loadLocations(selectedTab, "", 1);
                break;

            default:
                break;
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            columnCoder = getArguments().getInt("column-coder", 0);
            String columnTitle = getArguments().getString("column-title", "");

        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The content is inflated and bound here, not in onCreateView, so that the bound fields
        // exist as soon as the dialog exists.
        dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        View v = View.inflate(getContext(), R.layout.poi_select_fragment, null);
        dialog.setContentView(v);
        // Clears the sheet container's own background so the inflated layout's background is what
        // shows.
        dialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);

        ButterKnife.bind(this, v);

        BottomSheetBehavior.BottomSheetCallback bottomSheetBehavior = new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View view, int i) {

            }

            @Override
            public void onSlide(@NonNull View view, float v) {

            }
        };
        dialog.getBehavior().addBottomSheetCallback(bottomSheetBehavior);
        dialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
        // After setContentView, the parent of v is the bottom sheet container, so this is the
        // behavior that controls the sheet's height.
        behavior = BottomSheetBehavior.from((View) v.getParent());

        ViewGroup.LayoutParams params = v.getLayoutParams();
        // 80% of the screen height, truncated: a 2000 px tall screen gives 1600 px. Using it for
        // both layout height and peek height makes the sheet open straight to its full size.
        int height = (int) (getResources().getDisplayMetrics().heightPixels * 0.8);
        params.height = height;
        v.setLayoutParams(params);
        behavior.setPeekHeight(height);

        // initViews creates the adapter, index bar setup and decoration before initPresenter
        // requests data, because updateList touches all three.
        initViews();
        initPresenter();
        return dialog;
    }

    /**
     * Draws a sticky letter header over each group. The title height is 42 dp converted to pixels
     * (126 px at density 3) and the text size is 14 sp. The result is kept in the decoration field
     * so that updateList can give it new data later.
     */
    public final SuspensionDecoration createDecoration() {
        decoration = new SuspensionDecoration(getContext(), poiList)
                .setmTitleHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 42, getResources().getDisplayMetrics()))
                .setColorTitleBg(Color.parseColor("#FFFFFF"))
                .setTitleFontSize((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()))
                .setColorTitleFont(getContext().getResources().getColor(android.R.color.black))
                .setHeaderViewCount(0);
        return decoration;
    }

    /**
     * Tab 0 is titled from poi_domestic and tab 1 from poi_international; the tab index becomes
     * selectedTab in onTabSelect.
     */
    public final void initViews() {

        tabList = new ArrayList<>();
        PoiTabEntity tab1 = new PoiTabEntity();
        PoiTabEntity tab2 = new PoiTabEntity();
        tab1.setTitle(getString(R.string.poi_domestic));
        tab2.setTitle(getString(R.string.poi_international));
        tabList.add(tab1);
        tabList.add(tab2);
        mPagerSlidingTabStrip.setTabData(tabList);
        mPagerSlidingTabStrip.setOnTabSelectListener(this);

        poiList = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        adapter = new LocationAdapter(this, poiList);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // The tip view shows the letter being pressed on the index bar, and the layout manager
        // lets the bar scroll the list to that letter's group.
        mIndexBar
                .setmPressedShowTextView(tip)//设置HintTextView
                .setNeedRealIndex(true)//设置需要真实的索引
                .setmLayoutManager(layoutManager)//设置RecyclerView的LayoutManager
                .setHeaderViewCount(0);
        recyclerView.addItemDecoration(createDecoration());
        recyclerView.setAdapter(adapter);
    }


    /**
     * First load: tab 0, no parent, level 1.
     */
    public final void initPresenter() {
        presenter = new PoiPresenter(this);
        presenter.loadLocations(0, "", 1);
    }

    /**
     * Marking the data as already sorted keeps the group order that bindLocations built from the
     * response.
     */
    public final void updateList(List<PoiEntity> poiList) {
        mIndexBar.setSourceDatasAlreadySorted(true);
        adapter.setDatas(poiList);
        mIndexBar.setmSourceDatas(poiList)//设置数据
                .invalidate();
        decoration.setmDatas(poiList);
    }

    /**
     * Flattens the response's letter groups into poiList and stamps each entry with its group
     * letter and the given level type. A null or empty response returns before anything is
     * cleared, so the previous list stays on screen.
     */
    public final void bindLocations(PoiBaseData poiBaseData, int type) {

        if (poiBaseData != null && poiBaseData.getLocations() != null && poiBaseData.getLocations().size() > 0) {
            if (characters == null) {
                characters = new ArrayList<>();
            } else {
                characters.clear();
            }
            if (poiList == null) {
                poiList = new ArrayList<>();
            } else {
                poiList.clear();
            }

            // Groups that are null or have no entry list are skipped and add no letter.
            for (int i = 0; i < poiBaseData.getLocations().size(); i++) {
                PoiListEntity locations = poiBaseData.getLocations().get(i);
                if (locations == null) {
                    continue;
                }
                List<PoiEntity> poiEntityList = locations.getLocations();
                if (poiEntityList == null) {
                    continue;
                }
                characters.add(locations.getCharacter());

                for (int j = 0; j < poiEntityList.size(); j++) {
                    PoiEntity poi = poiEntityList.get(j);
                    // The group letter serves as the row's tag and as the index key. A group "B"
                    // holding two cities, bound with type 2, gives two rows that both have tag "B"
                    // and type 2.
                    poi.setTag(locations.getCharacter());
                    String title = poiBaseData.getTitle();
                    if (!TextUtils.isEmpty(title)) {

                    }
                    poi.setParentsType("");
                    // onPoiClick reads this type to decide which breadcrumb the tapped row fills.
                    poi.setType(type);
                    poi.setBaseIndexPinyin(locations.getCharacter());
                    poi.setBaseIndexTag(locations.getCharacter());
                    poiList.add(poi);
                }
            }

            updateList(poiList);
        }
    }

    /**
     * Switching tabs loads the top level of the new tab.
     */
    @Override
    public void onTabSelect(int position) {
        selectedTab = position;
        presenter.loadLocations(position, "", 1);
    }

    @Override
    public void onTabReselect(int position) {

    }

    /**
     * Each load callback binds its data at a fixed level type: onPoiClicked at 2, onPoiLongClicked
     * at 1, onPoiAction at 3.
     */
    @Override
    public void onPoiClicked(PoiBaseData poiBaseData, int i) {
        bindLocations(poiBaseData, 2);
    }

    @Override
    public void onPoiLongClicked(PoiBaseData poiBaseData, int i) {
        bindLocations(poiBaseData, 1);
    }

    @Override
    public void onPoiAction(PoiBaseData poiBaseData, int i) {

        bindLocations(poiBaseData, 3);
    }

    /**
     * Writes the tapped row into the breadcrumb for its level and shows a placeholder on the next
     * breadcrumb. Type 1 sets the province and shows the city placeholder. Type 2 sets the city
     * and shows the district placeholder. Any other type sets the district and shows the other
     * placeholder.
     */
    @Override
    public void onPoiClick(PoiEntity poi, int i) {

        mSelectGroup.setVisibility(View.VISIBLE);
        switch (poi.getType()) {
            case 1:
                mProvinceTV.setText(poi.getName());
                mProvinceTV.setTag(poi.getLocationId());
                mCityTV.setText("请选择");
                mCityTV.setTextColor(getResources().getColor(R.color.grey_text_color));
                mProvinceTV.setTextColor(getResources().getColor(R.color.main_text_color));

                mCityTV.setVisibility(View.VISIBLE);
                mDistrictTVt.setVisibility(View.GONE);
                mOtherTV.setVisibility(View.GONE);

                break;
            case 2:
                mCityTV.setText(poi.getName());
                mCityTV.setTag(poi.getLocationId());
                mDistrictTVt.setText("请选择");
                mDistrictTVt.setTextColor(getResources().getColor(R.color.grey_text_color));
                mCityTV.setTextColor(getResources().getColor(R.color.main_text_color));
                mDistrictTVt.setVisibility(View.VISIBLE);
                mOtherTV.setVisibility(View.GONE);

                break;
            default:
                mDistrictTVt.setText(poi.getName());
                mDistrictTVt.setTag(poi.getLocationId());
                mDistrictTVt.setTextColor(getResources().getColor(R.color.main_text_color));
                mDistrictTVt.setVisibility(View.VISIBLE);
                mOtherTV.setVisibility(View.VISIBLE);

                mOtherTV.setTextColor(getResources().getColor(R.color.grey_text_color));
                mOtherTV.setText("请选择");
                break;
        }
        mSelectGroup.setVisibility(View.VISIBLE);
        // The next level is the tapped row's type plus one, requested under the row's id: tapping
        // a province row of type 1 loads level 2 for that province.
        presenter.loadLocations(selectedTab, poi.getLocationId(), poi.getType() + 1);
    }

    @Override
    public void onPoiTypeSelected(PoiTypEntity poiTypeEntity) {

    }

    @Override
    public void onSearchPoiSelected(SearchListPoiEntity searchListPoiEntity) {

    }

    /**
     * Each lifecycle override calls super first and then reports the event to the Sensors Data
     * FragmentTrackHelper.
     */
    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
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
}
