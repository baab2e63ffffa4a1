/*
 * Lets a picked media item cross an intent as a Parcelable: the Parcel constructor and
 * writeToParcel move seven string fields of MediaBean in one fixed order, and CREATOR rebuilds
 * instances from a parcel.
 */
package com.prisavex.fx.activity.lifecircle.editcontent

import android.os.Parcel
import android.os.Parcelable
import cn.finalteam.rxgalleryfinal.bean.MediaBean

/**
 * A picked photo or video handed to the life-circle edit page in its intent ("mediaResultList").
 */
class MediaResult() : MediaBean(), Parcelable {

    /**
     * Reads must follow the write order in writeToParcel exactly; any other MediaBean field is not
     * carried and comes back at its default.
     */
    constructor(parcel: Parcel) : this() {
        originalPath = parcel.readString()
        compressPath = parcel.readString()
        thumbnailBigPath = parcel.readString()
        thumbnailSmallPath = parcel.readString()
        mimeType = parcel.readString()
        imgUrl = parcel.readString()
        tempId = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(originalPath)
        parcel.writeString(compressPath)
        parcel.writeString(thumbnailBigPath)
        parcel.writeString(thumbnailSmallPath)
        parcel.writeString(mimeType)
        parcel.writeString(imgUrl)
        parcel.writeString(tempId)
    }

    override fun describeContents(): Int = 0

    /**
     * Named CREATOR so Android finds the static CREATOR field that Parcelable needs.
     */
    companion object CREATOR : Parcelable.Creator<MediaResult> {
        override fun createFromParcel(parcel: Parcel): MediaResult = MediaResult(parcel)

        override fun newArray(size: Int): Array<MediaResult?> = arrayOfNulls(size)
    }
}
