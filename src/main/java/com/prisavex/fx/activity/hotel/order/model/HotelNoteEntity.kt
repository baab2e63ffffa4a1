package com.prisavex.fx.activity.hotel.order.model

class HotelNoteEntity: ArrayList<RemarkEntity>(){
    override fun contains(element: RemarkEntity): Boolean {
        return super.contains(element)
    }

    /**
     * Removes by position and returns the removed entry. An out-of-range index throws.
     */
    fun remove(index: Int): RemarkEntity {
        return removeAt(index)
    }
}
