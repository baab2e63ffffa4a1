/*
 * Feeds a RecyclerView with HomeFeedsEntity cards in two layouts, chosen per item by
 * getItemViewType and inflated in onCreateViewHolder, where click listeners are wired once per
 * holder. Each bind stores the item in holder.entity and then runs small bind helpers, which set
 * each view's visibility explicitly because holders are reused. Partial rebinds key on the first
 * payload string and rerun only the helpers that key names. Cover sizing reads dimensions out of
 * the image url once and writes them back into the shared list's entities, so later binds reuse
 * the stored size.
 */
package com.prisavex.fx.activity.albion.ugc.adapter;

import android.app.Activity;
import android.content.Context;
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
import androidx.core.util.Pair;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.prisavex.fx.R;
import com.prisavex.fx.fragment.model.HomeFeedsEntity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;
import java.util.regex.Pattern;

import com.prisavex.fx.activity.albion.ugc.OnFindItemOnClickListener;
import unnamed.RegexUtils;
import unnamed.OssImageParams;
import unnamed.GlideImageLoader;
import unnamed.DisplayUtils;
import com.prisavex.fx.util.ViewUtil;
import unnamed.DrawableSpan;

/**
 * Two-column feed adapter. Items whose type is -100 use the item_find_prisavex layout (view type 1);
 * all others use item_find (view type 0). Visibility is set on every bind because holders are
 * recycled.
 */
public class FindListContentAdapter extends RecyclerView.Adapter<FindListContentAdapter.ViewHolder> {
    // Width and height encoded in the image file name
    public Pattern imgSizePattern = Pattern.compile("(?<=_)(\\d[0-9]*)(?=-\\d[0-9]*_pic\\.)|(?<=-)(\\d[0-9]*)(?=_pic\\.)");
    // Width and height given as "w_...,h_..." in the image url
    public Pattern sizePattern = Pattern.compile("(w_*?[0-9][0-9]*),(h_*?[0-9][0-9]*)");
    /**
     * The caller's list object itself, held by reference; adjustImageSize writes computed cover
     * sizes into its entities, so the caller sees them too.
     */
    public final List<HomeFeedsEntity> mValues;
    /**
     * Read only while binding; changing it through setShowFooter shows or hides the footer only
     * when the last item is bound again.
     */
    public boolean showFooter;
    /**
     * May be null; each click handler checks it before calling and still records the click with
     * SensorsDataAutoTrackHelper.
     */
    public final OnFindItemOnClickListener listener;
    /**
     * Used for image loading and spans, and cast to Activity in onImageClick, so a card tap in
     * layout 0 needs this to be an Activity or the cast throws ClassCastException.
     */
    public final Context mContext;
    public final int itemWidth;

    /**
     * Only compared by identity in the ViewHolder constructor; nothing in this class assigns it.
     */
    public View headerView = null;

    public FindListContentAdapter(List<HomeFeedsEntity> items, OnFindItemOnClickListener listener, Context context) {
        mValues = items;
        this.listener = listener;
        mContext = context;
        // Fallback cover width: half the screen minus 20dp as converted by DisplayUtils.dpToPx;
        // e.g. a 1080 px screen with 60 px from dpToPx gives 540 - 60 = 480.
        itemWidth = DisplayUtils.getScreenWidth() / 2 - DisplayUtils.dpToPx(20.0F);
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Type -100 selects layout 1; every other type falls through to the base implementation,
        // which returns 0.
        if (mValues.get(position).getType() == -100) {
            return 1;
        }
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Cases 0 and 1 read the entity at the same position; layout 1 gets only the cover and a
        // title without the essence icon.
        switch (getItemViewType(position)) {
            case 0:
                holder.entity = mValues.get(position);
                bindImage(holder, position);
                bindPois(holder);
                setNameText(holder.authorName, holder.entity.getCreateName());
                bindCollection(holder);
                bindTitle(holder.titleText, holder.entity.getProductTitle(), holder.entity.getEssence());
                bindTypeIcon(holder);
                bindAuthorAvatar(holder);
                break;
            case 1:
                holder.entity = mValues.get(position);
                bindImage(holder, position);
                bindTitle(holder.titleText, holder.entity.getProductTitle(), 0);
                break;
            default:
                holder.entity = mValues.get(position - 1);
                bindImage(holder, position);
                bindPois(holder);
                setNameText(holder.authorName, holder.entity.getCreateName());
                bindCollection(holder);
                bindTitle(holder.titleText, holder.entity.getProductTitle(), holder.entity.getEssence());
                bindTypeIcon(holder);
                bindAuthorAvatar(holder);
                break;
        }
        // Set in both branches because a recycled holder may still show a footer from the item it
        // held before.
        if (showFooter && position == mValues.size() - 1) {
            holder.footerView.setVisibility(View.VISIBLE);
        } else {
            holder.footerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // An empty payload list means a full rebind.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            int itemViewType = getItemViewType(position);
            if (1 == itemViewType) {
                // Only the first payload is read; any further payloads queued for this item are
                // ignored.
                String data = payloads.get(0).toString();
                switch (data) {
                    // Refreshes just the title, with essence 0 as in the full bind of layout 1;
                    // any other key rebinds the whole item.
                    case "find_zyw_title":
                        holder.entity = mValues.get(position);
                        bindTitle(holder.titleText, holder.entity.getProductTitle(), 0);
                        break;
                    case "find_zyw_info":
                    default:
                        onBindViewHolder(holder, position);
                        break;
                }
            } else {
                // The entity is refreshed first so the partial helpers below read the current
                // item, not the one left by an earlier bind.
                holder.entity = mValues.get(position);
                String data = payloads.get(0).toString();
                switch (data) {
                    // Reruns every text and icon helper but skips bindImage, so the cover is not
                    // reloaded.
                    case "find_info":
                        bindPois(holder);
                        setNameText(holder.authorName, holder.entity.getCreateName());
                        bindCollection(holder);
                        bindTitle(holder.titleText, holder.entity.getProductTitle(), holder.entity.getEssence());
                        bindTypeIcon(holder);
                        bindAuthorAvatar(holder);
                        break;
                    case "Collect":
                        bindCollection(holder);
                        break;
                    case "find_title":
                        bindPois(holder);
                        bindTitle(holder.titleText, holder.entity.getProductTitle(), holder.entity.getEssence());
                        break;
                    case "find_author":
                        bindPois(holder);
                        bindAuthorAvatar(holder);
                        break;
                    // Unknown keys fall back to a full bind, image included.
                    default:
                        onBindViewHolder(holder, position);
                        break;
                }
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // Listeners are attached once here and read holder.entity and the layout position only at
        // click time, so they follow whatever item the holder is bound to.
        switch (viewType) {
            case 1:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_find_prisavex, parent, false);
                final ViewHolder holder = new ViewHolder(view);
                // Layout 1 cards report a plain item click without transition options.
                holder.card.setOnClickListener(clicked -> onItemClick(holder, clicked));
                return holder;
            case 0:
            default:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_find, parent, false);
                final ViewHolder holder0 = new ViewHolder(view);
                // Layout 0 card taps open with a shared-element transition on the cover; taps on
                // actionLayout go to onActionClick instead.
                holder0.card.setOnClickListener(clicked -> onImageClick(holder0, clicked));
                holder0.actionLayout.setOnClickListener(clicked -> onActionClick(holder0, clicked));
                return holder0;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View footerView;
        public final TextView titleText;
        public final CardView card;
        public final TextView poiText;
        public final ImageView authorAvatar;
        public final ImageView coverImage;
        public final TextView authorName;
        public final TextView collectCount;
        public final ImageView collectIcon;
        public final ImageView typeIcon;
        public final ViewGroup actionLayout;
        public final View rootView;
        /**
         * Set on every bind before any helper runs; the helpers and click handlers all read it.
         */
        public HomeFeedsEntity entity;

        public ViewHolder(View itemView) {
            super(itemView);
            if (itemView == headerView) {
                rootView = itemView;
                poiText = itemView.findViewById(R.id.ic_location);
                authorName = itemView.findViewById(R.id.card_username);
                collectCount = itemView.findViewById(R.id.like_count);
                collectIcon = itemView.findViewById(R.id.like_icon);
                actionLayout = itemView.findViewById(R.id.actionLayout);
                titleText = itemView.findViewById(R.id.card_content);
                card = itemView.findViewById(R.id.card);
                authorAvatar = itemView.findViewById(R.id.avatar);
                coverImage = itemView.findViewById(R.id.card_img);
                typeIcon = itemView.findViewById(R.id.image_type);
                footerView = itemView.findViewById(R.id.loading);
            } else {
                rootView = itemView;
                poiText = itemView.findViewById(R.id.ic_location);
                authorName = itemView.findViewById(R.id.card_username);
                collectCount = itemView.findViewById(R.id.like_count);
                collectIcon = itemView.findViewById(R.id.like_icon);
                actionLayout = itemView.findViewById(R.id.actionLayout);
                titleText = itemView.findViewById(R.id.card_content);
                card = itemView.findViewById(R.id.card);
                authorAvatar = itemView.findViewById(R.id.avatar);
                coverImage = itemView.findViewById(R.id.card_img);
                typeIcon = itemView.findViewById(R.id.image_type);
                footerView = itemView.findViewById(R.id.loading);
            }
        }


        @Override
        public String toString() {
            return "";
        }
    }

    @SensorsDataInstrumented
    private void onItemClick(ViewHolder holder, View view) {
        if (listener != null) {
            listener.onClickFindListItem(holder.entity, holder.getLayoutPosition());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onImageClick(ViewHolder holder, View view) {
        if (listener != null) {
            // The cover view and its transition name become the shared element of the scene
            // transition.
            Pair<View, String> pair = new Pair<>((View) holder.coverImage, ViewCompat.getTransitionName(holder.coverImage));
            ActivityOptionsCompat options = ActivityOptionsCompat
                    .makeSceneTransitionAnimation((Activity) mContext, pair);
            listener.onClickFindListItem(holder.entity, options.toBundle(), holder.coverImage, holder.getLayoutPosition());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onActionClick(ViewHolder holder, View view) {
        if (listener != null) {
            // Passes null in place of the options bundle, so no transition is requested.
            listener.onClickLikeItem(holder.entity, null, holder.coverImage, holder.getLayoutPosition());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    // Sizes the cover from the dimensions found in the image url, keeping the height between 1x and 1.4x the width
    public final boolean adjustImageSize(ViewHolder holder, Pattern pattern, int position) {
        if (TextUtils.isEmpty(holder.entity.getImgurl())) {
            return false;
        }
        // Needs exactly two matches, taken as source width then height; any other count returns
        // false and bindImage falls back to loadCoverRecordFeed.
        List<String> sizes = RegexUtils.getMatches(holder.entity.getImgurl(), pattern);
        if (sizes.size() != 2) {
            return false;
        }
        ViewGroup.LayoutParams params = holder.coverImage.getLayoutParams();
        // Layout width minus horizontal padding; a MATCH_PARENT or WRAP_CONTENT width is negative,
        // so the result is non-positive and itemWidth is used instead.
        int width = params.width - holder.coverImage.getPaddingLeft() - holder.coverImage.getPaddingRight();
        if (width <= 0) {
            width = itemWidth;
        }
        // Scales the source height to the target width, e.g. width 480 with an 800x600 source:
        // ratio 0.6, height 360, below the 1x floor so it becomes 480; a 400x1000 source gives
        // 1200, capped to 480 * 1.4 = 672.
        float wRatio = (float) width / Integer.parseInt(sizes.get(0));
        int height = Math.round(Integer.parseInt(sizes.get(1)) * wRatio);
        float adjustRatio = height / (float) width;
        if (adjustRatio > 1.4) {
            height = (int) (width * 1.4);
        } else if (adjustRatio < 1) {
            height = Math.max(height, width);
        }

        // Written to the holder's entity and to the list item at position; once getH() is
        // positive, bindImage takes its stored-size branch and skips the regex.
        holder.entity.setW(width);
        holder.entity.setH(height);
        mValues.get(position).setW(width);
        mValues.get(position).setH(height);

        params.height = holder.entity.getH();
        holder.coverImage.setLayoutParams(params);
        return true;
    }

    public final void bindImage(ViewHolder holder, int position) {
        // Forced on each bind since a reused holder keeps whatever scale type its view last had.
        if (holder.coverImage.getScaleType() != ImageView.ScaleType.CENTER_CROP) {
            holder.coverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        // No url: the cover becomes a square of its current layout width with the pic_no
        // placeholder; this cast and the one below need the cover's parent to be a FrameLayout.
        if (TextUtils.isEmpty(holder.entity.getImgurl())) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) holder.coverImage.getLayoutParams();
            params.height = params.width;
            holder.coverImage.setLayoutParams(params);
            holder.coverImage.setImageResource(R.mipmap.pic_no);
            return;
        }
        // A size stored by an earlier adjustImageSize run is applied directly.
        if (holder.entity.getH() > 0) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) holder.coverImage.getLayoutParams();
            params.width = holder.entity.getW();
            params.height = holder.entity.getH();
            holder.coverImage.setLayoutParams(params);
            String url = holder.entity.getImgurl();
            // The OssImageParams size query, filled with the stored width, height and 99, is
            // appended only when the url has no query string yet, so an existing one is kept as
            // is.
            if (!holder.entity.getImgurl().contains("?")) {
                url = url + String.format(OssImageParams.ossImageFormat,
                        holder.entity.getW(), holder.entity.getH(),
                        99);
            }
            GlideImageLoader.loadTopRoundedCrop(mContext, url, holder.coverImage);
            return;
        }
        boolean result;
        // Product type 15 reads the size with sizePattern; all other types with imgSizePattern.
        if (holder.entity.getProductType() == 15) {
            result = adjustImageSize(holder, sizePattern, position);
        } else {
            result = adjustImageSize(holder, imgSizePattern, position);
        }

        if (result) {
            String url = holder.entity.getImgurl();
            if (!holder.entity.getImgurl().contains("?")) {
                url = url + String.format(OssImageParams.ossImageFormat,
                        holder.entity.getW(), holder.entity.getH(),
                        99);
            }
            GlideImageLoader.loadTopRoundedCrop(mContext, url, holder.coverImage);
        } else {
            // No usable size in the url: loading is handed to loadCoverRecordFeed with the list
            // item and itemWidth.
            GlideImageLoader.loadCoverRecordFeed(mContext, holder.entity.getImgurl(),
                    holder.coverImage, mValues.get(position), itemWidth);
        }
    }

    public final void bindAuthorAvatar(ViewHolder holder) {
        // An empty or null head url shows the household_head default.
        if (TextUtils.isEmpty(holder.entity.getAuthorHead())) {
            holder.authorAvatar.setImageResource(R.mipmap.household_head);
        } else {
            GlideImageLoader.loadDefault(mContext, holder.entity.getAuthorHead(), holder.authorAvatar);
        }
    }

    public final void bindCollection(ViewHolder holder) {

        // The count text and the icon are set on every call; the icon follows isHasFocused.
        if (TextUtils.isEmpty(String.valueOf(holder.entity.getCollectionQuantity()))) {
            holder.collectCount.setVisibility(View.GONE);
        } else {
            holder.collectCount.setVisibility(View.VISIBLE);
        }
        holder.collectCount.setText(String.valueOf(holder.entity.getCollectionQuantity()));
        boolean collected = holder.entity.isHasFocused();
        holder.collectIcon.setImageResource(collected ? R.mipmap.ic_collected : R.mipmap.ic_like_nor);
    }

    public void setShowFooter(boolean flag) {
        this.showFooter = flag;
    }

    public final void bindPois(ViewHolder holder) {
        // No pois hides the label with INVISIBLE, keeping its space; an empty first entry uses
        // GONE, which removes it from the layout. Only the first entry is ever shown.
        if (holder.entity.getPois() == null || holder.entity.getPois().isEmpty()) {
            holder.poiText.setVisibility(View.INVISIBLE);
        } else {
            holder.poiText.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(holder.entity.getPois().get(0))) {
                holder.poiText.setVisibility(View.GONE);
            } else {
                holder.poiText.setVisibility(View.VISIBLE);
            }
            holder.poiText.setText(holder.entity.getPois().get(0));
        }
    }

    public final void bindTypeIcon(ViewHolder holder) {
        // 15 always shows ic_dip; 16 shows ic_multiple only when getMultipleImagesFlag is 1; every
        // other case hides the icon so a reused holder drops the previous item's icon.
        if (holder.entity.getProductType() == 15) {
            holder.typeIcon.setVisibility(View.VISIBLE);
            holder.typeIcon.setImageResource(R.mipmap.ic_dip);
        } else if (holder.entity.getProductType() == 16) {
            if (holder.entity.getMultipleImagesFlag() == 1) {
                holder.typeIcon.setVisibility(View.VISIBLE);
                holder.typeIcon.setImageResource(R.mipmap.ic_multiple);
            } else {
                holder.typeIcon.setVisibility(View.GONE);
            }
        } else {
            holder.typeIcon.setVisibility(View.GONE);
        }
    }

    public final void bindTitle(TextView titleText, String title, int essence) {
        // Visibility follows the title, but the stroke width and text are still applied when it is
        // empty.
        if (TextUtils.isEmpty(title)) {
            titleText.setVisibility(View.GONE);
        } else {
            titleText.setVisibility(View.VISIBLE);
        }
        ViewUtil.Companion.setTextStrokeWidth(titleText, 0.7f);
        // Only essence 1 adds the icon; layout 1 binds always pass 0.
        if (essence == 1) {
            // The placeholder "0 " is replaced by the essence icon
            SpannableStringBuilder ssb = new SpannableStringBuilder();
            ssb.append("0 ");
            ssb.append(title);
            ssb.setSpan(new DrawableSpan(mContext, R.mipmap.ic_essence),
                    0, 2, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            titleText.setText(ssb);
        } else {
            titleText.setText(title);
        }
    }

    public final void setNameText(TextView nameText, String name) {
        // Hidden when the name is null or empty; the text is set either way.
        if (TextUtils.isEmpty(name)) {
            nameText.setVisibility(View.GONE);
        } else {
            nameText.setVisibility(View.VISIBLE);
        }
        nameText.setText(name);
    }

}
