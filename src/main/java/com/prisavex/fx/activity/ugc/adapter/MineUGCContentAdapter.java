/*
 * Fills a RecyclerView of user articles laid out in a staggered grid, using a draft item layout
 * when the configured view type is 1 and the regular card layout otherwise. An optional header
 * view replaces the whole list when it is empty. With view type 2, an optional footer view is
 * shown as the first row across all columns, which shifts every entity index down by one. A full
 * bind runs bindItem, which calls bindCover, bindStatus and bindAuthor in that order, while a bind
 * with a string payload refreshes only the views that payload names. Cover sizes worked out once
 * are written back into the entities so later binds reuse them, and taps are passed to the
 * UserArticlesActions listener with the bound article and its layout position.
 */
package com.prisavex.fx.activity.ugc.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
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
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.prisavex.fx.R;
import com.prisavex.fx.activity.ugc.entity.UserArticlesEntity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.regex.Pattern;

import unnamed.UserArticlesActions;
import unnamed.RegexUtils;
import unnamed.OssImageParams;
import unnamed.GlideImageLoader;
import unnamed.DisplayUtils;
import unnamed.DrawableSpan;

public class MineUGCContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Backing list, read by position and also written to: adjustCoverSize stores computed cover
     * widths and heights on its entries.
     */
    public final List<UserArticlesEntity> entities;
    public final UserArticlesActions listener;
    public final Context context;
    /**
     * Used with defaultAvatarUrl by bindAuthor when an article has no author info.
     */
    public final String defaultAuthorName;
    public final String defaultAvatarUrl;
    /**
     * Row type for every article: 1 inflates the draft item, 2 enables the footer-as-first-row
     * offset, and any other value uses the regular item.
     */
    public final int viewType;
    public final int imageSize;
    public View headerView;
    /**
     * Reads width and height from cover file names shaped like "_<w>-<h>_pic.". The first
     * alternative takes the digits after the underscore that come before "-<digits>_pic.", and the
     * second takes the digits after the dash that come before "_pic.". For "a_750-1000_pic.jpg"
     * this yields 750 then 1000, which adjustCoverSize reads as width then height.
     */
    public Pattern coverPicPattern = Pattern.compile("(?<=_)(\\d[0-9]*)(?=-\\d[0-9]*_pic\\.)|(?<=-)(\\d[0-9]*)(?=_pic\\.)");
    /**
     * Used instead for articles of type 15, matching a size segment such as "w_640,h_480" in the
     * cover URL.
     */
    public Pattern dimensionPattern = Pattern.compile("w_*?[0-9][0-9]*,h_*?[0-9][0-9]*");
    public View footerView;
    /**
     * Formats the creation timestamp that draft rows show in place of an author name.
     */
    public final SimpleDateFormat dateFormat;

    public MineUGCContentAdapter(List<UserArticlesEntity> entities, UserArticlesActions listener, Context context,
                                 String defaultAuthorName, String defaultAvatarUrl, int viewType) {
        this.entities = entities;
        this.listener = listener;
        this.context = context;
        this.defaultAuthorName = defaultAuthorName;
        this.defaultAvatarUrl = defaultAvatarUrl;
        this.viewType = viewType;
        // Fallback cover edge for a half-width column, equal to half the screen width less 20dp.
        // For example, on a 1080-pixel-wide screen where 20dp is 60 pixels, this gives 540 - 60 =
        // 480.
        this.imageSize = DisplayUtils.getScreenWidth() / 2 - DisplayUtils.dpToPx(20.0F);
        dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    }

    /**
     * Item count and view types read this on every call, and DefaultViewHolder compares against it
     * when a holder is built, so set it before the list is shown or notify a data change
     * afterwards.
     */
    public void setHeaderView(View headerView) {
        this.headerView = headerView;
    }

    public void setFooterView(View footerView) {
        this.footerView = footerView;
    }

    @Override
    public int getItemCount() {
        // A header is only ever counted as the single row of an empty or null list; once entities
        // exist it is not counted at all.
        if (headerView != null && isListEmpty()) {
            return 1;
        } else if (footerView != null) {
            return entities != null ? entities.size() + 1 : 1;
        } else {
            return entities != null ? entities.size() : 0;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Type -6 marks the lone header row and type 21 marks the footer at position 0, which only
        // happens with view type 2; every other row takes the configured type. For example, with
        // view type 2, a footer and three entities, position 0 is 21 and positions 1 to 3 are 2.
        if (headerView == null && footerView == null) {
            return viewType;
        } else if (isListEmpty() && headerView != null) {
            return -6;
        } else if (viewType == 2 && footerView != null && position == 0) {
            return 21;
        } else {
            return viewType;
        }
    }

    /**
     * True for both a null list and an empty one.
     */
    public final boolean isListEmpty() {
        return !(entities != null && entities.size() > 0);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Click listeners are attached once when a holder is created, and they read the article
        // and position from the holder at click time, so they stay correct after the holder is
        // recycled.
        switch (viewType) {
            case -6:
                // A holder built on the header view has only null child views, which is why
                // onBindViewHolder does nothing for type -6.
                return new DefaultViewHolder(headerView);
            case 1: {
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_find_content_list_item_draft, parent, false);
                DefaultViewHolder holder = new DefaultViewHolder(v);
                // Draft rows send a card tap to onSecondaryClick with a transition bundle, and a
                // tap on the actions area to onPrimaryClick.
                holder.card.setOnClickListener(view -> onPictureClick(holder, view));
                holder.actionsContainer.setOnClickListener(v1 -> onDetailClick(holder, v1));
                return holder;
            }
            case 21: {
                // Only wraps the footer view; nothing is ever bound into it.
                return new TagHeardViewHolder(footerView);
            }
            default: {
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_find_content_list_item, parent, false);
                DefaultViewHolder holder = new DefaultViewHolder(v);
                // Regular rows send a card tap to onSecondaryClick with a transition bundle, and a
                // tap on the actions area to onTertiaryClick.
                holder.card.setOnClickListener(view -> onPictureTransitionClick(holder, view));
                holder.actionsContainer.setOnClickListener(v1 -> onActionClick(holder, v1));
                return holder;
            }
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // In a staggered grid, the row at position 0 spans every column whenever a footer is set,
        // so the footer shown there fills the width. Every other row is set back to a single
        // column, which is needed because holders are recycled between positions.
        ViewGroup.LayoutParams p = holder.itemView.getLayoutParams();
        if (p instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) p).setFullSpan(holder.getLayoutPosition() == 0 && footerView != null);
        }
    }

    @SensorsDataInstrumented
    private void onPictureClick(DefaultViewHolder holder, View view) {
        if (listener != null) {
            Pair<View, String> pair = new Pair<>(holder.coverView, ViewCompat.getTransitionName(holder.coverView));
            // The cover is shared under its transition name, and the cast requires the adapter's
            // context to be an Activity.
            ActivityOptionsCompat optionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(((Activity) context), pair);
            listener.onSecondaryClick(holder.article, optionsCompat.toBundle(), holder.coverView, holder.getLayoutPosition());
        }
        // The click is reported to the analytics helper even when no listener is set; the other
        // click handlers do the same.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onDetailClick(DefaultViewHolder holder, View view) {
        if (listener != null) {
            // The position passed on is the layout position, so with view type 2 and a footer it
            // is one more than the entity index.
            int position = holder.getLayoutPosition();
            listener.onPrimaryClick(holder.article, null, holder.coverView, position);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onPictureTransitionClick(DefaultViewHolder holder, View view) {
        if (listener != null) {
            Pair<View, String> pair = new Pair<>(holder.coverView, ViewCompat.getTransitionName(holder.coverView));
            ActivityOptionsCompat optionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(((Activity) context), pair);
            listener.onSecondaryClick(holder.article, optionsCompat.toBundle(), holder.coverView, holder.getLayoutPosition());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onActionClick(DefaultViewHolder holder, View view) {
        if (listener != null) {
            int position = holder.getLayoutPosition();
            listener.onTertiaryClick(holder.article, null, holder.coverView, position);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case -6:
            case 21:
                break;
            case 2:
                // With a footer at position 0, every article row sits one position after its
                // entity; for example, position 1 binds entity 0.
                DefaultViewHolder defaultViewHolder = (DefaultViewHolder) holder;
                if (footerView != null) {
                    bindItem(position - 1, defaultViewHolder);
                } else {
                    bindItem(position, defaultViewHolder);
                }
                break;
            default:
                // Types 1 and others have no footer row ahead of them, so the position is used as
                // the entity index.
                bindItem(position, (DefaultViewHolder) holder);
                break;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        int itemType = getItemViewType(position);
        // Empty payloads, a null first payload, and the header and footer rows all fall back to
        // the full bind.
        if (payloads.isEmpty() || payloads.get(0) == null || itemType == -6 || itemType == 21) {
            onBindViewHolder(holder, position);
        } else {
            DefaultViewHolder defaultViewHolder = (DefaultViewHolder) holder;
            // The entity is taken with the same footer offset used by the full bind.
            defaultViewHolder.article = entities.get(itemType == 2 && footerView != null ? position - 1 : position);
            // Only the first payload is read, through its string form, and any string not listed
            // here triggers a full bind.
            switch (payloads.get(0).toString()) {
                case "Collect":
                    // Refreshes only the count and the collected-state icon, leaving the cover and
                    // text untouched.
                    defaultViewHolder.enjoyCount.setText(String.valueOf(defaultViewHolder.article.getEnjoy()));

                    boolean hasCollected = defaultViewHolder.article.isHasCollected();
                    defaultViewHolder.collectIcon.setImageResource(hasCollected ? R.drawable.ic_collect_selected
                            : R.drawable.ic_like_normal);
                    break;
                // Refreshes only the location line, using the same visibility rule as the full
                // bind.
                case "draft_poi":
                    if (!TextUtils.isEmpty(defaultViewHolder.article.getPoiName())) {
                        defaultViewHolder.poiView.setVisibility(View.VISIBLE);
                        defaultViewHolder.poiView.setText(defaultViewHolder.article.getPoiName());
                    } else {
                        defaultViewHolder.poiView.setVisibility(View.INVISIBLE);
                    }
                    break;
                case "draft_title":
                    // Re-runs bindAuthor, which also sets the title.
                    bindAuthor(defaultViewHolder, position);
                    break;
                case "draft_status":
                    // Switches the badge by visibility only, so its text and colours stay as the
                    // last full bind set them. The row is then given draft styling: the draft icon
                    // is shown, and the type icon, collect icon and count are hidden.
                    if (defaultViewHolder.article.getStatus() == 21) {
                        defaultViewHolder.statusView.setVisibility(View.VISIBLE);
                    } else {
                        defaultViewHolder.statusView.setVisibility(View.GONE);
                    }
                    defaultViewHolder.videoIcon.setVisibility(View.VISIBLE);
                    defaultViewHolder.picIcon.setVisibility(View.GONE);
                    defaultViewHolder.collectIcon.setVisibility(View.GONE);
                    defaultViewHolder.enjoyCount.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(defaultViewHolder.article.getPoiName())) {
                        defaultViewHolder.poiView.setVisibility(View.VISIBLE);
                        defaultViewHolder.poiView.setText(defaultViewHolder.article.getPoiName());
                    } else {
                        defaultViewHolder.poiView.setVisibility(View.INVISIBLE);
                    }
                    defaultViewHolder.titleView.setText(defaultViewHolder.article.getTitle());
                    break;
                case "draft_title_poi":
                    // Same as draft_status for location and title, but the badge and icons are
                    // left alone.
                    if (!TextUtils.isEmpty(defaultViewHolder.article.getPoiName())) {
                        defaultViewHolder.poiView.setVisibility(View.VISIBLE);
                        defaultViewHolder.poiView.setText(defaultViewHolder.article.getPoiName());
                    } else {
                        defaultViewHolder.poiView.setVisibility(View.INVISIBLE);
                    }
                    defaultViewHolder.titleView.setText(defaultViewHolder.article.getTitle());
                    break;
                default:
                    onBindViewHolder(defaultViewHolder, position);
                    break;
            }
        }
    }

    /**
     * Expects an entity index, not an adapter position; onBindViewHolder has already removed any
     * footer offset.
     */
    public final void bindItem(int position, DefaultViewHolder defaultViewHolder) {
        //绑定数据
        defaultViewHolder.article = entities.get(position);

        //设置图片
        bindCover(defaultViewHolder, position);

        // INVISIBLE rather than GONE keeps the space the location line takes in the item layout
        // when there is no place name.
        if (!TextUtils.isEmpty(defaultViewHolder.article.getPoiName())) {
            defaultViewHolder.poiView.setVisibility(View.VISIBLE);
            defaultViewHolder.poiView.setText(defaultViewHolder.article.getPoiName());
        } else {
            defaultViewHolder.poiView.setVisibility(View.INVISIBLE);
        }

        boolean hasCollected = defaultViewHolder.article.isHasCollected();

        // Draft rows show the draft icon and hide the collected state; other rows show the type
        // icon, the collected state and the count.
        if (getItemViewType(position) == 1) {
            defaultViewHolder.videoIcon.setVisibility(View.VISIBLE);
            defaultViewHolder.collectIcon.setVisibility(View.GONE);
            defaultViewHolder.enjoyCount.setVisibility(View.GONE);
        } else {
            bindTypeIcon(defaultViewHolder);
            defaultViewHolder.collectIcon.setImageResource(hasCollected ? R.drawable.ic_collect_selected
                    : R.drawable.ic_collect_normal);

            // 设置收藏与点赞数量
            defaultViewHolder.enjoyCount.setText(String.valueOf(defaultViewHolder.article.getEnjoy()));
            defaultViewHolder.collectIcon.setVisibility(View.VISIBLE);
            defaultViewHolder.enjoyCount.setVisibility(View.VISIBLE);
        }
        // Runs after the count is made visible so that a rejected or under-review status can hide
        // it again. bindAuthor comes last and also sets the title.
        bindStatus(defaultViewHolder);
        bindAuthor(defaultViewHolder, position);
    }

    /**
     * Type 1 rows show the creation date in place of an author name and hide the avatar. Other
     * rows show the author's name and avatar, or the constructor's defaults when the article has
     * no author info.
     */
    public final void bindAuthor(DefaultViewHolder defaultViewHolder, int position) {
        //设置作者
        if (getItemViewType(position) == 1) {
            String time = dateFormat.format(defaultViewHolder.article.getCreateTimeStamp());
            defaultViewHolder.authorName.setText(time);
            defaultViewHolder.avatarView.setVisibility(View.GONE);
        } else {
            if (defaultViewHolder.article.getAuthorInfo() != null) {
                defaultViewHolder.authorName.setText(defaultViewHolder.article.getAuthorInfo().getAuthorName());
                defaultViewHolder.avatarView.setVisibility(View.VISIBLE);
                GlideImageLoader.loadFallbackImage(context, defaultViewHolder.article.getAuthorInfo().getAvatarURI(),
                        defaultViewHolder.avatarView);
            } else {
                defaultViewHolder.authorName.setText(defaultAuthorName);
                defaultViewHolder.avatarView.setVisibility(View.VISIBLE);
                GlideImageLoader.loadFallbackImage(context, defaultAvatarUrl, defaultViewHolder.avatarView);
            }
        }
        //设置标题
        if (!TextUtils.isEmpty(defaultViewHolder.article.getTitle())) {
            // A title made only of spaces becomes empty after trim, and setTitleText then hides
            // the view.
            setTitleText(defaultViewHolder.titleView, defaultViewHolder.article.getTitle().trim(), defaultViewHolder.article.isEssenced());
        } else {
            // Title views are reused across rows, so an empty title must hide the view explicitly.
            defaultViewHolder.titleView.setVisibility(View.GONE);
        }
    }

    /**
     * Sizes and loads the cover. A positive width and height already on the article are used as
     * they are. Otherwise adjustCoverSize tries to read a size from the cover URL, and if that
     * fails the loader is handed imageSize to size the image itself.
     */
    public final void bindCover(DefaultViewHolder defaultViewHolder, int position) {
        ImageView coverView = defaultViewHolder.coverView;
        // Holders are recycled, so the crop scale type is restored on every bind.
        if (defaultViewHolder.coverView.getScaleType() != ImageView.ScaleType.CENTER_CROP) {
            defaultViewHolder.coverView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        if (defaultViewHolder.article.getW() > 0 && defaultViewHolder.article.getH() > 0) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) coverView.getLayoutParams();
            params.width = defaultViewHolder.article.getW();
            params.height = defaultViewHolder.article.getH();
            coverView.setLayoutParams(params);
            String url = defaultViewHolder.article.getCoverPicUri();
            if (TextUtils.isEmpty(url)) {
                coverView.setImageResource(R.drawable.ic_cover_placeholder);
            } else {
                // A URL without a query gets image parameters for the target size appended, and
                // the longer URL is saved on the article so later binds load it directly.
                if (!defaultViewHolder.article.getCoverPicUri().contains("?")) {
                    String picUri = url + String.format(OssImageParams.ossImageFormat, defaultViewHolder.article.getW(),
                            defaultViewHolder.article.getH(), 99);
                    defaultViewHolder.article.setCoverPicUri(picUri);
                    GlideImageLoader.loadTopRoundedCrop(context, picUri, coverView);
                } else {
                    GlideImageLoader.loadTopRoundedCrop(context, url, coverView);
                }
            }
        } else {
            boolean adjustCoverSizeResult;
            // Type 15 articles carry their size in a w_/h_ segment; all others carry it in the
            // file name.
            if (defaultViewHolder.article.getType() == 15) {
                adjustCoverSizeResult = adjustCoverSize(defaultViewHolder, dimensionPattern, position);
            } else {
                adjustCoverSizeResult = adjustCoverSize(defaultViewHolder, coverPicPattern, position);
            }
            if (adjustCoverSizeResult) {
                // With no cover URL, adjustCoverSize has already set a square of imageSize by
                // imageSize, so the view takes that size and shows the placeholder.
                if (TextUtils.isEmpty(defaultViewHolder.article.getCoverPicUri())) {
                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) coverView.getLayoutParams();
                    params.width = defaultViewHolder.article.getW();
                    params.height = defaultViewHolder.article.getH();
                    coverView.setLayoutParams(params);
                    coverView.setImageResource(R.drawable.ic_cover_placeholder);
                } else {
                    String url = defaultViewHolder.article.getCoverPicUri();
                    // Unlike the first branch, the extended URL is only loaded and is not saved on
                    // the article.
                    if (!defaultViewHolder.article.getCoverPicUri().contains("?")) {
                        url += String.format(OssImageParams.ossImageFormat, defaultViewHolder.article.getW(),
                                defaultViewHolder.article.getH(), 99);
                    }
                    GlideImageLoader.loadTopRoundedCrop(context, url, coverView);
                }
            } else {
                //没有适配封面，前端再根据图片尺寸调整
                GlideImageLoader.loadCoverRecordUserArticle(context, defaultViewHolder.article.getCoverPicUri(), coverView, entities.get(position),
                        imageSize);
            }
        }
    }

    /**
     * Returns true once a size has been stored on the entity at the given position, and false when
     * the pattern does not give exactly two values. An empty cover URL gets a square of imageSize
     * by imageSize.
     */
    public final boolean adjustCoverSize(DefaultViewHolder defaultViewHolder, Pattern pattern, int position) {
        if (TextUtils.isEmpty(defaultViewHolder.article.getCoverPicUri())) {
            entities.get(position).setH(imageSize);
            entities.get(position).setW(imageSize);
            return true;
        } else {
            // The helper must return exactly two strings, read as width then height and parsed as
            // integers.
            List<String> imageSize1 = RegexUtils.findGroups(defaultViewHolder.article.getCoverPicUri(), pattern);
            if (imageSize1.size() == 2) {
                ViewGroup.LayoutParams params = defaultViewHolder.coverView.getLayoutParams();
                // A negative layout width, as with match_parent or wrap_content, falls back to
                // imageSize.
                int realWidth = params.width < 0 ? this.imageSize : params.width;
                int picWidth = Integer.parseInt(imageSize1.get(0));
                int picHeight = Integer.parseInt(imageSize1.get(1));
                // Scales the picture to the column width, then clamps the height to between 1 and
                // 1.4 times the width. With a width of 480, a 750x1000 picture gives 640 (ratio
                // 1.33, kept as is). A 1000x2000 picture gives 960, which is cut to 672. A
                // 1000x500 picture gives 240, which is raised to 480.
                float ratio = (float) realWidth / picWidth;
                int realHeight = Math.round(picHeight * ratio);
                if ((float) realHeight / realWidth > 1.4) {
                    realHeight = (int) (realWidth * 1.4);
                } else if ((float) realHeight / realWidth < 1) {
                    realHeight = Math.max(realHeight, realWidth);
                }
                // The article first receives the raw layout width, and the entity at the position
                // then receives the final width and height. bindItem takes the article from that
                // same entry, so the final values are what later binds see.
                defaultViewHolder.article.setW(params.width);
                defaultViewHolder.article.setH(realHeight);
                params.width = realWidth;
                params.height = realHeight;
                entities.get(position).setH(params.height);
                entities.get(position).setW(params.width);
                defaultViewHolder.coverView.setLayoutParams(params);
                return true;
            }
        }
        return false;
    }

    /**
     * Status 21 shows a red badge reading "not approved" and status 19 a yellow badge reading
     * "under review"; both hide the type icon, collect icon and count. Text and tint are set on
     * every bind because holders are recycled. Any other status hides the badge and shows the type
     * icon.
     */
    public final void bindStatus(DefaultViewHolder defaultViewHolder) {
        if (defaultViewHolder.article.getStatus() == 21) {
            defaultViewHolder.statusView.setVisibility(View.VISIBLE);
            defaultViewHolder.statusView.setTextColor(Color.parseColor("#FFFFFF"));
            defaultViewHolder.statusView.setText("审核未通过");
            ViewCompat.setBackgroundTintList(defaultViewHolder.statusView, ColorStateList.valueOf(Color.parseColor("#FF3333")));
            defaultViewHolder.picIcon.setVisibility(View.GONE);
            defaultViewHolder.collectIcon.setVisibility(View.GONE);
            defaultViewHolder.enjoyCount.setVisibility(View.GONE);
        } else if (defaultViewHolder.article.getStatus() == 19) {
            defaultViewHolder.statusView.setVisibility(View.VISIBLE);
            defaultViewHolder.statusView.setText("审核中…");
            defaultViewHolder.statusView.setTextColor(Color.parseColor("#333333"));
            ViewCompat.setBackgroundTintList(defaultViewHolder.statusView, ColorStateList.valueOf(Color.parseColor("#FFCC00")));
            defaultViewHolder.picIcon.setVisibility(View.GONE);
            defaultViewHolder.collectIcon.setVisibility(View.GONE);
            defaultViewHolder.enjoyCount.setVisibility(View.GONE);
        } else {
            defaultViewHolder.statusView.setVisibility(View.GONE);
            bindTypeIcon(defaultViewHolder);
        }
    }

    /**
     * Type 2 gets the ic_video_type icon. Any other type shows the multiple-pictures icon only
     * when the article has several pictures, and otherwise hides the icon.
     */
    public final void bindTypeIcon(DefaultViewHolder defaultViewHolder) {
        if (defaultViewHolder.article.getType() == 2) {
            defaultViewHolder.picIcon.setVisibility(View.VISIBLE);
            defaultViewHolder.picIcon.setImageResource(R.drawable.ic_video_type);
        } else {
            if (defaultViewHolder.article.isHasMultiplePics()) {
                defaultViewHolder.picIcon.setVisibility(View.VISIBLE);
                defaultViewHolder.picIcon.setImageResource(R.drawable.ic_multiple_pics);
            } else {
                defaultViewHolder.picIcon.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Visibility depends only on the title. For featured titles, a two-character placeholder "0 "
     * is put before the text and covered by a DrawableSpan of the tag drawable, so the tag is
     * drawn ahead of the title.
     */
    public final void setTitleText(TextView textView, String title, boolean isBest) {
        if (!TextUtils.isEmpty(title)) {
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setVisibility(View.GONE);
        }
        if (isBest) {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            String holder = "0 ";
            builder.append(holder).append(title);
            DrawableSpan drawableSpan = new DrawableSpan(context, R.drawable.ic_under_review_tag);
            builder.setSpan(drawableSpan, 0, holder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            textView.setText(builder);
        } else {
            textView.setText(title);
        }

    }

    /**
     * Plain holder for the footer row; it looks up no child views.
     */
    public class TagHeardViewHolder extends RecyclerView.ViewHolder {
        public TagHeardViewHolder(@NonNull View itemView) {
            super(itemView);

        }

    }

    public class DefaultViewHolder extends RecyclerView.ViewHolder {
        public final TextView poiView;
        public final TextView statusView;
        public final ImageView videoIcon;
        public final TextView authorName;
        public final ImageView picIcon;
        public final TextView enjoyCount;
        public final ImageView collectIcon;
        public final ViewGroup actionsContainer;
        public final TextView titleView;
        public final CardView card;
        public final ImageView avatarView;
        public final ImageView coverView;
        /**
         * Set on every full or partial bind and read by the click handlers.
         */
        public UserArticlesEntity article;
        public View rootView;

        public DefaultViewHolder(View v) {
            super(v);
            //判断是否是头部
            if (v == headerView) {
                poiView = null;
                statusView = null;
                videoIcon = null;
                authorName = null;
                picIcon = null;
                enjoyCount = null;
                collectIcon = null;
                actionsContainer = null;
                titleView = null;
                card = null;
                avatarView = null;
                coverView = null;
            } else {
                rootView = v;
                poiView = v.findViewById(R.id.find_fm_list_item_location_name);
                statusView = v.findViewById(R.id.find_fm_list_item_draft_type_subscript);
                videoIcon = v.findViewById(R.id.find_fm_list_item_delete_num_img);
                authorName = v.findViewById(R.id.find_fm_list_item_user_name);
                enjoyCount = v.findViewById(R.id.find_fm_list_item_like_num);
                collectIcon = v.findViewById(R.id.find_fm_list_item_like_num_img);
                actionsContainer = v.findViewById(R.id.find_fm_list_item_like_num_layout);
                titleView = v.findViewById(R.id.find_fm_list_item_title);
                card = v.findViewById(R.id.find_fm_list_item_ll);
                avatarView = v.findViewById(R.id.find_fm_list_item_avatar);
                coverView = v.findViewById(R.id.find_fm_list_item_cover_img);
                picIcon = v.findViewById(R.id.find_fm_list_item_type_subscript);
            }
        }

        @NonNull
        @Override
        public String toString() {
            return "";
        }

    }
}
