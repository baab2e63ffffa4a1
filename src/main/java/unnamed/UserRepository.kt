/*
 * Singleton front for the "mine" screens that sends requests through UserManager, MineManager and
 * AppApiManager and turns each reply into an ApiCallback2 call. Every public method wraps a
 * private listener in a ProgressSubscriber, or a PageProgressSubscriber for paged orders. On
 * success the listener swaps a null reply for a default value or an error, and on failure it
 * forwards the message as an Exception. getUser shares fetchingUser, pendingCallbacks and
 * currentUser with UserBeanListener, so callers that arrive while a fetch is running wait on that
 * fetch instead of starting their own.
 */
package unnamed

import com.prisavex.fx.R
import com.prisavex.fx.activity.mine.balance.model.WalletEntity
import com.prisavex.fx.activity.mine.order.model.OrderEntityV2
import com.prisavex.fx.activity.mine.order.model.OrderType
import com.prisavex.fx.activity.mine.user.manager.UserManager
import com.prisavex.fx.base.AccountController
import com.prisavex.fx.base.network.PageProgressSubscriber
import com.prisavex.fx.base.network.PageSubscriberOnNextListener
import com.prisavex.fx.activity.home.search.model.PaginationDTO
import com.prisavex.fx.base.network.ProgressSubscriber
import com.prisavex.fx.base.network.SubscriberOnNextListener
import com.prisavex.fx.bean.UserBean
import com.prisavex.fx.fragment.manager.MineManager
import com.prisavex.fx.fragment.mine.constants.CardType
import com.prisavex.fx.fragment.model.CountEntity
import com.prisavex.fx.fragment.model.LifeShopEntity
import com.prisavex.fx.fragment.model.LivePermissionEntity
import com.prisavex.fx.fragment.model.UserCompleteEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import com.prisavex.fx.util.LogUtil

object UserRepository {
    private val userApi = UserManager()
    private val mineApi = MineManager()
    private val walletApi = AppApiManager()
    /**
     * Holds the callbacks from getUser calls made while a fetch was running. UserBeanListener
     * answers and clears them on every outcome.
     */
    private val pendingCallbacks = arrayListOf<ApiCallback2<UserBean>>()
    private var fetchingUser = false
    /**
     * Set only by a fetch started with a null callback. The next getUser that passes a callback
     * takes this value and clears it.
     */
    private var currentUser: UserBean? = null

    fun checkCompleteInfo(callback: ApiCallback2<Boolean>) {
        mineApi.checkMemberInfoComplete(hashMapOf(), ProgressSubscriber<UserCompleteEntity>(CompleteInfoListener(callback), null, false))
    }

    /**
     * Logged-out users get a background drawable rather than an icon. Level 5 has no branch here
     * and falls to icon_normal, while getCardType maps 5 to Ordinary. For example, level 6 gives
     * icon_diamond and level 0 gives icon_normal.
     */
    fun getLevelIconRes(): Int {
        if (!AccountController.getInstance().isLogin) {
            return R.drawable.bg_gold_r12_top_11
        }
        return when (AccountController.getInstance().account.level) {
            1 -> R.mipmap.icon_silver
            2 -> R.mipmap.icon_gold
            3 -> R.mipmap.icon_platinum
            4 -> R.mipmap.icon_black
            6 -> R.mipmap.icon_diamond
            else -> R.mipmap.icon_normal
        }
    }

    /**
     * Example: 5 gives Ordinary, while 0 or 7 falls to Default.
     */
    fun getCardType(type: Int): CardType {
        return when (type) {
            1 -> CardType.Silver
            2 -> CardType.Gold
            3 -> CardType.Platinum
            4 -> CardType.Black
            5 -> CardType.Ordinary
            6 -> CardType.Diamond
            else -> CardType.Default
        }
    }

    fun getWallet(params: Map<String, Any>, callback: ApiCallback2<WalletEntity>) {
        walletApi.fetchFilteredList(params, ProgressSubscriber<WalletEntity>(WalletListener(callback), null, false))
    }

    fun loadProductsByCode(code: String, callback: ApiCallback2<List<LifeShopEntity>>) {
        // The request always sends type PRODUCT together with the given code.
        mineApi.doLoadLifeShopData(hashMapOf<String, Any?>().also {
            it["code"] = code
            it["type"] = "PRODUCT"
        }, ProgressSubscriber<List<LifeShopEntity>>(LifeShopListener(callback), null, false))
    }

    fun getCount(callback: ApiCallback2<CountEntity>) {
        mineApi.doLoadRelatedCount(hashMapOf(), ProgressSubscriber<CountEntity>(CountListener(callback), null, false))
    }

    fun getOrders(callback: ApiCallback2<ArrayList<OrderEntityV2>>) {
        mineApi.queryMineFmOrders(ProgressSubscriber<ArrayList<OrderEntityV2>>(OrderListListener(callback), null, false))
    }

    fun getLivePermission(callback: ApiCallback2<LivePermissionEntity>) {
        mineApi.queryLivePermission(hashMapOf(), ProgressSubscriber<LivePermissionEntity>(LivePermissionListener(callback), null, false))
    }

    fun getRecommendList(callback: ApiCallback2<List<LifeShopEntity>>) {
        loadProductsByCode("TC_Me_Recommend", callback)
    }

    fun getOrderTypes(callback: ApiCallback2<ArrayList<OrderType>>) {
        mineApi.queryMyOrderTypes(ProgressSubscriber<ArrayList<OrderType>>(OrderTypeListener(callback), null, false))
    }

    fun getOrderPage(pageNum: Int, pageSize: Int, orderStatus: String, orderType: String, callback: ApiCallback2<ArrayList<OrderEntityV2>>) {
        // The paging subscriber also passes a PaginationDTO, which OrderPageListener forwards to
        // the callback.
        mineApi.queryMyOrders(pageNum, pageSize, orderStatus, orderType, PageProgressSubscriber<ArrayList<OrderEntityV2>>(OrderPageListener(callback), null, false))
    }

    // Hands out a previously fetched user once, or queues the callback while a fetch is running.
    fun getUser(callback: ApiCallback2<UserBean>?) {
        // A null callback skips both the cache and the queue. It always starts a new request, even
        // during a running fetch, and its result is stored in currentUser.
        if (callback != null) {
            // The cached user is given out once. After getUser(null) and then getUser(cb), cb gets
            // the bean with no request, and a later getUser(cb2) fetches again.
            currentUser?.let {
                callback.onSuccess(it)
                currentUser = null
                return
            }

            // Concurrent calls share one request. Three calls during a fetch add three entries
            // here and send nothing.
            if (fetchingUser) {
                pendingCallbacks.add(callback)
                return
            }
        }
        // The flag is raised before the request, so calls arriving while it runs are queued.
        fetchingUser = true
        userApi.queryMyInfoData(hashMapOf(), ProgressSubscriber<UserBean>(UserBeanListener(callback), null, false))
    }

    private class CompleteInfoListener(
        private val callback: ApiCallback2<Boolean>
    ) : SubscriberOnNextListener<UserCompleteEntity> {
        override fun onNext(entity: UserCompleteEntity?) {
            // A null reply counts as false.
            callback.onSuccess(entity?.isShowCompleteInfo ?: false)
        }

        override fun onError(code: Int, message: String) {
            // The error code is dropped; only the message reaches the callback, here and in every
            // other listener.
            callback.onError(Exception(message))
        }
    }

    private class WalletListener(
        private val callback: ApiCallback2<WalletEntity>
    ) : SubscriberOnNextListener<WalletEntity> {
        override fun onNext(entity: WalletEntity?) {
            // A null reply becomes an empty WalletEntity("", "", false).
            callback.onSuccess(entity ?: WalletEntity("", "", false))
        }

        override fun onError(code: Int, message: String?) {
            callback.onError(Exception(message))
        }
    }

    private class LifeShopListener(
        private val callback: ApiCallback2<List<LifeShopEntity>>
    ) : SubscriberOnNextListener<List<LifeShopEntity>> {
        override fun onNext(list: List<LifeShopEntity>?) {
            // Success is posted to the main dispatcher through GlobalScope, while onError calls
            // back directly on the subscriber's thread.
            GlobalScope.launch(context = Dispatchers.Main) {
                // filterNotNullTo copies the non-null items into a new ArrayList. A null list
                // becomes an empty list.
                callback.onSuccess(list?.filterNotNullTo(arrayListOf()) ?: arrayListOf())
            }
        }

        override fun onError(code: Int, message: String) {
            callback.onError(Exception(message))
        }
    }

    private class CountListener(
        private val callback: ApiCallback2<CountEntity>
    ) : SubscriberOnNextListener<CountEntity> {
        override fun onNext(entity: CountEntity?) {
            // Unlike the other listeners, a null count is reported as a failure with a fixed
            // message rather than replaced by a default.
            entity?.let {
                callback.onSuccess(it)
            } ?: callback.onError(Exception("查询数量失败！"))
        }

        override fun onError(code: Int, message: String) {
            callback.onError(Exception(message))
        }
    }

    private class OrderListListener(
        private val callback: ApiCallback2<ArrayList<OrderEntityV2>>
    ) : SubscriberOnNextListener<ArrayList<OrderEntityV2>> {
        override fun onNext(list: java.util.ArrayList<OrderEntityV2>?) {
            GlobalScope.launch(context = Dispatchers.Main) {
                callback.onSuccess(list?.filterNotNullTo(arrayListOf()) ?: arrayListOf())
            }
        }

        override fun onError(code: Int, message: String) {
            callback.onError(Exception(message))
        }
    }

    private class LivePermissionListener(
        private val callback: ApiCallback2<LivePermissionEntity>
    ) : SubscriberOnNextListener<LivePermissionEntity> {
        override fun onNext(entity: LivePermissionEntity?) {
            // A null reply becomes a default LivePermissionEntity.
            callback.onSuccess(entity ?: LivePermissionEntity())
        }

        override fun onError(code: Int, message: String) {
            callback.onError(Exception(message))
        }
    }

    private class OrderTypeListener(
        private val callback: ApiCallback2<ArrayList<OrderType>>
    ) : SubscriberOnNextListener<ArrayList<OrderType>> {
        override fun onNext(list: java.util.ArrayList<OrderType>?) {
            // This list is delivered on the calling thread as received, with no copy or null
            // filtering, unlike the order and shop lists.
            callback.onSuccess(list ?: arrayListOf())
        }

        override fun onError(code: Int, message: String) {
            callback.onError(Exception(message))
        }
    }

    private class OrderPageListener(
        private val callback: ApiCallback2<ArrayList<OrderEntityV2>>
    ) : PageSubscriberOnNextListener<ArrayList<OrderEntityV2>> {
        override fun onNext(list: java.util.ArrayList<OrderEntityV2>?, dto: PaginationDTO?) {
            GlobalScope.launch(context = Dispatchers.Main) {
                // The PaginationDTO is passed through as received, null included.
                callback.onSuccess(list?.filterNotNullTo(arrayListOf()) ?: arrayListOf(), dto)
            }
        }

        override fun onError(code: Int, message: String) {
            callback.onError(Exception(message))
        }
    }

    private class UserBeanListener(
        private val callback: ApiCallback2<UserBean>?,
    ) : SubscriberOnNextListener<UserBean> {
        override fun onNext(bean: UserBean?) {
            if (bean != null) {
                // If the fetch came from getUser(null), there is no callback, so the bean is
                // stored in currentUser for the next caller. With a callback, currentUser is left
                // unchanged.
                callback?.onSuccess(bean) ?: run { currentUser = bean }
                // Every waiter gets the same bean, and clearing the list keeps each one from being
                // answered twice.
                if (pendingCallbacks.isNotEmpty()) {
                    pendingCallbacks.forEach { it.onSuccess(bean) }
                    pendingCallbacks.clear()
                }
            } else {
                LogUtil.d("UserRepository", "userBean is null")
                // A null reply is treated as a failure for the waiters and for this fetch's own
                // callback.
                pendingCallbacks.forEach { it.onError(Exception("userBean is null")) }
                pendingCallbacks.clear()
                callback?.onError(Exception("userBean is null"))
            }
            // The flag is lowered only after every callback has run, so the next getUser sends a
            // fresh request.
            fetchingUser = false
        }

        override fun onError(code: Int, message: String) {
            // Waiters are failed before the fetch's own callback, all with the server message
            // wrapped in an Exception.
            if (pendingCallbacks.isNotEmpty()) {
                pendingCallbacks.forEach {
                    it.onError(Exception(message))
                }
                pendingCallbacks.clear()
            }
            callback?.onError(Exception(message))
            // Lowering the flag lets the next getUser start a new request instead of queueing
            // behind the failed one.
            fetchingUser = false
        }
    }
}
