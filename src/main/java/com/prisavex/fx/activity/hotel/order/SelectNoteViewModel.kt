/*
 * Holds order-form state as LiveData: remarks together with a count of the checked ones, a text
 * string, bed types, the order request and cancel policies. text starts empty and count starts at
 * zero, and both are created lazily on first use. Only updateRemarks writes remarks and count,
 * which keeps the two consistent.
 */
package com.prisavex.fx.activity.hotel.order

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.prisavex.fx.activity.hotel.detail.model.req.ReqDosOrderEntity
import com.prisavex.fx.activity.hotel.detail.model.res.CancelPolicyTextEntity
import com.prisavex.fx.activity.hotel.detail.model.res.HotelRoomBedTypeEntity
import com.prisavex.fx.activity.hotel.order.model.RemarkEntity

class SelectNoteViewModel : ViewModel() {
    private val countHolder = lazy { createCount() }
    private val textHolder = lazy { createText() }
    private val text: MutableLiveData<String> get() = textHolder.value
    private val count: MutableLiveData<Int> get() = countHolder.value
    fun text(): LiveData<String> = text
    fun count(): LiveData<Int> = count
    private fun createText(): MutableLiveData<String> {
        val text = MutableLiveData<String>()
        text.value = ""
        return text
    }

    private fun createCount(): MutableLiveData<Int> {
        val tips = MutableLiveData<Int>()
        tips.value = 0
        return tips
    }


    private val remarks = MutableLiveData<ArrayList<RemarkEntity>>()
    private var bedTypes = MutableLiveData<List<HotelRoomBedTypeEntity>>()
    private val order = MutableLiveData<ReqDosOrderEntity>()
    private val cancelPolicies = MutableLiveData<List<CancelPolicyTextEntity>>()
    fun remarks(): LiveData<ArrayList<RemarkEntity>> = remarks
    fun bedTypes(): LiveData<List<HotelRoomBedTypeEntity>> = bedTypes
    fun order(): LiveData<ReqDosOrderEntity> = order
    fun cancelPolicies(): LiveData<List<CancelPolicyTextEntity>> = cancelPolicies

    fun setText(item: String){
        text.value = item
    }

    /**
     * A null list becomes an empty one, so this setter never publishes null.
     */
    fun setCancelPolicies(applyCancelPolicyTextList: List<CancelPolicyTextEntity>?) {
        if(applyCancelPolicyTextList != null){
            cancelPolicies.value = applyCancelPolicyTextList!!
        }else{
            cancelPolicies.value = ArrayList<CancelPolicyTextEntity>()
        }
    }

    fun setOrder(entity: ReqDosOrderEntity?) {
        // Callers must pass a non-null entity; the !! throws on null.
        order.value = entity!!
    }

    /**
     * Stores fresh copies and counts the checked ones. For example, isCheck values true, false,
     * true give a new list of three and a count of 2. A null isCheck throws. remarks is set before
     * count, so a count observer that reads remarks sees the matching list.
     */
    fun updateRemarks(elements: ArrayList<RemarkEntity>) {
        var counts = 0
        val latestRemarks = elements.let {
            val temp = ArrayList<RemarkEntity>()
            it.forEach {
                val newRemark = RemarkEntity()
                newRemark.chineseNote = it.chineseNote
                newRemark.englishNote = it.englishNote
                newRemark.isCheck = it.isCheck
                if(newRemark?.isCheck!!){
                    counts++
                }
                temp.add(newRemark)
            }
            temp
        }
        remarks.value = latestRemarks
        count.value = counts
    }

    fun setBedTypes(elements: ArrayList<HotelRoomBedTypeEntity>) {
        // Stores the caller's list itself, not a copy.
        bedTypes.value = elements
    }
}
