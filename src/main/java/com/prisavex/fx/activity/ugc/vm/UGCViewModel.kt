/*
 * ViewModel that holds one private, nullable string LiveData named contentIds.
 */
package com.prisavex.fx.activity.ugc.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class UGCViewModel: ViewModel() {
    private val contentIds = MutableLiveData<String?>()
}
