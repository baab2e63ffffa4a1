/*
 * Shows the collection page for a single hashtag, whose name and id arrive as intent extras.
 * onCreate embeds a UGCMineFm for the tag, sets up a toolbar under a transparent status bar, and
 * asks a presenter for page content. onPageContentLoaded then picks the banner whose subtitle
 * equals the tag id, loads its image with Glide and makes it clickable. Read and article counts
 * arrive later through onTagDetailEvent. As the app bar collapses, each offset is posted to
 * updateScrollStyle, which swaps title views and fades the toolbar and count text by scroll
 * distance, while clicks are reported through trackEvent and trackBannerClick.
 */
package com.prisavex.fx.activity.ugc.tags

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.View
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DecodeFormat
import com.google.android.material.appbar.AppBarLayout
import com.prisavex.fx.R
import com.prisavex.fx.activity.common.model.ContentBean
import com.prisavex.fx.activity.common.model.PageContentEntity
import com.prisavex.fx.activity.ugc.entity.RelativeTagEntity
import com.prisavex.fx.activity.ugc.entity.TagDetailEvent
import com.prisavex.fx.activity.ugc.mine.ui.UGCMineFm
import com.prisavex.fx.activity.ugc.release.UGCReleaseActivity
import com.prisavex.fx.app.App
import com.prisavex.fx.base.BaseActivity
import com.prisavex.fx.databinding.ActivityTagArticleCollectionBinding
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AnalyticsEvents
import unnamed.AppUtils
import com.bumptech.glide.load.engine.DiskCacheStrategy as CacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import unnamed.ContentJumpHelper
import unnamed.CountryRequester
import unnamed.OssImageParams
import unnamed.PageContentPresenter
import unnamed.PageContentView
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import unnamed.StatusBarUtils
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.request.target.SimpleTarget

class TagArticleCollectionActivity : BaseActivity(), PageContentView {
    /**
     * Created in onCreate before requestPageData runs; while it is still null, the safe call in
     * requestPageData sends nothing.
     */
    private var presenter: CountryRequester? = null
    /**
     * Both are read from the intent in onCreate and can be null when an extra is absent; tagId is
     * matched against banner subtitles, and tagName is shown with a leading #.
     */
    var tagName: String? = ""
    var tagId: String? = ""
    /**
     * Replaced with the resources' metrics in onCreate; its widthPixels sizes the banner image.
     */
    var displayMetrics: DisplayMetrics = DisplayMetrics()
    /**
     * First accessed by setContentView in onCreate, so every later use of binding refers to the
     * same inflated views.
     */
    val binding by lazy {
        ActivityTagArticleCollectionBinding.inflate(layoutInflater)
    }

    fun initToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar!!.run {
            setDisplayShowTitleEnabled(false)
        }
        StatusBarUtils.setTransparentStatusBar(this)
        StatusBarUtils.enableDarkMode(this)
        // With a transparent status bar the layout draws beneath it, so the toolbar and the
        // content are each pushed down by the status bar height.
        binding.toolbar.setPadding(0, AppUtils.getStatusBarHeight(this), 0, 0)
        binding.contentLayout.setPadding(0, AppUtils.getStatusBarHeight(this), 0, 0)
        // Each offset change is handed to onOffsetChanged, which defers the restyling.
        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, offset ->
            this.onOffsetChanged(appBarLayout, offset)
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        tagName = intent.getStringExtra("tagName")
        tagId = intent.getStringExtra("tagId")
        // 首次创建某个哈希标签的tab
        if (savedInstanceState == null) {
            // Only on a fresh start: after recreation the fragment manager restores the fragment
            // itself, and replacing it again would swap in a new instance. commitNow attaches it
            // synchronously, before the toolbar is set up.
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_holder, UGCMineFm.newTagInstance(tagId))
                .commitNow()
        }
        initToolbar()
        displayMetrics = resources.displayMetrics

        // The presenter must exist before requestPageData sends through it; results return to
        // onPageContentLoaded because this activity is passed in as the PageContentView.
        presenter = PageContentPresenter(this)
        requestPageData()

        binding.countText.text = "#" + tagName
        binding.tagText.text = "#" + tagName

        binding.shareButton.setOnClickListener {
            finish()
        }

        binding.headerImage.setOnClickListener {
            // Nothing happens unless App.checkUser returns true.
            if (App.getInstance().checkUser()) {
                val bundle: Bundle = Bundle()
                val intent = Intent(this, UGCReleaseActivity::class.java)
                val relativeTagBean = RelativeTagEntity()
                relativeTagBean.tag = tagName
                relativeTagBean.tagName = tagName
                relativeTagBean.tagId = tagId
                // The tag travels to UGCReleaseActivity as a serializable RelativeTagEntity under
                // the key "tag", with both tag and tagName set to the tag name.
                bundle.putSerializable("tag", relativeTagBean)
                intent.putExtras(bundle)
                ContentJumpHelper.startUgcReleaseWithIntent(this, null, intent)
                trackEvent(
                    "TopicDetailPage_CreateContent",
                    "CreateContentButton",
                    tagId,
                    tagName
                )
            }
        }
    }

    /**
     * Called by EventBus on the main thread for each posted TagDetailEvent while this activity is
     * registered; totalReadNum fills authorText, articleNum fills commentText, and both feed the
     * tag_browse_size format shown in dateText.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTagDetailEvent(event: TagDetailEvent?) {
        binding.authorText.text = event?.totalReadNum.toString()
        binding.commentText.text = event?.articleNum.toString()
        binding.dateText.text = String.format(
            getString(R.string.tag_browse_size),
            event?.totalReadNum,
            event?.articleNum
        )
    }

    /**
     * Requests a single component code, the banner code that onPageContentLoaded filters on; the
     * list sits under the "codes" key of the parameter map.
     */
    fun requestPageData() {
        val codes: MutableList<String> = ArrayList<String>()
        codes.add("TCAPP_TagContentCollection_Banner")
        val param: MutableMap<String?, Any?> = HashMap()
        param["codes"] = codes
        presenter?.send(param)
    }

    override fun onPageContentLoaded(pageContent: PageContentEntity?) {
        // Drops empty results and results that arrive after the activity has begun finishing,
        // since the views and the Glide request below need a live activity.
        if (pageContent == null || isFinishing || isDestroyed) return
        val pageComponentBeans = ArrayList<PageContentEntity.PageComponentsBean?>()
        // A null component list counts as size 0, and the do-while body runs only when there is at
        // least one component.
        val componentsSize = pageContent.pageComponents?.size ?: 0
        if (componentsSize > 0) {
            var componentsIndex = 0
            do {
                val componentsBean = pageContent.pageComponents!![componentsIndex]
                // Components that are null, have no contents, or carry a different code are
                // skipped.
                if (componentsBean != null && componentsBean.componentContents != null && componentsBean.componentContents.size > 0) {
                    if (pageContent.pageComponents!![componentsIndex].componentCode == "TCAPP_TagContentCollection_Banner") {
                        for (item in componentsBean.componentContents) {
                            // Only contents whose subtitle equals tagId are used; TextUtils.equals
                            // also treats two nulls as equal.
                            if (TextUtils.equals(item.subtitle, tagId)) {
                                var imgUrl: String = item.themePicUri
                                // A URL that already has a query string is kept as is; otherwise
                                // the OssImageParams resize format is appended, filled with 80 and
                                // 80.
                                if (!imgUrl.contains("?")) {
                                    imgUrl += String.format(OssImageParams.resizePercentFormat, 80, 80)
                                }
                                // Decodes as RGB_565 and applies a center crop and then corners of
                                // radius_8dp; coverImage keeps its current layout until
                                // onResourceReady delivers the bitmap.
                                Glide.with(this)
                                    .asBitmap()
                                    .format(DecodeFormat.PREFER_RGB_565)
                                    .load(imgUrl)
                                    .priority(Priority.HIGH)
                                    .diskCacheStrategy(CacheStrategy.AUTOMATIC)
                                    .transform(CenterCrop(), RoundedCorners(resources.getDimension(R.dimen.radius_8dp).toInt()))
                                    .into(object : SimpleTarget<Bitmap>() {
                                        override fun onResourceReady(
                                            resource: Bitmap,
                                            transition: Transition<in Bitmap>?
                                        ) {
                                            // Sizes the cover to the image's aspect ratio before
                                            // making it visible.
                                            binding.coverImage.run {
                                                val layout = LinearLayout.LayoutParams(
                                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                                    LinearLayout.LayoutParams.WRAP_CONTENT
                                                )
                                                // Width is the screen width minus size_12dp, and
                                                // height keeps the bitmap's ratio in integer math: a
                                                // 1000 px width with a 600x300 bitmap gives
                                                // 1000*300/600 = 500 px.
                                                layout.width =
                                                    (displayMetrics.widthPixels - this@TagArticleCollectionActivity.resources.getDimension(
                                                        R.dimen.size_12dp
                                                    )).toInt()
                                                layout.height =
                                                    layout.width * resource.height / resource.width
                                                // Margins are size_12dp on top and size_10dp on each
                                                // side, with dimension values truncated to ints.
                                                layout.topMargin =
                                                    this@TagArticleCollectionActivity.resources.getDimension(R.dimen.size_12dp)
                                                        .toInt()
                                                layout.leftMargin =
                                                    this@TagArticleCollectionActivity.resources.getDimension(R.dimen.size_10dp)
                                                        .toInt()
                                                layout.rightMargin =
                                                    this@TagArticleCollectionActivity.resources.getDimension(R.dimen.size_10dp)
                                                        .toInt()
                                                this@TagArticleCollectionActivity.binding.coverImage.layoutParams =
                                                    layout
                                                setImageBitmap(resource)
                                                visibility = View.VISIBLE
                                            }
                                        }
                                    })
                                // When several contents match the tag, each call replaces the
                                // previous listener, so the last match handles clicks.
                                binding.coverImage.setOnClickListener {
                                    item.pageName = "话题集合页面"
                                    item.pageTitle = tagName
                                    // The item is stamped with this page's name and the tag as its
                                    // title before the jump, and the click is logged twice: once
                                    // as a banner operation and once as a page element.
                                    ContentJumpHelper.handleContentJump(localContext, item, isClick = true)
                                    trackBannerClick(componentsBean, item, "TopicDetailPage_Banner")
                                    trackEvent("TopicDetailPage_Banner", "TopBanner", item.id, item.title)
                                }
                            }
                        }
                    }
                }
                componentsIndex++
            } while (componentsIndex < componentsSize)
        }
    }

    override fun getScreenName(): String = "ContentTopicSearch"

    /**
     * Posting runs updateScrollStyle from the app bar's message queue rather than inside the
     * offset callback; offsets are zero or negative while the bar collapses, hence the abs below.
     */
    private fun onOffsetChanged(appBarLayout: AppBarLayout, offset: Int) {
        appBarLayout.post(Runnable { updateScrollStyle(offset) })
    }

    /**
     * 更新滚动状态，改变title样式
     */
    private fun updateScrollStyle(offset: Int) {
        val scrollY = Math.abs(offset)
        // There are three bands. Up to 20 px the expanded header shows; from 21 to 299 px the
        // compact title shows and the count text fades; from 300 px on, the count text turns
        // transparent. A value of exactly 20 lands in the first band because that test comes
        // first.
        if (scrollY <= 20) {
            // The visibility guards keep each band's one-time changes from repeating on every
            // offset.
            if (binding.tagText.visibility != View.INVISIBLE) {
                binding.tagText.visibility = View.INVISIBLE
                binding.dateText.visibility = View.INVISIBLE
                binding.countText.visibility = View.VISIBLE
                // A factor of 0 clears the colour's alpha, so the toolbar becomes fully
                // transparent.
                binding.toolbar.setBackgroundColor(blendColor(resources.getColor(R.color.theme_orange_primary), 0f))
                setViewsVisibility(View.VISIBLE)
                binding.countText.setTextColor(Color.parseColor("#333333"))
            }
        } else if (scrollY in 20..299) {
            // 改色值
            if (binding.tagText.visibility != View.VISIBLE) {
                binding.tagText.visibility = View.VISIBLE
                binding.dateText.visibility = View.VISIBLE
                binding.toolbar.setBackgroundColor(blendColor(resources.getColor(R.color.theme_orange_primary), 1f))
            }
            // Runs on every offset in this band: at 200 px the factor is 200/400 = 0.5, halving
            // the title colour's alpha. The factor never reaches 1, topping out at 299/400.
            binding.countText.setTextColor(
                blendColor(
                    resources.getColor(R.color.title_text_color),
                    scrollY.toFloat() / 400
                )
            )
        } else {
            // Applied once on entering this band; after the count text turns transparent, the
            // check skips these steps, and the toolbar is cleared as well.
            if (binding.countText.currentTextColor != Color.TRANSPARENT) {
                binding.tagText.visibility = View.VISIBLE
                binding.dateText.visibility = View.VISIBLE
                binding.toolbar.setBackgroundColor(blendColor(resources.getColor(R.color.theme_orange_primary), 0f))
                binding.countText.setTextColor(Color.parseColor("#00000000"))
            }
        }
    }

    /**
     * Keeps the RGB channels and scales only the alpha: a colour with alpha 255 and f 0.5 gives
     * alpha 127, because toInt truncates 127.5.
     */
    fun blendColor(color: Int, f: Float): Int {
        val red = Color.red(color)
        val green = Color.green(color)
        val blue = Color.blue(color)
        val alpha = Color.alpha(color)
        val alpha2 = (f * alpha.toFloat()).toInt()
        return Color.argb(alpha2, red, green, blue)
    }

    /**
     * In this file it is only called with VISIBLE, from the top band of updateScrollStyle.
     */
    fun setViewsVisibility(viewsVisibility: Int) {
        binding.countText.visibility = viewsVisibility
        binding.authorText.visibility = viewsVisibility
        binding.titleText.visibility = viewsVisibility
        binding.viewText.visibility = viewsVisibility
        binding.commentText.visibility = viewsVisibility
        binding.likeText.visibility = viewsVisibility
    }

    /**
     * Sends a click event under the TopicDetailPage page name; both the create-content click and
     * the banner click go through here.
     */
    fun trackEvent(moduleCode: String?,element:String?, contentId: String?, contentName: String?) {
        AnalyticsEvents.PageElementClickEvent().apply {
            pageName = "TopicDetailPage"
            this.moduleCode = moduleCode
            elementCode = element
            this.contentId = contentId
            this.contentName = contentName
            trackClick()
        }
    }

    /**
     * Records the component's code, name and type together with the item's id and title;
     * priorityNum falls back to 0 when buryingPoit or its value is missing.
     */
    fun trackBannerClick(componentsBean: PageContentEntity.PageComponentsBean, item: ContentBean,modeCode: String?) {
        AnalyticsEvents.OperationClickEvent().apply {
            pageName = "TopicDetailPage"
            this.operationId = componentsBean.componentCode
            operationName = componentsBean.componentName
            operationType = componentsBean.typeName
            contentId = item.id
            contentName = item.title
            linkType = item.buryingPoit?.linkType
            linkPageName = item.buryingPoit?.linkPageName
            priorityNum = item.buryingPoit?.priorityNum ?: 0
            moduleCode = modeCode
            trackClick()
        }
    }
}
