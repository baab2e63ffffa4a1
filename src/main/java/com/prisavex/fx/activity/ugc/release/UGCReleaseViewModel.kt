/*
 * Holds the chosen media item and the whitelist for the release screen as LiveData. loadWhitelist
 * fetches the whitelist through ArticleApiManager and stores any non-null result via setWhitelist,
 * so observers of getWhitelist receive it.
 */
package com.prisavex.fx.activity.ugc.release

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.finalteam.rxgalleryfinal.bean.MediaBean
import com.prisavex.fx.activity.ugc.entity.WhitelistEntity
import com.prisavex.fx.base.network.ProgressSubscriber
import com.prisavex.fx.base.network.SubscriberOnNextListener
import unnamed.ArticleApiManager

class UGCReleaseViewModel : ViewModel() {

    private val selectedMedia = MutableLiveData<MediaBean>()
    val request = ArticleApiManager()
    private val whitelist = MutableLiveData<WhitelistEntity>()

    fun getWhitelist(): MutableLiveData<WhitelistEntity>  {
        return whitelist
    }

    fun getSelectedMedia(): MutableLiveData<MediaBean> {
        return selectedMedia
    }

    fun loadWhitelist(){
        request.getArticleList(
            ProgressSubscriber(
                object : SubscriberOnNextListener<WhitelistEntity> {
                    override fun onNext(useMessage:WhitelistEntity?){
                        useMessage?.let { setWhitelist(it) }
                    }
                    // Errors are dropped, so the whitelist keeps its last value, or stays unset if
                    // none has arrived yet.
                    override fun onError(code:Int, msg:String) {
                    }
                }, null, false)
        )
    }

    /**
     * Assigning value is only allowed on the main thread, and it notifies active observers at
     * once.
     */
    fun setSelectedMedia(item: MediaBean) {
        selectedMedia.value = item
    }

    fun setWhitelist(item: WhitelistEntity){
        whitelist.value = item
    }
}
