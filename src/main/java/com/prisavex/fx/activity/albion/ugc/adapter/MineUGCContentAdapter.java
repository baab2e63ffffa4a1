/*
 * Binds a list of user article entities into a RecyclerView, giving each row a cover image, type
 * and review-status badges, a location line, an author or draft-date line, a title and a like
 * count. An optional header view replaces the whole list when it is empty. An optional footer view
 * takes row 0 when the adapter's view type is 2, which shifts the article rows down by one. Cover
 * sizes parsed from the cover uri are written back into the shared article list so later binds can
 * reuse them, and string payloads refresh only the views they name while clicks are forwarded to
 * the listener with the row's article.
 */
package com.prisavex.fx.activity.albion.ugc.adapter;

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
import com.prisavex.fx.activity.albion.ugc.entity.UserArticlesEntity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.regex.Pattern;

import unnamed.RegexUtils;
import unnamed.ArticleImageListener;
import unnamed.OssImageParams;
import unnamed.GlideImageLoader;
import unnamed.DisplayUtils;
import unnamed.DrawableSpan;

public class MineUGCContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Shared with the caller and read by index at bind time; applyCoverSize and bindCover also
     * write the computed cover width, height and uri back into these entries.
     */
    public final List<UserArticlesEntity> articles;
    public final ArticleImageListener listener;
    public final Context context;
    /**
     * Used by bindAuthor when an article has no author info; defaultAvatarUri plays the same role
     * for the avatar.
     */
    public final String defaultAuthorName;
    public final String defaultAvatarUri;
    public final int maxWidth;
    public final SimpleDateFormat dateFormat;
    /**
     * Row type used for every article row: 1 selects the draft layout and the date line, 2 lets
     * the footer occupy row 0, and any other value uses the normal layout.
     */
    public final int viewType;

    /**
     * Pulls width and height from a cover name of the form ..._W-H_pic.ext: the first alternative
     * matches W (after '_' and before '-H_pic.'), the second matches H (after '-' and before
     * '_pic.'). For "a_640-480_pic.jpg" the matches are 640 then 480.
     */
    public Pattern coverPattern = Pattern.compile("(?<=_)(\\d[0-9]*)(?=-\\d[0-9]*_pic\\.)|(?<=-)(\\d[0-9]*)(?=_pic\\.)");
    /**
     * Matches a w<digits>,h<digits> size text where the underscores after w and h are optional; it
     * is used instead of coverPattern for articles of type 15.
     */
    public Pattern sizePattern = Pattern.compile("w_*?[0-9][0-9]*,h_*?[0-9][0-9]*");

    /**
     * Neither setter notifies the adapter, so the caller must refresh the list after setting or
     * clearing these views.
     */
    public View headerView;
    public View footerView;


    public MineUGCContentAdapter(List<UserArticlesEntity> articles, ArticleImageListener listener, Context context,
                                 String defaultAuthorName, String defaultAvatarUri, int viewType) {
        this.articles = articles;
        this.listener = listener;
        this.context = context;
        this.defaultAuthorName = defaultAuthorName;
        this.defaultAvatarUri = defaultAvatarUri;
        this.viewType = viewType;
        // Default cover width: half the screen width less DisplayUtils.dpToPx(20). On a 1080 px
        // screen where that conversion gives 60, it is 540 - 60 = 480 px.
        this.maxWidth = DisplayUtils.getScreenWidth() / 2 - DisplayUtils.dpToPx(20.0F);
        // Formats draft creation dates for the author line in bindAuthor.
        this.dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    }

    /**
     * Works out the displayed cover size and stores it on the list entry at position. It returns
     * false only when the uri is non-empty and the pattern did not yield exactly two numbers, and
     * that result sends bindCover to the image loader fallback.
     */
    public final boolean applyCoverSize(final DefaultViewHolder holder, Pattern pattern, int position) {
        // With no cover uri, the cover becomes a maxWidth square for the placeholder.
        if (TextUtils.isEmpty(holder.article.getCoverPicUri())) {
            articles.get(position).setH(maxWidth);
            articles.get(position).setW(maxWidth);
            return true;
        }
        final List<String> size = RegexUtils.getMatches(holder.article.getCoverPicUri(), pattern);
        if (size.size() == 2) {
            final ViewGroup.LayoutParams params = holder.coverView.getLayoutParams();
            // Negative layout widths (MATCH_PARENT or WRAP_CONTENT) fall back to maxWidth; a fixed
            // pixel width is kept.
            float width = params.width >= 0 ? params.width : maxWidth;

            // The first number is taken as the source width and the second as the source height,
            // and scaling keeps the aspect ratio. With width 480 and a 960x1920 source, scale is
            // 0.5 and scaleHeight is 960.
            float scale = width / Integer.parseInt(size.get(0));

            int scaleHeight = Math.round(Integer.parseInt(size.get(1)) * scale);

            // limit the cover height to between 1x and 1.4x its width
            float scaleRatio = scaleHeight / width;
            // Continuing the example, 960 / 480 = 2.0 exceeds 1.4, so the height becomes 672. A
            // 960x480 source would give 240, a ratio of 0.5, which is raised to 480.
            if (scaleRatio > 1.4) {
                scaleHeight = (int) (width * 1.4);
            } else if (scaleRatio < 1) {
                scaleHeight = Math.max(scaleHeight, (int) width);
            }
            // When called from bindItem, holder.article is the same entry as
            // articles.get(position), so the width set here is overwritten by the computed width
            // below.
            holder.article.setW(params.width);
            holder.article.setH(scaleHeight);
            params.width = (int) width;
            params.height = scaleHeight;

            // Writing the size into the list entry makes bindCover take its cached-size branch the
            // next time this row is bound.
            articles.get(position).setH(scaleHeight);
            articles.get(position).setW((int) width);

            holder.coverView.setLayoutParams(params);
            return true;
        }
        return false;
    }

    @Override
    public int getItemCount() {
        // An empty list with a header shows only the header row, even when a footer is also set.
        if (headerView != null && isListEmpty()) {
            return 1;
        }
        // The footer adds one row, and it is still counted when there are no articles.
        if (footerView != null) {
            return articles != null ? 1 + articles.size() : 1;
        }

        return articles != null ? articles.size() : 0;
    }

    /**
     * 注意:viewType 为 2 且有 footerView 时，第一条数据永远是footerView
     */
    @Override
    public int getItemViewType(int position) {
        // Without a header or footer, every row has the adapter's fixed type.
        if (headerView == null && footerView == null) {
            return viewType;
        }
        // -6 marks the header row; getItemCount reports a single row in this case.
        if (isListEmpty() && headerView != null) {
            //空榜单
            return -6;
        }

        if (viewType == 2 && footerView != null && position == 0) {
            // 21 marks the footer row, which onCreateViewHolder wraps in a TagHeardViewHolder.
            return 21;
        }
        return viewType;
    }

    public final boolean isListEmpty() {
        // A null list counts as empty.
        return !(articles != null && articles.size() > 0);
    }

    /**
     * Overlays the review state. Statuses 21 and 19 show a coloured tag and hide the type badge
     * and like views that bindItem may have just shown, while any other status hides the tag and
     * restores the type badge. It must run after the like views are set, as bindItem does, or
     * those views would reappear on a rejected or pending article.
     */
    public final void bindStatus(final DefaultViewHolder holder) {
        //审核未通过
        if (holder.article.getStatus() == 21) {
            holder.statusView.setVisibility(View.VISIBLE);
            holder.statusView.setTextColor(Color.parseColor("#FFFFFF"));
            holder.statusView.setText("审核未通过");

            ViewCompat.setBackgroundTintList(holder.statusView,
                    ColorStateList.valueOf(Color.parseColor("#FF3333")));

            holder.typeIcon.setVisibility(View.GONE);
            holder.likeIcon.setVisibility(View.GONE);
            holder.likeCount.setVisibility(View.GONE);
        }
        //审核中
        else if (holder.article.getStatus() == 19) {
            holder.statusView.setVisibility(View.VISIBLE);

            holder.statusView.setText("审核中…");
            holder.statusView.setTextColor(Color.parseColor("#333333"));
            ViewCompat.setBackgroundTintList(holder.statusView,
                    ColorStateList.valueOf(Color.parseColor("#FFCC00")));

            holder.typeIcon.setVisibility(View.GONE);
            holder.likeIcon.setVisibility(View.GONE);
            holder.likeCount.setVisibility(View.GONE);
        }
        else {
            holder.statusView.setVisibility(View.GONE);
            bindTypeIcon(holder);
        }
    }

    /**
     * Type 2 takes precedence over the multiple-pictures flag, so a video with several pictures
     * shows only the video badge.
     */
    public final void bindTypeIcon(final DefaultViewHolder holder) {
        if (holder.article.getType() == 2) {
            holder.typeIcon.setVisibility(View.VISIBLE);
            holder.typeIcon.setImageResource(R.drawable.ic_video_type);
        } else if (holder.article.isHasMultiplePics()) {
            holder.typeIcon.setVisibility(View.VISIBLE);
            holder.typeIcon.setImageResource(R.drawable.ic_multiple_pics);
        } else {
            holder.typeIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Chooses among three paths. It reuses a size already stored on the article, parses the size
     * from the cover uri with applyCoverSize, or hands the article and maxWidth to
     * loadCoverRecordArticle when no size can be parsed.
     */
    public final void bindCover(final DefaultViewHolder holder, int position) {
        if (holder.coverView.getScaleType() != ImageView.ScaleType.CENTER_CROP) {
            holder.coverView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }

        // Cached-size branch: both stored dimensions must be positive, as applyCoverSize writes
        // them.
        if (holder.article.getW() > 0 && holder.article.getH() > 0) {
            // The cast requires the cover's parent in the item layout to be a FrameLayout.
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) holder.coverView.getLayoutParams();
            params.width = holder.article.getW();
            params.height = holder.article.getH();
            holder.coverView.setLayoutParams(params);

            final String coverPicUri = holder.article.getCoverPicUri();
            if (TextUtils.isEmpty(coverPicUri)) {
                holder.coverView.setImageResource(R.drawable.ic_cover_placeholder);
            } else if (!holder.article.getCoverPicUri().contains("?")) {
                String scaleCover = coverPicUri + String.format(OssImageParams.ossImageFormat,
                        holder.article.getW(),
                        holder.article.getH(),
                        99);
                holder.article.setCoverPicUri(scaleCover);

                GlideImageLoader.loadTopRoundedCrop(context,
                        scaleCover,holder.coverView);
            }
            else {
                GlideImageLoader.loadTopRoundedCrop(context,
                        coverPicUri,holder.coverView);
            }

        }
        else if (holder.article.getType() == 15 ? (applyCoverSize(holder, sizePattern, position)) :(applyCoverSize(holder, coverPattern, position))) {

            // applyCoverSize gave an article with an empty uri a maxWidth square, which sizes the
            // placeholder here.
            if (TextUtils.isEmpty(holder.article.getCoverPicUri())) {
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) holder.coverView.getLayoutParams();
                params.width = holder.article.getW();
                params.height = holder.article.getH();
                holder.coverView.setLayoutParams(params);

                holder.coverView.setImageResource(R.drawable.ic_cover_placeholder);
            } else {
                final String coverPicUri = holder.article.getCoverPicUri();
                // Unlike the cached branch, this path does not save the extended uri on the
                // article.
                String scaleCover = coverPicUri;

                // append the size parameters only when the uri carries no query yet
                if (!holder.article.getCoverPicUri().contains("?"))
                    scaleCover += String.format(OssImageParams.ossImageFormat,
                            holder.article.getW(),
                            holder.article.getH(),
                            99);

                GlideImageLoader.loadTopRoundedCrop(context, scaleCover,holder.coverView);
            }
        }
        else {
            // No size could be parsed here, so the loader receives the list entry and maxWidth
            // along with the uri.
            GlideImageLoader.loadCoverRecordArticle(context,
                    holder.article.getCoverPicUri(),
                    holder.coverView,
                    articles.get(position),
                    maxWidth);
        }
    }

    /**
     * position is an index into articles, not an adapter row, because onBindViewHolder subtracts
     * the footer row before calling. The steps run in order: cover, location, like or draft views,
     * then bindStatus, which may hide what the like step showed, then author and title.
     */
    public final void bindItem(int position, final DefaultViewHolder holder) {
        holder.article = articles.get(position);
        bindCover(holder, position);

        //poi不为空
        if (!TextUtils.isEmpty(holder.article.getPoiName())) {
            holder.poiView.setVisibility(View.VISIBLE);
            holder.poiView.setText(holder.article.getPoiName());
        } else {
            //需要让视图可见，占位
            holder.poiView.setVisibility(View.INVISIBLE);
        }

        final boolean hasCollected = holder.article.isHasCollected();

        // Type 1 is the draft row: it shows the draft icon in place of the like icon and count.
        if (getItemViewType(position) == 1) {
            holder.draftIcon.setVisibility(View.VISIBLE);
            holder.likeIcon.setVisibility(View.GONE);
            holder.likeCount.setVisibility(View.GONE);
        } else {
            bindTypeIcon(holder);

            holder.likeIcon.setImageResource(
                    hasCollected ? R.drawable.ic_collect_selected : R.drawable.ic_collect_normal);

            holder.likeCount.setText(String.valueOf(holder.article.getEnjoy()));

            holder.likeIcon.setVisibility(View.VISIBLE);
            holder.likeCount.setVisibility(View.VISIBLE);
        }

        bindStatus(holder);
        bindAuthor(holder, position);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {

        // Only the first payload is read. A null or empty payload, or the header or footer row,
        // falls back to a full bind.
        if (payloads.isEmpty() || payloads.get(0) == null || getItemViewType(position) == -6
                || getItemViewType(position) == 21) {
            onBindViewHolder(holder, position);
            return;
        }

        // The cast holds because header and footer rows were sent to the full bind above.
        final DefaultViewHolder defaultViewHolder = (DefaultViewHolder) holder;
        // With a footer at row 0 for view type 2, adapter row n shows articles.get(n - 1).
        defaultViewHolder.article = articles.get(viewType == 2 && footerView != null ? position - 1 : position);

        // Only the payload's string form is compared, so any object whose toString matches a case
        // selects it.
        String payLoad = payloads.get(0).toString();

        switch (payLoad) {
            // Refreshes only the like count and icon after a collect toggle, leaving the cover and
            // the other views untouched.
            case "Collect":
                defaultViewHolder.likeCount.setText(String.valueOf(defaultViewHolder.article.getEnjoy()));

                boolean collected = defaultViewHolder.article.isHasCollected();
                defaultViewHolder.likeIcon.setImageResource(
                        collected ? R.drawable.ic_collect_selected : R.drawable.ic_like_normal);
                break;

            case "draft_poi":
                if (!TextUtils.isEmpty(defaultViewHolder.article.getPoiName())) {
                    defaultViewHolder.poiView.setVisibility(View.VISIBLE);
                    defaultViewHolder.poiView.setText(defaultViewHolder.article.getPoiName());
                } else {
                    //需要让视图可见，占位
                    defaultViewHolder.poiView.setVisibility(View.INVISIBLE);
                }

                break;

            case "draft_title":
                // bindAuthor also rebinds the title through bindTitle, so trimming and the essence
                // tag apply.
                bindAuthor(defaultViewHolder, position);

                break;

            case "draft_title_poi":
                if (!TextUtils.isEmpty(defaultViewHolder.article.getPoiName())) {
                    defaultViewHolder.poiView.setVisibility(View.VISIBLE);
                    defaultViewHolder.poiView.setText(defaultViewHolder.article.getPoiName());
                } else {
                    //需要让视图可见，占位
                    defaultViewHolder.poiView.setVisibility(View.INVISIBLE);
                }

                // The title is set raw here, without the trimming, essence tag or visibility
                // handling of bindTitle.
                defaultViewHolder.titleView.setText(defaultViewHolder.article.getTitle());

                break;

            case "draft_status":
                // Only the rejected status shows the tag; its text and colours are left as last
                // bound.
                if (defaultViewHolder.article.getStatus() == 21) {
                    defaultViewHolder.statusView.setVisibility(View.VISIBLE);
                } else {
                    defaultViewHolder.statusView.setVisibility(View.GONE);
                }

                // A status change leaves the row in draft form: the draft icon is shown and the
                // type and like views are hidden.
                defaultViewHolder.draftIcon.setVisibility(View.VISIBLE);
                defaultViewHolder.typeIcon.setVisibility(View.GONE);
                defaultViewHolder.likeIcon.setVisibility(View.GONE);
                defaultViewHolder.likeCount.setVisibility(View.GONE);

                if (!TextUtils.isEmpty(defaultViewHolder.article.getPoiName())) {
                    defaultViewHolder.poiView.setVisibility(View.VISIBLE);
                    defaultViewHolder.poiView.setText(defaultViewHolder.article.getPoiName());
                } else {
                    //需要让视图可见，占位
                    defaultViewHolder.poiView.setVisibility(View.INVISIBLE);
                }

                defaultViewHolder.titleView.setText(defaultViewHolder.article.getTitle());

                break;

            case "draft_all":
            default:
                // full rebind
                onBindViewHolder(defaultViewHolder, position);
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        DefaultViewHolder holder;
        View view;

        switch (viewType) {
            case -6:
                // The constructor recognises the header view and skips all child lookups, so its
                // view fields stay null.
                return new DefaultViewHolder(headerView);

            case 1:
                view = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.fragment_find_content_list_item_draft, parent, false);
                holder = new DefaultViewHolder(view);

                // Draft rows: tapping the card opens the article with a shared-element transition,
                // and tapping the more area calls showArticleImage.
                holder.cardView.setOnClickListener(v -> onCoverTransitionClick(holder, v));
                holder.moreContainer.setOnClickListener(v -> onCoverClick(holder, v));

                break;

            case 21:
                return new TagHeardViewHolder(footerView);

            default:
                view = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.fragment_find_content_list_item, parent, false);
                holder = new DefaultViewHolder(view);

                // Normal rows: tapping the card opens the article with a transition, and tapping
                // the more area calls openArticle without one.
                holder.cardView.setOnClickListener(v -> onTitleTransitionClick(holder, v));
                holder.moreContainer.setOnClickListener(v -> onTitleClick(holder, v));

                break;
        }

        return holder;
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams lp =
                    (StaggeredGridLayoutManager.LayoutParams) layoutParams;
            // In a staggered grid, row 0 spans all columns whenever a footer is set, and every
            // other row takes a single column.
            lp.setFullSpan(holder.getLayoutPosition() == 0 && footerView != null);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DefaultViewHolder defaultViewHolder;
        int viewType = getItemViewType(position);

        // Header (-6) and footer (21) rows have nothing to bind. Type 2 rows shift by one when a
        // footer occupies row 0, so adapter row 1 shows articles.get(0).
        switch (viewType) {
            case -6:
            case 21:
                break;

            case 2:
                defaultViewHolder = (DefaultViewHolder) holder;
                if (footerView != null) {
                    bindItem(position - 1, defaultViewHolder);
                } else {
                    bindItem(position, defaultViewHolder);
                }
                break;

            default:
                // All other types bind without an offset.
                bindItem(position, (DefaultViewHolder) holder);
                break;
        }
    }

    public void setHeaderView(View headerView) {
        this.headerView = headerView;
    }

    public void setFooterView(View footerView) {
        this.footerView = footerView;
    }

    /**
     * Static accessor that DefaultViewHolder uses to recognise the header view.
     */
    public static View getHeaderView(MineUGCContentAdapter adapter) {
        return adapter.headerView;
    }

    /**
     * With the essence flag, two characters, "0 ", are prefixed and covered by a DrawableSpan, so
     * the icon replaces them before the title. An empty title hides the view, but its text is
     * still set.
     */
    public final void bindTitle(TextView view, String title, boolean essence) {
        if (TextUtils.isEmpty(title)) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }

        if (essence) {
            SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
            stringBuilder.append("0 ");
            stringBuilder.append(title);
            stringBuilder.setSpan(new DrawableSpan(context, R.drawable.ic_under_review_tag),
                    0, 2, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            view.setText(stringBuilder);

        } else {
            view.setText(title);
        }
    }

    /**
     * Draft rows (type 1) show the formatted creation date in the author slot with no avatar.
     * Other rows show the article's author, or the adapter defaults when author info is null. The
     * title is bound last for every row, trimmed, and hidden when empty.
     */
    public final void bindAuthor(final DefaultViewHolder holder, int position) {
        if (getItemViewType(position) == 1) {
            String createTime = dateFormat.format(holder.article.getCreateTimeStamp());
            holder.authorName.setText(createTime);
            holder.avatarView.setVisibility(View.GONE);

        } else if (holder.article.getAuthorInfo() != null){
            holder.authorName.setText(holder.article.getAuthorInfo().getAuthorName());
            holder.avatarView.setVisibility(View.VISIBLE);
            GlideImageLoader.loadFallbackImage(context,
                    holder.article.getAuthorInfo().getAvatarURI(),
                    holder.avatarView);
        } else {
            holder.authorName.setText(defaultAuthorName);
            holder.avatarView.setVisibility(View.VISIBLE);
            GlideImageLoader.loadFallbackImage(context, defaultAvatarUri, holder.avatarView);
        }

        if (!TextUtils.isEmpty(holder.article.getTitle())) {
            bindTitle(holder.titleView, holder.article.getTitle().trim(),
                    holder.article.isEssenced());
        } else {
            holder.titleView.setVisibility(View.GONE);
        }
    }

    @SensorsDataInstrumented
    private void onCoverTransitionClick(DefaultViewHolder holder, View view) {
        if (listener != null) {
            Pair<View, String> pair = new Pair<>(holder.coverView,
                    ViewCompat.getTransitionName(holder.coverView));

            ActivityOptionsCompat compat = ActivityOptionsCompat
                    .makeSceneTransitionAnimation((Activity) context, pair);

            listener.openArticleFromBundle(holder.article,
                    compat.toBundle(), holder.coverView, holder.getLayoutPosition());
        }
        // The click is reported to the analytics helper even when no listener is set.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onCoverClick(DefaultViewHolder holder, View view) {
        if (listener != null) {
            int position = holder.getLayoutPosition();
            listener.showArticleImage(holder.article, null, holder.coverView,
                    position);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onTitleTransitionClick(DefaultViewHolder holder, View view) {
        if (listener != null) {
            Pair<View, String> pair = new Pair<>(holder.coverView,
                    ViewCompat.getTransitionName(holder.coverView));

            ActivityOptionsCompat compat = ActivityOptionsCompat
                    .makeSceneTransitionAnimation((Activity) context, pair);

            listener.openArticleFromBundle(holder.article,
                    compat.toBundle(), holder.coverView, holder.getLayoutPosition());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onTitleClick(DefaultViewHolder holder, View view) {
        if (listener != null) {
            int position = holder.getLayoutPosition();
            listener.openArticle(holder.article, null, holder.coverView,
                    position);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Holds the item views plus the article last bound to this row; the header row uses the same
     * class with every view field left null.
     */
    public class DefaultViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        public ImageView avatarView;
        public ImageView coverView;
        public ImageView typeIcon;
        public TextView titleView;
        public TextView authorName;
        public TextView likeCount;
        public ViewGroup moreContainer;
        public ImageView likeIcon;
        public TextView statusView;
        public CardView cardView;
        public TextView poiView;
        public ImageView draftIcon;

        /**
         * Set by bindItem and by the payload bind; the click handlers read it at click time.
         */
        public UserArticlesEntity article;

        public DefaultViewHolder(@NonNull View itemView) {
            super(itemView);

            // the header view has none of the item views
            if (itemView == getHeaderView(MineUGCContentAdapter.this)) {
                return;
            }

            rootView = itemView;
            poiView = itemView.findViewById(R.id.article_poi_name);
            statusView = itemView.findViewById(R.id.article_status);
            draftIcon = itemView.findViewById(R.id.article_draft_icon);
            authorName = itemView.findViewById(R.id.author_name);
            likeCount = itemView.findViewById(R.id.like_count);
            likeIcon = itemView.findViewById(R.id.like_icon);
            moreContainer = itemView.findViewById(R.id.more_container);
            titleView = itemView.findViewById(R.id.article_title);
            cardView = itemView.findViewById(R.id.cover_card);
            avatarView = itemView.findViewById(R.id.author_avatar);
            coverView = itemView.findViewById(R.id.article_cover);
            typeIcon = itemView.findViewById(R.id.type_icon);
        }

        /**
         * Returns an empty string, so logging a holder prints nothing about it.
         */
        @Override
        public String toString() {
            return "";
        }
    }

    /**
     * Plain holder for the footer view; it binds no data.
     */
    public class TagHeardViewHolder extends RecyclerView.ViewHolder {
        public TagHeardViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

}
