/*
 * Builds the share targets a share sheet can offer, each pairing a channel code with a drawable
 * resource id and a display label. getChannels turns caller-supplied codes into entries in the
 * order given. When no codes are supplied, it returns all seven known channels in a fixed order
 * instead. The two paths use the same code-to-icon-and-label pairs, so a change to one channel has
 * to be made in both switch statements. Instances are plain serializable holders whose setters
 * allow entries to be built outside getChannels.
 */
package com.prisavex.fx.util.share.model;

import com.prisavex.fx.R;
import com.prisavex.fx.util.share.ShareContent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ShareChannel implements Serializable {
    private String channelCode;
    private String channelName;
    private int imgId;

    public String getChannelCode() {
        return channelCode;
    }

    public String getChannelName() {
        return channelName;
    }

    /**
     * Creates new ShareChannel objects and never reads or changes the fields of the instance it is
     * called on, so any instance can serve as a factory. A null or zero-length array selects the
     * default list. Otherwise there is one entry per array element, duplicates included, in array
     * order.
     */
    public List<ShareChannel> getChannels(String[] receivedChannels, ShareContent shareContent) {
        List<ShareChannel> shareChannels = new ArrayList<>();
        //未传入渠道时，设置默认的分享渠道。
        if (receivedChannels != null && receivedChannels.length > 0) {
            for (int i = 0; i < receivedChannels.length; i++) {
                ShareChannel shareChannel = new ShareChannel();
                // The code is copied before the switch runs, so even an unrecognised code keeps
                // its original string.
                shareChannel.channelCode = receivedChannels[i];
                switch (receivedChannels[i]) {
                    case "wechat":
                        shareChannel.imgId = R.drawable.ic_share_wechat;
                        shareChannel.channelName = "微信";
                        break;
                    case "moment":
                        shareChannel.imgId = R.drawable.ic_share_friends;
                        shareChannel.channelName = "朋友圈";
                        break;
                    case "qq":
                        shareChannel.imgId = R.drawable.ic_share_qq;
                        shareChannel.channelName = "QQ";
                        break;
                    case "ding":
                        shareChannel.imgId = R.drawable.ic_share_ding;
                        shareChannel.channelName = "钉钉";
                        break;
                    case "link":
                        shareChannel.imgId = R.drawable.ic_share_copy_link;
                        shareChannel.channelName = "复制链接";
                        break;
                    case "poster":
                        shareChannel.imgId = R.drawable.ic_share_group_poster;
                        shareChannel.channelName = "分享海报";
                        break;
                    case "trackcode":
                        shareChannel.imgId = R.drawable.ic_share_encode;
                        shareChannel.channelName = "口令分享";
                        break;
                    // An unknown code still adds an entry, but with a null name and imgId 0. For
                    // example, "sms" yields code "sms", name null and imgId 0.
                    default:
                        break;
                }
                shareChannels.add(shareChannel);
            }
        } else {
            // Indexes 0 to 6 map one-to-one onto the seven cases below, so the default branch is
            // never reached here. For example, i = 4 produces the "link" entry.
            final int channelNum = 7;  //各渠道
            for (int i = 0; i < channelNum; i++) {
                ShareChannel shareChannel = new ShareChannel();
                switch (i) {
                    case 0:
                        shareChannel.channelCode = "wechat";
                        shareChannel.imgId = R.drawable.ic_share_wechat;
                        shareChannel.channelName = "微信";
                        break;
                    case 1:
                        shareChannel.channelCode = "moment";
                        shareChannel.imgId = R.drawable.ic_share_friends;
                        shareChannel.channelName = "朋友圈";
                        break;
                    case 2:
                        shareChannel.channelCode = "qq";
                        shareChannel.imgId = R.drawable.ic_share_qq;
                        shareChannel.channelName = "QQ";
                        break;
                    case 3:
                        shareChannel.channelCode = "ding";
                        shareChannel.imgId = R.drawable.ic_share_ding;
                        shareChannel.channelName = "钉钉";
                        break;
                    case 4:
                        shareChannel.channelCode = "link";
                        shareChannel.imgId = R.drawable.ic_share_copy_link;
                        shareChannel.channelName = "复制链接";
                        break;
                    case 5:
                        shareChannel.channelCode = "poster";
                        shareChannel.imgId = R.drawable.ic_share_group_poster;
                        shareChannel.channelName = "分享海报";
                        break;
                    case 6:
                        shareChannel.channelCode = "trackcode";
                        shareChannel.imgId = R.drawable.ic_share_encode;
                        shareChannel.channelName = "口令分享";
                        break;
                    default:
                        break;
                }
                shareChannels.add(shareChannel);
            }

        }
        return shareChannels;
    }

    public int getImgId() {
        return imgId;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setImgId(int imgId) {
        this.imgId = imgId;
    }
}
