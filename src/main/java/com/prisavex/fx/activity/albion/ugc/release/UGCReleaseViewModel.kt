/*
 * Holds the chosen gallery MediaBean in LiveData for observers; setMediaBean sets the value
 * directly, so it must be called on the main thread.
 */
package com.prisavex.fx.activity.albion.ugc.release

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.finalteam.rxgalleryfinal.bean.MediaBean

class UGCReleaseViewModel : ViewModel() {

    var mediaLiveData: MutableLiveData<MediaBean?> = MutableLiveData()

    fun setMediaBean(mediaBean: MediaBean) {
        mediaLiveData.value = mediaBean
    }
}
