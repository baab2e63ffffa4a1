/*
 * Gives RewardLayout one banner view per gift, built in code from a SendGiftEntity: a horizontal
 * row with a translucent black rounded background holding the avatar, a text and the gift icon.
 * Sizes are computed with TCUtils against the adapter's own context, while the views are made with
 * the context passed to createView.
 */
package com.tencent.qcloud.xiaozhibo;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.xiaozhibo.common.utils.TCUtils;
import com.tencent.qcloud.xiaozhibo.common.widget.gift.RewardLayout;
import com.tencent.qcloud.xiaozhibo.entity.SendGiftEntity;

/**
 * 礼物横幅: the user's round avatar, "name action" and the gift picture on a dark pill.
 */
public class CommonGiftAdapter implements RewardLayout.GiftAdapter {
    private final Context mContext;

    public CommonGiftAdapter(Context context) {
        mContext = context;
    }

    @Override
    public View createView(Context context, SendGiftEntity bean) {
        // One size serves as the avatar and gift icon edge and, halved, as the corner radius.
        int size = TCUtils.dp2px(mContext, 28);
        LinearLayout banner = new LinearLayout(context);
        banner.setOrientation(LinearLayout.HORIZONTAL);
        banner.setGravity(Gravity.CENTER_VERTICAL);
        GradientDrawable background = new GradientDrawable();
        // Black at alpha 0x66, so the content behind stays partly visible.
        background.setColor(0x66000000);
        // A radius of half the 28dp icon size turns the ends into a half-circle when the row is as
        // tall as its icons.
        background.setCornerRadius(size / 2f);
        banner.setBackground(background);

        ImageView avatar = new ImageView(context);
        TCUtils.displayCircleImage(mContext, bean.getAvatar(), avatar);
        banner.addView(avatar, new LinearLayout.LayoutParams(size, size));

        TextView text = new TextView(context);
        text.setTextColor(Color.WHITE);
        // An empty nickname falls back to the user name.
        String name = TextUtils.isEmpty(bean.getNickname()) ? bean.getUserName() : bean.getNickname();
        // A null action becomes empty, leaving the name followed by a space.
        text.setText(name + " " + (bean.getAction() == null ? "" : bean.getAction()));
        int padding = TCUtils.dp2px(mContext, 6);
        text.setPadding(padding, 0, padding, 0);
        banner.addView(text);

        ImageView gift = new ImageView(context);
        // getGiftImg is used as a drawable resource id.
        gift.setImageResource(bean.getGiftImg());
        banner.addView(gift, new LinearLayout.LayoutParams(size, size));
        return banner;
    }
}
