/*
 * Reads the hotel code and name from the launching intent, asks HotelAlbumPresenter to load the
 * album, and builds the pager once the result comes back through onResultAlbum. setupTabs creates
 * one HotelAlbumFragment per tab and appends it to fragments, while the matching title goes into
 * tabs. The pager adapter and the tab strip are then given the same tabs list, so entry n of tabs
 * is the title for page n.
 */
package com.prisavex.fx.activity.hotel.album

import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import androidx.fragment.app.Fragment
import com.prisavex.fx.R
import com.prisavex.fx.activity.hotel.album.presenter.HotelAlbumPresenter
import com.prisavex.fx.activity.hotel.album.ui.main.HotelAlbumFragment
import com.prisavex.fx.activity.hotel.album.ui.main.IHotelAlbumView
import com.prisavex.fx.activity.hotel.detail.model.res.HotelPictureEntity
import com.prisavex.fx.activity.hotelbrand.adapter.FragmentListPagerAdapter
import com.prisavex.fx.base.BaseActivity
import com.prisavex.fx.bean.PageComponentContentBean
import com.prisavex.fx.databinding.HotelAlbumActivityBinding
import unnamed.AppUtils

/**
 * Shows a hotel's pictures as pager tabs: one tab for all pictures, then one tab per category.
 * Results arrive through IHotelAlbumView.
 */
class HotelAlbumActivity : BaseActivity(), IHotelAlbumView {
    /**
     * Inflated lazily on its first use, which is setContentView in onCreate, so every view used
     * later comes from that one inflation.
     */
    val binding by lazy { HotelAlbumActivityBinding.inflate(layoutInflater) }
    var hotelCode: String? = null
    var hotelName: String? = null

    /**
     * Parallel to fragments: setupTabs appends to both together and never clears either, so a
     * second call adds a second set of tabs.
     */
    val tabs = ArrayList<PageComponentContentBean>()
    var fragments: ArrayList<Fragment> = ArrayList()

    override fun getScreenName(): String {
        return "HotelAlbumPage"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // If the "hotelCoder" extra is absent, hotelCode stays null and initViews never starts a
        // load, so the pager stays empty.
        hotelCode = intent.getStringExtra("hotelCoder")
        hotelName = intent.getStringExtra("hotelName")
        initViews()
    }

    fun initViews() {
        // Pushes the toolbar content down by the status bar height so it sits below the status
        // bar.
        binding.toolbar.setPadding(0, AppUtils.getStatusBarHeight(this), 0, 0)
        binding.image.setOnClickListener {
            finish()
        }
        binding.title.text = hotelName
        // Passes this activity as the view, so the loaded data arrives in onResultAlbum.
        val presenter = HotelAlbumPresenter(this, localContext)
        hotelCode?.let { presenter.doLoadHotelAlbum(it) }
    }

    fun setupTabs(
        pictureCategories: ArrayList<HotelPictureEntity>?,
        picturesByCategory: HashMap<Int, ArrayList<HotelPictureEntity>>,
        allPictures: ArrayList<HotelPictureEntity>?
    ) {
        var pageComponentContentBean = PageComponentContentBean()

        // With 12 pictures the title is the fixed prefix, a space, then 12. A null list gives a
        // title ending in "null", and the fragment gets a null list.
        pageComponentContentBean.title = "全部 " + allPictures?.size

        val fragment = HotelAlbumFragment.newInstance(
            pageComponentContentBean.title,
            allPictures
        )
        tabs.add(pageComponentContentBean)
        fragments.add(fragment)
        pictureCategories?.forEach {
            pageComponentContentBean = PageComponentContentBean()
            // A pictureType missing from the map yields a null list, so that tab's title ends in
            // "null" and its fragment shows an empty grid.
            val pictures = picturesByCategory[it.pictureType]
            pageComponentContentBean.title =
                "${it.typeName} ${pictures?.size}"

            val fragment = HotelAlbumFragment.newInstance(
                pageComponentContentBean.title,
                pictures
            )

            tabs.add(pageComponentContentBean)
            fragments.add(fragment)
        }
        binding.tabStrip.setTitles(tabs)

        val pagerAdapter = FragmentListPagerAdapter(this, fragments, tabs)
        binding.pager.adapter = pagerAdapter

        binding.tabStrip.titles = tabs
        binding.tabStrip.setViewPager(binding.pager)
        // Styling is applied only after the strip is bound to the pager.
        configureTabStyle()
    }

    fun configureTabStyle() {
        val dm = resources.displayMetrics
        binding.tabStrip.shouldExpand = false
        binding.tabStrip.dividerColor = Color.TRANSPARENT
        // Converts sp to pixels using the display metrics. For example, 17sp at density 3 with
        // font scale 1 gives 51px, and 14sp gives 42px. toInt drops any fraction.
        binding.tabStrip.textSize =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 17f, dm).toInt()
        binding.tabStrip.tabUnSelectTextSize =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, dm).toInt();
        binding.tabStrip.setTextColorResource(R.color.black)
        binding.tabStrip.setSelectedTextColorResource(R.color.black)
        binding.tabStrip.setTabBackground(0)
    }

    override fun onResultAlbum(
        pictures: HashMap<Int, ArrayList<HotelPictureEntity>>?,
        pictureCategories: ArrayList<HotelPictureEntity>?,
        allPictures: ArrayList<HotelPictureEntity>?
    ) {
        // Only the map is checked, so a null category list gives a single all-pictures tab.
        if (pictures != null) {
            setupTabs(pictureCategories, pictures,allPictures)
        }
    }
}
