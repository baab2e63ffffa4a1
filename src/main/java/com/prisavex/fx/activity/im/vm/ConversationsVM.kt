/*
 * Keeps a live list of one-to-one conversations for the UI and attaches advisor details to each
 * conversation's data field. At construction it subscribes to IMContext under five keys, and
 * onCleared removes the same five. update sends each key to one of three actions: a reload, a
 * delayed reload or clearing the list, or to advisor enrichment of the conversation list carried
 * in the observable's value. Enrichment batches the ids that have not been requested before into a
 * single TimAdvisorManager query and caches the results in timAdvisorMap. Every result reaches
 * observers through conversationsInfo via postValue.
 */
package com.prisavex.fx.activity.im.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.prisavex.fx.activity.im.manager.TimAdvisorManager
import com.prisavex.fx.activity.im.model.AdvisorSimpleEntity
import com.prisavex.fx.base.AccountController
import com.prisavex.fx.base.network.ProgressSubscriber
import com.prisavex.fx.base.network.SubscriberOnNextListener
import com.prisavex.fx.util.sensors.SensorsUtils
import com.tencent.folidayim.IMContext
import com.tencent.folidayim.ViewModelObservable
import com.tencent.folidayim.conversation.BLSBaseConversation
import com.tencent.folidayim.conversation.BLSC2CConversation

import java.util.Observable
import java.util.Observer

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ConversationsVM : ViewModel(), Observer {

    private val conversationsInfo: MutableLiveData<ArrayList<BLSBaseConversation>>
    private val timAdvisorManager: TimAdvisorManager
    /**
     * Advisor entities keyed by timMemberId, filled only from successful query responses, so later
     * lists can be filled without a request.
     */
    internal val timAdvisorMap: HashMap<String, AdvisorSimpleEntity>

    /**
     * Holds every id sent in a successful batch, including ids the server returned no advisor for,
     * so those ids are not queried again.
     */
    internal val timIdSet: HashSet<String>

    init {
        IMContext.getInstance().addObserver(this, arrayOf("3", "2", "1", "0", "9"))
        conversationsInfo = MutableLiveData(ArrayList())
        timAdvisorManager = TimAdvisorManager()
        timAdvisorMap = HashMap()
        timIdSet = HashSet()
    }

    fun isLogin() = IMContext.getInstance().isLogin()

    fun isAdvisor() = AccountController.getInstance().isAdvisor();

    fun getConversationsInfo(): MutableLiveData<ArrayList<BLSBaseConversation>> {
        return conversationsInfo
    }

    fun notifyConversationsChanged(conversations: ArrayList<BLSBaseConversation>) {
        // postValue allows calls from network callbacks; the list posted is the same instance
        // loadAdvisorList changed in place.
        conversationsInfo.postValue(conversations)
    }

    override fun update(o: Observable?, arg: Any?) {
        when (o) {
            is ViewModelObservable -> {
                when (o.key) {
                    "1" -> {
                        loadConversations()
                    }
                    "2" -> {
                        // Runs in viewModelScope, so a pending delayed reload is cancelled when
                        // the ViewModel is cleared.
                        viewModelScope.launch {
                            delay(200)
                            loadConversations()
                        }
                    }
                    "0" -> {
                        conversationsInfo.postValue(ArrayList())
                    }
                    "3" -> {

                        loadAdvisorList(o.value as ArrayList<BLSBaseConversation>)
                    }
                    "9" -> {
                        conversationsInfo.postValue(ArrayList())
                    }
                }
            }
            else -> {

            }
        }
    }

    /**
     * Only C2C conversations with a non-blank id that is not in timIdSet are queried; for example,
     * ids a and b with a already in timIdSet give idsList [b].
     */
    private fun loadAdvisorList(conversations: ArrayList<BLSBaseConversation>) {
        val idsList = ArrayList<String>()
        for (conversation in conversations) {
            if (conversation is BLSC2CConversation) {
                val conversationId: String? = conversation.conversationId
                if (!conversationId.isNullOrBlank()) {
                    if (!timIdSet.contains(conversationId)) {
                        idsList.add(conversationId)
                    }
                }
            }
        }
        if (idsList.isNotEmpty()) {
            // Cached advisors are attached before the request, so whichever callback runs posts a
            // list that already carries them.
            conversations.forEach {
                if (timAdvisorMap.containsKey(it.conversationId)) {
                    it.data = timAdvisorMap[it.conversationId]
                }
            }
            timAdvisorManager.queryAdvisorsDetailsList(idsList, ProgressSubscriber(object : SubscriberOnNextListener<List<AdvisorSimpleEntity>> {
                override fun onNext(o: List<AdvisorSimpleEntity>) {
                    o.forEach {
                        val mTimId = it.timMemberId
                        if (!mTimId.isNullOrBlank()) {
                            for (c in conversations) {
                                // The loop stops at the first conversation matching this member
                                // id; later duplicates get the entity only through the cache on a
                                // later call.
                                if (it.timMemberId == c.conversationId) {
                                    timAdvisorMap[mTimId] = it
                                    c.data = it
                                    break
                                }
                            }
                        }
                    }

                    // Ids are recorded only on success; after onError they stay absent and are
                    // requested again on the next call.
                    timIdSet.addAll(idsList)
                    notifyConversationsChanged(conversations)
                }

                override fun onError(code: Int, message: String) {
                    // On failure the list is still posted, carrying only the cached advisors.
                    notifyConversationsChanged(conversations)
                }

            }, null, false))
        } else {
            // When every id is already known, data comes from the cache alone and no request is
            // made.
            conversations.forEach {
                val mTimId = it.conversationId
                if (!mTimId.isNullOrBlank()) {
                    if (timAdvisorMap.containsKey(it.conversationId)) {
                        it.data = timAdvisorMap[it.conversationId]
                    }
                }
            }
            notifyConversationsChanged(conversations)
        }
    }

    /**
     * Does nothing when IMContext reports no login and posts nothing itself.
     */
    fun loadConversations() {
        if (IMContext.getInstance().isLogin()) {
            IMContext.getInstance().loadC2CConversations()
        }
    }

    override fun onCleared() {
        super.onCleared()
        IMContext.getInstance()?.removeObserver(this, arrayOf("3", "2", "1", "0", "9"))
    }

    /**
     * Tracks only conversations that already carry an advisor, pairing it with an entity built
     * from the current account's userId and nameCh.
     */
    fun trackClickConversation(conversation: BLSBaseConversation) {
        if (conversation.data is AdvisorSimpleEntity) {
            val advisor = AdvisorSimpleEntity()
            advisor.memberId = AccountController.getInstance().userId
            advisor.setAdvisorName(AccountController.getInstance().nameCh)
            SensorsUtils.trackIMClickConversation(advisor, conversation.data as AdvisorSimpleEntity)
        }
    }

}
