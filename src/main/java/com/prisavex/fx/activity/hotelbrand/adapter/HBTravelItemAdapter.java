/*
 * Turns a list of page component beans into a RecyclerView feed with four kinds of rows:
 * horizontal carousels, three-column grids under a banner and title, title-only rows and product
 * cards. Any other row gets an empty plain layout. getItemViewType works out each row's type from
 * the bean's item type and its child and shop lists, and onCreateViewHolder inflates the matching
 * layout. onBindViewHolder works out the same type again, casts the holder and fills it. Carousel
 * and grid rows give their child lists to new nested adapters on each bind, and those adapters
 * also get the interaction listener. Product cards share one image size computed in the
 * constructor, and their clicks go to the listener.
 */
package com.prisavex.fx.activity.hotelbrand.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prisavex.fx.R;
import com.prisavex.fx.activity.hotelbrand.fragment.HBTravelFragment;
import com.prisavex.fx.bean.PageComponentContentBean;
import com.prisavex.fx.fragment.model.HomeFeedsEntity;
import com.prisavex.fx.widget.FlowTagLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

import unnamed.GlideImageLoader;
import unnamed.DisplayUtils;
import unnamed.StringUtils;
import com.prisavex.fx.activity.home.search.adapter.ProductTagAdapter;

public class HBTravelItemAdapter extends RecyclerView.Adapter {

    /**
     * These codes are compared directly with each bean's item type in getItemViewType, so item
     * types 1 and 2 are returned unchanged as view types.
     */
    private static final int HOTEL_BRAND_HORIZONTAL = 1;
    private static final int HOTEL_BRAND_SINGLE = 2;
    private static final int HOTEL_BRAND_TEXT = 3;
    private static final int HOTEL_BRAND_PRODUCT = 4;

    /**
     * The adapter keeps the caller's list reference, so the list's current contents drive every
     * count, type lookup and bind.
     */
    public final List<PageComponentContentBean> items;
    public final HBTravelFragment.HBTravelInteractionListener listener;
    /**
     * A single params object is set on every product image view, sizes the square corner mark and
     * gives the requested load size for product pictures.
     */
    public final RelativeLayout.LayoutParams imageLayoutParams;

    public Context context;

    public HBTravelItemAdapter(List<PageComponentContentBean> items,
                               HBTravelFragment.HBTravelInteractionListener listener,
                               Context context) {
        this.items = items;
        this.listener = listener;
        this.context = context;
        // Product images take half the screen width minus padding, at a 360:260 aspect ratio
        int screenWidth = (int) (DisplayUtils.getScreenWidth() / 2 - context.getResources().getDimension(R.dimen.recycler_view_padding));
        imageLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        imageLayoutParams.width = screenWidth;
        // Integer division truncates, so a width of 528 gives 528 * 26 / 36 = 381 px, not 381.33.
        imageLayoutParams.height = screenWidth * 26 / 36;
    }

    /**
     * Counts rows that are not product cards. For item types [1, 4, 4, 3] it returns 2.
     */
    public int countNonProductItems() {
        int count = 0;
        for (PageComponentContentBean item : items) {
            if (item.getItemType() == HOTEL_BRAND_PRODUCT) {
                continue;
            }
            count++;
        }
        return count;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (items == null || items.size() == 0) {
            return -1;
        } else {
            // A type-3 bean with no shop list is not lost here. If its child list is non-empty,
            // the final branch still returns 3. Only when both lists are empty does it become -1.
            if (items.get(position).getItemType() == HOTEL_BRAND_TEXT
                    && items.get(position).getShopList() != null
                    && items.get(position).getShopList().size() > 0) {
                return HOTEL_BRAND_TEXT;
            } else if (items.get(position).getItemType() == HOTEL_BRAND_PRODUCT) {
                return HOTEL_BRAND_PRODUCT;
            } else if (items.get(position).getChildList() == null || items.get(position).getChildList().isEmpty()) {
                // -1 matches no case in onCreateViewHolder, so the row inflates the plain layout.
                return -1;
            } else {
                return items.get(position).getItemType();
            }

        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Working out the type again from the same bean gives the value onCreateViewHolder
        // received, which keeps the holder casts below consistent. This holds as long as the bean
        // has not changed in between.
        switch (getItemViewType(position)) {
            case HOTEL_BRAND_SINGLE:
                GridHolder type2ViewHolder = (GridHolder) holder;
                type2ViewHolder.bean = items.get(position);
                type2ViewHolder.titleView.setText(type2ViewHolder.bean.getTitle());
                // A new grid adapter is built on every bind, so a recycled holder always shows
                // this row's children rather than the previous row's.
                HBTravelGridAdapter hotelBrandGridAdapter = new HBTravelGridAdapter(context, type2ViewHolder.bean.getChildList(), listener);
                type2ViewHolder.gridView.setAdapter(hotelBrandGridAdapter);
                GlideImageLoader.loadDefault(context, type2ViewHolder.bean.getThemePicUri(), type2ViewHolder.bannerImage);
                break;
            case HOTEL_BRAND_HORIZONTAL:
                HorizontalHolder type1ViewHolder = (HorizontalHolder) holder;
                type1ViewHolder.bean = items.get(position);
                // As with the grid, a new carousel adapter replaces whatever the recycled holder
                // showed before.
                HBTravelHorizontalAdapter hotelBrandCarouselAdapter = new HBTravelHorizontalAdapter(context, type1ViewHolder.bean.getChildList(), listener);
                type1ViewHolder.listView.setAdapter(hotelBrandCarouselAdapter);
                type1ViewHolder.bean = items.get(position);
                break;
            case HOTEL_BRAND_TEXT:
                TitleHolder type3ViewHolder = (TitleHolder) holder;
                type3ViewHolder.setTitle(items.get(position).getTitle());
                break;
            case HOTEL_BRAND_PRODUCT:
                ProductHolder type4ViewHolder = (ProductHolder) holder;
                // The position is handed to the holder so the click callback can report it
                // together with the product.
                type4ViewHolder.bind(items.get(position).getHomeFeedsEntity(), position);
                break;
            default:
                PlainHolder plainHolder = (PlainHolder) holder;
                break;
        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any type without a case, including -1 from getItemViewType, falls to the plain layout.
        switch (viewType) {
            case HOTEL_BRAND_SINGLE:
                View view2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hb_travel_grid_brand_image, parent, false);
                return new GridHolder(view2);
            case HOTEL_BRAND_HORIZONTAL:
                View view1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hb_travel_horizontal_brand_image, parent, false);
                return new HorizontalHolder(view1);
            case HOTEL_BRAND_TEXT:
                View view3 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hb_travel_text_brand, parent, false);
                return new TitleHolder(view3);
            case HOTEL_BRAND_PRODUCT:
                View view4 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hb_travel_product, parent, false);
                return new ProductHolder(view4);
            default:
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hb_travel_plain, parent, false);
                return new PlainHolder(view);
        }
    }

    public class TitleHolder extends RecyclerView.ViewHolder {

        public final TextView titleView;

        public TitleHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.hotel_brand_item_title);
        }

        public void setTitle(String title) {
            titleView.setText(title);
        }
    }

    public class PlainHolder extends RecyclerView.ViewHolder {
        public final View rootView;

        public PlainHolder(View itemView) {
            super(itemView);
            rootView = itemView;
        }
    }

    /**
     * Grid rows show a banner picture, a title and the bean's children in a three-column nested
     * RecyclerView.
     */
    public class GridHolder extends RecyclerView.ViewHolder {

        public final View rootView;
        public final RecyclerView gridView;
        public final ImageView bannerImage;
        public final TextView titleView;
        public PageComponentContentBean bean;

        public GridHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            gridView = itemView.findViewById(R.id.travel_brand_gridview);
            bannerImage = itemView.findViewById(R.id.travel_brand_banner);
            titleView = itemView.findViewById(R.id.travel_brand_title);
            // Three columns, so for example seven children fill two full rows and one cell of a
            // third.
            GridLayoutManager layoutManager = new GridLayoutManager(itemView.getContext(), 3);
            // Auto-measure lets the inner grid take the height of its content inside the outer
            // list's row.
            layoutManager.setAutoMeasureEnabled(true);
            gridView.setLayoutManager(layoutManager);
            // Nested scrolling is turned off so the inner grid does not take part in nested
            // scrolling with the outer list.
            gridView.setNestedScrollingEnabled(false);
        }
    }

    public class HorizontalHolder extends RecyclerView.ViewHolder {
        public final View rootView;
        public final RecyclerView listView;
        public PageComponentContentBean bean;

        public HorizontalHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            listView = itemView.findViewById(R.id.hotel_brand_recyclerview);
            final ViewGroup containerView = itemView.findViewById(R.id.hotel_brand_recyclerview_container);
            // The carousel scrolls sideways, left to right, so it does not compete with the outer
            // vertical list.
            LinearLayoutManager layoutManager = new LinearLayoutManager(itemView.getContext(), RecyclerView.HORIZONTAL, false);
            layoutManager.setAutoMeasureEnabled(true);
            listView.setLayoutManager(layoutManager);
            listView.setNestedScrollingEnabled(false);
        }
    }

    /**
     * This is an inner, non-static class because it reads the adapter's shared image params,
     * context and listener.
     */
    public class ProductHolder extends RecyclerView.ViewHolder {

        public final TextView priceView;
        public final TextView originalPriceView;
        public ImageView image;
        public ImageView cornerMarkImage;
        public HomeFeedsEntity product;
        public TextView titleView;
        public FlowTagLayout tagLayout;
        public ViewGroup clickContainer;

        public ProductHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.productItemImage);
            cornerMarkImage = itemView.findViewById(R.id.productCornerMark);
            titleView = itemView.findViewById(R.id.productItemTitle);
            priceView = itemView.findViewById(R.id.productItemPrice);
            originalPriceView = itemView.findViewById(R.id.productItemOriginalPrice);
            clickContainer = itemView.findViewById(R.id.productItemContainer);
            final ViewGroup informationContainer = itemView.findViewById(R.id.productItemContainerInformation);
            tagLayout = itemView.findViewById(R.id.productItemTags);
            // Every product card gets the same params instance, so each card's image has the size
            // computed in the adapter constructor.
            image.setLayoutParams(imageLayoutParams);
            RelativeLayout.LayoutParams cornerMarkLayoutParams = (RelativeLayout.LayoutParams) cornerMarkImage.getLayoutParams();
            // The corner mark is a square as tall as the product image, for example 381 x 381 for
            // a 528 x 381 image.
            cornerMarkLayoutParams.width = imageLayoutParams.height;
            cornerMarkLayoutParams.height = imageLayoutParams.height;
            cornerMarkImage.setLayoutParams(cornerMarkLayoutParams);
        }

        public void bind(HomeFeedsEntity product, int position) {
            this.product = product;
            titleView.setText(product.getProductTitle());
            // The start price is turned into a string and passed through trimDecimalZeros before
            // display.
            priceView.setText(StringUtils.trimDecimalZeros(String.valueOf(this.product.getProductStartPrice())));
            // The original price line only shows, with a ¥ prefix, when the value is above zero.
            // Zero or negative values hide it completely.
            if (this.product.getOriginalPrice() > 0) {
                originalPriceView.setVisibility(View.VISIBLE);
                originalPriceView.setText("¥" + StringUtils.trimDecimalZeros(String.valueOf(this.product.getOriginalPrice())));
            } else {
                originalPriceView.setVisibility(View.GONE);
            }
            // TextUtils.isEmpty treats both null and "" as empty, so either one hides the corner
            // mark.
            if (!TextUtils.isEmpty(this.product.getCornerMarkImgUrl())) {
                cornerMarkImage.setVisibility(View.VISIBLE);
                GlideImageLoader.loadCenterCropBasic(context, this.product.getCornerMarkImgUrl(), cornerMarkImage);
            } else {
                cornerMarkImage.setVisibility(View.GONE);
            }
            // A null tag list hides the tag row. A non-null list, even an empty one, shows it and
            // fills a new tag adapter.
            if (this.product.getTags() == null) {
                tagLayout.setVisibility(View.GONE);
            } else {
                tagLayout.setVisibility(View.VISIBLE);
                // A new tag adapter is created on each bind and limited to one row.
                ProductTagAdapter<String> tagAdapter = new ProductTagAdapter(context);
                tagLayout.setTagCheckedMode(0);
                tagLayout.setTagRows(1);
                tagLayout.setAdapter(tagAdapter);
                List<String> tags = this.product.getTags();
                tagAdapter.clearAndAddAll(tags);
            }

            // The image is requested at the shared params' width and height so the loaded picture
            // matches the view size.
            GlideImageLoader.loadSizedOrGifInline(context,
                    this.product.getImgurl(),
                    imageLayoutParams.width,
                    imageLayoutParams.height,
                    90,
                    image);
            // The lambda uses the position passed to bind and reads this.product when clicked. The
            // analytics call runs whether or not a listener is set.
            clickContainer.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onFeedClicked(this.product, position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        }
    }
}
