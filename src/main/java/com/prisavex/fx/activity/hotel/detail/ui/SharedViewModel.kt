/*
 * Holds the room-selection state shared across the hotel detail flow: occupancy counters and the
 * chosen rate plan, each in its own LiveData. The counter list is built lazily with defaults on
 * first read. setMembers publishes copies, never the caller's objects.
 */
package com.prisavex.fx.activity.hotel.detail.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.prisavex.fx.activity.hotel.detail.model.HotelCheckInInMemberEntity
import com.prisavex.fx.activity.hotel.detail.model.res.RatePlansEntity

/**
 * 共享ViewModel
 * 酒店详情页的房间选择页面数据
 */
class SharedViewModel : ViewModel() {
    /**
     * The lazy delegate defers building the defaults until getMembers or setMembers first reads
     * membersLiveData. After that, both use the same instance.
     */
    private val members: Lazy<MutableLiveData<ArrayList<HotelCheckInInMemberEntity>>> = lazy { createDefaultMembers() }
    private val membersLiveData get() = members.value
    private var ratePlans = MutableLiveData<RatePlansEntity>()

    /**
     * Builds three entries in a fixed order: type 1 (num 1, maxNum 9), type 2 (num 1, maxNum 6)
     * and type 3 (num 0, maxNum 6).
     */
    fun createDefaultMembers(): MutableLiveData<ArrayList<HotelCheckInInMemberEntity>> {
        val mutableLiveData = MutableLiveData<ArrayList<HotelCheckInInMemberEntity>>()
        val arrayList = ArrayList<HotelCheckInInMemberEntity>()
        for (index in 1..3) {
            val member = HotelCheckInInMemberEntity()
            when(index){
                1 -> {
                    member.name = "间数"
                    member.maxNum = 9
                    member.type = 1

                    member.num = 1
                }
                2 -> {
                    member.name = "成人"
                    member.maxNum = 6
                    member.type = 2
                    member.num = 1

                }
                3 -> {
                    member.name = "儿童"
                    member.maxNum = 6
                    member.type = 3
                    member.num = 0
                }
            }
            arrayList.add(member)
        }
        mutableLiveData.value = arrayList
        return mutableLiveData
    }

    fun getRatePlans(): LiveData<RatePlansEntity> {
        return ratePlans
    }

    fun getMembers(): LiveData<ArrayList<HotelCheckInInMemberEntity>> {
        return membersLiveData
    }

    fun setRatePlans(item: RatePlansEntity) {
        ratePlans.value = item
    }

    /**
     * Each field, including age, is copied into new entities. Later edits to the caller's list
     * therefore never reach observers. Setting value must happen on the main thread.
     */
    fun setMembers(elements: ArrayList<HotelCheckInInMemberEntity>) {
        val list = arrayListOf<HotelCheckInInMemberEntity>()
        for (member in elements) {
            val i = HotelCheckInInMemberEntity()
            i.name = member.name
            i.maxNum = member.maxNum
            i.type = member.type
            i.num = member.num
            i.age = member.age
            list.add(i)
        }

        membersLiveData.value = list
    }
}
