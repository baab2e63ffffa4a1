/*
 * Binds the feed grid. Type -100 entries use the ugc_item_zyw layout with only cover and title.
 * All other entries use item_find_content with cover, place, author name and avatar, view count,
 * title and a video or image-set badge. Cover height comes from the entity's cached W/H when set;
 * otherwise resolveImageSize parses it from the image URL and writes it back into the entity, so
 * later binds skip parsing. Partial binds switch on the first payload string from FindDiffCallBack
 * and redraw only the parts it names. Card taps go to the listener, with a shared-element
 * transition bundle for regular items.
 */
package com.prisavex.fx.activity.ugc.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.prisavex.fx.R;
import com.prisavex.fx.fragment.model.HomeFeedsEntity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import unnamed.DisplayUtils;
import unnamed.DrawableSpan;
import unnamed.GlideImageLoader;
import unnamed.OnFeedItemClickListener;
import unnamed.OssImageParams;
import unnamed.RegexUtils;
import com.prisavex.fx.util.ViewUtil;

/**
 * 首页信息适配器
 */

public class FindListContentAdapter extends RecyclerView.Adapter<FindListContentAdapter.ViewHolder> {

    // 只有在大于1w的情况下用1w+，小于1w不需要计算，返回原数字即可
    private static final int MAX_COUNTER = 10000;
    /**
     * Fallback cover width used when the image view's layout width is not a positive pixel size;
     * also passed to loadCoverRecordFeed.
     */
    public final int imageWidth;
    public final List<HomeFeedsEntity> items;
    public final Context context;
    public final OnFeedItemClickListener listener;
    /**
     * Matches a size embedded as _W-H_pic. in a file name. The first branch takes the digits after
     * the underscore and the second the digits after the hyphen, so …_1080-1920_pic.jpg yields
     * 1080 and then 1920.
     */
    public Pattern picPattern = Pattern.compile("(?<=_)(\\d[0-9]*)(?=-\\d[0-9]*_pic\\.)" + "|" +
            "(?<=-)(\\d[0-9]*)(?=_pic\\.)");
    /**
     * Used instead of picPattern for productType 15 entries, whose size appears as w_…,h_… pairs.
     */
    public Pattern sizePattern = Pattern.compile("(w_*?[0-9][0-9]*),(h_*?[0-9][0-9]*)");
    /**
     * When true, the last item shows its divider.
     */
    public boolean showFooter;
    public View footerView = null;

    public FindListContentAdapter(List<HomeFeedsEntity> items, OnFeedItemClickListener listener, Context context) {
        this.items = items;
        this.listener = listener;
        this.context = context;
        // 屏幕宽度的一半减去margin就是item的宽度
        this.imageWidth = DisplayUtils.getScreenWidth() / 2 - DisplayUtils.dpToPx(20f);
        List<String> list = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        // No header or footer rows are added, so each position maps onto the item at the same
        // index.
        return items.size();
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // getItemViewType produces only 0 and 1.
        int type = getItemViewType(position);
        switch (type) {
            // Regular entry: every part of the card is rebound, so nothing from the recycled row's
            // previous entry remains.
            case 0:
                holder.entity = items.get(position);
                bindImage(holder, position);
                bindPois(holder);
                setTextOrHide(holder.authorView, holder.entity.getCreateName());
                bindStats(holder);
                bindTitle(holder.titleView, holder.entity.getProductTitle(),
                        holder.entity.getEssence());
                bindTypeBadge(holder);
                bindAuthor(holder);
                break;
            default:
                holder.entity = items.get(position - 1);
                bindImage(holder, position);
                bindPois(holder);
                setTextOrHide(holder.authorView, holder.entity.getCreateName());
                bindStats(holder);
                bindTitle(holder.titleView, holder.entity.getProductTitle(),
                        holder.entity.getEssence());
                bindTypeBadge(holder);
                bindAuthor(holder);
                break;
            // A -100 entry has only a cover and a title. Passing essence 0 keeps the essence icon
            // off its title.
            case 1:
                holder.entity = items.get(position);
                bindImage(holder, position);
                bindTitle(holder.titleView, holder.entity.getProductTitle(), 0);
                break;
        }
        // The divider shows only on the last item while showFooter is set. Every other row hides
        // it explicitly because holders are recycled.
        if (showFooter && position == items.size() - 1) {
            holder.divider.setVisibility(View.VISIBLE);
        } else {
            holder.divider.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // This split is what onCreateViewHolder, both binds and FindDiffCallBack rely on to
        // separate -100 entries from the rest.
        if (items.get(position).getType() == -100) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // Only the first payload is read. None of the regular-item payload cases touch the cover
        // image; only a full bind reloads it.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            int type = getItemViewType(position);
            switch (type) {
                default:
                    holder.entity = items.get(position);
                    switch (payloads.get(0).toString()) {
                        case "Collect":
                            bindStats(holder);
                            break;
                        case "find_title":
                            bindPois(holder);
                            bindTitle(holder.titleView, holder.entity.getProductTitle(),
                                    holder.entity.getEssence());
                            break;
                        case "find_author":
                            bindPois(holder);
                            bindAuthor(holder);
                            break;
                        // Redraws every text part, the badge and the avatar, but not the cover.
                        case "find_info":
                            bindPois(holder);
                            setTextOrHide(holder.authorView, holder.entity.getCreateName());
                            bindStats(holder);
                            bindTitle(holder.titleView, holder.entity.getProductTitle(),
                                    holder.entity.getEssence());
                            bindTypeBadge(holder);
                            bindAuthor(holder);
                            break;
                        // An unknown payload value falls back to a full bind.
                        default:
                            onBindViewHolder(holder, position);
                            break;
                    }
                    break;
                case 1:
                    // For -100 entries, find_zyw_title redraws just the title, while find_zyw_info
                    // and any other value rebind the whole row.
                    switch (payloads.get(0).toString()) {
                        case "find_zyw_info":
                            onBindViewHolder(holder, position);
                            break;
                        case "find_zyw_title":
                            holder.entity = items.get(position);
                            bindTitle(holder.titleView, holder.entity.getProductTitle(), 0);
                            break;
                        default:
                            onBindViewHolder(holder, position);
                            break;
                    }
            }
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ugc_item_zyw,
                    parent, false);
            ViewHolder holder = new ViewHolder(view);
            // Type -100 cards report a plain item click, and regular cards report an image click
            // with a transition bundle.
            holder.cardView.setOnClickListener(v -> onItemClick(holder, v));
            return holder;
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_find_content
                    , parent, false);
            ViewHolder holder = new ViewHolder(view);
            holder.cardView.setOnClickListener(v -> onImageClick(holder, v));
            return holder;
        }

    }

    @SensorsDataInstrumented
    private void onItemClick(ViewHolder holder, View v) {
        if (listener != null) {
            // The entity bound to the holder is reported rather than looked up by position, so it
            // is the entry currently on screen.
            listener.onItemClick(holder.entity, holder.getLayoutPosition());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onImageClick(ViewHolder holder, View v) {
        if (listener != null) {
            Pair<View, String> pair = new Pair<>(holder.coverImage,
                    ViewCompat.getTransitionName(holder.coverImage));
            // context must be an Activity. It is cast here to build a scene transition that pairs
            // the cover with its transition name.
            ActivityOptionsCompat activityOptionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation((Activity) context, pair);
            listener.onImageClick(holder.entity, activityOptionsCompat.toBundle(), holder.coverImage, holder.getLayoutPosition());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 初始化一开始图片要显示的宽高
     * @param holder    The view holder
     * @param matchType 从图片地址中解析宽高的正则
     * @return 解析出宽高并调整了图片布局时为true
     */
    public final boolean resolveImageSize(ViewHolder holder, Pattern matchType, int position) {
        // An empty URL has nothing to parse, so the method returns false and bindImage loads the
        // cover through loadCoverRecordFeed.
        if (!TextUtils.isEmpty(holder.entity.getImgurl())) {
            List<String> list =
                    RegexUtils.matchAll(holder.entity.getImgurl(), matchType);
            //匹配成功，获取图片的长宽
            if (list.size() == 2) {
                //当resize imageview的尺寸时,width不变更改height
                //获取view为img的布局参数
                // 下面3行获取imageview去掉内边距后的宽度
                ViewGroup.LayoutParams params = holder.coverImage.getLayoutParams();
                int measuredWidth = params.width - holder.coverImage.getPaddingLeft()
                        - holder.coverImage.getPaddingRight();
                // params.width is a pixel size only when positive. MATCH_PARENT or WRAP_CONTENT,
                // or padding that is too large, give zero or less, so imageWidth is used instead.
                measuredWidth = (measuredWidth > 0) ? measuredWidth : imageWidth;
                //计算宽度的缩放百分比
                float scaleW = (float) measuredWidth / Integer.parseInt(list.get(0));
                //使用相同百分比计算高度
                int measuredHeight = Math.round(Integer.parseInt(list.get(1)) * scaleW);
                //限制高度不能大于宽度的1.4倍
                if ((float) measuredHeight / measuredWidth > 1.4) {
                    measuredHeight = (int) (measuredWidth * 1.4);
                }
                //限制高度不能小于宽度
                else if ((float) measuredHeight / measuredWidth < 1) {
                    measuredHeight = Math.max(measuredHeight, measuredWidth);
                }

                // The height ends up between 1 and 1.4 times the width. Example: width 340 with a
                // 1080x1920 image gives scale 0.3148 and height 604; the ratio 1.78 exceeds 1.4,
                // so the height becomes 476. A 1080x720 image gives 227, below the width, so it is
                // raised to 340. Storing the size makes later binds take bindImage's cached
                // branch.
                holder.entity.setW(measuredWidth);
                holder.entity.setH(measuredHeight);
                items.get(position).setW(measuredWidth);
                items.get(position).setH(measuredHeight);
                //重新赋值宽度和高度
                params.height = holder.entity.getH();
                holder.coverImage.setLayoutParams(params);
                return true;
            }
        }

        return false;
    }

    /**
     * 用于显示标题 在List上显示需要
     * @param view   title desc
     * @param result 标题文字
     * @param essence 1精 0不精
     */
    public final void bindTitle(TextView view, String result, int essence) {
        // Visibility only tracks emptiness. The text is still set, so a recycled view never keeps
        // an old title.
        if (TextUtils.isEmpty(result)) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
        ViewUtil.Companion.setTextStrokeWidth(view, 0.7f);
        // Essence 1 prepends the two characters "0 " and covers them with the essence drawable
        // span, so the icon sits before the title. Any other value shows plain text.
        if (essence == 1) {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append("0 ");
            builder.append(result);
            builder.setSpan(new DrawableSpan(context, R.drawable.ic_essence_feed), 0, 2, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            view.setText(builder);
        } else {

            view.setText(result);
        }

    }

    /**
     * 用于显示标题类型 比如视频/图集类型
     * @param holder      ViewHolder
     */
    public final void bindTypeBadge(ViewHolder holder) {
        // productType 15 shows the video badge. 16 shows the image-set badge only when
        // multipleImagesFlag is 1. Every other case hides the badge.
        if (holder.entity.getProductType() == 15) {
            holder.typeBadge.setVisibility(View.VISIBLE);
            holder.typeBadge.setImageResource(R.drawable.ic_video_play);
        } else if (holder.entity.getProductType() == 16) {
            if (holder.entity.getMultipleImagesFlag() != 1) {
                holder.typeBadge.setVisibility(View.GONE);
            } else {
                holder.typeBadge.setVisibility(View.VISIBLE);
                holder.typeBadge.setImageResource(R.drawable.ic_image_cluster_play);
            }

        } else {
            holder.typeBadge.setVisibility(View.GONE);
        }
    }

    /**
     * 显示浏览量和点赞 在List上显示需要，注意变量的含义的改变
     * @param holder  The view holder
     */
    public final void bindStats(ViewHolder holder) {
        if (TextUtils.isEmpty(String.valueOf(holder.entity.getCollectionQuantity()))) {
            holder.statsView.setVisibility(View.GONE);
        } else {
            holder.statsView.setVisibility(View.VISIBLE);
        }
        // Page views above MAX_COUNTER show as 1w+, and exactly 10000 still shows the number.
        if (holder.entity.getPageViews() > MAX_COUNTER) {
            holder.statsView.setText("1w+");
        } else {
            holder.statsView.setText(String.valueOf(holder.entity.getPageViews()));
        }
        boolean zan = holder.entity.isHasFocused();

        // The like icon is always set to the same drawable with the label colour tint.
        holder.likeIcon.setImageResource(R.drawable.ic_like);
        holder.likeIcon.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.color_label)));

    }

    /**
     * 用于显示作者 在List上显示需要
     * @param holder  ViewHolder
     */
    public final void bindAuthor(ViewHolder holder) {
        // A missing avatar URL uses the bundled head drawable without calling the loader.
        if (TextUtils.isEmpty(holder.entity.getAuthorHead())) {
            holder.authorAvatar.setImageResource(R.drawable.ic_head);
        } else {
            GlideImageLoader.loadDefault(context, holder.entity.getAuthorHead(), holder.authorAvatar);
        }

    }

    /**
     * 用于显示图集 在List上显示需要，包含对大小图的判定
     */
    public final void bindImage(ViewHolder holder, int position) {
        // CENTER_CROP is forced so every cover crops the same way, whatever the recycled view held
        // before.
        if (holder.coverImage.getScaleType() != ImageView.ScaleType.CENTER_CROP) {
            holder.coverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        if (TextUtils.isEmpty(holder.entity.getImgurl())) {
            // Without a URL the cover is made square from its current layout width and shows the
            // default drawable. The layout params must be FrameLayout params.
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) holder.coverImage.getLayoutParams();
            params.height = params.width;
            holder.coverImage.setLayoutParams(params);
            holder.coverImage.setImageResource(R.drawable.ic_default_cover);
        } else {
            // A positive H means the size was already computed for this entity, so it is reused
            // without parsing the URL again.
            if (holder.entity.getH() > 0) {
                FrameLayout.LayoutParams params =
                        (FrameLayout.LayoutParams) holder.coverImage.getLayoutParams();
                params.width = holder.entity.getW();
                params.height = holder.entity.getH();
                holder.coverImage.setLayoutParams(params);
                String param = holder.entity.getImgurl();
                // A URL that already carries a query string is loaded as is. Others get width,
                // height and quality 99 appended through ossImageFormat.
                if (!holder.entity.getImgurl().contains("?")) {
                    // append width, height and quality parameters
                    param += String.format(OssImageParams.ossImageFormat, holder.entity.getW(),
                            holder.entity.getH(), 99);
                }
                GlideImageLoader.loadTopRoundedCrop(context, param, holder.coverImage);
            } else {
                boolean isRezied;
                // productType 15 sizes are parsed with sizePattern, and all others with
                // picPattern.
                if (holder.entity.getProductType() == 15) {
                    isRezied = resolveImageSize(holder, sizePattern, position);
                } else {
                    isRezied = resolveImageSize(holder, picPattern, position);
                }

                // When no size could be parsed, the loader gets the entry and imageWidth instead
                // of a sized URL.
                if (!isRezied) {
                    GlideImageLoader.loadCoverRecordFeed(context, holder.entity.getImgurl(),
                            holder.coverImage, items.get(position), imageWidth);
                } else {
                    String param = holder.entity.getImgurl();
                    if (!holder.entity.getImgurl().contains("?")) {
                        // append width, height and quality parameters
                        param += String.format(OssImageParams.ossImageFormat, holder.entity.getW(),
                                holder.entity.getH(), 99);
                    }
                    GlideImageLoader.loadTopRoundedCrop(context, param, holder.coverImage);
                }
            }

        }
    }
    /**
     * 显示地点 在List上显示需要
     *
     * @param holder     The view holder
     */
    public final void bindPois(ViewHolder holder) {
        // Only the first place is shown. A null or empty list makes the view INVISIBLE, which
        // keeps its space, while an empty first entry makes it GONE.
        if (holder.entity.getPois() != null && !holder.entity.getPois().isEmpty()) {
            holder.poiView.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty((CharSequence) holder.entity.getPois().get(0))) {
                holder.poiView.setVisibility(View.GONE);
            } else {
                holder.poiView.setVisibility(View.VISIBLE);
            }
            holder.poiView.setText((CharSequence) holder.entity.getPois().get(0));
        } else {
            holder.poiView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 当显示内容为空的时候，设置隐藏
     *
     * @param view  具体的textview
     * @param value 具体的value
     */
    public final void setTextOrHide(TextView view, String value) {
        // Hidden when empty, but the text is always set so a recycled view drops its old value.
        if (TextUtils.isEmpty(value)) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
        view.setText(value);
    }

    /**
     * The adapter is not notified here; the divider only changes the next time the last row is
     * bound.
     */
    public void setShowFooter(boolean showFooter) {
        this.showFooter = showFooter;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView statsView;
        public final ImageView likeIcon;
        public final TextView poiView;
        public final ImageView coverImage;
        public final TextView authorView;
        public final TextView titleView;
        public final ImageView typeBadge;
        public final ImageView authorAvatar;
        public final View rootView;
        public final CardView cardView;
        /**
         * Set on each bind and read by the bind helpers and both click handlers.
         */
        public HomeFeedsEntity entity;
        public final View divider;
        public ViewHolder(View itemView) {
            super(itemView);
            if (itemView == footerView) {
                rootView = itemView;
                poiView = itemView.findViewById(R.id.poi);
                authorView = itemView.findViewById(R.id.author);
                statsView = itemView.findViewById(R.id.stats);
                likeIcon = itemView.findViewById(R.id.like_icon);
                ViewGroup statsGroup = itemView.findViewById(R.id.stats_layout);
                titleView = itemView.findViewById(R.id.title);
                cardView = itemView.findViewById(R.id.card_view);
                authorAvatar = itemView.findViewById(R.id.author_avatar);
                coverImage = itemView.findViewById(R.id.cover_image);
                typeBadge = itemView.findViewById(R.id.type_badge);
                divider = itemView.findViewById(R.id.divider);
            } else {
                rootView = itemView;
                poiView = itemView.findViewById(R.id.poi);
                authorView = itemView.findViewById(R.id.author);
                statsView = itemView.findViewById(R.id.stats);
                likeIcon = itemView.findViewById(R.id.like_icon);
                ViewGroup statsGroup = itemView.findViewById(R.id.stats_layout);
                titleView = itemView.findViewById(R.id.title);
                cardView = itemView.findViewById(R.id.card_view);
                authorAvatar = itemView.findViewById(R.id.author_avatar);
                coverImage = itemView.findViewById(R.id.cover_image);
                typeBadge = itemView.findViewById(R.id.type_badge);
                divider = itemView.findViewById(R.id.divider);
            }

        }

        @Override
        public String toString() {
            // Returns an empty string in place of ViewHolder's own description.
            return "";
        }
    }
}
