/*
 * Lets the user pick a place one level at a time, up to three levels, under one of two tabs, and
 * posts the pick on EventBus as a PoiSelectEvent. onCreateDialog binds the views, sizes the sheet,
 * builds the list and then asks AlbionPoiPresenter for level 1. The level callbacks feed
 * parseLocations, which flattens letter groups into poiList and shows them through the adapter,
 * the index bar and the sticky headers. Tapping a row runs onPoiSelected, which fills the matching
 * level label, keeps the row's locationId in that label's tag and requests the next level. The
 * labels' text and tags are the state that onClickView later reads to post the result or to reload
 * a level.
 */
package com.prisavex.fx.activity.albion.ugc.poi;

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
import com.prisavex.fx.activity.albion.ugc.adapter.LocationAdapter;
import com.prisavex.fx.activity.articlecolumn.model.PoiSelectEvent;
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

import unnamed.AlbionPoiPresenter;
import unnamed.PoiSearchView;

public class PoiSelectFragment extends BottomSheetDialogFragment implements OnTabSelectListener, PoiSearchView, LocationAdapter.PoiSelectListener {
    /**
     * Both are set in onCreateDialog; behavior drives the sheet container that holds the inflated
     * root.
     */
    public BottomSheetDialog dialog;
    public BottomSheetBehavior<View> behavior;

    public List<PoiTabEntity> tabList;
    public List<PoiEntity> poiList;
    /**
     * 0 for the first tab and 1 for the second, in the order initViews adds them; passed to the
     * presenter loads and to each posted event through setDomestic.
     */
    public int tabIndex;
    /**
     * Read from the arguments in onCreate, 0 when none are given.
     */
    public int columnCoder;
    public LocationAdapter locationAdapter;
    public AlbionPoiPresenter presenter ;

    /**
     * Group letters from the last parseLocations call, one for each group whose location list is
     * not null, in input order.
     */
    public  List<String> databeans;

    /**
     * Puts columnCoder and title into the fragment arguments under "column-coder" and
     * "column-title"; onCreate reads them back.
     */
    public static PoiSelectFragment newInstance(int columnCoder, String title) {
        PoiSelectFragment fragment = new PoiSelectFragment();
        Bundle bundle = new Bundle();
        bundle.putString("column-title", title);
        bundle.putInt("column-coder", columnCoder);
        fragment.setArguments(bundle);
        return fragment;
    }

    @BindView(R.id.tl_column_tab)
    public CommonTabLayout mPagerSlidingTabStrip;

    @BindView(R.id.lv_column_list)
    public RecyclerView recyclerView;

    @BindView(R.id.rv_column_recommend_list)
    public RecyclerView mRecommendList;

    @BindView(R.id.tv_column_side_bar)
    public IndexBar mIndexBar;

    @BindView(R.id.tv_column_letter_tip)
    public TextView tip;

    //选择一级区域
    @BindView(R.id.mProvinceTV)
    public TextView mProvinceTV;
    //选择二级区域
    @BindView(R.id.mCityTV)
    public TextView mCityTV;
    //选择三级区域
    @BindView(R.id.mDistrictTVt)
    public TextView mDistrictTVt;
    //更多区域
    @BindView(R.id.mOtherTV)
    public TextView mOtherTV;
    @BindView(R.id.select_group)
    public ViewGroup mSelectGroup;

    public SuspensionDecoration decoration;


    /**
     * A tab switch requests level 1 of the new tab with an empty parent id, the same call
     * initPresenter makes for tab 0.
     */
    @Override
    public void onTabSelect(int position) {
        tabIndex = position;
        presenter.loadPoiData(tabIndex, "", 1);
    }

    @Override
    public void onTabReselect(int position) {
    }


    /**
     * 创建Decoration并设置参数
     */
    public final SuspensionDecoration createDecoration() {
        // Kept in the field so showPoiList can give it new data later; it is built with poiList,
        // so poiList has to exist first.
        decoration = new SuspensionDecoration(getContext(), poiList);
        // The 42dp header height becomes 126px at density 3.0, and the 14sp font becomes 42px at a
        // scale of 3.0. A header count of 0 matches the index bar setting in initViews.
        int decorationHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 42,
                getResources().getDisplayMetrics());
        decoration
                .setmTitleHeight(decorationHeight)
                .setColorTitleBg(Color.parseColor("#FFFFFF"))
                .setTitleFontSize((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                        14, getResources().getDisplayMetrics()))
                .setColorTitleFont(getContext().getResources().getColor(android.R.color.black))
                .setHeaderViewCount(0);
        return decoration;
    }

    /**
     * The two tabs are added in a fixed order, so their positions 0 and 1 are the tabIndex values.
     * The index bar shares the list's layout manager, and tip is the view it receives for the
     * pressed letter.
     */
    public final void initViews() {
        tabList = new ArrayList<>();
        PoiTabEntity domesticTab = new PoiTabEntity();
        PoiTabEntity abroadTab = new PoiTabEntity();
        domesticTab.setTitle(getString(R.string.hint_ugc_domestic));
        abroadTab.setTitle(getString(R.string.hint_ugc_abroad));
        tabList.add(domesticTab);
        tabList.add(abroadTab);
        mPagerSlidingTabStrip.setTabData(tabList);
        mPagerSlidingTabStrip.setOnTabSelectListener(this);
        // poiList must exist before the adapter and the decoration are built, because both receive
        // it.
        poiList = new ArrayList<>();
        LinearLayoutManager mManager = new LinearLayoutManager(getContext());
        locationAdapter = new LocationAdapter(this, poiList);
        mManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mManager);

        mIndexBar.setmPressedShowTextView(tip)
                .setNeedRealIndex(true)
                .setmLayoutManager(mManager)
                .setHeaderViewCount(0);
        recyclerView.addItemDecoration(createDecoration());
        recyclerView.setAdapter(locationAdapter);
    }

    /**
     * Runs after initViews, because the data callbacks end in showPoiList, which uses
     * locationAdapter, mIndexBar and decoration.
     */
    public final void initPresenter(){
        presenter = new AlbionPoiPresenter(this);
        presenter.loadPoiData(0, "" ,1);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Without arguments, columnCoder stays 0.
            columnCoder = getArguments().getInt("column-coder", 0);
            getArguments().getString("column-title", "");
        }
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        // Inflated with no parent; the dialog supplies the container when setContentView runs.
        View root = View.inflate(getContext(), R.layout.layout_location_select, null);
        dialog.setContentView(root);
        // Clears the sheet container's background, so only the layout's own background is drawn.
        dialog.getWindow().findViewById(com.google.android.material.R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
        // Binding has to come before initViews, which uses the bound fields. ButterKnife.bind
        // creates PoiSelectFragment_ViewBinding on root.
        ButterKnife.bind(this, root);
        dialog.getBehavior().addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {

            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });
        dialog.getWindow().findViewById(com.google.android.material.R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
        // After setContentView, root sits inside the sheet container, so its parent is the view
        // the behavior controls.
        behavior = BottomSheetBehavior.from((View) root.getParent());

        // The sheet height is 80% of the screen height, so a 2400px screen gives 1920px. The peek
        // height is set to the same value, so the collapsed state already shows all of it.
        int attentionHeight = (int) (getResources().getDisplayMetrics().heightPixels * 0.8);
        ViewGroup.LayoutParams mAttLayout = root.getLayoutParams();
        mAttLayout.height = attentionHeight;
        root.setLayoutParams(mAttLayout);
        behavior.setPeekHeight(mAttLayout.height);

        initViews();
        initPresenter();
        return dialog;
    }

    /**
     * A level showing "请选择" ends the pick at the level above it. Otherwise the tap reloads that
     * level's list under the id kept in the tag of the level above. Tags hold the locationId set
     * in onPoiSelected.
     */
    @OnClick({R.id.close_btn, R.id.mOtherTV, R.id.mDistrictTVt, R.id.mProvinceTV, R.id.mCityTV})
    public void onClickView(View view){
        switch (view.getId()){

            case R.id.close_btn:
                dismiss();
                break;
            // Reloads level 1 for the current tab with an empty parent id, as a tab switch does.
            case R.id.mProvinceTV:
                presenter.loadPoiData(tabIndex,"",1);
                break;
            case R.id.mCityTV:
                if(TextUtils.equals(mCityTV.getText(),"请选择")){// 选择省的时候 二级文本为请选择 ，表示没有二级地名
                    // Posts only the first level's name and id, then closes the sheet.
                    PoiSelectEvent poiSelectEvent = new PoiSelectEvent(mProvinceTV.getText().toString(), mProvinceTV.getTag().toString());
                    poiSelectEvent.setDomestic(tabIndex);
                    EventBus.getDefault().post(poiSelectEvent);
                    dismiss();
                }else{
                    // Reloads the second level under the chosen first-level place.
                    presenter.loadPoiData(tabIndex,(String)mProvinceTV.getTag(),2);
                }

                break;
            case R.id.mDistrictTVt:
                if(TextUtils.equals(mDistrictTVt.getText(),"请选择")){ // 下一级别州或者省已经选择，所以三级文本位请选择表示数据到底了，传给上一页
                    // Posts the first two levels' names and ids.
                    PoiSelectEvent poiSelectEvent = new PoiSelectEvent(mProvinceTV.getText().toString(), mProvinceTV.getTag().toString(),mCityTV.getText().toString(),mCityTV.getTag().toString());
                    poiSelectEvent.setDomestic(tabIndex);
                    EventBus.getDefault().post(poiSelectEvent);
                    dismiss();
                }else{
                    // Reloads the third level under the second-level id kept in mCityTV's tag.
                    presenter.loadPoiData(tabIndex,(String)mCityTV.getTag(),3);
                }

                break;
            case R.id.mOtherTV:
                // Only the default branch of onPoiSelected makes mOtherTV visible, so by this
                // point all three labels and tags have been filled, and all three levels are
                // posted.
                PoiSelectEvent poiSelectEvent = new PoiSelectEvent(mProvinceTV.getText().toString(), mProvinceTV.getTag().toString(),mCityTV.getText().toString(),mCityTV.getTag().toString(),mDistrictTVt.getText().toString(),mDistrictTVt.getTag().toString());
                poiSelectEvent.setDomestic(tabIndex);
                EventBus.getDefault().post(poiSelectEvent);
                dismiss();

                break;

        }

    }

    @Override
    public void onSearchResultLoaded(SearchListPoiEntity listPoiEntity) {
    }

    @Override
    public void onDistrictDataLoaded(PoiBaseData data, int index) {
        // Each callback passes its own level to parseLocations (district 3, province 1, city 2).
        // That level becomes each entry's type, and onPoiSelected uses it to choose the label and
        // the next level.
        parseLocations(data, 3);

    }

    @Override
    public void onProvinceDataLoaded(PoiBaseData data, int index) {
        parseLocations(data, 1);

    }

    @Override
    public Context getHostContext() {
        return getContext();
    }

    @Override
    public void onCityDataLoaded(PoiBaseData data, int index) {
        parseLocations(data, 2);

    }

    @Override
    public void onPoiTypesLoaded(PoiTypEntity typEntity) {

    }

    public final void showPoiList(List<PoiEntity> list){
        // The sorted flag is set before the data is handed to the index bar. The same list goes to
        // the adapter, the index bar and the decoration, so all three work from one list.
        mIndexBar.setSourceDatasAlreadySorted(true);
        locationAdapter.setDatas(list);
        mIndexBar.setmSourceDatas(list)
                .invalidate();
        decoration.setmDatas(list);
    }

    @Override
    public void onPoiSelected(PoiEntity entity, int position) {
       //一级地名包含二级，二级包含三级
        mSelectGroup.setVisibility(View.VISIBLE);
       // The type is the level that parseLocations stamped on the entry. Level 1 fills
       // mProvinceTV, puts the placeholder in mCityTV and hides the deeper labels. Level 2 fills
       // mCityTV and puts the placeholder in mDistrictTVt. Any other value fills mDistrictTVt and
       // shows mOtherTV with the placeholder. Labels above the picked level are left unchanged.
       switch (entity.getType()) {// 选择的地名级别。默认1，2，3三个级别
           case 2:
               mCityTV.setText(entity.getName());
               mCityTV.setTag(entity.getLocationId());
               mDistrictTVt.setText("请选择");
               mDistrictTVt.setTextColor(getResources().getColor(R.color.albion_select_location_text));
               mCityTV.setTextColor(getResources().getColor(R.color.albion_select_location_text_selected));
               mDistrictTVt.setVisibility(View.VISIBLE);
               mOtherTV.setVisibility(View.GONE);
               break;
           case 1:
               mProvinceTV.setText(entity.getName());
               mProvinceTV.setTag(entity.getLocationId());
               mCityTV.setText("请选择");
               mCityTV.setTextColor(getResources().getColor(R.color.albion_select_location_text));
               mProvinceTV.setTextColor(getResources().getColor(R.color.albion_select_location_text_selected));
               mCityTV.setVisibility(View.VISIBLE);
               mDistrictTVt.setVisibility(View.GONE);
               mOtherTV.setVisibility(View.GONE);
               break;
           default:
               mDistrictTVt.setText(entity.getName());
               mDistrictTVt.setTag(entity.getLocationId());
               mDistrictTVt.setTextColor(getResources().getColor(R.color.albion_select_location_text_selected));
               mDistrictTVt.setVisibility(View.VISIBLE);
               mOtherTV.setVisibility(View.VISIBLE);
               mOtherTV.setTextColor(getResources().getColor(R.color.albion_select_location_text));
               mOtherTV.setText("请选择");
               break;
       }
       mSelectGroup.setVisibility(View.VISIBLE);
       // Asks for the next level under the picked id: a level-1 row with locationId "12" requests
       // level 2 with parent "12".
       presenter.loadPoiData(tabIndex,entity.getLocationId(),entity.getType()+1);
    }


    public final void parseLocations(PoiBaseData arg, int type){
        // Null or empty input returns before anything is cleared, so the rows already shown stay
        // on screen.
        if(arg == null){
            return;
        }
        if(arg.getLocations() == null || arg.getLocations().size() <=0){
            return;
        }
        List<PoiEntity> source = null;
        // Both lists are cleared in place instead of replaced, so the poiList instance given to
        // the adapter and the decoration in initViews is the one filled here.
        if (databeans == null) {
            databeans = new ArrayList<>();
        } else {
            databeans.clear();
        }
        if(poiList ==null){
            poiList = new ArrayList<>();
        }else{
            poiList.clear();
        }
        // Flattens the letter groups in order. For example, group "A" with two places and group
        // "B" with one give three entries (A, A, B), each tagged with its letter and typed with
        // the level, plus databeans ["A", "B"]. A null group is skipped, and a group with a null
        // list adds neither a letter nor rows.
        for (int i = 0; i < arg.getLocations().size(); i++) {
            PoiListEntity entity = arg.getLocations().get(i);
            if(entity ==null){
                continue;
            }
            source = entity.getLocations();
            if(source !=null){
                databeans.add(entity.getCharacter());
                for(int j = 0 ; j < source.size(); j++){
                    PoiEntity poiEntity = source.get(j);
                    poiEntity.setTag(entity.getCharacter());
                    if(!TextUtils.isEmpty(arg.getTitle())){

                    }
                    // Each entry gets an empty parent type and uses the group letter for both
                    // index fields.
                    poiEntity.setParentsType("");
                    poiEntity.setType(type);
                    poiEntity.setBaseIndexPinyin(entity.getCharacter());
                    poiEntity.setBaseIndexTag(entity.getCharacter());
                    poiList.add(poiEntity);
                }
            }
        }
        showPoiList(poiList);

    }

    /**
     * Each lifecycle override below calls super first and then reports the same event to the
     * analytics helper.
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
