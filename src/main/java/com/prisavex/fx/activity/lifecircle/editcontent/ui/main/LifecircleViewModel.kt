/*
 * Holds each editable field of a life circle entry as observable data, so a screen can watch every
 * field and write it back through the setters. Most fields start empty. The tag list, place and
 * quantity are built on first access: an empty list, an empty string, and 10. Every setter uses
 * setValue, so calls must run on the main thread.
 */
package com.prisavex.fx.activity.lifecircle.editcontent.ui.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import cn.finalteam.rxgalleryfinal.bean.MediaBean

import com.prisavex.fx.activity.lifecircle.editcontent.model.LifeCircleLocationEntity
import com.prisavex.fx.activity.lifecircle.editcontent.model.LifeTopic

class LifecircleViewModel : ViewModel() {
    val title: MutableLiveData<String> = MutableLiveData()

    val city: MutableLiveData<String> = MutableLiveData()

    val topic: MutableLiveData<LifeTopic> = MutableLiveData()

    val content: MutableLiveData<String> = MutableLiveData()

    val tagList: MutableLiveData<MutableList<String>> by lazy { createTagListLiveData() }

    val placeDetail: MutableLiveData<String> = MutableLiveData()

    val endDate: MutableLiveData<String> = MutableLiveData()

    val place: MutableLiveData<String> by lazy { createTextLiveData() }

    val location: MutableLiveData<LifeCircleLocationEntity> = MutableLiveData()

    /**
     * Built on first access with 10, so the quantity methods can read it with !! and never meet an
     * unset value.
     */
    val quantity: MutableLiveData<Int> by lazy { createCountLiveData() }

    val mediaList: MutableLiveData<MutableList<MediaBean>> = MutableLiveData()

    val startDate: MutableLiveData<String> = MutableLiveData()

    val coverUrl: MutableLiveData<String> = MutableLiveData()











    /**
     * Returns the lazy property, so the first call to this getter creates the list with its empty
     * start value.
     */
    fun getTagListLiveData(): MutableLiveData<MutableList<String>> = tagList

    fun getPlaceLiveData(): MutableLiveData<String> = place

    fun getQuantityLiveData(): MutableLiveData<Int> = quantity

    fun createTextLiveData(): MutableLiveData<String> {
        val text = MutableLiveData<String>()
        text.value = ""
        return text
    }

    fun createCountLiveData(): MutableLiveData<Int> {
        val number = MutableLiveData<Int>()
        number.value = 10
        return number
    }

    fun createTagListLiveData(): MutableLiveData<MutableList<String>> {
        val data = MutableLiveData<MutableList<String>>()
        data.value = mutableListOf()
        return data
    }

    /**
     * Subtracts only while the current count is above 1. From 10 with value 1 it becomes 9; at 1
     * it stays 1.
     */
    fun decreaseQuantity(value: Int) {
        val quantity = this.quantity.value!!
        if (quantity > 1) setQuantity(this.quantity.value!!.minus(value))
    }

    /**
     * Adds only while the current count is from 0 to 99. From 99, adding 1 gives 100, and later
     * calls leave it unchanged.
     */
    fun increaseQuantity(value: Int) {
        val quantity = this.quantity.value!!
        if (quantity in 0..99) setQuantity(this.quantity.value!!.plus(value))
    }

    fun setTitle(title: String?) {
        this.title.value = title
    }

    fun setCity(city: String?) {
        this.city.value = city
    }

    fun setTopic(topic: LifeTopic?) {
        // A null topic keeps the previous one. setContent and setMediaList work the same way,
        // while setTitle and setCity store null.
        topic ?: return
        this.topic.value = topic
    }

    fun setContent(content: String?) {
        content ?: return
        this.content.value = content
    }

    fun setTagList(tagList: MutableList<String>) {
        getTagListLiveData().value = tagList
    }

    fun setPlace(place: String?, placeDetail: String?) {
        getPlaceLiveData().value = place
        this.placeDetail.value = placeDetail
    }

    /**
     * A non-null entity also copies its actCity into city, and throws if actCity is null. A null
     * entity keeps the old location and sets city to an empty string.
     */
    fun setLocation(entity: LifeCircleLocationEntity?) {
        if (entity != null) {
            location.value = entity
            city.value = entity.actCity!!
        } else city.value = ""
    }

    fun setMediaList(mediaList: MutableList<MediaBean>?) {
        mediaList ?: return
        this.mediaList.value = mediaList
    }

    fun setQuantity(quantity: Int) {
        getQuantityLiveData().value = quantity
    }

    fun setDateRange(startDate: String?, endDate: String?) {
        this.startDate.value = startDate
        this.endDate.value = endDate
    }

    fun setCoverUrl(coverUrl: String) {
        this.coverUrl.value = coverUrl
    }
}
