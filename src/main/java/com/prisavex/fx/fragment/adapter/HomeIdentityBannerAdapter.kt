/*
 * Binds a fixed list of ContentBean banners, each with a multi-line title ending in an icon, an
 * optional member label, a cover image and a click action. The constructor works out the image
 * request size from the screen width once, and every bind reuses it. Which label text and color a
 * banner shows depends on AccountController's login state at bind time, and a valid color string
 * becomes a custom rounded background. Clicks open content through ContentJumpHelper only when
 * App's checkUser passes, while click tracking runs on every tap.
 */
package com.prisavex.fx.fragment.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableString
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Priority
import com.prisavex.fx.R
import com.prisavex.fx.activity.common.model.ContentBean
import com.prisavex.fx.app.App
import com.prisavex.fx.base.AccountController
import com.prisavex.fx.databinding.ItemHomeIdentityBannerLayoutBinding
import com.prisavex.fx.databinding.ItemHomeiDentityBannerEmptyLayoutBinding
import unnamed.ColorUtils
import unnamed.ContentJumpHelper
import unnamed.DeviceUtils
import unnamed.DrawableSpan
import unnamed.GlideImageLoader
import unnamed.StringUtils

class HomeIdentityBannerAdapter(
	private val listData: List<ContentBean>,
	val context: Context
) : HomeBaseAdapter<RecyclerView.ViewHolder>() {
    /**
     * Pixel size used for every Glide request. The width is the screen width minus other_163_dp,
     * truncated, so a 1080 px screen and a 489.5 px dimension give 590.
     */
    var bannerImageWidth: Int
    var bannerImageHeight: Int

    init {
        val resources = context.resources
        bannerImageWidth = (DeviceUtils.getScreenWidth(
            context
        ) - resources.getDimension(R.dimen.other_163_dp)).toInt()
        bannerImageHeight = resources.getDimension(R.dimen.other_136dp).toInt()
    }

    override fun getItemCount(): Int {
        return listData.size
    }

    override fun getItemViewType(position: Int): Int {
        // The type depends only on whether listData is empty, not on position, so every row of a
        // given list gets the same type.
        return if (listData.size > 0) TYPE_NORMAL else TYPE_EMPTY_BANNER
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewType = getItemViewType(position)
        if (viewType == TYPE_EMPTY_BANNER) {
            (holder as BottomEmptyViewHolder).bindDefaultBanner()
        } else {
            (holder as BannerViewHolder).bind(listData[position], position)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        var holder: RecyclerView.ViewHolder
        if (viewType == TYPE_EMPTY_BANNER) {
            val emptyItemBinding = ItemHomeiDentityBannerEmptyLayoutBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            holder = BottomEmptyViewHolder(emptyItemBinding)
        } else {
            val mainBinding = ItemHomeIdentityBannerLayoutBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            holder = BannerViewHolder(mainBinding)
        }
        return holder
    }

    inner class BannerViewHolder(val itemBinding: ItemHomeIdentityBannerLayoutBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(item: ContentBean, position: Int) {
            var title = item.title
            // Underscores are passed to replaceText with line breaks as the replacement, and one
            // space is appended; that final character is what the icon span below covers, so the
            // icon trails the text.
            title = StringUtils.replaceText(title, "_", "\n", false) + " "
            val drawable =
                context.getDrawable(R.drawable.identity_btn_icon)
            val spannableString = SpannableString(title)
            if (drawable != null) {
                // A drawable with unset bounds draws at zero size inside a span, so its intrinsic
                // size is applied first.
                drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                spannableString.setSpan(
                    DrawableSpan(drawable),
                    spannableString.length - 1,
                    spannableString.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
            itemBinding.itemHomeIdentityBannerTitle.text = spannableString
            var memberLevelText: String? = null
            var memberLevelColor: String? = null
            // Logged-in users see the customFields member label and color; others see subtitle,
            // with salestags as the color. A null customFields or additionalDisplay yields a null
            // value.
            if (AccountController.getInstance().isLogin()) {
                memberLevelText = if (item.customFields != null) item.customFields.members_label else null
                memberLevelColor =
                    if (item.customFields != null) item.customFields.members_label_color else null
            } else {
                memberLevelText = item.subtitle
                memberLevelColor = if (item.additionalDisplay != null) {
                    item.additionalDisplay.salestags
                } else {
                    null
                }
            }
            itemBinding.itemHomeIdentityBannerMemberLevelTv.text = memberLevelText
            // With no label, the content block is vertically centered and the label hidden;
            // otherwise the content is top-aligned and the label shown.
            if (memberLevelText == null || StringUtils.isBlank(memberLevelText)) {
                //没有会员标签
                itemBinding.itemContentLayout.gravity = Gravity.CENTER_VERTICAL
                itemBinding.itemHomeIdentityBannerMemberLevelTv.visibility = View.GONE
            } else {
                itemBinding.itemContentLayout.gravity = Gravity.TOP
                itemBinding.itemHomeIdentityBannerMemberLevelTv.visibility = View.VISIBLE
            }
            val imgUrl = item.themePicUri
            // A null or empty URL shows the placeholder without starting a Glide request.
            if (imgUrl == null || imgUrl.isEmpty()) {
                itemBinding.itemHomeIdentityBannerIv.setImageResource(R.drawable.shape_default_holder_free_album)
            } else {
                GlideImageLoader.loadCenterCropPriority(
                    context, imgUrl,
                    bannerImageWidth, bannerImageHeight, Priority.NORMAL,
                    itemBinding.itemHomeIdentityBannerIv
                )
            }
            itemBinding.getRoot().setOnClickListener { v: View? ->
                if (App.getInstance().checkUser()) {
                    ContentJumpHelper.handleContentJump(context, item, false)
                }
                trackOperationClick(item)
            }
            try {
                // Blank or invalid colors fall back to the stock label background; an exception
                // from parsing is swallowed and leaves the background as it was.
                if (memberLevelColor == null || StringUtils.isBlank(memberLevelColor) || !ColorUtils.isValidColor(
                        memberLevelColor
                    )
                ) {
                    itemBinding.itemHomeIdentityBannerMemberLevelTv.setBackgroundResource(R.drawable.shape_identity_title_bg)
                } else {
                    val shape = GradientDrawable()
                    shape.setShape(GradientDrawable.RECTANGLE)
                    // The eight values are x/y radius pairs for top-left, top-right, bottom-right
                    // and bottom-left, so only the bottom-left corner is square.
                    shape.setCornerRadii(
                        floatArrayOf(
                            100f,
                            100f,
                            100f,
                            100f,
                            100f,
                            100f,
                            0f,
                            0f
                        )
                    )
                    shape.setColor(Color.parseColor(memberLevelColor))
                    itemBinding.itemHomeIdentityBannerMemberLevelTv.background = shape
                }
            } catch (e: Exception) {
            }
        }

        fun bindDefaultBanner(position: Int) {
            itemBinding.itemHomeIdentityBannerIv.setImageResource(R.drawable.member_banner_default31)
        }
    }

    inner class BottomEmptyViewHolder(val itemBinding: ItemHomeiDentityBannerEmptyLayoutBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun bindDefaultBanner() {
        }
    }

    /**
     * View types returned by getItemViewType and checked in onCreateViewHolder and
     * onBindViewHolder to pick the holder class.
     */
    companion object {
        protected const val TYPE_NORMAL: Int = 0
        protected const val TYPE_EMPTY_BANNER: Int = 1
    }
}
