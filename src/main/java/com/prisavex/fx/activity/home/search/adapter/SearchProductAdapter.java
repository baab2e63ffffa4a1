/*
 * Feeds one RecyclerView of search results. The list can start with a horizontal POI strip,
 * continue with product, article and video rows, and end with a footer. The owner supplies data
 * through setPoiList, setSearchResults and setShowFooter, and getItemCount and getItemViewType
 * derive the row layout from those three values. onBindViewHolder maps each adapter position back
 * to an index in searchResults, subtracting one when the POI row is present. Each inner holder
 * reads its entity from the shared searchResults list and fills its views. On click it posts the
 * entity on the default EventBus and opens a detail screen through ContentJumpHelper.
 */
package com.prisavex.fx.activity.home.search.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.prisavex.fx.R;
import com.prisavex.fx.activity.articlecolumn.ui.ColumnDetailActivity;
import com.prisavex.fx.activity.home.search.model.PoiEntity;
import com.prisavex.fx.activity.home.search.model.SearchResultEntity;
import com.prisavex.fx.activity.life.ui.ArticleActivity;
import com.prisavex.fx.activity.ugc.video.UGCVideoDetailActivity;
import com.prisavex.fx.widget.CircleImageView;
import com.prisavex.fx.widget.FlowTagLayout;
import com.prisavex.fx.widget.MTextView;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import unnamed.ContentJumpHelper;
import unnamed.DrawableSpan;
import unnamed.GlideImageLoader;
import com.bumptech.glide.request.target.SimpleTarget;
import unnamed.StringUtils;
import com.prisavex.fx.activity.home.search.adapter.ProductTagAdapter;
import com.bumptech.glide.request.transition.Transition;

public class SearchProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Rows after the POI strip. It may be set to null through setSearchResults, and getItemCount
     * counts null as zero rows.
     */
    private List<SearchResultEntity> searchResults = new ArrayList<>();

    /**
     * A non-empty list adds one row at adapter position 0 and shifts every result row down by one.
     */
    private List<PoiEntity> poiList = new ArrayList<>();

    /**
     * Used to inflate layouts, load images, read dimensions and launch detail screens from clicks.
     */
    private Activity activity;

    /**
     * View type values returned by getItemViewType and switched on in onCreateViewHolder and
     * onBindViewHolder; an unknown type falls to the product layout.
     */
    private static final int PRODUCT = 1;

    private static final int POI_LIST = 0;

    private static final int FOOTER = 4;

    private static final int ARTICLE = 2;

    private static final int VIDEO = 3;

    /**
     * When true, the last adapter position is a footer row with no data.
     */
    private boolean showFooter;

    public SearchProductAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * A null argument keeps the previous list, and the adapter is still refreshed.
     */
    public void setPoiList(List<PoiEntity> poiList) {
        if (poiList != null) {
            this.poiList = poiList;
        }
        notifyDataSetChanged();
    }

    /**
     * Stores the list reference as given, null included; holders read from it at bind time.
     */
    public void setSearchResults(List<SearchResultEntity> searchResults) {
        this.searchResults = searchResults;
        notifyDataSetChanged();
    }

    /**
     * Only stores the flag and calls no notify method, so RecyclerView sees the changed row count
     * only at the next notify.
     */
    public void setShowFooter(boolean showFooter) {
        this.showFooter = showFooter;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // Unknown view types fall through to PRODUCT, so every type gets a holder. Each layout is
        // inflated with attachToRoot false, as RecyclerView requires.
        switch (viewType) {
            case POI_LIST:
                view = LayoutInflater.from(activity).inflate(R.layout.item_search_place_list, parent, false);
                return new PoiViewHolder(view);
            case ARTICLE:
                view = LayoutInflater.from(activity).inflate(R.layout.item_search_article_layout, parent, false);
                return new ArticleViewHolder(view, activity);
            case VIDEO:
                view = LayoutInflater.from(activity).inflate(R.layout.item_search_video_layout, parent, false);
                return new VideoViewHolder(view, activity);
            case FOOTER:
                view = LayoutInflater.from(activity).inflate(R.layout.footer_product_layout, parent, false);
                return new FooterViewHolder(view);
            case PRODUCT:
            default:
                view = LayoutInflater.from(activity).inflate(R.layout.item_product_list2, parent, false);
                return new ProductViewHolder(view, activity);
        }
    }

    @Override
    public int getItemCount() {
        // Example: 10 results, the footer on and 3 POIs give 10 + 1 + 1 = 12 rows. Null results,
        // no footer and no POIs give 0.
        int count = searchResults == null ? 0 : searchResults.size();
        if (showFooter) {
            count += 1;
        }
        return poiList.size() > 0 ? count + 1 : count;
    }

    @Override
    public int getItemViewType(int position) {
        // The checks run in order: POI strip, then footer, then result. With POIs present,
        // position 0 is the strip, and the last position is the footer when the footer is enabled.
        if (poiList.size() > 0 && position == 0) {
            return POI_LIST;
        }

        if (showFooter && position == getItemCount() - 1) {
            return FOOTER;
        }

        // Converts the position to a searchResults index: with POIs present, adapter position 3
        // reads searchResults.get(2).
        if (poiList.size() > 0) position -= 1;
        // Product types 15 and 16 use the video layout, 14 uses the article layout, and 13 or any
        // other value uses the product layout.
        switch (searchResults.get(position).getProductType()) {
            case 15:
            case 16:
                return VIDEO;
            case 14:
                return ARTICLE;
            case 13:
            default:
                return PRODUCT;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The type is recomputed from the position, so each cast below matches the holder that
        // onCreateViewHolder built for that type.
        switch (getItemViewType(position)) {
            case POI_LIST:
                ((PoiViewHolder) holder).bindPoiList();
                break;
            case ARTICLE:
                // The same one-row shift as in getItemViewType, so the holder receives an index
                // into searchResults rather than an adapter position.
                if (poiList.size() > 0) position -= 1;
                ((ArticleViewHolder) holder).bindArticle(position);
                break;
            case VIDEO:
                if (poiList.size() > 0) position -= 1;
                ((VideoViewHolder) holder).bindVideo(position);
                break;
            case FOOTER:
                break;
            case PRODUCT:
            default:
                if (poiList.size() > 0) position -= 1;
                ((ProductViewHolder) holder).bindProduct(position);
        }
    }

    public void onItemSelected(int position) {

    }

    /**
     * Shows one product row. bindProduct sets the visibility of each conditional view on every
     * bind, because the holder is reused for other rows.
     */
    public class ProductViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_price)
        MTextView tv_price;
        @BindView(R.id.tv_unit)
        TextView tv_unit;
        @BindView(R.id.search_result_product_type_tv)
        TextView searchProductTypeTV;
        @BindView(R.id.product_tag_layout)
        FlowTagLayout productTagLayout;
        @BindView(R.id.iv_product_image)
        ImageView productImgIV;
        @BindView(R.id.product_marker_iv)
        ImageView productMarkerIV;
        @BindView(R.id.ll_price)
        LinearLayout ll_price;
        @BindView(R.id.tv_info)
        TextView tv_info;
        @BindView(R.id.product_base_price_tv)
        TextView productBasePriceTV;
        @BindView(R.id.product_return_tip_tv)
        TextView productReturnTipTV;
        @BindView(R.id.product_buy_group_layout)
        LinearLayout productBuyGroupLayout;
        @BindView(R.id.product_buy_group_count)
        TextView productBuyGroupCountTV;
        @BindView(R.id.product_buy_member_count)
        TextView productBuyMemberCountTV;
        @BindView(R.id.product_buy_group_iv)
        ImageView productBuyGroupIcon;
        @BindView(R.id.product_discount_score_tv)
        TextView productDiscountScoreTV;
        @BindView(R.id.product_discount_score_layout)
        LinearLayout productDiscountScoreLayout;

        public ProductViewHolder(View itemView, Activity activity) {
            super(itemView);
            // Fills the annotated fields from itemView; they stay null until this runs.
            ButterKnife.bind(this, itemView);
        }

        public void bindProduct(final int position) {
            // position is already a searchResults index here, not an adapter position.
            final SearchResultEntity entity = searchResults.get(position);

            // Replaces the paint flags with strike-through plus anti-aliasing, so the original
            // price is drawn crossed out.
            productBasePriceTV.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

            double productPrice;
            double productBasePrice;
            final String productName;
            // A null status or the text "0" takes the regular branch. Any other value uses the
            // activity image, name and prices plus the group-buy info, and hides the tag row.
            if (entity.getActivityStatus() != null && !"0".equals(entity.getActivityStatus())) {
                String imgurl = entity.getActivityImgUrl();
                GlideImageLoader.loadSizedOrGifInline(activity, imgurl, (int) activity.getResources().getDimension(R.dimen.list_item_product_img_size),
                        (int) activity.getResources().getDimension(R.dimen.list_item_product_img_size), 90, productImgIV);
                GlideImageLoader.loadHighPriorityOrGif(activity, entity.getActivityIcon(), productBuyGroupIcon);
                productTagLayout.setVisibility(View.GONE);
                productName = entity.getActivityProductName();
                productPrice = entity.getActivityPrice();
                productBasePrice = entity.getActivityOriginPrice();

                // The group-buy row shows only when a person count exists: the count followed by
                // 人拼, with the member text beside it.
                if (entity.getNumberOfPerson() != null) {
                    productBuyGroupLayout.setVisibility(View.VISIBLE);
                    productBuyGroupCountTV.setText(entity.getNumberOfPerson() + "人拼");
                    productBuyMemberCountTV.setText(entity.getGroupMember());
                } else {
                    productBuyGroupLayout.setVisibility(View.GONE);
                }

            } else {
                String imgurl = entity.getImgurl();
                GlideImageLoader.loadSizedOrGifInline(activity, imgurl, (int) activity.getResources().getDimension(R.dimen.list_item_product_img_size),
                        (int) activity.getResources().getDimension(R.dimen.list_item_product_img_size), 90, productImgIV);
                productPrice = entity.getProductStartPrice();
                productBasePrice = entity.getOriginalPrice();
                productName = entity.getProductTitle();
                productBuyGroupLayout.setVisibility(View.GONE);
                // A fresh ProductTagAdapter is attached on each bind, limited to one row and
                // filled with the entity's tags. A null or empty tag list hides the row.
                if (entity.getTags() != null && entity.getTags().size() > 0) {
                    ProductTagAdapter tagAdapter = new ProductTagAdapter(activity);
                    productTagLayout.setTagRows(1);
                    productTagLayout.setTagCheckedMode(0);
                    productTagLayout.setAdapter(tagAdapter);
                    tagAdapter.clearAndAddAll(entity.getTags());
                    productTagLayout.setVisibility(View.VISIBLE);
                } else {
                    productTagLayout.setVisibility(View.GONE);
                }
            }

            // Example: a base price of 99.0 becomes the string "99.0" by concatenation, passes
            // through StringUtils.trimDecimalZeros, and is shown between ¥ and 起.
            if (productBasePrice > 0) {
                productBasePriceTV.setText("¥" + StringUtils.trimDecimalZeros("" + productBasePrice) + "起");
                productBasePriceTV.setVisibility(View.VISIBLE);
            } else {
                productBasePriceTV.setVisibility(View.GONE);
            }

            // The points-deduction row appears only for a positive value, shown through
            // String.valueOf.
            if (entity.getDeductionOfIntegral() > 0) {
                productDiscountScoreLayout.setVisibility(View.VISIBLE);
                productDiscountScoreTV.setText(String.valueOf(entity.getDeductionOfIntegral()));
            } else {
                productDiscountScoreLayout.setVisibility(View.GONE);
            }

            tv_price.setText(StringUtils.trimDecimalZeros("" + productPrice));

            // Runs after the base-price block, so a price of zero or below hides the base price
            // even if it was shown above, and swaps the price row for tv_info. INVISIBLE keeps the
            // hidden view's space in the layout.
            if (productPrice <= 0) {
                tv_info.setVisibility(View.VISIBLE);
                ll_price.setVisibility(View.INVISIBLE);
                productBasePriceTV.setVisibility(View.GONE);
            } else {
                ll_price.setVisibility(View.VISIBLE);
                tv_info.setVisibility(View.INVISIBLE);
            }
            if (!TextUtils.isEmpty(entity.getCornerMarkImgUrl())) {
                productMarkerIV.setVisibility(View.VISIBLE);
                GlideImageLoader.loadCenterCropBasic(activity, entity.getCornerMarkImgUrl(), productMarkerIV);
            } else {
                productMarkerIV.setVisibility(View.GONE);
            }
            //商品名称前的角标
            if (!TextUtils.isEmpty(productName)) {
                tv_title.setVisibility(View.VISIBLE);
                // The title gets a leading space for the corner image span to cover. It is shown
                // at once and set again from the Glide callbacks of this bind only.
                if (!TextUtils.isEmpty(entity.getCornerNameImgUrl())) {
                    try {
                        final SpannableString titleSpan = new SpannableString(" " + productName);
                        tv_title.setTag(titleSpan);
                        tv_title.setText(titleSpan);
                        // Skips the image load once the activity is finishing or destroyed. The
                        // return also ends this bind here, so the type label, return tip, unit and
                        // click listener keep whatever they held before.
                        if (activity.isFinishing() || activity.isDestroyed()) {
                            return;
                        }
                        Glide.with(activity).asDrawable().load(entity.getCornerNameImgUrl()).into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                // The tag holds the span from the latest bind. A load that
                                // finishes after the holder was rebound to another row sees a
                                // different tag, or null, and does nothing.
                                if (tv_title.getTag() != titleSpan) {
                                    return;
                                }
                                int titleImgOriginHeight = (int) activity.getResources().getDimension(R.dimen.item_product_list_name_img_height);
                                // Scales the drawable to the fixed height while keeping its aspect
                                // ratio, using integer arithmetic. For example, a 120×40 image
                                // with a 16 px height becomes 48×16.
                                int titleImgOriginWidth = resource.getIntrinsicWidth() * titleImgOriginHeight / resource.getIntrinsicHeight();
                                resource.setBounds(0, 0, titleImgOriginWidth, titleImgOriginHeight);
                                DrawableSpan imageSpan = new DrawableSpan(resource);
                                // Places the image over the leading space, index 0 to 1, and sets
                                // the text again so the span is drawn.
                                titleSpan.setSpan(imageSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                tv_title.setText(titleSpan);
                            }

                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                super.onLoadFailed(errorDrawable);
                                if (tv_title.getTag() != titleSpan) {
                                    return;
                                }
                                // On failure the title stays as the span without an image, leading
                                // space included.
                                tv_title.setText(titleSpan);
                            }
                        });
                    } catch (Exception e) {
                        // Any exception while building the span or starting the load is printed,
                        // and the bind continues with the type label.
                        e.printStackTrace();
                    }

                } else {
                    // Clearing the tag makes a pending corner-image callback from an earlier bind
                    // fail its check, so it cannot overwrite this plain title.
                    tv_title.setTag(null);
                    tv_title.setText(productName);
                }
            } else {
                tv_title.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(entity.getParentProductTypeName())) {
                searchProductTypeTV.setText(entity.getParentProductTypeName());
                searchProductTypeTV.setVisibility(View.VISIBLE);
            } else {
                searchProductTypeTV.setVisibility(View.GONE);
            }
            // Unsubscribe policy type 2 shows the return tip; every other value hides it.
            if (entity.getUnsubscribepolicyType() == 2) {
                productReturnTipTV.setVisibility(View.VISIBLE);
            } else {
                productReturnTipTV.setVisibility(View.GONE);
            }

            tv_unit.setText("起");

            // The listener captures this bind's entity, index and chosen name; each bind replaces
            // the previous listener.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Stores the searchResults index, not the adapter position, on the entity and
                    // posts it on the default EventBus. It then opens the target by source system,
                    // product code, URL and the name chosen above.
                    entity.setPosition(position);
                    EventBus.getDefault().post(entity);
                    ContentJumpHelper.openSourceUrl(entity.getSystemSource(), entity.getProductCode(), entity.getProductUrl(), productName);

                }
            });
        }

    }

    /**
     * Shows one row of product type 15 or 16, with cover, author avatar and name, view count,
     * publish time and the first location.
     */
    public class VideoViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.search_video_title_tv)
        TextView searchVideoTitleTV;
        @BindView(R.id.search_video_desc_tv)
        TextView searchVideoDescTV;
        @BindView(R.id.search_video_base_info_tv)
        TextView searchVideoBaseInfoTV;
        @BindView(R.id.search_video_author_avatar_iv)
        CircleImageView searchVideoAuthorAvatarIV;
        @BindView(R.id.search_video_author_name_tv)
        TextView searchVideoAuthorNameTV;
        @BindView(R.id.search_video_location_tv)
        TextView searchVideoLocationTV;
        @BindView(R.id.search_video_img_iv)
        ImageView searchVideoImgIV;
        @BindView(R.id.search_video_play_iv)
        ImageView searchVideoPlayIV;

        public VideoViewHolder(View itemView, Activity activity) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindVideo(int position) {
            final SearchResultEntity searchResult = searchResults.get(position);

            GlideImageLoader.loadCleanRounded(activity, searchResult.getImgurl(),
                    (int) activity.getResources().getDimension(R.dimen.list_item_product_img_size),
                    (int) activity.getResources().getDimension(R.dimen.list_item_product_img_size)
                    , 90, searchVideoImgIV);

            GlideImageLoader.loadDefault(activity, searchResult.getAuthorHead(), searchVideoAuthorAvatarIV);

            // Type 16 rows hide the play icon and type 15 rows show it; the same split picks the
            // detail screen on click.
            if (searchResult.getProductType() == 16) {
                searchVideoPlayIV.setVisibility(View.GONE);
            } else {
                searchVideoPlayIV.setVisibility(View.VISIBLE);
            }

            if (!TextUtils.isEmpty(searchResult.getProductTitle())) {
                searchVideoTitleTV.setVisibility(View.VISIBLE);
                searchVideoTitleTV.setText(searchResult.getProductTitle());
            } else {
                searchVideoTitleTV.setVisibility(View.GONE);
            }

            // The description is parsed as HTML, so its markup is rendered instead of shown as
            // text.
            searchVideoDescTV.setText(Html.fromHtml(searchResult.getDescription()));

            // Example: 1200 page views give "1200 浏览 · " followed by the publish time text.
            searchVideoBaseInfoTV.setText(searchResult.getPageViews() + " 浏览 · " + searchResult.getPublishTime());

            searchVideoAuthorNameTV.setText(searchResult.getCreateName());

            // Only the first POI name is shown; a null or empty list hides the location.
            if (searchResult.getPois() != null && searchResult.getPois().size() > 0) {
                searchVideoLocationTV.setText(searchResult.getPois().get(0));
                searchVideoLocationTV.setVisibility(View.VISIBLE);
            } else {
                searchVideoLocationTV.setVisibility(View.GONE);
            }

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.putExtra("articleId", searchResult.getProductCode());
                    // Type 15 opens UGCVideoDetailActivity with videoHasMore set. The only other
                    // type that reaches this holder, 16, opens ArticleActivity. Both receive the
                    // product code as articleId.
                    if (searchResult.getProductType() == 15) {
                        intent.putExtra("videoHasMore", true);
                        ContentJumpHelper.launchFromActivityWithIntent(activity, UGCVideoDetailActivity.class, intent);
                    } else {
                        ContentJumpHelper.launchFromActivityWithIntent(activity, ArticleActivity.class, intent);
                    }

                    // Records the searchResults index on the entity and posts it on the default
                    // EventBus after the screen is launched.
                    searchResult.setPosition(position);
                    EventBus.getDefault().post(searchResult);
                }
            });
        }
    }

    /**
     * Shows one row of product type 14: a round image, an HTML title, page views with publish
     * time, and the destination cities.
     */
    public class ArticleViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.search_article_img_iv)
        ImageView searchArticleImgIV;
        @BindView(R.id.search_article_title_tv)
        TextView searchArticleTitleTV;
        @BindView(R.id.search_article_base_info_tv)
        TextView searchArticleBaseInfoTV;
        @BindView(R.id.search_article_location_tv)
        TextView searchArticleLocationTV;

        public ArticleViewHolder(View itemView, Activity activity) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindArticle(int position) {
            final SearchResultEntity searchResult = searchResults.get(position);
            GlideImageLoader.loadCircleAvatar(activity, searchResult.getImgurl(), searchArticleImgIV);
            searchArticleTitleTV.setText(Html.fromHtml(searchResult.getProductTitle()));

            searchArticleBaseInfoTV.setText(searchResult.getPageViews() + " 浏览 · " + searchResult.getPublishTime());

            if (searchResult.getDestinationCity() != null && searchResult.getDestinationCity().size() > 0) {
                // Joins the cities with 、. For example, ["A","B"] gives "A、B、", and the substring
                // drops the final separator to leave "A、B".
                String locations = "";
                for (int i = 0; i < searchResult.getDestinationCity().size(); i++) {
                    locations += searchResult.getDestinationCity().get(i) + "、";
                }
                searchArticleLocationTV.setText(locations.substring(0, locations.length() - 1));
                searchArticleLocationTV.setVisibility(View.VISIBLE);
            } else {
                searchArticleLocationTV.setVisibility(View.GONE);
            }

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    // The product code is passed under the column-detail key, so an article row
                    // opens ColumnDetailActivity.
                    intent.putExtra("data_for_column_detail_column_key", searchResult.getProductCode());
                    ContentJumpHelper.launchFromActivityWithIntent(activity, ColumnDetailActivity.class, intent);
                    searchResult.setPosition(position);
                    EventBus.getDefault().post(searchResult);
                }
            });
        }
    }

    /**
     * Hosts a nested horizontal RecyclerView for the POI strip at adapter position 0.
     */
    public class PoiViewHolder extends RecyclerView.ViewHolder {
        private RecyclerView poiRecyclerView;

        public PoiViewHolder(@NonNull View itemView) {
            super(itemView);
            poiRecyclerView = itemView.findViewById(R.id.poi_recyler_view);
            // The layout manager is set once per holder; bindPoiList only attaches a new adapter.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
            poiRecyclerView.setLayoutManager(linearLayoutManager);
        }

        public void bindPoiList() {
            if (poiList.size() > 0) {
                itemView.setVisibility(View.VISIBLE);
                // A new SearchPoiAdapter is built on each bind and given the current poiList
                // reference.
                SearchPoiAdapter searchPoiAdapter = new SearchPoiAdapter(activity);
                searchPoiAdapter.setPois(poiList);
                poiRecyclerView.setAdapter(searchPoiAdapter);
            } else {
                itemView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Footer row with no bound data; onBindViewHolder does nothing for it.
     */
    public class FooterViewHolder extends RecyclerView.ViewHolder {
        public FooterViewHolder(View itemView) {
            super(itemView);
        }
    }
}
