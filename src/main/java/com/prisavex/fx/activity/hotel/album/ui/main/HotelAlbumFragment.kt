/*
 * Shows one tab's pictures in a two-column grid and opens CommentPhotosActivity when a picture is
 * tapped. newInstance stores the tab title and picture list in the fragment arguments, and
 * onCreate reads the list back. onViewCreated then builds the grid and adapter from that list.
 * onItemClick rebuilds the name and url lists so the viewer receives every picture of this tab,
 * with the tapped position as its index.
 */
package com.prisavex.fx.activity.hotel.album.ui.main

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.prisavex.fx.R
import com.prisavex.fx.activity.hotel.album.adapter.HotelAlbumAdapter
import com.prisavex.fx.activity.hotel.detail.model.res.HotelPictureEntity
import com.prisavex.fx.activity.life.ui.CommentPhotosActivity
import com.prisavex.fx.base.BaseFragment
import com.prisavex.fx.databinding.MainFragmentBinding
import com.prisavex.fx.widget.GridSpacingItemDecoration
import org.json.JSONException
import org.json.JSONObject
import com.prisavex.fx.util.sensors.SensorsUtils

class HotelAlbumFragment : BaseFragment(), HotelAlbumAdapter.OnItemClickListener {
    /**
     * Inflated once per fragment instance and returned from onCreateView. If the view is created
     * again, the same binding is reused.
     */
    private val vb by lazy { MainFragmentBinding.inflate(layoutInflater) }
    private var pictures: ArrayList<HotelPictureEntity>? = null

    companion object {
        private val ALBUM_CODE_KEY = "album_code"
        private val ALBUM_LIST_KEY = "album_list"

        /**
         * The title and list travel in the arguments, so they are restored when the system
         * recreates the fragment. A null list is stored as null.
         */
        fun newInstance(title: String, pictures: ArrayList<HotelPictureEntity>?): Fragment {
            val fragment: Fragment = HotelAlbumFragment()
            val bundle = Bundle()
            bundle.putString(ALBUM_CODE_KEY, title)
            bundle.putSerializable(ALBUM_LIST_KEY, pictures)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            val album_code = requireArguments().getString(ALBUM_CODE_KEY, "")
            // Yields null when newInstance received a null list.
            pictures = requireArguments().getSerializable(ALBUM_LIST_KEY) as ArrayList<HotelPictureEntity>?
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return vb.root
    }

    override fun onItemClick(url: String?, position: Int) {
        // Both lists are filled in the same order as pictures, so position indexes the same
        // picture in each. For example, tapping the third cell sends index 2 together with all
        // names and urls.
        val titles = ArrayList<String>()
        val imageUrlList = ArrayList<String>()
        pictures?.let {
            for (picture in it) {
                titles.add(picture.name)
                imageUrlList.add(picture.url)
            }
        }
        startActivity(
            Intent(
                context,
                CommentPhotosActivity::class.java
            ).putExtra("index", position)
                .putExtra("title", "")
                .putExtra("isHotelDetail", true)
                .putExtra("titles", titles)
                .putStringArrayListExtra("imgs", imageUrlList)
        )
        // The click is tracked after the viewer is launched. A JSONException from put is printed
        // and does not affect navigation.
        try {
            val data = JSONObject()
            data.put("picture_slide_button", false)
            data.put("picture_preview_button", true)
            SensorsUtils.trackAppClick("HotelProductDetailPicture_TCPAPP", data)

        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        vb.recyclerView.layoutManager = GridLayoutManager(context, 2)
        // Because the binding is reused when the view is recreated, this check stops a second
        // spacing decoration from stacking on the same RecyclerView.
        if (vb.recyclerView.itemDecorationCount == 0) vb.recyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                2,
                resources.getDimensionPixelSize(R.dimen.common_item_space)
                ,
                true
            )
        )
        // The adapter is set only when both context and pictures are non-null. Otherwise the grid
        // stays empty.
        vb.recyclerView.adapter = context?.let { it1 -> pictures?.let { it2 ->
            HotelAlbumAdapter(it1,
                it2, this)
        } }
    }
}
