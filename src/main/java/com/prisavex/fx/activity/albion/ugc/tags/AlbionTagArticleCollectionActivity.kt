/*
 * Shows a tag's article collection: an embedded article list fragment for the tag id, a collapsing
 * header whose toolbar and title fade as the app bar scrolls, and a banner image picked from page
 * content. The tag id and name come from the launching intent and feed the fragment, the header
 * texts, the banner match and the release screen. onCreate must set up the binding, the toolbar
 * and the presenter before requestBannerComponent sends its request, whose result comes back
 * through onPageContentLoaded. Read and article counts arrive separately through onTagDetailEvent.
 */
package com.prisavex.fx.activity.albion.ugc.tags

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.google.android.material.appbar.AppBarLayout
import com.prisavex.fx.R
import com.prisavex.fx.activity.albion.ugc.entity.TagDetailEvent
import com.prisavex.fx.activity.albion.ugc.mine.ui.UGCMineFm
import com.prisavex.fx.activity.albion.ugc.release.AlblionReleaseActivity
import com.prisavex.fx.activity.common.model.ContentBean
import com.prisavex.fx.activity.common.model.PageContentEntity
import com.prisavex.fx.activity.ugc.entity.RelativeTagEntity
import com.prisavex.fx.app.App
import com.prisavex.fx.base.BaseActivity
import com.prisavex.fx.databinding.ActivityTagArticleCollectionBinding
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AppUtils
import unnamed.ContentJumpHelper
import unnamed.CountryRequester
import unnamed.OssImageParams
import unnamed.PageContentPresenter
import unnamed.PageContentView
import unnamed.StatusBarUtils
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.request.target.CustomTarget

class AlbionTagArticleCollectionActivity : BaseActivity(), PageContentView {

    /**
     * Replaced by the resources' metrics in onCreate; its widthPixels sizes the banner image.
     */
    var displayMetrics: DisplayMetrics = DisplayMetrics()
    /**
     * Filled from intent extras and may stay null, in which case the header texts read "#null".
     */
    var tagId: String? = ""
    var tagName: String? = ""
    var presenter: CountryRequester? = null

    val binding by lazy {
        ActivityTagArticleCollectionBinding.inflate(layoutInflater)
    }

    override fun getScreenName(): String = "AHXContentTopicSearch"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Both extras are read before the fragment is created, because the fragment is built from
        // tagId.
        tagName = intent.getStringExtra("tagName")
        tagId = intent.getStringExtra("tagId")

        // On recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy; commitNow attaches it at once.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.article_layout, UGCMineFm.newTagInstance(tagId)).commitNow()
        }

        setupToolbar()

        displayMetrics = resources.displayMetrics

        // The presenter is created before requestBannerComponent because that method sends through
        // presenter?.send and does nothing while it is null.
        presenter = PageContentPresenter(this)

        requestBannerComponent()
        binding.run {
            countText.text = "#$tagName"
            tagText.text = "#$tagName"
            shareButton.setOnClickListener { onShareClick() }
            headerImage.setOnClickListener { onRelease() }
        }
    }

    /**
     * Runs on the main thread because it writes to views. A null event puts the text "null" in
     * both count fields.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTagDetailEvent(event: TagDetailEvent?) {
        binding.run {
            authorText.text = event?.totalReadNum.toString()
            commentText.text = event?.articleNum.toString()
            tagText.text = String.format(getString(R.string.tag_browse_size), event?.totalReadNum, event?.articleNum)
        }
    }

    /**
     * The share button only closes the activity.
     */
    private fun onShareClick() {
        finish()
    }

    /**
     * Returns without navigating when App.instance.checkUser() is false. Otherwise it passes the
     * current tag as a serializable RelativeTagEntity under "tag", with both tag and tagName set
     * to tagName.
     */
    private fun onRelease() {
        if (!App.instance.checkUser()) {
            return
        }
        val intent = Intent(this, AlblionReleaseActivity::class.java)
        val b = Bundle()
        val relativeTagEntity = RelativeTagEntity()
        relativeTagEntity.tag = tagName
        relativeTagEntity.tagName = tagName
        relativeTagEntity.tagId = tagId
        b.putSerializable("tag", relativeTagEntity)
        intent.putExtras(b)
        ContentJumpHelper.startArticleReleaseWithIntent(this, null, intent)
    }

    private fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        binding.run {
            // Posting defers the update to a later turn of the main loop instead of changing views
            // inside the app bar's offset callback.
            appBar.post {
                updateToolbarAlpha(verticalOffset)
            }
        }
    }

    /**
     * There are three bands of the absolute offset. From 0 to 20 the title is hidden, the content
     * is shown, the toolbar is clear and countText is grey. From 21 to 299 the title is shown, the
     * toolbar is opaque white and countText darkens, with alpha scaled by offset/400. At 300 or
     * more the toolbar and countText go clear. The visibility and color checks skip repeated
     * writes while the offset stays in one band.
     */
    private fun updateToolbarAlpha(verticalOffset: Int) {
        binding.run {
            val verOff = Math.abs(verticalOffset)
            if (verOff > 20) {
                if (verOff in (20..299)) {
                    if (tagText.visibility != View.VISIBLE) {
                        tagText.visibility = View.VISIBLE
                        tagText.visibility = View.VISIBLE
                        toolbar.setBackgroundColor(scaleColorAlpha(resources.getColor(R.color.white), 1f))
                    }
                    // For an opaque color, an offset of 200 gives factor 0.5 and alpha 127, since
                    // 255 × 0.5 = 127.5 is truncated.
                    countText.setTextColor(scaleColorAlpha(resources.getColor(R.color.black), (verOff.toFloat() / 400).toFloat()))
                } else {
                    if (countText.currentTextColor != Color.TRANSPARENT) {
                        tagText.visibility = View.VISIBLE
                        tagText.visibility = View.VISIBLE
                        toolbar.setBackgroundColor(scaleColorAlpha(resources.getColor(R.color.white), 0f))
                        countText.setTextColor(Color.parseColor("#00000000"))
                    }
                }
            } else {
                if (tagText.visibility != View.INVISIBLE) {
                    tagText.visibility = View.INVISIBLE
                    tagText.visibility = View.INVISIBLE
                    countText.visibility = View.VISIBLE
                    toolbar.setBackgroundColor(scaleColorAlpha(resources.getColor(R.color.white), 0f))
                    setContentVisibility(View.VISIBLE)
                    countText.setTextColor(Color.parseColor("#333333"))
                }
            }
        }
    }

    /**
     * Keeps the RGB channels and multiplies only the alpha, truncating toward zero. For example,
     * 0xFFFFFFFF with factor 0.5 becomes alpha 127, and factor 0 makes any color fully
     * transparent.
     */
    fun scaleColorAlpha(color: Int, factor: Float): Int {
        val alpha = (Color.alpha(color) * factor).toInt()
        val red = Color.red(color)
        val green = Color.green(color)
        val blue = Color.blue(color)
        return Color.argb(alpha, red, green, blue)
    }

    /**
     * Asks for the single banner component by its code. onPageContentLoaded looks for the same
     * code in the reply.
     */
    fun requestBannerComponent() {
        val codes: MutableList<String> = ArrayList()
        codes.add("TCAPP_TagContentCollection_Banner")
        val params: MutableMap<String?, Any?> =
            java.util.HashMap<String?, Any?>()
        params.put("codes", codes)
        presenter?.send(params)
    }

    /**
     * With the status bar made transparent, both the toolbar and the content are padded down by
     * its height so they are not drawn under it. The offset listener is what drives
     * updateToolbarAlpha.
     */
    fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        StatusBarUtils.setTransparentStatusBar(this)
        StatusBarUtils.enableDarkMode(this)
        binding.toolbar.setPadding(
            0, AppUtils.getStatusBarHeight(this), 0, 0
        )
        binding.contentLayout.setPadding(
            0, AppUtils.getStatusBarHeight(this), 0, 0
        )
        binding.appBar.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            onOffsetChanged(
                appBarLayout,
                verticalOffset
            )
        }
    }

    /**
     * Shows or hides all six header texts together; updateToolbarAlpha calls it only when
     * returning to the top band.
     */
    fun setContentVisibility(visibility: Int) {
        binding.run {
            countText.visibility = visibility
            authorText.visibility = visibility
            titleText.visibility = visibility
            viewText.visibility = visibility
            commentText.visibility = visibility
            likeText.visibility = visibility
        }
    }

    /**
     * Drops the result when the activity is finishing or destroyed, because the views may no
     * longer be valid.
     */
    override fun onPageContentLoaded(entity: PageContentEntity?) {
        if (entity == null || isFinishing || isDestroyed) {
            return
        }
        val contentGroups: MutableList<ContentBean?> = java.util.ArrayList<ContentBean?>()
        // A null component list counts as zero. The loop below only runs when there is at least
        // one component, so index 0 is never read from an empty list.
        val componentCount = if (entity.pageComponents == null) 0 else entity.pageComponents.size
        if (componentCount > 0) {
            var i = 0
            while (true) {
                val component: PageContentEntity.PageComponentsBean? = entity.pageComponents[i]
                // Skips null components and those with no contents, then acts only on the banner
                // component code.
                if (component != null && component.componentContents != null && component.componentContents.size > 0) {
                    if (entity.pageComponents[i].componentCode.equals("TCAPP_TagContentCollection_Banner")) {
                        for (content in component.componentContents) {
                            // Only contents whose subtitle equals tagId are used. If several
                            // match, each loads into the same coverImage and the last click
                            // listener set wins.
                            if (TextUtils.equals(
                                    content.subtitle,
                                    tagId
                                )
                            ) {
                                var picUrl = content.themePicUri
                                // A resize suffix is added only to URLs without a query string, so
                                // existing image parameters are left alone.
                                if (!picUrl.contains("?")) {
                                    picUrl += String.format(
                                        OssImageParams.resizePercentFormat,
                                        80,
                                        80
                                    )
                                }
                                // Checked again just before loading, since Glide rejects loads
                                // started for a destroyed activity.
                                if (isFinishing || isDestroyed) {
                                    return
                                }
                                Glide
                                    .with(this).asBitmap()
                                    .format(DecodeFormat.PREFER_RGB_565).load(picUrl)
                                    .priority(Priority.HIGH)
                                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                    .transform(
                                        CenterCrop(),
                                        RoundedCorners((resources.getDimension(R.dimen.ui_corner_radius2).toInt()))
                                    )
                                    .into(object : CustomTarget<Bitmap>() {
                                        override fun onResourceReady(
                                            resource: Bitmap,
                                            transition: Transition<in Bitmap>?
                                        ) {
                                            val params = LinearLayout.LayoutParams(
                                                ViewGroup.LayoutParams.MATCH_PARENT,
                                                ViewGroup.LayoutParams.WRAP_CONTENT
                                            )
                                            // Fit the banner to the available width, keeping its aspect ratio
                                            params.width = (displayMetrics.widthPixels -
                                                    resources.getDimension(R.dimen.ui_content_margin_cover))
                                                .toInt()
                                            // The height follows the bitmap's aspect ratio using
                                            // integer math. For example, a width of 1020 with an
                                            // 800×400 bitmap gives 1020 × 400 / 800 = 510.
                                            params.height =
                                                params.width * resource.height / resource.width
                                            params.topMargin =
                                                (resources.getDimension(R.dimen.ui_content_margin_cover)).toInt()
                                            params.leftMargin =
                                                (resources.getDimension(R.dimen.ui_corner_dimen)).toInt()
                                            params.rightMargin =
                                                (resources.getDimension(R.dimen.ui_corner_dimen)).toInt()
                                            binding.coverImage.layoutParams = params
                                            binding.coverImage.setImageBitmap(resource)
                                            // The image is shown only once a bitmap has arrived; a
                                            // failed load leaves coverImage as it was.
                                            binding.coverImage.setVisibility(View.VISIBLE)
                                        }

                                        override fun onLoadCleared(placeholder: Drawable?) {}
                                    })
                                binding.coverImage.setOnClickListener { view ->
                                    onBannerClick(
                                        content,
                                        view
                                    )
                                }
                            }
                        }
                    }
                }
                // Advances to the next component and stops after the last index.
                if (++i >= componentCount) {
                    break
                }
            }
        }
    }

    /**
     * Sets a fixed page name and the tag name on the shared ContentBean before handing it to
     * ContentJumpHelper, so later jumps with this bean carry these values.
     */
    private fun onBannerClick(contentBean: ContentBean, view: View) {
        contentBean.pageName = "话题集合页面"
        contentBean.pageTitle = tagName
        ContentJumpHelper.handleContentJump(localContext, contentBean, true)
    }

}
