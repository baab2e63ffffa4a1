/*
 * Shows a chat conversation in a RecyclerView, one row per message, and builds each message's
 * content views in code on every bind. setData or setPositionChanged copies the caller's messages
 * and avatar URLs into the adapter. onBindViewHolder then runs getTextView, which picks the right
 * or left panel by message.isSelf(). It draws the time label through showTime, fills the bubble
 * through showView and, for own messages, shows the send state through showStatus. Most taps go to
 * an OnChatItemClickListener, while voice items also drive a frame animation and the MediaUtil
 * player. The time-label decisions in dateMap and the running voice animation in lastAnimation
 * outlive a single bind and are shared by all rows.
 */
package com.prisavex.fx.activity.im.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.prisavex.fx.R;
import com.prisavex.fx.activity.im.base.PlistParserManager;
import com.prisavex.fx.activity.im.base.util.DateUtils;
import com.prisavex.fx.activity.im.base.util.MediaUtil;
import com.prisavex.fx.activity.im.widget.BLSCMSMessageView;
import com.prisavex.fx.activity.im.widget.BLSContentArticleMessageView;
import com.prisavex.fx.activity.im.widget.BLSGoodsMessageView;
import com.prisavex.fx.activity.im.widget.BLSLiveRoomMessageView;
import com.prisavex.fx.activity.im.widget.BLSTextMessageView;
import com.prisavex.fx.activity.im.widget.BLSVideoArticleMessageView;
import com.prisavex.fx.activity.im.widget.BLSVideoMessageView;
import unnamed.DeviceUtils;
import unnamed.DisplayUtils;
import com.prisavex.fx.util.image.FxImageLoader;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.tencent.folidayim.message.BLSImageMessage;
import com.tencent.folidayim.message.BLSTextMessage;
import com.tencent.folidayim.message.BLSVideoMessage;
import com.tencent.folidayim.message.BLSVoiceMessage;
import com.tencent.folidayim.message.IMBaseMessage;
import com.tencent.folidayim.message.custom.BLSCMSMessage;
import com.tencent.folidayim.message.custom.BLSContentArticleMessage;
import com.tencent.folidayim.message.custom.BLSGoodsMessage;
import com.tencent.folidayim.message.custom.BLSLiveRoomMessage;
import com.tencent.folidayim.message.custom.BLSVideoArticleMessage;
import com.tencent.imsdk.TIMSoundElem;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlPullParserException;

public class ChatListAdapterRefactor extends RecyclerView.Adapter {

    /**
     * The adapter's own copy of the messages. setData and setPositionChanged clear it and refill
     * it from the caller's list, so later changes to that list object are not seen until one of
     * them is called again.
     */
    private List<IMBaseMessage> messageList;
    /**
     * Passed to every text message view; stays null when the plist is empty or cannot be read (see
     * the constructor).
     */
    private Map<String, String> emotionList;
    /**
     * Held weakly so the adapter does not keep the activity alive; every mContext.get() in the
     * binding code assumes the activity still exists.
     */
    private WeakReference<Activity> mContext;
    /**
     * Remembers, per message object, whether its time label was shown. A true entry makes the
     * label stick on later binds, while a false entry is worked out again each time (see
     * showTime).
     */
    private Map<IMBaseMessage, Boolean> dateMap;
    /**
     * Shared by all rows so a tap on any voice item can find and stop the animation still running
     * on another; exposed through getLastAnimation.
     */
    private AnimationDrawable lastAnimation; //上次点击播放语音的动画
    private OnChatItemClickListener chatItemClickListener;
    /**
     * Read only by the voice click listener; while false, voice taps are tracked and otherwise
     * ignored.
     */
    private boolean clickable = true;

    /**
     * Both avatar URLs start empty and are loaded as circles on each bind; setData,
     * setPositionChanged and setMyAvatarUrl replace them.
     */
    private String myAvatarUrl = ""; //我的头像
    private String peerAvatarUrl = ""; //分析师的头像
    /**
     * 图片消息最大尺寸
     */
    private int imImageMaxSize = DeviceUtils.dpToPx(140);

    public ChatListAdapterRefactor(Activity context) {
        this.mContext = new WeakReference<Activity>(context);
        messageList = new LinkedList<>();
        dateMap = new HashMap<>();
        lastAnimation = null;
        // A failed read of face.plist, whether an IO or an XML error, is printed and swallowed, so
        // the adapter is still built and emotionList stays null.
        try {
            PlistParserManager plistParserManager = new PlistParserManager(context, "face.plist");
            // Only a non-empty emotion config is kept, so an empty one also leaves emotionList
            // null.
            if (plistParserManager.getmEmotionConfig2().size() > 0) {
                this.emotionList = plistParserManager.getmEmotionConfig2();
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces every message and redraws all rows; the caller's list is copied, so the caller may
     * reuse or change it afterwards.
     */
    public void setData(List<IMBaseMessage> data, String myAvatarUrl, String peerAvatarUrl) {
        messageList.clear();
        messageList.addAll(data);
        this.myAvatarUrl = myAvatarUrl;
        this.peerAvatarUrl = peerAvatarUrl;
        notifyDataSetChanged();
    }

    /**
     * Replaces the whole list but tells RecyclerView that only one position changed. It is only
     * correct when every other message keeps its position and content, and new avatar URLs show
     * only in that row until others are rebound.
     */
    public void setPositionChanged(List<IMBaseMessage> data, int position, String myAvatarUrl, String peerAvatarUrl) {
        messageList.clear();
        messageList.addAll(data);
        this.myAvatarUrl = myAvatarUrl;
        this.peerAvatarUrl = peerAvatarUrl;
        notifyItemChanged(position);
    }

    /**
     * Redraws every row because each own message shows this avatar.
     */
    public void setMyAvatarUrl(String myAvatarUrl) {
        this.myAvatarUrl = myAvatarUrl;
        notifyDataSetChanged();
    }

    /**
     * Returns the animation last started by a voice tap, or null before any tap; nothing in the
     * adapter resets it to null afterwards.
     */
    public AnimationDrawable getLastAnimation() {
        return lastAnimation;
    }

    public void setChatItemClickListener(OnChatItemClickListener chatItemClickListener) {
        this.chatItemClickListener = chatItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // All rows use this one layout, since getItemViewType is not overridden; what differs per
        // message is built later by showView.
        View view = LayoutInflater.from(mContext.get()).inflate(R.layout.cs_layout_item_message, parent, false);
        return new ChatListNormalViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Always true with the single holder type created above; the check only guards the cast.
        if (holder instanceof ChatListNormalViewHolder) {
            getTextView(position, (ChatListNormalViewHolder) holder);
        }
    }

    @Override
    public int getItemCount() {
        return messageList.size();
    }


    /**
     * @param position :当前消息位置
     * @param holder   :整个item
     */
    private void getTextView(final int position, ChatListNormalViewHolder holder) {
        // A null entry is skipped entirely, so the recycled row keeps showing whatever it was last
        // bound to.
        final IMBaseMessage message = messageList.get(position);
        if (message != null) {
            //时间
            showTime(position, holder, message);

            // Both panels get an explicit visibility on every bind because a recycled holder may
            // last have shown a message from the other side.
            if (message.isSelf()) {    //自己消息
                holder.leftPanel.setVisibility(View.GONE);
                holder.rightPanel.setVisibility(View.VISIBLE);
                // A tap on the user's own avatar is only tracked; the item listener is not told.
                holder.rightAvatar.setOnClickListener(e -> {
                    SensorsDataAutoTrackHelper.trackViewOnClick(e);
                });
                showView(message, holder.rightMessage, position, true);
                FxImageLoader.displayCircleImage(mContext.get(), myAvatarUrl, holder.rightAvatar);
                //状态显示
                showStatus(holder, message);
            } else {
                holder.leftPanel.setVisibility(View.VISIBLE);
                holder.rightPanel.setVisibility(View.GONE);
                // The peer avatar reports its message with a null image view; with no listener set
                // the tap is only tracked.
                holder.leftAvatar.setOnClickListener(e -> {
                    if (chatItemClickListener != null) {
                        chatItemClickListener.onClickAdvisorAvatar(message, null);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(e);
                });
                showView(message, holder.leftMessage, position, false);
                FxImageLoader.displayCircleImage(mContext.get(), peerAvatarUrl, holder.leftAvatar);
            }
        }
    }

    /**
     * @discription :时间戳
     */
    private void showTime(int position, ChatListNormalViewHolder holder, IMBaseMessage message) {
        // The last position always shows its time, since there is no following message to compare
        // it with.
        if (position == messageList.size() - 1) {
            holder.systemMessage.setVisibility(View.VISIBLE);
            holder.systemMessage.setText(DateUtils.getChatTimeStr(message.getTimestamp()));
            dateMap.put(message, true);
        } else if (messageList.size() == 1) {
            holder.systemMessage.setVisibility(View.VISIBLE);
            holder.systemMessage.setText(DateUtils.getChatTimeStr(message.getTimestamp()));
            dateMap.put(message, true);
        } else {
            // A message whose label was once shown keeps it, so the label does not vanish when the
            // message after it changes.
            Boolean currentMessageDisplyTime = dateMap.get(message);
            if (currentMessageDisplyTime != null && currentMessageDisplyTime) {
                holder.systemMessage.setVisibility(View.VISIBLE);
                // With a zero timestamp the label is made visible but its text is not set on this
                // pass.
                if (message.getTimestamp() != 0) {
                    dateMap.put(message, true);
                    holder.systemMessage.setText(DateUtils.getChatTimeStr(message.getTimestamp()));
                }
            } else {
                // Safe to read position + 1 because the last position was handled above. The label
                // appears when this message's timestamp exceeds the next one's by more than 300.
                // For example, 1000 against 650 gives 350 and shows it, while 1000 against 800
                // gives 200 and hides it. The decision is stored in dateMap either way.
                if (message.getTimestamp() - messageList.get(position + 1).getTimestamp() > 300) {
                    holder.systemMessage.setVisibility(View.VISIBLE);
                    holder.systemMessage.setText(DateUtils.getChatTimeStr(message.getTimestamp()));
                    dateMap.put(message, true);
                } else {
                    holder.systemMessage.setVisibility(View.GONE);
                    dateMap.put(message, false);
                }

            }
        }
    }

    /**
     * @discription :发送状态显示
     */
    private void showStatus(ChatListNormalViewHolder holder, IMBaseMessage message) {
        // Reached only for own messages. A status other than these three matches no case and
        // leaves both indicators as the recycled holder had them.
        switch (message.getStatus()) {
            case Sending:
                //发送中
                holder.sending.setVisibility(View.VISIBLE);
                holder.sendError.setVisibility(View.GONE);
                break;
            case SendFail:
                //失败
                holder.sending.setVisibility(View.GONE);
                holder.sendError.setVisibility(View.VISIBLE);
                break;
            case SendSucc:
                holder.sending.setVisibility(View.GONE);
                holder.sendError.setVisibility(View.GONE);
        }
    }

    /**
     * 根据消息内容展示对应UI
     */
    private void showView(final IMBaseMessage message, RelativeLayout messageContainer, int position,
                          boolean isMine) {
        // A recycled container still holds the previous message's views; without clearing, the new
        // content would be stacked beside them.
        messageContainer.removeAllViews();
        if (message instanceof BLSTextMessage) {
            BLSTextMessageView textMessageView = new BLSTextMessageView(mContext.get());
            textMessageView.showView(message.getSummary(), emotionList, isMine);
            messageContainer.addView(textMessageView);
            // Drops any click listener left on this container by an earlier binding, so tapping a
            // text message does nothing.
            messageContainer.setOnClickListener(null);

        } else if (message instanceof BLSVoiceMessage) {
            showVoiceMessage(message, messageContainer, position);
        } else if (message instanceof BLSImageMessage) {
            BLSImageMessage imageMessage = (BLSImageMessage) message;
            // Image content is drawn without the container's background.
            messageContainer.setBackground(null);
            imageMessage.setScale(mContext.get().getResources().getDisplayMetrics().density);
            ImageView contentView = new ImageView(mContext.get());
            JsonObject imageSize = imageMessage.getImageSize();
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // The box fits the image inside imImageMaxSize on its longer side, keeping the aspect
            // ratio with integer arithmetic. The zero-width guard keeps the second branch from
            // dividing by zero. For example, width 400 and height 800 with a 420 px limit give
            // height 420 and width 420 * 400 / 800 = 210. A square image takes the else branch and
            // fills the full box, and a missing size also gets the full square.
            if (imageSize != null && imageSize.get("width").getAsLong() != 0) {
                int height = imageSize.get("height").getAsInt();
                int width = imageSize.get("width").getAsInt();
                if (height > width) {
                    lp.height = imImageMaxSize;
                    lp.width = imImageMaxSize * width / height;
                } else {
                    lp.width = imImageMaxSize;
                    lp.height = imImageMaxSize * height / width;
                }
            } else {
                lp.height = imImageMaxSize;
                lp.width = imImageMaxSize;
            }

            contentView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            contentView.setLayoutParams(lp);
            messageContainer.addView(contentView);

            // The thumbnail is requested at the box size just computed, so the loaded bitmap
            // matches the view.
            FxImageLoader.displayImageWithoutResize(mContext.get(), imageMessage.getThumbUrl(), lp.width, lp.height, contentView);
            // Image taps pass the ImageView so the listener can use the tapped picture. This and
            // the card branches below call the listener directly, so it must be set before the
            // user taps.
            messageContainer.setOnClickListener((e) -> {
                chatItemClickListener.onClick(message, contentView);
                SensorsDataAutoTrackHelper.trackViewOnClick(e);
            });

        } else if (message instanceof BLSCMSMessage) {
            // Each card message type follows the same pattern: a dedicated view is filled from the
            // message fields and mirrored by isMine, and a tap reports the message with a null
            // image view.
            BLSCMSMessage blsmcsMessage = (BLSCMSMessage) message;
            BLSCMSMessageView blscmsMessageView = new BLSCMSMessageView(mContext.get());
            blscmsMessageView.showView(blsmcsMessage.getTitle(), blsmcsMessage.getDescription(), blsmcsMessage.getImg(), isMine);
            messageContainer.addView(blscmsMessageView);
            messageContainer.setOnClickListener((e) -> {
                chatItemClickListener.onClick(message, null);
                SensorsDataAutoTrackHelper.trackViewOnClick(e);
            });
        } else if (message instanceof BLSContentArticleMessage) {
            BLSContentArticleMessage blsContentArticleMessage = (BLSContentArticleMessage) message;
            BLSContentArticleMessageView contentArticleMessageView = new BLSContentArticleMessageView(mContext.get());
            contentArticleMessageView.showView(blsContentArticleMessage.getTitle(), blsContentArticleMessage.getDescription(), blsContentArticleMessage.getImg(), blsContentArticleMessage.getAvatar(), blsContentArticleMessage.getName(), isMine);
            messageContainer.addView(contentArticleMessageView);
            messageContainer.setOnClickListener((e) -> {
                chatItemClickListener.onClick(message, null);
                SensorsDataAutoTrackHelper.trackViewOnClick(e);
            });
        } else if (message instanceof BLSVideoArticleMessage) {
            BLSVideoArticleMessage blsVideoArticleMessage = (BLSVideoArticleMessage) message;
            BLSVideoArticleMessageView videoArticleMessageView = new BLSVideoArticleMessageView(mContext.get());
            videoArticleMessageView.showView(blsVideoArticleMessage.getTitle(), blsVideoArticleMessage.getImg(), blsVideoArticleMessage.getAvatar(), blsVideoArticleMessage.getName(), isMine);
            messageContainer.addView(videoArticleMessageView);
            messageContainer.setOnClickListener((e) -> {
                chatItemClickListener.onClick(message, null);
                SensorsDataAutoTrackHelper.trackViewOnClick(e);
            });
        } else if (message instanceof BLSGoodsMessage) {
            BLSGoodsMessage blsGoodsMessage = (BLSGoodsMessage) message;
            BLSGoodsMessageView goodsMessageView = new BLSGoodsMessageView(mContext.get());
            goodsMessageView.showView(blsGoodsMessage.getTitle(), blsGoodsMessage.getImg(), blsGoodsMessage.getMarketPrice(), blsGoodsMessage.getSalePrice(), blsGoodsMessage.getTags(), isMine);
            messageContainer.addView(goodsMessageView);
            messageContainer.setOnClickListener((e) -> {
                chatItemClickListener.onClick(message, null);
                SensorsDataAutoTrackHelper.trackViewOnClick(e);
            });
        } else if (message instanceof BLSLiveRoomMessage) {
            BLSLiveRoomMessage blsLiveRoomMessage = (BLSLiveRoomMessage) message;
            BLSLiveRoomMessageView liveRoomMessageView = new BLSLiveRoomMessageView(mContext.get());
            liveRoomMessageView.showView(blsLiveRoomMessage.getTitle(), blsLiveRoomMessage.getImg(), blsLiveRoomMessage.getAvatar(), blsLiveRoomMessage.getName(), isMine);
            messageContainer.addView(liveRoomMessageView);
            messageContainer.setOnClickListener((e) -> {
                chatItemClickListener.onClick(message, null);
                SensorsDataAutoTrackHelper.trackViewOnClick(e);
            });
        } else if (message instanceof BLSVideoMessage) {
            BLSVideoMessage blsVideoMessage = (BLSVideoMessage) message;
            BLSVideoMessageView videoMessageView = new BLSVideoMessageView(mContext.get());
            // A null local snapshot path is passed on as an empty string.
            videoMessageView.showView(blsVideoMessage.getSnapshotLocalUrl()==null?"":blsVideoMessage.getSnapshotLocalUrl());
            messageContainer.addView(videoMessageView);
            messageContainer.setOnClickListener((e) -> {
                chatItemClickListener.onClick(message, null);
                SensorsDataAutoTrackHelper.trackViewOnClick(e);
            });
        }
    }

    private void showVoiceMessage(IMBaseMessage message, final RelativeLayout messageContainer, final int position) {
        // The voice row draws its own bubble, so the container background is removed.
        messageContainer.setBackground(null);
        //红色小圆点view
        View redDot = new View(mContext.get());

        // The red dot is created for every voice message but only added to the row for peer
        // messages; for own messages it stays detached, and hiding it on tap has no visible
        // effect.
        LinearLayout voiceRow = new LinearLayout(mContext.get());
        voiceRow.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        voiceRow.setLayoutParams(layoutParams);   //布局的大小

        LinearLayout voiceBubble = new LinearLayout(mContext.get());
        voiceBubble.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams bubbleParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        Drawable drawable;
        // Own voice bubbles use the right-bubble drawable and peer bubbles use a white rounded
        // rectangle.
        if (message.isSelf()) {
            drawable = mContext.get().getResources().getDrawable(R.drawable.cs_im_right_bubble_bg);
        } else {
            drawable = mContext.get().getResources().getDrawable(R.drawable.cs_shape_rect_white_radius_5dp);
        }
        voiceBubble.setBackground(drawable);
        //根据时间判断布局的大小
        if (message.getTIMMessage().getElementCount() != 0) {
            float duration = ((TIMSoundElem) message.getTIMMessage().getElement(0)).getDuration();
            if (duration >= 60) {
                duration = 60;
            }
            bubbleParams.width = DeviceUtils.dpToPx(60 + (duration * 160 / 60));
        } else {
            bubbleParams.width = DeviceUtils.dpToPx(60);
        }
        voiceBubble.setLayoutParams(bubbleParams);
        ImageView imageView = new ImageView(mContext.get());
        TextView textView = new TextView(mContext.get());
        LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(DeviceUtils.dpToPx(12), DeviceUtils.dpToPx(16));
        iconParams.gravity = Gravity.CENTER_VERTICAL;
        iconParams.setMargins(0, DeviceUtils.dpToPx(10), 0, DeviceUtils.dpToPx(10));
        Space space = new Space(mContext.get());
        // A zero-width space with weight 1 takes the bubble's remaining width and pushes the icon
        // to one end; whether it is added before or after the icon decides which end.
        LinearLayout.LayoutParams spaceParams = new LinearLayout.LayoutParams(0, DeviceUtils.dpToPx(16));
        spaceParams.weight = 1;
        space.setLayoutParams(spaceParams);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        textView.setTextColor(Color.parseColor("#121C2D"));
        if (message.getTIMMessage().getElementCount() != 0) {
            // The label is the raw duration followed by a double-quote mark; with no elements the
            // new TextView stays empty.
            textView.setText(((TIMSoundElem) message.getTIMMessage().getElement(0)).getDuration() + "\"");
        }
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textParams.gravity = Gravity.BOTTOM;
        if (message.isSelf()) {
            addSelfVoiceView(voiceRow, voiceBubble, imageView, textView, iconParams, space, textParams);
        } else {
            addTargetVoiceView((BLSVoiceMessage) message, redDot, voiceRow, voiceBubble, imageView, textView, iconParams, space, textParams);
        }

        // Must run after addSelfVoiceView or addTargetVoiceView, which set the icon background;
        // the cast relies on cs_left_voice and cs_right_voice being animation drawables.
        AnimationDrawable animation = (AnimationDrawable) imageView.getBackground();
        messageContainer.addView(voiceRow);
        addVoiceListener(message, messageContainer, position, redDot, animation);
    }

    /**
     * 设置接收方语音播放view
     */
    private void addTargetVoiceView(BLSVoiceMessage message, View redDot, LinearLayout voiceRow,
                                    LinearLayout voiceBubble, ImageView imageView,TextView textView,
                                    LinearLayout.LayoutParams iconParams, Space space,
                                    LinearLayout.LayoutParams textParams) {
        // Peer layout: the icon sits at the bubble's left edge, and the row holds the bubble, the
        // red dot and the duration text, in that order.
        imageView.setBackgroundResource(R.drawable.cs_left_voice);
        iconParams.leftMargin = DeviceUtils.dpToPx(5);
        imageView.setLayoutParams(iconParams);
        voiceBubble.addView(imageView);
        voiceBubble.addView(space);
        redDot.setBackground(mContext.get().getResources().getDrawable(R.drawable.cs_shape_round_red));
        LinearLayout.LayoutParams redDotParams = new LinearLayout.LayoutParams(DeviceUtils.dpToPx(10), DeviceUtils.dpToPx(10));
        redDotParams.gravity = Gravity.TOP;
        // Negative left and top margins pull the dot back over the bubble's top-right corner;
        // clipping is turned off on the row below so the shifted dot is not cut off.
        redDotParams.setMargins(DeviceUtils.dpToPx(-5), DeviceUtils.dpToPx(-5), 0, 0);
        redDot.setLayoutParams(redDotParams);
        // The dot stays visible until the message reports it was played; a tap also hides it at
        // once in addVoiceListener.
        if (message.isPlayed()) {
            redDot.setVisibility(View.INVISIBLE);
        } else {
            redDot.setVisibility(View.VISIBLE);
        }
        textParams.setMargins(DeviceUtils.dpToPx(2), 0, 0, 0);
        textView.setLayoutParams(textParams);
        voiceRow.setClipChildren(false);
        voiceRow.setClipToPadding(false);
        voiceRow.addView(voiceBubble);
        voiceRow.addView(redDot);
        voiceRow.addView(textView);
    }

    /**
     * 设置自己发送方语音播放view
     */
    private void addSelfVoiceView(LinearLayout voiceRow, LinearLayout voiceBubble, ImageView imageView,
                                  TextView textView, LinearLayout.LayoutParams iconParams, Space space,
                                  LinearLayout.LayoutParams textParams) {
        // Own layout mirrors the peer one. The space comes first so the icon sits at the bubble's
        // right edge, the text is placed before the bubble, and no red dot is added.
        voiceBubble.addView(space);
        imageView.setBackgroundResource(R.drawable.cs_right_voice);
        iconParams.rightMargin = DeviceUtils.dpToPx(5);
        imageView.setLayoutParams(iconParams);
        voiceBubble.addView(imageView);
        textParams.setMargins(0, 0, DeviceUtils.dpToPx(7), 0);
        textView.setLayoutParams(textParams);
        voiceRow.addView(textView);
        voiceRow.addView(voiceBubble);
    }

    /**
     * 设置播放语音监听
     */
    private void addVoiceListener(IMBaseMessage message, RelativeLayout messageContainer, int position,
                                  View redDot, AnimationDrawable animation) {
        // Replaces whatever listener the recycled container had. The animation and red dot
        // captured here belong to the views built in this bind.
        messageContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View e) {
                // While voice clicks are disabled the tap is still reported for tracking, then
                // ignored.
                if (!clickable) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(e);
                    return;
                }

                // If a voice animation is still running, it is stopped and reset to its first
                // frame. When that animation belongs to this same item, the sound is stopped and
                // the tap ends there, so a second tap on a playing item works as a stop.
                if (lastAnimation != null && lastAnimation.isRunning()) {
                    lastAnimation.stop();
                    lastAnimation.selectDrawable(0);
                    if (lastAnimation == animation) {
                        MediaUtil.getInstance().stop();
                        SensorsDataAutoTrackHelper.trackViewOnClick(e);
                        return;
                    }
                }
                // Recorded before starting, so the next tap on any voice item can find and stop
                // this animation.
                lastAnimation = animation;
                // Stops sound still playing from an earlier item before this item's tap goes on.
                if (MediaUtil.getInstance().getPlayer().isPlaying()) {
                    MediaUtil.getInstance().stop();
                }
                if (redDot != null) {
                    redDot.setVisibility(View.INVISIBLE);
                }
                if (message.getTIMMessage().getElementCount() != 0) {
                    // The stop callback is registered before the listener hears of the tap, so any
                    // stop MediaUtil reports afterwards resets this item's icon to its first
                    // frame.
                    MediaUtil.getInstance().setEventListener(new MediaUtil.EventListener() {
                        @Override
                        public void onStop() {
                            animation.stop();
                            animation.selectDrawable(0);
                        }
                    });
                    // Nothing in this method starts the sound itself; the voice message is handed
                    // to the listener, and without one only the icon animates.
                    if (chatItemClickListener != null) {
                        chatItemClickListener.onClick(message, null);
                    }
                    animation.start();

                } else {
                    // A voice message with no elements cannot be played, so a short error toast is
                    // shown instead.
                    Toast.makeText(mContext.get(), "播放错误!", Toast.LENGTH_SHORT).show();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(e);
            }
        });
    }

    /**
     * Only the voice click listener checks this flag; taps on other message types and on avatars
     * are unaffected.
     */
    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    /**
     * Holds the views of one cs_layout_item_message row, looked up once when the row is inflated
     * and read directly by the adapter on each bind.
     */
    public class ChatListNormalViewHolder extends RecyclerView.ViewHolder {
        TextView systemMessage;
        RelativeLayout ordinaryMessage;
        LinearLayout leftPanel;
        ImageView leftAvatar;
        LinearLayout leftArrow;
        RelativeLayout leftMessage;
        RelativeLayout rightPanel;
        ImageView rightAvatar;
        RelativeLayout rightMessage;
        FrameLayout sendStatus;
        ProgressBar sending;
        ImageView sendError;

        ChatListNormalViewHolder(View view) {
            super(view);
            // The time label sits above both panels and is shown or hidden by showTime.
            systemMessage = view.findViewById(R.id.systemMessage);

            //正常消息
            ordinaryMessage = view.findViewById(R.id.ordinary_message);
            leftPanel = view.findViewById(R.id.leftPanel);
            leftAvatar = view.findViewById(R.id.leftAvatar);
            leftArrow = view.findViewById(R.id.left_arrow);
            leftMessage = view.findViewById(R.id.leftMessage);

            rightPanel = view.findViewById(R.id.rightPanel);
            rightAvatar = view.findViewById(R.id.rightAvatar);
            rightMessage = view.findViewById(R.id.rightMessage);

            sendStatus = view.findViewById(R.id.sendStatus);
            sending = view.findViewById(R.id.sending);
            sendError = view.findViewById(R.id.sendError);
        }
    }

    /**
     * onClick receives the tapped ImageView only for image messages; every other message type,
     * voice included, passes null, and onClickAdvisorAvatar is always called with null.
     */
    public interface OnChatItemClickListener {
        /**
         * 点击监听
         */
        void onClick(IMBaseMessage message, ImageView imageView);

        /**
         * 点击分析师头像
         */
        void onClickAdvisorAvatar(IMBaseMessage message, ImageView imageView);
    }
}
