/*
 * Full-screen dialog that shows a lottery's state to the current user. It shows either a
 * placeholder or error view, or, once drawn, the title, winner count, this user's result and the
 * winner list. Data travels through the fragment arguments under "LotteryData", plus an optional
 * "type". initData reloads the fields from there, so whenever it runs, the arguments win over the
 * fields. onCreateDialog runs initData, findView, initView and initEvent in that order. A winner
 * can tap the submit area to swap the content for a WebView on the claim address; the close button
 * swaps back first and dismisses only after that.
 */
package com.tencent.qcloud.xiaozhibo.common.lottery;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prisavex.fx.R;
import com.tencent.qcloud.xiaozhibo.common.utils.TCUtils;
import com.tencent.qcloud.xiaozhibo.entity.LotteryData;
import com.tencent.qcloud.xiaozhibo.entity.LotteryInfoEntity;

import java.util.Locale;

public class LotteryDialogFragment extends DialogFragment implements View.OnClickListener {
    private LotteryData mLotteryData;
    /**
     * Lottery info cached from mLotteryData. initView treats a null value in either field as "no
     * lottery yet".
     */
    private LotteryInfoEntity mLotteryEntity;
    private RecyclerView mOnDrawListView;

    private ViewGroup mOnDrawTitleViewGroup;
    private ViewGroup mNoDrawViewGroup;
    private ViewGroup mNoticeViewGroup;
    private ImageView mCloseBtn;
    private TextView mTotalNumTv;
    private TextView mTitleTv;

    private TextView mEmptyTipsTv;
    private ImageView mEmptyIv;

    private TextView mOnDrawTipsTv;

    private OnDrawItemAdapter mOnDrawItemAdapter;

    private View mSubmit;

    private TextView mUserNameTv;

    private ImageView mUserAvatarIv;

    private WebView mSubmitWebView;

    private ViewGroup mContentLL;

    /**
     * Read from the "type" argument and defaults to "audience". Only "anchor" changes anything: it
     * hides the notice view in the result state.
     */
    private String mType;

    /**
     * The data also goes into the arguments, from which initData sets these fields again in
     * onCreateDialog.
     */
    public LotteryDialogFragment(LotteryData lotteryData) {
        // With null data no arguments are set. initData then clears both fields and the
        // placeholder is shown.
        if (lotteryData != null) {
            mLotteryData = lotteryData;
            mLotteryEntity = mLotteryData.getLotteryInfo();
            Bundle bundle = new Bundle();
            bundle.putSerializable("LotteryData", lotteryData);
            setArguments(bundle);
        }
    }

    /**
     * Fragments need a public no-argument constructor for re-creation by the framework. Here the
     * arguments stay unset, so initData clears the data fields.
     */
    public LotteryDialogFragment() {
    }

    /**
     * The new data goes into the arguments, from which initData refreshes both fields. The views
     * must already exist, or initView throws.
     */
    public void setLotteryData(LotteryData lotteryData) {
        mLotteryData = lotteryData;
        if (getArguments() == null) setArguments(new Bundle());
        // Writing into the bundle before notifyDataChange lets initData read the new value back
        // instead of overwriting mLotteryData with the old one.
        getArguments().putSerializable("LotteryData", lotteryData);
        notifyDataChange();
    }

    /**
     * Reloads from the arguments and redraws. It only works after onCreateDialog has looked up the
     * views.
     */
    public void notifyDataChange() {
        initData();
        initView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.Dialog_FullScreen);
        dialog.setContentView(R.layout.live_dialog_lottery);
        dialog.setCancelable(false);
        // Order matters. findView's WebView setup reads mLotteryData, which initData must set
        // first, and initView writes into views that findView looks up.
        initData();
        findView(dialog);
        initView();
        initEvent();
        return dialog;
    }

    private void initData() {
        // A missing arguments bundle clears both fields. A bundle without a "LotteryData" entry
        // keeps the current fields.
        if (getArguments() != null) {
            LotteryData lotteryData = (LotteryData) getArguments().getSerializable("LotteryData");
            mType = getArguments().getString("type","audience");
            if (lotteryData != null) {
                mLotteryData = lotteryData;
                mLotteryEntity = mLotteryData.getLotteryInfo();
            }
        } else {
            mLotteryData = null;
            mLotteryEntity = null;
        }
    }

    /**
     * Looks up every view in the dialog layout. It also wires an adapter that starts empty and
     * routes submit-area clicks to onClick.
     */
    private void findView(Dialog dialog) {
        mOnDrawListView = dialog.findViewById(R.id.live_lottery_on_draw_members);
        mNoticeViewGroup = dialog.findViewById(R.id.live_lottery_tips_view);
        mOnDrawTitleViewGroup = dialog.findViewById(R.id.live_lottery_on_draw_members_title);
        mNoDrawViewGroup = dialog.findViewById(R.id.live_lottery_no_draw);
        mCloseBtn = dialog.findViewById(R.id.live_lottery_close);
        mTotalNumTv = dialog.findViewById(R.id.live_lottery_numbers);
        mTitleTv = dialog.findViewById(R.id.live_lottery_title);
        mEmptyIv = dialog.findViewById(R.id.live_lottery_empty_view);
        mEmptyTipsTv = dialog.findViewById(R.id.live_lottery_empty_tips_tv);
        mSubmit = dialog.findViewById(R.id.live_lottery_submit_area);
        mUserNameTv = dialog.findViewById(R.id.live_lottery_user_name);
        mOnDrawTipsTv = dialog.findViewById(R.id.live_lottery_tips);
        mUserAvatarIv = dialog.findViewById(R.id.live_lottery_user_avatar);
        mContentLL = dialog.findViewById(R.id.live_lottery_content);
        mSubmitWebView = dialog.findViewById(R.id.live_lottery_webView);

        mOnDrawListView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mOnDrawItemAdapter = new OnDrawItemAdapter(getActivity());
        mOnDrawListView.setAdapter(mOnDrawItemAdapter);
        mSubmit.setOnClickListener(this);


        initWebView();

    }

    /**
     * Configures the claim-page WebView and loads its address once, at dialog creation. Later
     * setLotteryData calls do not reload it. Setting a WebViewClient keeps link navigation inside
     * this WebView.
     */
    private void initWebView() {
        WebSettings webSettings = mSubmitWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);//设置webview支持javascript脚本
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);//设置不使用缓存
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setUseWideViewPort(true);

        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//自适应屏幕

        webSettings.setLoadWithOverviewMode(true);

        mSubmitWebView.setWebChromeClient(new WebChromeClient());

        mSubmitWebView.setWebViewClient(new WebViewClient());

        // 加载领奖信息提交页面
        if (mLotteryData != null && mLotteryData.getLotteryInfo() != null && !TextUtils.isEmpty(mLotteryData.getLotteryInfo().getCollectionLotteryUserAddr()) ){
            // Loaded only when the lottery info has a non-empty claim address. Otherwise the
            // WebView stays blank.
            mSubmitWebView.loadUrl(mLotteryData.getLotteryInfo().getCollectionLotteryUserAddr());
        }
    }

    /**
     * Chooses one display state. Null data or entity gives the "no lottery yet" placeholder. An
     * error flag or status 4 gives the error image. Status 1 and status 2 each get their own
     * placeholder text. Status 3 fills in the full result. Any other status only reveals the
     * result sections.
     */
    private void initView() {
        if (mLotteryData == null || mLotteryEntity == null) {
            showEmptyView();
            mEmptyIv.setImageResource(R.drawable.list_empty);
            mEmptyTipsTv.setText("还没有进行抽奖");
        } else if (mLotteryData.isHasError() || mLotteryEntity.getStatus() == 4) {
            showEmptyView();
            mEmptyIv.setImageResource(R.drawable.live_error);
            mEmptyTipsTv.setText("抽奖异常");
        } else if (mLotteryEntity.getStatus() == 1) {
            showEmptyView();
            mEmptyIv.setImageResource(R.drawable.list_empty);
            mEmptyTipsTv.setText("抽奖还未开始");
        } else if (mLotteryEntity.getStatus() == 2) {
            showEmptyView();
            mEmptyIv.setImageResource(R.drawable.list_empty);
            mEmptyTipsTv.setText("抽奖进行中");
        } else if (mLotteryEntity.getStatus() == 3) {
            mOnDrawListView.setVisibility(View.VISIBLE);
            mNoticeViewGroup.setVisibility(View.VISIBLE);
            mOnDrawTitleViewGroup.setVisibility(View.VISIBLE);
            mNoDrawViewGroup.setVisibility(View.GONE);
            mTitleTv.setText(mLotteryEntity.getLotteryName());
            mTotalNumTv.setText(String.format(Locale.CHINA, getString(R.string.draw_x_people), mLotteryEntity.getLotteryNum()));
            mUserNameTv.setText(mLotteryData.getUserName());
            TCUtils.displayCircleImage(getActivity(), mLotteryData.getUserAvatar(), mUserAvatarIv);
            // isLottery marks this user as a winner. Winners get the submit area and highlighted
            // text; everyone else gets gray text and no submit area.
            if (mLotteryData.isLottery()) {
                mSubmit.setVisibility(View.VISIBLE);
                mOnDrawTipsTv.setText("恭喜您中奖了");
                mOnDrawTipsTv.setTextColor(getActivity().getResources().getColor(R.color.color_e60));
            } else {
                mSubmit.setVisibility(View.GONE);
                mOnDrawTipsTv.setText("很遗憾您没中奖");
                mOnDrawTipsTv.setTextColor(getActivity().getResources().getColor(R.color.colorGray7));
            }
            // Overrides the VISIBLE set above, so an anchor never sees the notice view in the
            // result state.
            if ( TextUtils.equals(mType,"anchor")){
                mNoticeViewGroup.setVisibility(View.GONE);
            }else {
                mNoticeViewGroup.setVisibility(View.VISIBLE);
            }
            mOnDrawItemAdapter.setNewData(mLotteryData.getWinList());
            // More than five winners fixes the list height at 150dp so the list scrolls instead of
            // growing. With five or fewer, the layout's own height applies. The cast assumes the
            // list's parent is a LinearLayout.
            if (mLotteryData.getWinList() != null && mLotteryData.getWinList().size() > 5) {
                ViewGroup.LayoutParams layoutParams = mOnDrawListView.getLayoutParams();
                ((LinearLayout.LayoutParams) layoutParams).height = TCUtils.dp2px(getActivity(), 150);
            }
        } else {
            // Statuses outside 1 to 4 make the result sections visible but leave the title, count,
            // user and list as they were.
            mOnDrawListView.setVisibility(View.VISIBLE);
            mNoticeViewGroup.setVisibility(View.VISIBLE);
            mOnDrawTitleViewGroup.setVisibility(View.VISIBLE);
            mNoDrawViewGroup.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the result sections and shows the placeholder. The count stays visible only when
     * lottery info exists. Otherwise it is set to zero and made INVISIBLE, so it still takes up
     * its space.
     */
    private void showEmptyView() {
        mOnDrawListView.setVisibility(View.GONE);
        mNoticeViewGroup.setVisibility(View.GONE);
        mOnDrawTitleViewGroup.setVisibility(View.GONE);
        mNoDrawViewGroup.setVisibility(View.VISIBLE);

        if (mLotteryEntity != null) {
            mTitleTv.setText(mLotteryEntity.getLotteryName());
            mTotalNumTv.setVisibility(View.VISIBLE);
            mTotalNumTv.setText(String.format(Locale.CHINA, getString(R.string.draw_x_people), mLotteryEntity.getLotteryNum()));
        } else {
            mTotalNumTv.setText(String.format(Locale.CHINA, getString(R.string.draw_x_people), 0));
            mTotalNumTv.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Close behaves as "back" first. While the claim page is open (content GONE), it restores the
     * content; only when the content is already showing does it dismiss.
     */
    private void initEvent() {
        mCloseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mContentLL.getVisibility() == View.GONE) {
                    mContentLL.setVisibility(View.VISIBLE);
                    mSubmitWebView.setVisibility(View.GONE);
                }else {
                    dismiss();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // In findView this listener is registered only on the submit area. Tapping it hides the
        // content and shows the claim WebView, which the close button undoes.
        if (v.getId() == R.id.live_lottery_submit_area) {
            mContentLL.setVisibility(View.GONE);
            mSubmitWebView.setVisibility(View.VISIBLE);
        }
    }
}
