/*
 * Builds the consent line for a login dialog: a prefix, then each agreement name (optionally
 * wrapped in 《》) followed by its separator, then a closing sentence, with each name turned into a
 * colored, clickable span. applyAgreementText gathers the agreements from ThemeConfig, writes the
 * plain text into the shared textBuilder and wraps it in spannableText. It then calls addClickSpan
 * once per agreement; addClickSpan finds the name by text search and attaches an
 * AgreementClickSpan and a ForegroundColorSpan. Clicks go to the listeners held in CallbackHolder
 * and can also open the agreement page. applyLayoutParams places the text container inside a
 * RelativeLayout, where a margin of -1 means unset.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 协议UI层处理
 */
public class AgreementTextHelper
{
    /**
     * Shared by every call: each applyAgreementText call replaces it, and its finally block clears
     * the text and spans.
     */
    public static SpannableStringBuilder spannableText;
    /**
     * Plain text of the consent line, rebuilt on each call before spannableText is created from
     * it.
     */
    public static StringBuilder textBuilder;

    //像素转换
    public static int dpToPx(Context context, float f)
    {
        final float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel, e.g. 15dp at
        // density 1.5 gives 22.5 + 0.5 = 23 px.
        return (int) (f * density + 0.5f);
    }

    /**
     * 运营商协议应用到Dialog文本组件中
     *
     * @param context             上下文
     * @param tv_yzm              文本组件
     * @param protocolNamePrefix  协议文案前缀
     * @param protocolNameSuffix  协议文案后缀
     * @param color               协议文案颜色
     * @param indexColor          协议以外文字的颜色
     * @param layout              需要设置位置的协议布局
     * @param marginTop           协议文案距离母布局上边距
     * @param marginBottom        协议文案距离母布局下边距
     * @param marginLeft          协议文案距离母布局左边距
     */
    public static void applyAgreementText(ThemeConfig themeConfig, Context context, TextView tv_yzm, String protocolNamePrefix, String protocolNameSuffix,
                                   int color, int indexColor, View layout, int marginTop, int marginBottom, int marginLeft, String extra)
    {
        try
        {
            // The order of this list sets both the text order and the index passed to click
            // listeners: the operator agreement is index 0 unless isOperatorProtocolLast, in which
            // case it comes after all custom ones.
            List<AgreementItem> agreements = new ArrayList<>();
            if (!themeConfig.isOperatorProtocolLast())
            {
                //1.运营商协议放到第一位
                agreements.add(new AgreementItem(protocolNamePrefix, protocolNameSuffix, color, themeConfig.getProtocolSeparator()));
            }
            if (themeConfig.getCustomProtocols() != null)
            {
                //2对议文案列表不为空 获取协议列表
                final List<AgreementItem> protocolName = themeConfig.getCustomProtocols();
                //添加自定义协议
                agreements.addAll(protocolName);
            }
            // When the operator item is placed last it gets an empty separator, so nothing sits
            // between it and the closing text.
            if (themeConfig.isOperatorProtocolLast())
            {
                //3.运营商协议放到最后一位
                agreements.add(new AgreementItem(protocolNamePrefix, protocolNameSuffix, color, ""));
            }
            String firsProtocol1;
            String firsProtocol2;
            // If either custom text is non-empty, both are taken from the config as they are; the
            // built-in defaults apply only when both are empty.
            if (!StringChecker.isEmpty(themeConfig.getPrivacyTextStart()) || !StringChecker.isEmpty(themeConfig.getPrivacyTextEnd()))
            {
                //7.1默认运营商协议头 用户自定义协议头非空
                firsProtocol1 = themeConfig.getPrivacyTextStart();
                firsProtocol2 = themeConfig.getPrivacyTextEnd();
            }
            else
            {
                // 7.2 默认运营商协议头 用户自定义协议头为空
                firsProtocol1 = "同意";
                // The default closing sentence embeds the app name from DeviceInfoHelper.
                firsProtocol2 = "并授权" + DeviceInfoHelper.getAppName(context) + "获取本机号码";
            }
            textBuilder = new StringBuilder();
            //第一项，添加运营商开头，该开头用户可自定义，一般固定为 “同意”
            textBuilder.append(firsProtocol1);
            // Example: prefix "同意", operator item X with separator "和", custom item Y with
            // separator "" and marks shown gives "同意《X》和《Y》" followed by the closing text.
            for (int i = 0; i < agreements.size(); i++)
            {
                String protocolName1;
                //隐藏书名号时直接使用协议名称
                if (themeConfig.isBookTitleMarkHidden())
                {
                    protocolName1 = agreements.get(i).getName();
                }
                else
                {            //协议名称前后添加书名号
                    protocolName1 = "《" + agreements.get(i).getName() + "》";
                }
                textBuilder.append(protocolName1);
                textBuilder.append(agreements.get(i).getSeparator());
            }
            //运营商结尾，该结尾用户可自定义，一般固定为 “并授权XXX获取本机号码”
            textBuilder.append(firsProtocol2);
            spannableText = new SpannableStringBuilder(textBuilder.toString());
            //9，为每个协议设置颜色和点击事件，未设置颜色时使用默认协议颜色
            for (int i = 0; i < agreements.size(); i++)
            {
                String protocolName1;
                // Must format the name exactly as the first loop did, because addClickSpan finds
                // the span range by searching for this string.
                if (themeConfig.isBookTitleMarkHidden())
                {
                    protocolName1 = agreements.get(i).getName();
                }
                else
                {
                    protocolName1 = "《" + agreements.get(i).getName() + "》";
                }

                // 协议文字颜色
                int textColor;
                String methodName = agreements.get(i).getTitle();
                String protocolUrl = agreements.get(i).getUrl();
                // A color of 0 counts as unset and falls back to the color parameter.
                textColor = agreements.get(i).getColor();
                //添加点击事件
                final int finalI = i;
                // finalI, methodName and protocolUrl are captured per item, so each span reports
                // its own agreement.
                addClickSpan(
                        context,
                        spannableText,
                        protocolName1,
                        textColor == 0 ? color : textColor,
                        themeConfig.isProtocolUnderlined(),
                        new View.OnClickListener()
                        {
                            @Override
                            public void onClick(View v)
                            {
                                try
                                {
                                    // Listeners run in this order; an exception in any of them is
                                    // caught below, so the later listeners and the page opening
                                    // are skipped for that click.
                                    PrivacyClickListener privacyClickListener = CallbackHolder.privacyClickListener;
                                    if (privacyClickListener != null)
                                    {
                                        // Concatenating with "" turns a null URL into the text
                                        // "null" instead of passing null.
                                        privacyClickListener.onPrivacyClick(finalI, "" + protocolUrl, extra);
                                    }
                                    ResultCallback5 resultCallback5 = CallbackHolder.resultCallback;
                                    if (resultCallback5 != null)
                                    {
                                        // Receives code 1, the agreement index and one string that
                                        // joins the URL and extra with "|".
                                        resultCallback5.onResult(1,
                                                                 finalI, protocolUrl + "|" + extra);
                                    }

                                    PrivacyOnClickListener privacyOnClickListener = CallbackHolder.privacyOnClickListener;
                                    if (privacyOnClickListener != null)
                                    {
                                        privacyOnClickListener.onClick(methodName, protocolUrl);
                                    }
                                    // Opening the agreement page is optional and happens only
                                    // after the listeners have been notified.
                                    if (themeConfig.isOpenProtocolOnClick())
                                    {
                                        JumpHelper.openProtocol(context, methodName, protocolUrl);
                                    }
                                } catch (Exception e)
                                {
                                    e.printStackTrace();
                                    ErrorLogger2.d("ExceptionShanYanTask", "clickableSpan1 Exception_e=", e);
                                }
                            }

                        }
                );
            }

            // Positions the container passed as layout, not the TextView itself.
            applyLayoutParams(context, layout, marginTop, marginBottom, marginLeft, themeConfig);
            //协议文字
            tv_yzm.setMovementMethod(LinkMovementMethod.getInstance());
            tv_yzm.setTextColor(indexColor);
            // LinkMovementMethod highlights the pressed span; a transparent highlight hides that
            // flash.
            tv_yzm.setHighlightColor(Color.TRANSPARENT);
            //协议对齐
            if (themeConfig.isPrivacyGravityLeft())
            {
                tv_yzm.setGravity(Gravity.LEFT);
            }
            else
            {
                tv_yzm.setGravity(Gravity.CENTER);
            }
            tv_yzm.setText(spannableText);
        } catch (Exception e)
        {
            e.printStackTrace();
        } finally
        {
            // Runs even after an exception, so the shared builder never keeps text or spans from
            // one call to the next.
            spannableText.clear();
            spannableText.clearSpans();
        }
    }

    //添加协议点击
    public static void addClickSpan(Context ct, SpannableStringBuilder style,
                                     String protocolName, int linkColor,
                                     boolean isUnderLine, final View.OnClickListener listener)
    {
        // Nothing is attached when either the text or the name is empty.
        if (TextUtils.isEmpty(style) || protocolName.isEmpty())
        {
            return;
        }
        // Only the first occurrence of the name anywhere in the text is used; the range comes from
        // the content, not from the item's place in the list.
        int start = style.toString().indexOf(protocolName);
        int end = start + protocolName.length();
        //设置点击
        style.setSpan(new AgreementClickSpan(ct, isUnderLine, listener), start, end,
                      Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        //设置前景色为协议色
        style.setSpan(new ForegroundColorSpan(linkColor), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    /**
     * Clickable span that forwards clicks to the given listener and controls underline drawing;
     * the context argument is not stored.
     */
    public static class AgreementClickSpan extends ClickableSpan
    {
        public boolean isUnderLine;
        public View.OnClickListener listener;

        public AgreementClickSpan(Context context,
                           boolean isUnderLine,
                           final View.OnClickListener listener)
        {
            this.isUnderLine = isUnderLine;
            this.listener = listener;
        }

        @Override
        public void onClick(View widget)
        {
            // The highlight is reset to transparent after the listener runs, matching the setting
            // made in applyAgreementText.
            listener.onClick(widget);
            if (widget instanceof TextView)
            {
                ((TextView) widget).setHighlightColor(Color.TRANSPARENT);
            }
        }

        @Override
        public void updateDrawState(TextPaint ds)
        {
            // The superclass sets the link color and an underline; the lines below override both,
            // and the underline follows the config.
            super.updateDrawState(ds);
            try
            {
                // 根据配置设置协议下划线
                if (isUnderLine)
                {
                    ds.setUnderlineText(true);
                }
                else
                {
                    ds.setUnderlineText(false);
                }
                ds.setColor(Color.TRANSPARENT);
                ds.clearShadowLayer();
            } catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    }

    //设置协议文案组件位置
    public static void applyLayoutParams(Context context, View layout, float marginTop,
                                          float marginBottom,
                                          float marginLeft, ThemeConfig themeConfig)
    {
        // The view's existing params object has its width and height changed in place before it is
        // copied.
        ViewGroup.LayoutParams originalParams = layout.getLayoutParams();
        originalParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        originalParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        ViewGroup.MarginLayoutParams protocol_layoutParams = new ViewGroup.MarginLayoutParams(originalParams);
        //设置协议文案组件位置
        int mMarginTop = dpToPx(context, marginTop);
        int mMarginBottom = dpToPx(context, marginBottom);
        int mMarginLeft = dpToPx(context, marginLeft);
        // A value of -1 means that margin is unset, and the four branches cover each combination
        // of left and top. With top unset, the text is anchored to the bottom using marginBottom;
        // with top set, marginBottom is ignored.
        if (marginLeft == -1 && marginTop == -1)
        {
            protocol_layoutParams.setMargins(0, 0, 0, mMarginBottom);
        }
        else if (marginLeft != -1 && marginTop == -1)
        {
            protocol_layoutParams.setMargins(mMarginLeft, 0, 0, mMarginBottom);
        }
        else if (marginLeft == -1 && marginTop != -1)
        {
            protocol_layoutParams.setMargins(0, mMarginTop, 0, 0);
        }
        else if (marginLeft != -1 && marginTop != -1)
        {
            protocol_layoutParams.setMargins(mMarginLeft, mMarginTop, 0, 0);
        }

        //转换为 RelativeLayout 的布局参数,然后更新属性
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(protocol_layoutParams);
        // The copy keeps the top and bottom margins set above; the branches below replace the left
        // and right margins and add alignment rules.
        if (marginLeft == -1 && marginTop == -1)
        {
            // Without a left margin the defaults are 40dp on the left and 60dp on the right,
            // centered horizontally.
            layoutParams.leftMargin = DimenConverter.dpToPx(context, 40);
            layoutParams.rightMargin = DimenConverter.dpToPx(context, 60);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        }
        else if (marginLeft != -1 && marginTop == -1)
        {
            // A set left margin is mirrored on the right, so the side insets stay equal whether
            // the text is centered or aligned to the parent's left.
            layoutParams.leftMargin = DimenConverter.dpToPx(context, marginLeft);
            layoutParams.rightMargin = DimenConverter.dpToPx(context, marginLeft);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            if (themeConfig != null && themeConfig.isPrivacyCenterHorizontal())
            {
                layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            }
            else
            {
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            }
        }
        else if (marginLeft == -1 && marginTop != -1)
        {
            layoutParams.leftMargin = DimenConverter.dpToPx(context, 40);
            layoutParams.rightMargin = DimenConverter.dpToPx(context, 60);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        }
        else if (marginLeft != -1 && marginTop != -1)
        {
            layoutParams.leftMargin = DimenConverter.dpToPx(context, marginLeft);
            layoutParams.rightMargin = DimenConverter.dpToPx(context, marginLeft);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            if (themeConfig != null && themeConfig.isPrivacyCenterHorizontal())
            {
                layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            }
            else
            {
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            }
        }
        // A privacy width other than -1 replaces WRAP_CONTENT with a fixed width, converted from
        // dp by DimenConverter.
        if (themeConfig != null && themeConfig.getPrivacyWidth() != -1)
        {
            layoutParams.width = DimenConverter.dpToPx(context, themeConfig.getPrivacyWidth());
        }
        layout.setLayoutParams(layoutParams);
    }
}
