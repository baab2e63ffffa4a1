/*
 * Shows a live room's products in a bottom sheet. onCreateDialog inflates the sheet and sizes it
 * from the "peekHeight" argument, and initView wires the list and starts the "/goodList" request
 * for mRoomId. On success each returned item is parsed with Gson and appended to mProducts. The
 * count title and peek height are then set on the UI thread, and the same list is handed to the
 * adapter. Child clicks from the adapter come back through onItemChildClick and reach the
 * ClickProductListener. Dismissing the sheet cancels the pending request.
 */
package com.tencent.qcloud.xiaozhibo.tc;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import com.prisavex.fx.R;
import com.tencent.qcloud.xiaozhibo.baseAdapter.BaseQuickAdapter;
import com.tencent.qcloud.xiaozhibo.common.net.TCHTTPMgr;
import com.tencent.qcloud.xiaozhibo.common.utils.TCUtils;
import com.tencent.qcloud.xiaozhibo.entity.ProductInfoEntity;
import com.tencent.qcloud.xiaozhibo.entity.ProductSectionEntity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProductListFragment extends BottomSheetDialogFragment implements BaseQuickAdapter.OnItemChildClickListener {
    private RecyclerView listVView;
    private TextView mHeaderTitle;
    private ClickProductListener listener;
    private ViewGroup cardView;
    private LinearLayout mHeader;
    private BottomSheetDialog mDialog;
    private TextView mEmptyView;
    /**
     * Shared by the response handler, the adapter (through setNewData) and onItemChildClick, so a
     * click position indexes this list directly.
     */
    private ArrayList<ProductSectionEntity> mProducts;
    private BottomSheetBehavior<FrameLayout> mBehavior;
    private ProductQuickAdapter mQuickAdapter;
    private Gson mGson;
    private String mRoomId;
    /**
     * Passed to ProductQuickAdapter, where it decides whether the buy button is shown.
     */
    private String type;

    /**
     * No-argument constructor used when the framework recreates the fragment; type and mRoomId
     * then come back from the state saved in onSaveInstanceState.
     */
    public ProductListFragment() {
        super();
        mGson = new Gson();
    }

    public ProductListFragment(String type, String roomId) {
        super();
        this.type = type;
        mRoomId = roomId;
        mGson = new Gson();
    }

    public void setListener(ClickProductListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // The current field value is the fallback, so a missing key keeps whatever the
            // constructor set.
            type = savedInstanceState.getString("productListType", type);
            mRoomId = savedInstanceState.getString("productListRoomId", mRoomId);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("productListType", type);
        outState.putString("productListRoomId", mRoomId);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        mDialog = ((BottomSheetDialog) super.onCreateDialog(savedInstanceState));
        // Creating the dialog also builds the views and starts loading, through initView.
        View view = View.inflate(getContext(), R.layout.shope_list, null);
        mDialog.setContentView(view);
        // The transparent background on the sheet container lets the inflated layout's own
        // background and shape show.
        mDialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
        initView(view);
        mDialog.getBehavior().addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });
        mBehavior = mDialog.getBehavior();
        // getArguments() must be non-null before the dialog is created, or this line throws. The
        // value goes to setPeekHeight as pixels; with no "peekHeight" key it is 200.
        int peekHeight = getArguments().getInt("peekHeight", 200);

        mBehavior.setPeekHeight(peekHeight);
        ViewGroup.LayoutParams layoutParams = cardView.getLayoutParams();
        ((CoordinatorLayout.LayoutParams) layoutParams).height = peekHeight;

        return mDialog;
    }


    private void initView(View view) {

        listVView = view.findViewById(R.id.bottom_product_list);
        cardView = view.findViewById(R.id.product_card_layout);
        mEmptyView = view.findViewById(R.id.tv_listview_empty);
        mHeaderTitle = view.findViewById(R.id.alivc_tv_title);
        mHeader = view.findViewById(R.id.push_product_heart);
        // The title stays invisible until a successful response fills in the product count.
        mHeaderTitle.setVisibility(View.INVISIBLE);
        mHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dismiss();
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        listVView.setLayoutManager(linearLayoutManager);
        // The item layout and the section-head layout are both given, because the adapter is a
        // section adapter.
        mQuickAdapter = new ProductQuickAdapter(R.layout.product_list_item, R.layout.alivc_rv_header_item, type);
        // Child clicks registered in the adapter, on the header and on each buy button, come back
        // to onItemChildClick.
        mQuickAdapter.setOnItemChildClickListener(this);//设置子视图点击事件
        listVView.setAdapter(mQuickAdapter);
        // Starts empty, so clicks before the response arrives have nothing to index.
        mProducts = new ArrayList<>();
        getProductList();
    }

    /**
     * 获取直播间商品列表
     */
    private void getProductList() {
        // Shows the loading text until the response replaces it with the empty-list text or hides
        // it.
        mEmptyView.setText(R.string.loading_place_wait);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("liveRoomId", mRoomId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        TCHTTPMgr.getInstance().request("/goodList", jsonObject, new TCHTTPMgr.Callback() {
            @Override
            public void onSuccess(final JSONObject resp) throws JSONException {

                // Results are applied only while the fragment is attached, has an activity and is
                // not hidden, and only when responseCode is "0" and a data object is present.
                if (getActivity() != null && isAdded() && !isHidden() && resp != null && TextUtils.equals(resp.optString("responseCode"), "0") && resp.optJSONObject("data") != null) {


                    JSONObject data = resp.optJSONObject("data");

                    if (data != null) {
                        JSONArray vodList = data.optJSONArray("list");
                        if (vodList != null) {
                            for (int i = 0; i < vodList.length(); i++) {
                                // Each array element is turned back into a JSON string and parsed
                                // by Gson into a ProductInfoEntity, which is then wrapped as a
                                // list section.
                                ProductInfoEntity product = mGson.fromJson(vodList.get(i).toString(), ProductInfoEntity.class);
                                ProductSectionEntity productSection = new ProductSectionEntity(product);
                                mProducts.add(productSection);
                            }
                            if (getActivity() != null) {
                                // Views are changed only inside runOnUiThread, which runs them on
                                // the main thread whichever thread delivers this callback.
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        mHeaderTitle.setText(String.format(getString(R.string.product_count), mProducts.size()));
                                        listVView.setVisibility(View.VISIBLE);
                                        mHeaderTitle.setVisibility(View.VISIBLE);
                                        if (mProducts.size() <= 2 && mProducts.size() > 0) {
                                            mEmptyView.setVisibility(View.GONE);

                                            // For one or two products the sheet peeks at 90 dp
                                            // plus 120 dp per product. For example, 2 products
                                            // give 90 + 240 = 330 dp, converted to pixels.
                                            mBehavior.setPeekHeight(TCUtils.dp2pxConvertInt(getContext(), 90 + mProducts.size() * 120));

                                        } else if (mProducts.size() == 0) {
                                            mEmptyView.setVisibility(View.VISIBLE);
                                            mEmptyView.setText(R.string.live_no_product_found);
                                            // An empty list shows the not-found text and uses the
                                            // same 400 dp peek as a list of three or more.
                                            mBehavior.setPeekHeight(TCUtils.dp2pxConvertInt(getContext(), 400));
                                        } else {
                                            mEmptyView.setVisibility(View.GONE);
                                            mBehavior.setPeekHeight(TCUtils.dp2pxConvertInt(getContext(), 400));
                                        }

                                    }
                                });
                            }

                        } else {
                            // These onFailure calls go to the empty handler below. The method then
                            // falls through to the adapter update, here with an empty list.
                            onFailure(0, getString(R.string.no_products));
                        }
                    } else {
                        onFailure(0, getString(R.string.no_products));
                    }

                } else {
                    // A detached or hidden fragment returns before the adapter update, so no views
                    // are touched.
                    if (getActivity() == null || !isAdded() || isHidden()) {
                        return;
                    }
                    onFailure(0, getString(R.string.no_products));
                }
                if (getActivity() != null) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The adapter receives mProducts itself, so adapter positions and this
                            // list stay in step.
                            mQuickAdapter.setNewData(mProducts);
                        }
                    });
                }

            }


            @Override
            public void onFailure(int code, String msg) {

            }
        });

    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onAttachFragment(@NonNull Fragment childFragment) {
        super.onAttachFragment(childFragment);
    }


    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.push_product_heart) {
            dismiss();
        } else {
            ProductInfoEntity data = mProducts.get(position).t;
            {
                if (listener != null) {
                    listener.onClickByProduct(data);
                }
            }
        }
    }

    @Override
    public int show(@NonNull FragmentTransaction transaction, @Nullable String tag) {
        return super.show(transaction, tag);


    }

    @Override
    public void showNow(@NonNull FragmentManager manager, @Nullable String tag) {
        super.showNow(manager, tag);
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
    }

    @Override
    public void dismiss() {
        super.dismiss();

    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Cancelling "/goodList" on dismiss stops a late response from being handled after the
        // sheet has closed.
        TCHTTPMgr.getInstance().cancelRequest("/goodList");
    }
}
