/*
 * Shows a hotel's facilities in a bottom sheet as a wrapping grid of category headers and facility
 * names. onCreate reads the HotelDetailEntity from the arguments, and onCreateDialog inflates the
 * layout and then calls onViewCreated itself. onViewCreated merges facility groups that share a
 * typeName and flattens them into one list of header and item rows. It passes that list to
 * FacilitiesAdapter over a FlexboxLayoutManager. The adapter sizes each row from width fields set
 * in onViewCreated, so those fields must be filled before any binding.
 */
package com.prisavex.fx.activity.hotel.detail.ui

import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.prisavex.fx.activity.hotel.detail.model.HotelFacilitiesEntity
import com.prisavex.fx.activity.hotel.detail.model.res.FacilitylistEntity
import com.prisavex.fx.activity.hotel.detail.model.res.HotelDetailEntity
import com.prisavex.fx.R
import unnamed.DisplayUtils

class HotelFacilitiesFragment : BottomSheetDialogFragment() {
    private var closeButton: ImageView? = null
    private var hotelDetail: HotelDetailEntity? = null
    private var param2: String? = null
    private var facilitiesList: RecyclerView? = null

    /**
     * Pixel widths set in onViewCreated and read by the adapter when binding: the full row width,
     * one third of it, and the padding taken from an item's text space.
     */
    private var itemWidth = 0
    private var contentWidth = 0
    private var sidePadding = 0
    /**
     * Flattened rows in display order, headers followed by their items; the adapter holds this
     * same list, and it is cleared and refilled on each onViewCreated.
     */
    val facilities = ArrayList<HotelFacilitiesEntity>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The key must match the one written in newInstance; a missing entry leaves
            // hotelDetail null, which makes onViewCreated throw.
            hotelDetail = (it.getSerializable("param1") as HotelDetailEntity?)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Inflated with no root; setContentView places it inside the sheet's design_bottom_sheet
        // container, which is the parent used below.
        val contentView = View.inflate(context, R.layout.dlg_hotel_facilities, null)
        dialog.setContentView(contentView)
        //设置背景为透明色
        (dialog.window?.findViewById(R.id.design_bottom_sheet) as View?)?.setBackgroundResource((android.R.color.transparent))

        val parent = contentView.parent
        val bottomSheetBehavior = BottomSheetBehavior.from(parent as View)
        val layoutParams = contentView.layoutParams

        //bottom_sheet height
        val screenHeight = resources.displayMetrics.heightPixels
        // WRAP_CONTENT lets the sheet's height follow the list's content instead of a fixed size.
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        contentView.layoutParams = layoutParams

        // The view comes from the dialog's content, not from onCreateView, so onViewCreated is
        // called here directly to bind the list and close button.
        onViewCreated(contentView, savedInstanceState)

        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        facilitiesList = view.findViewById(R.id.facilities_list)
        closeButton = view.findViewById(R.id.close_button)

        // Example: a 1080 px screen at density 3 gives contentWidth 1080 - 108 = 972, itemWidth
        // 324 and sidePadding 63.
        contentWidth = DisplayUtils.getScreenWidth() - DisplayUtils.dpToPx(36f)
        sidePadding = DisplayUtils.dpToPx(21f)
        itemWidth = contentWidth / 3

        // Clearing keeps rows from doubling if the views are bound again.
        facilities.clear()
        val data = HashMap<String, ArrayList<FacilitylistEntity>?>()
        // Throws if hotelDetail or its hotelFacility list is null.
        for (i in 0 until hotelDetail?.hotelFacility!!.size) {
            val entity = hotelDetail?.hotelFacility!![i]
            // Groups with the same typeName merge. For example, "Pool" with 2 facilities and
            // "Pool" with 3 facilities become one entry of 5.
            if (data.contains(entity.typeName)) {
                val addValue = data[entity.typeName]
                addValue?.addAll(entity.facilitylist)
                data[entity.typeName] = addValue
            } else {
                // Copies the first group's list, so the addAll above grows the copy and not the
                // entity's own list.
                data[entity.typeName] = ArrayList(entity.facilitylist)
            }
        }

        // item types: 0 = category header, 1 = facility item
        for (entry in data.entries) {
            // Categories come out in HashMap iteration order, which need not match the order in
            // hotelFacility.
            val headerEntity = HotelFacilitiesEntity()
            headerEntity.itemTye = 0
            headerEntity.name = entry.key
            facilities.add(headerEntity)

            val value = entry.value ?: continue
            for (facilitiesEntity in value) {
                val entity = HotelFacilitiesEntity()
                entity.itemTye = 1
                entity.name = facilitiesEntity.name
                facilities.add(entity)
            }
        }

        // Rows flow left to right and wrap, so each row's minWidth decides how many rows share a
        // line.
        val fml = FlexboxLayoutManager(context)
        fml.setFlexDirection(FlexDirection.ROW)
        fml.setJustifyContent(JustifyContent.FLEX_START)
        fml.setFlexWrap(FlexWrap.WRAP)

        facilitiesList?.layoutManager = fml
        facilitiesList?.adapter = FacilitiesAdapter(facilities)

        closeButton?.setOnClickListener {
            dismiss()
        }
    }

    inner class FacilitiesAdapter(
        private val mValues: List<HotelFacilitiesEntity>
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        // one extra trailing spacer row
        override fun getItemCount() = mValues.size + 1

        /**
         * Every position past the data maps to type -1, which is the trailing spacer.
         */
        override fun getItemViewType(position: Int): Int {
            return when {
                position < mValues.size -> mValues[position].itemTye
                else -> -1
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return when(viewType) {
                -1 -> SpacerViewHolder(LayoutInflater.from(parent.context), parent)
                0 -> HeaderViewHolder(LayoutInflater.from(parent.context), parent)
                else -> ItemViewHolder(LayoutInflater.from(parent.context), parent)
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when(getItemViewType(position)) {
                -1 -> {
                    holder as SpacerViewHolder
                    // Full-width minWidth gives the spacer a line of its own; its text is blanked
                    // because a recycled holder may still show old text.
                    val layoutParams = holder.getListItemLayout().layoutParams
                    if (layoutParams is FlexboxLayoutManager.LayoutParams) {
                        layoutParams.minWidth = contentWidth
                    }
                    holder.getNameView().text = ""
                }
                0 -> {
                    holder as HeaderViewHolder
                    // Full width forces each header onto its own line, so the facilities that
                    // follow start on a new line.
                    val layoutParams = holder.getListItemLayout().layoutParams
                    if (layoutParams is FlexboxLayoutManager.LayoutParams) {
                        layoutParams.minWidth = contentWidth
                    }
                    holder.getNameView().text = mValues[position].name
                }
                else -> {
                    holder as ItemViewHolder
                    holder.getNameView().text = mValues[position].name
                    // TextUtils.ellipsize fits the name into itemWidth - sidePadding pixels. With
                    // the example above, a name wider than 261 px comes back shortened.
                    val ellipsize = TextUtils.ellipsize(mValues[position].name, holder.getNameView().paint, itemWidth.toFloat() - sidePadding, holder.getNameView().ellipsize).toString()
                    // An empty result counts as not shortened, so that item keeps a single column.
                    val isEllipsize = !TextUtils.isEmpty(ellipsize) && !TextUtils.equals(ellipsize, mValues[position].name)
                    val layoutParams = holder.getListItemLayout().layoutParams
                    if (layoutParams is FlexboxLayoutManager.LayoutParams) {
                        // A shortened name gets two columns (648 px in the example) so it can show
                        // more text.
                        layoutParams.minWidth = if (isEllipsize) itemWidth * 2 else itemWidth
                    }
                }
            }
        }
    }

    /**
     * Header and spacer inflate the same layout, while items use another one; every layout must
     * contain both ids looked up here.
     */
    inner class HeaderViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        RecyclerView.ViewHolder(inflater.inflate(R.layout.list_item_space_material_dark, parent, false)) {
        private val nameView: TextView = itemView.findViewById(R.id.hotel_detail_hotel_facilities_item_name_1)
        private val listItemLayout: LinearLayout = itemView.findViewById(R.id.hotel_detail_hotel_facilities_item_layout_1)

        fun getListItemLayout() = listItemLayout
        fun getNameView() = nameView
    }

    inner class ItemViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        RecyclerView.ViewHolder(inflater.inflate(R.layout.list_item_service_material_dark, parent, false)) {
        private val nameView: TextView = itemView.findViewById(R.id.hotel_detail_hotel_facilities_item_name_1)
        private val listItemLayout: LinearLayout = itemView.findViewById(R.id.hotel_detail_hotel_facilities_item_layout_1)

        fun getListItemLayout() = listItemLayout
        fun getNameView() = nameView
    }

    inner class SpacerViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        RecyclerView.ViewHolder(inflater.inflate(R.layout.list_item_space_material_dark, parent, false)) {
        private val nameView: TextView = itemView.findViewById(R.id.hotel_detail_hotel_facilities_item_name_1)
        private val listItemLayout: LinearLayout = itemView.findViewById(R.id.hotel_detail_hotel_facilities_item_layout_1)

        fun getListItemLayout() = listItemLayout
        fun getNameView() = nameView
    }

    companion object {
        @JvmStatic
        fun newInstance(mHotelFacility: HotelDetailEntity) =
            HotelFacilitiesFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("param1", mHotelFacility)
                    putString("param2", param2)
                }
            }
    }
}
