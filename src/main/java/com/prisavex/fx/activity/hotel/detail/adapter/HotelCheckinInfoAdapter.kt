/*
 * Renders a check-in form as a RecyclerView of mixed rows. Each entity's type field picks the
 * layout: types 1 to 3 are counter rows with minus and plus buttons, type 4 is a header, and type
 * 5 is a row for choosing one child's age. The counters write the new num into the shared mValues
 * list, refresh only that row through a string payload, and report the position to the Listener.
 * The child counter also grows or shrinks the list through addChild and removeChild, which assume
 * exactly three rows come before the header. Taps on age rows are passed out through
 * Listener.onAgeClick.
 */
package com.prisavex.fx.activity.hotel.detail.adapter

import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.prisavex.fx.R
import com.prisavex.fx.activity.hotel.detail.model.HotelCheckInInMemberEntity

/**
 * mValues is held by reference and changed in place, so the caller's list also gains and loses the
 * child rows; with a null listener the counts still change but nothing is reported.
 */
class HotelCheckinInfoAdapter(
    private val mValues: ArrayList<HotelCheckInInMemberEntity>,
    private val listener: Listener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = mValues.size

    /**
     * Every row needs a non-null type, or the !! throws when RecyclerView asks for the view type;
     * the value is matched in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        if (mValues.isEmpty()) return 1
        return mValues[position].type!!
    }


    /**
     * Handles partial refreshes sent by notifyItemChanged with "numRoom", "numAdult" or
     * "numChild"; each key casts to its own holder class, so a key must only be sent for a row of
     * that type.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // The base implementation forwards to the two-argument onBindViewHolder, so the whole row
        // is bound before the payload is examined.
        super.onBindViewHolder(holder, position, payloads)
        if (payloads.isNotEmpty())
            // Only the first payload is read, and any other key triggers another full bind.
            when (payloads[0].toString()) {
                "numRoom" -> (holder as RoomSizeViewHolder).numView.text =
                    mValues[position].num.toString()
                "numAdult" -> (holder as AdultViewHolder).numView.text =
                    mValues[position].num.toString()
                "numChild" -> (holder as ChildViewHolder).numView.text =
                    mValues[position].num.toString()
                else -> onBindViewHolder(holder, position)
            }
    }

    /**
     * Unknown view types fall through to the child-age layout, the same as type 5.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> RoomSizeViewHolder(LayoutInflater.from(parent.context), parent)
            2 -> AdultViewHolder(LayoutInflater.from(parent.context), parent)
            3 -> ChildViewHolder(LayoutInflater.from(parent.context), parent)
            4 -> ChildYesViewHolder(LayoutInflater.from(parent.context), parent)
            5 -> ChildAgeViewHolder(LayoutInflater.from(parent.context), parent)
            else -> ChildAgeViewHolder(LayoutInflater.from(parent.context), parent)
        }
    }

    /**
     * Appends one child-age row, and before the first one a type-4 header row. Example: with the
     * three counter rows the size is 3, so the header goes to index 3, the child row is named with
     * 4−3 = 1 at index 4, and two rows are reported inserted from position 3; the next call sees
     * size 5 and names its row with 2.
     */
    fun addChild() {
        val oldSize = mValues.size
        if (mValues.size == 3) {
            //添加间数
            val items1 = HotelCheckInInMemberEntity()
            items1.name = "间数"
            items1.maxNum = 0
            items1.type = 4
            mValues.add(items1)
        }

        val items1 = HotelCheckInInMemberEntity()
        items1.name = "儿童" + (mValues.size - 3)
        items1.maxNum = 0
        items1.type = 5
        mValues.add(items1)

        // Reports every row added in this call as one range, so the header and the first child row
        // appear together.
        notifyItemRangeInserted(oldSize, mValues.size - oldSize)
    }

    /**
     * When the size is 5 (the counters, the header and one child row), the first removal drops
     * that child row and the second drops the header, leaving only the counters. Each
     * notifyItemRemoved gets the size after removal, which equals the index just removed.
     */
    fun removeChild() {
        if (mValues.size == 5) {
            mValues.removeAt(mValues.size - 1)
            notifyItemRemoved(mValues.size)
        }
        mValues.removeAt(mValues.size - 1)
        notifyItemRemoved(mValues.size)
    }

    /**
     * Click listeners capture the position at bind time and are replaced on every bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {


        when (getItemViewType(position)) {
            1 -> {
                holder as RoomSizeViewHolder
                holder.minusView.setOnClickListener {
                    // Room count stays at 1 or more; each step stores the new value in the entity,
                    // refreshes this row with the "numRoom" payload, then tells the listener.
                    if (mValues[position].num!! > 1) {
                        mValues[position].num = mValues[position].num?.minus(1)
                        notifyItemChanged(position, "numRoom")
                        listener?.onCountChanged(position)
                    }

                }
                holder.plusView.setOnClickListener {
                    // The upper limit is the entity's maxNum; num and maxNum must both be set, or
                    // !! throws.
                    if (mValues[position].num!! < mValues[position].maxNum!!) {
                        mValues[position].num = mValues[position].num?.plus(1)
                        notifyItemChanged(position, "numRoom")
                        listener?.onCountChanged(position)
                    }
                }

                // The minus icon takes one of two drawables depending on whether another decrement
                // is allowed; the plus icon below does the same against maxNum.
                if (mValues[position].num!! > 1) {
                    holder.minusView.setImageResource(R.mipmap.num_jian)
                } else {
                    holder.minusView.setImageResource(R.mipmap.num_jian1)
                }

                if (mValues[position].num!! < mValues[position].maxNum!!) {
                    holder.plusView.setImageResource(R.mipmap.num_jia)
                } else {
                    holder.plusView.setImageResource(R.mipmap.num_jia1)
                }

                holder.numView.text = mValues[position].num.toString()
                holder.titleView.text = mValues[position].name
            }
            2 -> {
                holder as AdultViewHolder
                holder.minusView.setOnClickListener {
                    // Adult count has the same lower limit of 1 as rooms.
                    if (mValues[position].num!! > 1) {
                        mValues[position].num = mValues[position].num?.minus(1)
                        notifyItemChanged(position, "numAdult")
                        listener?.onCountChanged(position)
                    }

                }
                holder.plusView.setOnClickListener {
                    if (mValues[position].num!! < mValues[position].maxNum!!) {
                        mValues[position].num = mValues[position].num?.plus(1)
                        notifyItemChanged(position, "numAdult")
                        listener?.onCountChanged(position)
                    }
                }

                if (mValues[position].num!! > 1) {
                    holder.minusView.setImageResource(R.mipmap.num_jian)
                } else {
                    holder.minusView.setImageResource(R.mipmap.num_jian1)
                }

                if (mValues[position].num!! < mValues[position].maxNum!!) {
                    holder.plusView.setImageResource(R.mipmap.num_jia)
                } else {
                    holder.plusView.setImageResource(R.mipmap.num_jia1)
                }

                holder.numView.text = mValues[position].num.toString()
                holder.titleView.text = mValues[position].name
            }
            3 -> {
                holder as ChildViewHolder
                holder.minusView.setOnClickListener {
                    // Children can go down to 0; each decrement also removes the last age row,
                    // undoing one addChild.
                    if (mValues[position].num!! > 0) {
                        mValues[position].num = mValues[position].num?.minus(1)
                        notifyItemChanged(position, "numChild")
                        removeChild()
                        listener?.onCountChanged(position)
                    }

                }
                holder.plusView.setOnClickListener {
                    if (mValues[position].num!! < mValues[position].maxNum!!) {
                        // Each increment adds age rows through addChild: two rows (header and
                        // child) for the first child, one row after that.
                        mValues[position].num = mValues[position].num?.plus(1)
                        notifyItemChanged(position, "numChild")
                        addChild()
                        listener?.onCountChanged(position)
                    }
                }

                // Unlike the room and adult counters, the minus icon here stays in its first state
                // down to 0.
                if (mValues[position].num!! > 0) {
                    holder.minusView.setImageResource(R.mipmap.num_jian)
                } else {
                    holder.minusView.setImageResource(R.mipmap.num_jian1)
                }

                if (mValues[position].num!! < mValues[position].maxNum!!) {
                    holder.plusView.setImageResource(R.mipmap.num_jia)
                } else {
                    holder.plusView.setImageResource(R.mipmap.num_jia1)
                }

                holder.numView.text = mValues[position].num.toString()
                holder.titleView.text = mValues[position].name
            }
            4 -> {
                // Nothing is bound to the header row; it shows its layout as inflated.
                holder as ChildYesViewHolder
            }
            else -> {
                holder as ChildAgeViewHolder
                holder.titleView.text = mValues[position].name
                // An empty or null age shows a prompt. isCheckEmpty must be non-null: when true
                // the prompt is drawn in #FF4444, otherwise in #999999.
                if (TextUtils.isEmpty(mValues[position].age)) {
                    holder.ageView.text = "请选择儿童年龄"
                    if (mValues[position].isCheckEmpty!!)
                        holder.ageView.setTextColor(Color.parseColor("#FF4444"))
                    else
                        holder.ageView.setTextColor(Color.parseColor("#999999"))
                } else {
                    // A chosen age is shown with a suffix appended, in #333333.
                    holder.ageView.text = mValues[position].age + "岁"
                    holder.ageView.setTextColor(Color.parseColor("#333333"))
                }

                // A tap only reports the position. The row shows a new age only after it is stored
                // in the entity and the row is bound again.
                holder.itemLayout.setOnClickListener {
                    listener?.onAgeClick(position)
                }

            }
        }

    }

    /**
     * onAgeClick fires for a tap on a child-age row and onCountChanged after any counter moves;
     * both receive the adapter position of that row.
     */
    interface Listener {
        fun onAgeClick(position: Int)
        fun onCountChanged(position: Int)
    }

    inner class RoomSizeViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        RecyclerView.ViewHolder(inflater.inflate(R.layout.item_hotel_check_num, parent, false)) {

        val titleView: TextView = itemView.findViewById(R.id.hotel_detail_room_size_title)
        val numView: TextView = itemView.findViewById(R.id.hotel_detail_room_size_num)
        val minusView: ImageView = itemView.findViewById(R.id.hotel_detail_room_size_minus)
        val plusView: ImageView = itemView.findViewById(R.id.hotel_detail_room_size_plus)


    }

    /**
     * Inflates its own layout but finds the number and button views by the room counter's ids, so
     * that layout must contain those ids, or construction throws.
     */
    inner class AdultViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        RecyclerView.ViewHolder(
            inflater.inflate(R.layout.item_hotel_check_num_blue, parent, false)
        ) {

        val titleView: TextView = itemView.findViewById(R.id.hotel_detail_adult_title)
        val numView: TextView = itemView.findViewById(R.id.hotel_detail_room_size_num)
        val minusView: ImageView = itemView.findViewById(R.id.hotel_detail_room_size_minus)
        val plusView: ImageView = itemView.findViewById(R.id.hotel_detail_room_size_plus)


    }

    inner class ChildViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        RecyclerView.ViewHolder(inflater.inflate(R.layout.item_hotel_check_num_sales, parent, false)) {

        val titleView: TextView = itemView.findViewById(R.id.hotel_detail_child_title)
        val numView: TextView = itemView.findViewById(R.id.hotel_detail_child_size_num)
        val minusView: ImageView = itemView.findViewById(R.id.hotel_detail_child_size_minus)
        val plusView: ImageView = itemView.findViewById(R.id.hotel_detail_child_size_plus)


    }

    /**
     * Used for type 5 and for any unknown type; the view with id item_view is the tap target.
     */
    inner class ChildAgeViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        RecyclerView.ViewHolder(
            inflater.inflate(
                R.layout.item_hotel_detail_checkin_child_age,
                parent,
                false
            )
        ) {
        val titleView: TextView = itemView.findViewById(R.id.hotel_detail_child_title)
        val ageView: TextView = itemView.findViewById(R.id.hotel_detail_child_size_age_num)
        val itemLayout: ConstraintLayout = itemView.findViewById(R.id.item_view)


    }

    /**
     * Its views are looked up but never set by onBindViewHolder.
     */
    inner class ChildYesViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        RecyclerView.ViewHolder(
            inflater.inflate(
                R.layout.item_hotel_detail_checkin_child_yes,
                parent,
                false
            )
        ) {
        val titleView: TextView = itemView.findViewById(R.id.hotel_detail_child_yes_title)
        val itemLayout: ConstraintLayout = itemView.findViewById(R.id.item_view)
    }


}
