/*
 * A list of RemarkEntity items whose contains override only defers to ArrayList.
 */
package com.prisavex.fx.activity.hotel.order.model

class HotelNoteEntity: ArrayList<RemarkEntity>(){
    override fun contains(element: RemarkEntity): Boolean {
        return super.contains(element)
    }
}
