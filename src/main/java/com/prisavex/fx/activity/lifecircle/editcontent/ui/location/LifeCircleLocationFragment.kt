/*
 * Lets the user pick a city and type or choose an address. onCreate reads the city, address and
 * canSwitch arguments, and onViewCreated fills the views, builds a wrapping flexbox list over
 * remarks and asks PageContentPresenter for the place-recommendation component.
 * onPageContentLoaded turns each returned title into a selectable RemarkEntity, and tapping one
 * copies it into the address field. Tapping the city opens CheckCityDialogAc, and its reply
 * updates the city. The caption view returns the current city and address as an OK result.
 */
package com.prisavex.fx.activity.lifecircle.editcontent.ui.location

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.prisavex.fx.R
import com.prisavex.fx.activity.common.model.PageContentEntity
import com.prisavex.fx.activity.hotel.order.adapter.RemarkAdapter
import com.prisavex.fx.activity.hotel.order.model.RemarkEntity
import com.prisavex.fx.activity.lifecircle.editcontent.ui.dialog.CheckCityDialogAc
import com.prisavex.fx.base.BaseFragment
import com.prisavex.fx.databinding.LifeCircleLocationFragmentBinding
import unnamed.AppUtils
import unnamed.PageContentPresenter
import unnamed.PageContentView
import com.prisavex.fx.util.ViewUtil

class LifeCircleLocationFragment : BaseFragment(), PageContentView, RemarkAdapter.OnRemarkSelectedListener {

    private var city: String? = null

    private var address: String? = null

    private var canSwitch: Boolean? = true


    private lateinit var mAdapter: RemarkAdapter

    private var remarks: MutableList<RemarkEntity>? = null

    private lateinit var mCommonPresenter: PageContentPresenter

    private var recyclerView: RecyclerView? = null

    private val viewModel: LocationViewModel by activityViewModels()
    /**
     * Inflated on first access and then reused, so onCreateView returns the same root every time.
     */
    private val vb: LifeCircleLocationFragmentBinding by lazy {
        LifeCircleLocationFragmentBinding.inflate(layoutInflater)
    }

    /**
     * Drops null codes before sending, so loadComponentCodes("A", null) sends a map whose "codes"
     * entry is ["A"]. mCommonPresenter is lateinit and must already be assigned.
     */
    fun loadComponentCodes(vararg coders: String?) {
        val codes = arrayListOf<String>().apply {
            coders.forEach {
                if (it != null) {
                    add(it)
                }
            }
        }
        val request = hashMapOf<String, Any?>().apply {
            put("codes", codes)
        }
        mCommonPresenter.send(request)
    }

    /**
     * Only the place-recommendation component is handled, and other codes fall through the when.
     * remarks must already exist, which onViewCreated ensures before it triggers the request.
     */
    override fun onPageContentLoaded(entity: PageContentEntity?) {
        entity?.pageComponents?.forEach { component ->
            when (component?.componentCode) {
                "TCAPP_LifeCommunityActivityPublish_PlaceRecommend" -> {
                    component.componentContents?.let { componentContents ->
                        for (i in componentContents.indices) {
                            val remark = RemarkEntity()
                            // Pre-checks the entry that matches the address passed in: with
                            // address "X", a title "X" is marked checked.
                            if (TextUtils.equals(address, componentContents[i].title)) {
                                remark.isCheck = true
                            }
                            remark.chineseNote = componentContents[i].title
                            // Entries are appended to whatever remarks already holds, and the list
                            // is not cleared first.
                            remarks!!.add(remark)
                        }
                        mAdapter.notifyDataSetChanged()
                        // With no contents the hint is hidden but still keeps its layout space.
                        vb.subText.visibility =
                            if (componentContents.size <= 0) View.INVISIBLE else View.VISIBLE
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * [currentCity] 当前的定位城市，显示在地址一栏，可以选择
         * [canSwitch] 是否可以选择地址，false 地址项不可操作
         * @return A new instance of fragment LifeCircleLocationFragment.
         */

        fun newInstance(
            currentCity: String?,
            address: String?,
            canSwitch: Boolean
        ): LifeCircleLocationFragment {
            return LifeCircleLocationFragment().apply {
                arguments = Bundle().apply {
                    // A null or empty city is left out, so onCreate reads city as null.
                    if (!currentCity.isNullOrEmpty()) {
                        putString("actCity", currentCity)
                    }
                    this.putBoolean("canSwitch", canSwitch)
                    this.putString("mActAddress", address)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        city = arguments?.getString("actCity")
        // Defaults to true when the key is missing. If arguments is null the value is null, which
        // the check in onViewCreated treats as not switchable.
        canSwitch = arguments?.getBoolean("canSwitch", true)
        address = arguments?.getString("mActAddress")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return vb.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        vb.iconImage.setOnClickListener {
            activity?.finish()
        }
        recyclerView = view.findViewById(R.id.content_rv)
        val flexboxLayoutManager = FlexboxLayoutManager(context)
        // 设置属性
        flexboxLayoutManager.flexDirection = FlexDirection.ROW
        flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START
        flexboxLayoutManager.flexWrap = FlexWrap.WRAP
        recyclerView?.layoutManager = flexboxLayoutManager
        // The adapter receives this list, and onPageContentLoaded later appends to it and calls
        // notifyDataSetChanged.
        remarks = arrayListOf()
        mAdapter = RemarkAdapter(requireContext(), remarks!!, 1, this)
        recyclerView?.adapter = mAdapter
        // Assigned before loadComponentCodes runs, because that method uses it.
        mCommonPresenter = PageContentPresenter(this)
        loadComponentCodes("TCAPP_LifeCommunityActivityPublish_PlaceRecommend")
        vb.mainText.text = city

        vb.inputEdit.setText(address)
        ViewUtil.setTextStrokeWidth(vb.inputEdit, 1.5f)

        // A disabled city view does not fire its click listener, so the city picker opens only
        // when canSwitch is true.
        if (canSwitch == true) {
            vb.mainText.isEnabled = true
        } else {
            vb.mainText.isEnabled = false
        }

        vb.mainText.setOnClickListener {
            // Request code 0 is the one onActivityResult handles.
            startActivityForResult(
                Intent(activity, CheckCityDialogAc::class.java),
                0
            )
        }
        vb.captionView.setOnClickListener {
            val intent = Intent()
            // The result uses the key Address, not the mActAddress key this screen was launched
            // with.
            intent.putExtra("actCity", vb.mainText.text?.toString())
            intent.putExtra("Address", vb.inputEdit.text?.toString())
            activity?.setResult(Activity.RESULT_OK, intent)
            activity?.finish()
        }
        // Pushes the content below the status bar, which the activity made transparent.
        val padding = AppUtils.getStatusBarHeight(context)
        vb.contentLayout.setPadding(0, padding, 0, 0)
    }


    override fun onRemarkSelected(remark: RemarkEntity, position: Int) {
        // position is unused, and only the note text is copied into the field.
        vb.inputEdit.setText(remark.chineseNote)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // 选择城市返回
            0 -> {
                // Any reply carrying extras replaces the city with its cityName value.
                data?.takeIf {
                    it.extras != null
                }?.let {
                    city = it.extras?.getString("cityName")
                    vb.mainText.text = city
                }
            }
        }
    }


}
