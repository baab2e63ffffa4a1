/*
 * Converts incoming Tencent IM messages into the app's message wrappers and builds outgoing custom
 * messages. getMessage inspects only the first element: built-in kinds map straight to wrapper
 * classes, while custom elements are parsed as JSON and dispatched on their integer type field.
 * The other static methods construct custom messages stamped with the type constant that
 * getMessage's numeric checks expect.
 */
package com.tencent.folidayim;

import com.alibaba.fastjson.JSON;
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
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMElemType;
import com.tencent.imsdk.TIMMessage;
import com.tencent.qcloud.xiaozhibo.entity.LivePushlistResponse;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Module:   BLSMessageFactory.java
 *
 * IMMessage Factory
 */
public class BLSMessageFactory {

    /**
     * getMessage compares against the literal numbers 0 to 4, not these fields, so the two must be
     * kept equal by hand.
     */
    public static int TYPE_LIVE_MESSAGE = 1;
    public static int TYPE_GOODS_MESSAGE = 2;
    public static int TYPE_VIDEO_ARTICLE_MESSAGE = 3;
    public static int TYPE_CONTENT_ARTICLE_MESSAGE = 4;
    public static int TYPE_CMS_MESSAGE = 0;

    /**
     * Private constructor: only the static methods are used.
     */
    private BLSMessageFactory(){}

    /**
     * 创建 IMMessage 对象
     *
     * @param message 消息对象
     * @return IMMessage
     */
    public static IMBaseMessage getMessage(TIMMessage message) {
        if (message == null) return null;
        // Only element 0 decides the wrapper; further elements do not affect the choice.
        TIMElemType type = message.getElement(0).getType();
        switch (type) {
            case Text:
                return new BLSTextMessage(message);
            // Emoji face elements are wrapped by the text message class as well.
            case Face:
                return new BLSTextMessage(message);
            case Image:
                return new BLSImageMessage(message);
            case Sound:
                return new BLSVoiceMessage(message);
            case Video:
                return new BLSVideoMessage(message);
            case Custom:
                TIMCustomElem customElem = (TIMCustomElem) message.getElement(0);
                // The payload bytes are decoded with the platform default charset.
                String jsonData = new String(customElem.getData());
                try {
                    JSONObject jsonObject = new JSONObject(jsonData);
                    // Returns null only when both keys are absent; if "content" exists but "type"
                    // does not, getInt throws and the catch below leads to null.
                    if (!jsonObject.has("type") && !jsonObject.has("content")) return null;
                    int customType = jsonObject.getInt("type");
                    // For example, a payload with "type" 2 becomes a goods message; numbers
                    // outside 0 to 4 fall through to the final return null.
                    if (customType == 0) {
                        return new BLSCMSMessage(message);
                    }
                    if (customType == 1) {
                        return new BLSLiveRoomMessage(message);
                    }
                    if (customType == 2) {
                        return new BLSGoodsMessage(message);
                    }
                    if (customType == 3) {
                        return new BLSVideoArticleMessage(message);
                    }
                    if (customType == 4) {
                        return new BLSContentArticleMessage(message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
        }
        // Reached for unmatched element types, unknown custom types and JSON parse failures.
        return null;
    }

    /**
     * Builds the type-0 CMS card that getMessage maps back to BLSCMSMessage.
     */
    public static BLSCMSMessage getCMSMessage(String title
            , String content
            , String url
            , String cover) {
        return new BLSCMSMessage(TYPE_CMS_MESSAGE,title, content, url, cover);
    }

    /**
     * 获取商品消息
     *
     * @return GoodsMessage
     */
    public static BLSGoodsMessage getGoodsMessage(String title
            , ArrayList<String> images
            , String price
            , String bargainPrice
            , String summary
            , String url
            , String shortUrl
            , String targetId) {
        // Stamped with type 2, matching the goods branch in getMessage.
        return new BLSGoodsMessage(TYPE_GOODS_MESSAGE
                , title
                , images
                , price
                , bargainPrice
                , summary
                , url
                , shortUrl
                , targetId);
    }

    /**
     * 获取视频文章消息
     *
     * @return VideoArticleMessage
     */
    public static BLSVideoArticleMessage getVideoArticleMessage(String title
            , String summary
            , String coverUrl
            , String videoUrl
            , String author
            , String tag
            , String url) {
        // Type 3 links this to the video-article branch in getMessage.
        return new BLSVideoArticleMessage(TYPE_VIDEO_ARTICLE_MESSAGE
                , title
                , summary
                , coverUrl
                , videoUrl
                , author
                , tag
                , url);
    }

    /**
     * 获取图文消息
     *
     * @return BLSContentArticleMessage
     */
    public static BLSContentArticleMessage getContentArticleMessage(String title
            , String summary
            , String cover
            , String author
            , String commentCount
            , String url
            , String targetId
            , String publishTime) {
        // Type 4 pairs with the content-article branch in getMessage; comment count and publish
        // time are passed as strings.
        return new BLSContentArticleMessage(TYPE_CONTENT_ARTICLE_MESSAGE
                , title
                , summary
                , cover
                , author
                , commentCount
                , url
                , targetId
                , publishTime);
    }

    /**
     * 获取直播间分享消息
     *
     * @return BLSLiveRoomMessage
     */
    public static BLSLiveRoomMessage getLiveRoomMessage(LivePushlistResponse liveMsg
            , String fromGroupId
            , String fromGroupName
            , String fromGroupIcon) {
        // Title, cover and live room id come from liveMsg, which must be non-null, and the whole
        // response is serialized with fastjson into the room-info string.
        return new BLSLiveRoomMessage(TYPE_LIVE_MESSAGE
                , liveMsg.getTitle()
                , liveMsg.getCoverPicUri()
                , fromGroupName
                , fromGroupIcon
                , JSON.toJSONString(liveMsg)
                , fromGroupId
                , liveMsg.getLiveRoomId());
    }

    /**
     * 获取直播间分享消息
     *
     * @return BLSLiveRoomMessage
     */
    public static BLSLiveRoomMessage getLiveRoomMessage(String liveTitle
            , String coverUrl
            , String fromRoomId
            , String fromRoomName
            , String fromRoomIcon
            , String liveRoomInfo
            , String fromAnchorId) {
        // Arguments are forwarded in order after type 1, so callers must already hold the
        // serialized room info.
        return new BLSLiveRoomMessage(TYPE_LIVE_MESSAGE
                , liveTitle
                , coverUrl
                , fromRoomId
                , fromRoomName
                , fromRoomIcon
                , liveRoomInfo
                , fromAnchorId);
    }

}
