/*
 * Shows a hotel introduction block: a title row with an optional left icon, plus a description
 * shown either as HTML in an embedded web view or as plain or styled text in a TextView. Every
 * constructor routes into initView. It reads the custom attributes into fields first, then
 * inflates the layout and configures the web view. Only after that does it apply the title, icon,
 * sizes and margin, because setTitleDrawable reads the size and tint fields. Callers then pick
 * setHtmlDes, setSpannedDes or setTextDes, and each of these toggles which description form is
 * visible.
 */
package com.prisavex.fx.activity.hotel.detail.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;

import com.prisavex.fx.R;
import com.prisavex.fx.webutils.X5WebView;
import com.tencent.qcloud.xiaozhibo.common.widget.DrawableTextView;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import unnamed.StringUtils;
import unnamed.WebNavigator;

/**
 * 自定义酒店介绍控件
 */
public class HotelIntroductionView extends LinearLayout {

    /**
     * Title row; a DrawableTextView, so it can carry the left icon set through setTitleDrawable or
     * setTitleIcon.
     */
    private DrawableTextView mTitleView;

    /**
     * The web view and its wrapper layout are always shown or hidden together by the description
     * setters.
     */
    private X5WebView x5WebView;
    private ViewGroup x5WebViewLayout;

    private ViewGroup introductionLayout;

    private TextView desTxtView;
    private FrameLayout webContainer;

    /**
     * Kept so the web view client can pass a context to WebNavigator.open when a link is
     * intercepted.
     */
    private Context mContext;

    /**
     * Pixel sizes from attributes; 0 means "keep the layout's size", since only values above 0 are
     * applied.
     */
    private int mTitleSize;
    private int mTextSize;

    /**
     * -1 marks "attribute absent"; only values >= 0 are applied, so an explicit 0 margin still
     * takes effect.
     */
    private int marginStart = -1;
    private int marginEnd;
    private int paddingBottom = 0;
    private int paddingEnd = 0;
    private int paddingStart = 0;
    private int paddingTop = 0;
    private int padding = -1;
    /**
     * Both must be above 0 for the icon to get explicit bounds; otherwise setDrawableLeft is used.
     */
    private int drawableWidth;
    private int drawableHeight;
    /**
     * Drawable Tint colorList
     */
    private int titleDrawableTint = -1;
    /**
     * Needed because -1 is also a real color (0xFFFFFFFF, opaque white), so titleDrawableTint
     * alone cannot tell "unset" from "white".
     */
    private boolean hasTitleDrawableTint;


    public HotelIntroductionView(Context context) {
        super(context);
        initView(context,null);
    }

    public HotelIntroductionView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context,attrs);
    }

    public HotelIntroductionView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context,attrs);
    }

    private void initView(final Context context, AttributeSet attrs) {
        // With the single-argument constructor attrs is null, so every hasValue check below is
        // false and the fields keep their defaults.
        TypedArray ta_params = context.obtainStyledAttributes(attrs, R.styleable.HotelIntroductionView);

        Drawable mDrawableLeft = ta_params.getDrawable(R.styleable.HotelIntroductionView_titleDrawable);
        String title = ta_params.getString(R.styleable.HotelIntroductionView_titleText);
        mTitleSize = ta_params.getDimensionPixelSize(R.styleable.HotelIntroductionView_titleSize, 0);

        if (ta_params.hasValue(R.styleable.HotelIntroductionView_textSize)) {
            mTextSize = ta_params.getDimensionPixelSize(R.styleable.HotelIntroductionView_textSize, 0);
        }

        if (ta_params.hasValue(R.styleable.HotelIntroductionView_titleDrawableTint)) {
            titleDrawableTint = ta_params.getColor(R.styleable.HotelIntroductionView_titleDrawableTint, -1);
            hasTitleDrawableTint = true;
        }

        if (ta_params.hasValue(R.styleable.HotelIntroductionView_drawableWidth)) {
            drawableWidth = ta_params.getDimensionPixelSize(R.styleable.HotelIntroductionView_drawableWidth, 0);
        }

        if (ta_params.hasValue(R.styleable.HotelIntroductionView_drawableHeight)) {
            drawableHeight = ta_params.getDimensionPixelSize(R.styleable.HotelIntroductionView_drawableHeight, 0);
        }

        if (ta_params.hasValue(R.styleable.HotelIntroductionView_marginStart)) {
            marginStart = ta_params.getDimensionPixelSize(R.styleable.HotelIntroductionView_marginStart, -1);
        }

        mContext = context;

        // With attachToRoot true the returned view is this control itself, so the lookups below
        // search its own children.
        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_hotel_introduction_view, this, true);
        mTitleView = contentView.findViewById(R.id.tv_title);
        x5WebView = (X5WebView) contentView.findViewById(R.id.x5WebView);
        x5WebViewLayout = contentView.findViewById(R.id.x5WebView_layout);
        introductionLayout = contentView.findViewById(R.id.introductionLayout);
        desTxtView = (TextView) contentView.findViewById(R.id.tv_txt_des);

        WebSettings webSettings = x5WebView.getSettings();
        webSettings.setAllowFileAccess(false); // 禁用文件访问
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE); // 不使用缓存
        webSettings.setBlockNetworkImage(false); // 不阻止网络图片加载
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);//支持通过JS打开新窗口
        webSettings.setPluginState(WebSettings.PluginState.ON);
        //设置自适应屏幕，两者合用
        webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        webSettings.setUseWideViewPort(true);
        //设置进入网页自动播放多媒体
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        webSettings.setLoadsImagesAutomatically(true); // 支持自动加载图片
        webSettings.setSupportMultipleWindows(true);
        // Renders page text at 90% of its normal size.
        webSettings.setTextZoom(90);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        } else {
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        }
        //按屏幕密度设置默认缩放
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        int mDensity = metrics.densityDpi;
        // Maps density to zoom: 120 dpi gives CLOSE, 160 gives MEDIUM, 240 gives FAR; any other
        // density, such as 320 or 480, keeps MEDIUM.
        WebSettings.ZoomDensity zoomDensity = WebSettings.ZoomDensity.MEDIUM;
        switch (mDensity) {
            case DisplayMetrics.DENSITY_LOW:
                zoomDensity = WebSettings.ZoomDensity.CLOSE;
                break;
            case DisplayMetrics.DENSITY_MEDIUM:
                zoomDensity = WebSettings.ZoomDensity.MEDIUM;
                break;
            case DisplayMetrics.DENSITY_HIGH:
                zoomDensity = WebSettings.ZoomDensity.FAR;
                break;
            default:
                break;
        }
        webSettings.setDefaultZoom(zoomDensity);
        x5WebView.setLayerType(View.LAYER_TYPE_NONE, null);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {// >=5.0系统后做支持
            // Mixed Content: 允许一个HTTPS的网络主体加载和执行不安全的HTTP内容如图像，脚本等等
            webSettings.setMixedContentMode(0);
        }
        x5WebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                // Once the page is loaded the web view is reset to full width and wrap-content
                // height (LinearLayout params), so its height follows the rendered content.
                x5WebView.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                // Any non-empty URL starting with "http", https included, opens through
                // WebNavigator, and returning true stops the web view from loading it itself.
                if (!TextUtils.isEmpty(s) && s.startsWith("http")) {
                    WebNavigator.open(mContext, s, "");
                    return true;
                }
                // Returns false for other URLs, so the WebView loads them in place.
                return false;
            }
        });

        // The title is set only when non-empty, so the layout's own text stays otherwise.
        if (!TextUtils.isEmpty(title))
            setTitle(title);
        if (mDrawableLeft != null)
            setTitleDrawable(mDrawableLeft);
        // Sizes go straight onto the text paint in raw pixels, with no unit conversion.
        if (mTextSize > 0) {
            desTxtView.getPaint().setTextSize(mTextSize);
        }
        if (mTitleSize > 0) {
            mTitleView.getPaint().setTextSize(mTitleSize);
        }
        // The cast requires tv_title's parent in the layout to be a LinearLayout.
        LayoutParams lp = (LayoutParams) mTitleView.getLayoutParams();

        if (marginStart >= 0) {
            lp.setMarginStart(marginStart);
            mTitleView.setLayoutParams(lp);
        }
    }

    private void setTitleDrawable(Drawable drawable) {

        // The explicit-bounds path is taken only when a drawable exists and both attribute sizes
        // are positive; a null drawable or a missing size falls to setDrawableLeft.
        if(drawable != null && drawableWidth > 0 && drawableHeight > 0) {
            // 此句不能缺少
            drawable.setBounds(0, 0,  drawableWidth, drawableHeight);
            mTitleView.setCompoundDrawables(drawable, null, null, null);
        }else {
            mTitleView.setDrawableLeft(drawable);
        }

        // Tint is applied after the drawable is set, as a single-color list for every state; for
        // example, red 0xFFFF0000 tints the icon red whether pressed or not.
        if (hasTitleDrawableTint) {
            ColorStateList tintList = ColorStateList.valueOf(titleDrawableTint);
            TextViewCompat.setCompoundDrawableTintList(mTitleView, tintList);
        }
    }

    /**
     * 展示HTML样式的服务说明，内容为空时隐藏整个控件
     */
    public void setHtmlDes(String info) {
        // Null or empty hides the whole control; the else branch never sets this view's own
        // visibility back, so an earlier empty call leaves it GONE.
        if (TextUtils.isEmpty(info)) {
            setVisibility(View.GONE);
        } else {
            x5WebView.setVisibility(View.VISIBLE);
            x5WebViewLayout.setVisibility(View.VISIBLE);
            desTxtView.setVisibility(View.GONE);
            final String data = StringUtils.wrapHtml(info);
            // No base URL is given; the wrapped string is loaded as UTF-8 text/html, and the same
            // arguments are then passed to JSHookAop.
            x5WebView.loadDataWithBaseURL(null, data, "text/html", "UTF-8", null);
            JSHookAop.loadDataWithBaseURL(x5WebView, null, data, "text/html", "UTF-8", null);
        }
    }

    /**
     * 显示富文本说明内容
     */
    public void setSpannedDes(Spanned span) {
        // The web view and its wrapper are hidden but their loaded page is left as is.
        x5WebView.setVisibility(View.GONE);
        x5WebViewLayout.setVisibility(View.GONE);

        desTxtView.setVisibility(View.VISIBLE);
        desTxtView.setText(span);
    }

    /**
     * 显示最基本的内容
     */
    public void setTextDes(String text) {
        x5WebView.setVisibility(View.GONE);
        x5WebViewLayout.setVisibility(View.GONE);

        desTxtView.setVisibility(View.VISIBLE);
        desTxtView.setText(text);
    }

    public void setTitle(final String title) {
        mTitleView.setText(title);
    }

    public void setTitleIcon(final int resDrawable) {
        // Any id <= 0 is treated as "no icon" and clears it; a real id goes through
        // setTitleDrawable so the size and tint attributes still apply.
        if(resDrawable <= 0) {
            mTitleView.setDrawableLeft(null);
        }else {
            setTitleDrawable(ContextCompat.getDrawable(getContext(),resDrawable));
        }
    }
}
