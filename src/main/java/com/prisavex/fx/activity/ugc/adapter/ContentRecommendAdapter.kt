/*
 * Shows a row of content items with two layouts. Entries that have redirectType 0 and jumpPath
 * "content_detail" use the article layout, which shows author, title and read count. All other
 * entries use a simpler layout with cover and title. Each click passes the clicked item and the
 * shared pageComponents to the listener, then reports the click to the Sensors analytics helper.
 * Item width comes from the screen width and a spacing value computed once in init.
 * onBindViewHolder then sets each item's width and margins by its position.
 */
package com.prisavex.fx.activity.ugc.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.prisavex.fx.R
import com.prisavex.fx.activity.common.model.ContentBean
import com.prisavex.fx.activity.common.model.PageContentEntity
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import unnamed.DisplayUtils
import unnamed.GlideImageLoader
import unnamed.ItemClickListener

class ContentRecommendAdapter(context: Context?, list: List<ContentBean>, listener: ItemClickListener?, pageComponentsBean: PageContentEntity.PageComponentsBean) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val contentList: List<ContentBean>
    private val context: Context?
    val pageComponents: PageContentEntity.PageComponentsBean
    val listener: ItemClickListener?
    private val spacing: Int
    private val itemWidth // Calculate item width based on screen width and spacing
            : Int

    init {
        this.context = context
        this.contentList = list
        this.listener = listener
        this.pageComponents = pageComponentsBean
        // Spacing is the dp_10 dimension when a context is given. Without a context it falls back
        // to 10dp converted to pixels by DisplayUtils.
        spacing = this.context?.resources?.getDimension(R.dimen.dp_10)?.toInt() ?: DisplayUtils.dpToPx(10f)
        // The screen width minus six spacings. For example, 1080 px with 30 px spacing gives 900.
        // Without a context the screen width counts as 0, so the result is negative.
        itemWidth = (this.context?.resources?.displayMetrics?.widthPixels ?: 0) - spacing * 6
    }

    override fun getItemCount(): Int {
        return contentList.size
    }

    override fun getItemViewType(position: Int): Int {
        val contentBean = contentList[position]
        // Type 0 (article) needs both conditions to hold; any other combination gives type 1.
        val commonItem = !(contentBean.redirectType == 0 && contentBean.jumpPath == "content_detail")
        return if (commonItem) 1 else 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 0) {
            val itemView =
                LayoutInflater.from(parent.context).inflate(R.layout.article_recommen_view_item, parent, false)
            val holder = ArticleItemViewHolder(itemView)
            // The position is read from the holder when the click happens, so it matches the
            // item's current place even after the holder is rebound.
            itemView.setOnClickListener { v: View? ->
                listener?.onItemClick(contentList[holder.layoutPosition], pageComponents)
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            return holder
        } else {
            val itemView =
                LayoutInflater.from(parent.context).inflate(R.layout.manga_recommen_view_item, parent, false)
            val holder = CommonItemViewHolder(itemView)
            itemView.setOnClickListener { v: View? ->
                listener?.onItemClick(contentList[holder.layoutPosition], pageComponents)
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            return holder
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The view type is computed again from the list to pick the holder class to cast to. This
        // matches the type the holder was created for only while the list entry at that position
        // keeps the same type.
        if (getItemViewType(position) == 0) {
            (holder as ArticleItemViewHolder).bindData(contentList[position])
        } else {
            (holder as CommonItemViewHolder).bindData(contentList[position])
        }
        val layoutParams = holder.itemView.layoutParams
        // Width and margins are set only when the item uses RecyclerView layout params; other
        // params are left as inflated.
        if (layoutParams is RecyclerView.LayoutParams) {
            // With two items or fewer each item takes half of itemWidth; with more, slightly less,
            // so part of a further item shows. For example, 900 / 2.0 = 450 px, while 900 / 2.1
            // truncates to 428 px.
            val ratio = if (getItemCount() <= 2) 2.0 else 2.1
            val lp = layoutParams

            lp.topMargin = spacing
            lp.bottomMargin = spacing
            lp.width = (itemWidth / ratio).toInt()


            // Apply margin between items
            if (position == 0) {
                // Apply left margin for the first item
                lp.marginStart = spacing * 2
                // Adjacent items each add one spacing, so the gap between two items is 2 ×
                // spacing, matching the doubled outer edges. A single item takes this first
                // branch, so it gets a double start margin but only a single end margin.
                lp.marginEnd = spacing
            } else if (position == getItemCount() - 1) {
                lp.marginStart = spacing
                // Apply right margin for the last item
                lp.marginEnd = spacing * 2
            } else {
                lp.marginStart = spacing
                lp.marginEnd = spacing
            }

        }
    }

    internal class CommonItemViewHolder internal constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var coverImage: ImageView
        var titleText: TextView?

        init {
            this.coverImage = itemView.findViewById<ImageView>(R.id.rightCoverIV)
            this.titleText = itemView.findViewById<TextView?>(R.id.title_text)
        }

        fun bindData(bean: ContentBean?) {
            // When themePicUri is null or empty, the fixed text "image url is empty" is passed to
            // the loader in place of a URL.
            val imageUrl = if (bean?.themePicUri?.isNotEmpty() == true) bean.themePicUri else "image url is empty"
            GlideImageLoader.loadDefault(itemView.context, imageUrl, this.coverImage)
            this.titleText?.text = bean?.title
        }
    }

    internal class ArticleItemViewHolder internal constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var coverImage: ImageView
        var authorName: TextView?
        var title: TextView?
        var readCount: TextView?
        private val avatar: ImageView?
        private val badgeIcon: ImageView?

        init {
            this.coverImage = itemView.findViewById<ImageView>(R.id.rightCoverIV)
            this.authorName = itemView.findViewById<TextView?>(R.id.author_name)
            this.title = itemView.findViewById<TextView?>(R.id.title_content)
            this.readCount = itemView.findViewById<TextView?>(R.id.read_amount)
            avatar = itemView.findViewById<ImageView?>(R.id.iv_avatar)
            badgeIcon = itemView.findViewById<ImageView>(R.id.badge_icon)
        }

        fun bindData(bean: ContentBean?) {
            // The cover prefers themePicUri. If that is null or empty, it uses
            // contentInfo.coverPicUri when that is non-empty. Otherwise it uses the fixed
            // placeholder text.
            var imageUrl = if (bean?.themePicUri?.isNotEmpty() == true) bean?.themePicUri else "image url is empty"
            if (bean?.themePicUri?.isNotEmpty() != true && bean?.contentInfo?.coverPicUri?.isNotEmpty() == true) {
                imageUrl = bean?.contentInfo?.coverPicUri
            }
            bean?.contentInfo?.let {
                it.authorInfo?.let { authorInfo ->
                    GlideImageLoader.loadHighPriorityCached(itemView.context, authorInfo.avatarURI, this.avatar)
                    this.authorName?.text = authorInfo.authorName
                }
            }
            imageUrl?.let {
                GlideImageLoader.loadDefault(itemView.context, it, this.coverImage)
            }

            bean?.let {
                it.contentInfo?.let { productInfo ->
                    badgeIcon?.visibility = View.VISIBLE
                    title?.text = productInfo.title
                    val readStr: String
                    // Counts above 10000 show as "1w+"; for example, 10001 gives "1w+" while
                    // exactly 10000 shows "10000".
                    if (productInfo.read > 10000) {
                        readStr = "1w+"
                    } else {
                        readStr = "" + productInfo.read.toString()
                    }
                    readCount?.text = readStr
                }
            }
        }
    }
}
