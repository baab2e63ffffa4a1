/*
 * Wraps user, "mine" page, order, wallet and config requests in `RepositoryCallBack` results,
 * sending each through one of three managers with a `ProgressSubscriber` or
 * `PageProgressSubscriber` listener. Most methods map null payloads to defaults or errors and pass
 * `onError` messages on as `Exception`. List results are copied on a `Dispatchers.Default`
 * coroutine, so those callbacks fire on a background thread. `queryUserDetails` is the only
 * stateful path. It shares a one-shot cache, a loading flag and a waiter queue across calls, so
 * that concurrent callers share one request and a callback-less call can prefetch.
 */
package com.prisavex.fx.repository

import com.prisavex.fx.activity.common.manager.CommonManager
import com.prisavex.fx.activity.common.model.ConfigEntity
import com.prisavex.fx.activity.mine.balance.model.WalletEntity
import com.prisavex.fx.activity.mine.order.model.OrderEntityV2
import com.prisavex.fx.activity.mine.order.model.OrderType
import com.prisavex.fx.activity.mine.user.manager.UserManager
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
import com.prisavex.fx.util.LogUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object UserRepository {

    /**
     * Each manager is built once when the object initializes and is reused by every call, so
     * requests from any screen share one instance.
     */
    private val userManager = UserManager()
    private val mineManager = MineManager()
    private val commonManager = CommonManager()

    // 无回调请求时缓存的用户数据，取用一次后清空
    private var cachedUserBean: UserBean? = null
    /**
     * Set just before `queryMyInfoData` starts and cleared in both `onNext` and `onError`. While
     * it is true, calls that pass a callback wait for the running request instead of starting
     * another.
     */
    private var isDetailsLoading: Boolean = false
    /**
     * Holds callers that arrived while a details request was running. Each one gets the next
     * non-null result or the next error, and the list is then cleared so no caller is notified
     * twice.
     */
    private val detailsCallbacks = ArrayList<RepositoryCallBack<UserBean>>()

    /**
     * Example: a call with a null callback runs the request and stores the result. The next call
     * with a callback gets that stored bean at once, and a third call triggers a new request. A
     * null callback skips both guards, so it always starts a request, even while one is loading.
     */
    fun queryUserDetails(callback: RepositoryCallBack<UserBean>?) {
        // 有缓存数据时直接返回并清空缓存
        if (callback != null) {
            if (cachedUserBean != null) {
                // The cached bean is consumed by exactly one caller. Clearing it makes later
                // callers fetch fresh data.
                callback.onSuccess(cachedUserBean!!)
                cachedUserBean = null
                return
            }

            // 请求进行中，加入等待队列
            if (isDetailsLoading) {
                detailsCallbacks.add(callback)
                return
            }
        }

        // Set before the request is sent, so callers arriving during the network round trip are
        // queued rather than issuing duplicates.
        isDetailsLoading = true
        userManager.queryMyInfoData(HashMap(), ProgressSubscriber(object : SubscriberOnNextListener<UserBean> {
            override fun onNext(userBean: UserBean?) {
                if (userBean != null) {
                    if (callback == null) {
                        // No one is waiting on a prefetch, so the result is kept for the next
                        // caller with a callback.
                        cachedUserBean = userBean
                    } else {
                        callback.onSuccess(userBean)
                    }
                    // The direct caller is notified before the queued ones, in the order they were
                    // added.
                    if (detailsCallbacks.isNotEmpty()) {
                        detailsCallbacks.forEach { it.onSuccess(userBean) }
                        detailsCallbacks.clear()
                    }
                } else {
                    // On a null bean only a log entry is written. Neither the direct callback nor
                    // the queued ones are called here.
                    LogUtil.e("UserRepository", "userBean is null")
                }
                isDetailsLoading = false // 请求结束，解除加载状态
            }

            override fun onError(code: Int, message: String) {
                // On error, the queued callers are notified first, then the direct caller. Nothing
                // is cached on this path.
                if (detailsCallbacks.isNotEmpty()) {
                    detailsCallbacks.forEach { it.onError(Exception(message)) }
                    detailsCallbacks.clear()
                }
                if (callback != null) {
                    callback.onError(Exception(message))
                }
                isDetailsLoading = false // 请求失败，同样解除加载状态
            }

        }, null, false))
    }

    /**
     * 判断会员信息是否完善
     */
    fun checkUserInfoIsCompleted(callback: RepositoryCallBack<Boolean>) {
        mineManager.checkMemberInfoComplete(
            HashMap(),
            ProgressSubscriber(object : SubscriberOnNextListener<UserCompleteEntity> {
                override fun onNext(t: UserCompleteEntity?) {
                    // A null entity counts as "not showing the completion prompt" and reports
                    // `false`.
                    callback.onSuccess(t?.isShowCompleteInfo() ?: false)
                }

                override fun onError(code: Int, message: String) {
                    callback.onError(Exception(message))
                }
            }, null, false))
    }

    /**
     * 查询我的界面推荐
     */
    fun queryMineRecommend(callback: RepositoryCallBack<MutableList<LifeShopEntity>>) {
        loadLifeShopCommodities("TC_Me_Recommend", callback)
    }

    /**
     * 查询订单界面推荐
     */
    fun queryMyOrderListRecommend(callback: RepositoryCallBack<MutableList<LifeShopEntity>>) {
        loadLifeShopCommodities("TC_Me_Recommend", callback)
    }

    /**
     * Sends the given `code` with a fixed `type` of `PRODUCT`. Both public recommend queries pass
     * the same code, so they hit the same data.
     */
    private fun loadLifeShopCommodities(
        code: String,
        callback: RepositoryCallBack<MutableList<LifeShopEntity>>
    ) {
        val params = HashMap<String, Any?>()
        params["code"] = code
        params["type"] = "PRODUCT"
        mineManager.doLoadLifeShopData(
            params,
            ProgressSubscriber(object : SubscriberOnNextListener<List<LifeShopEntity>> {
                override fun onNext(t: List<LifeShopEntity>?) {
                    // Copies the list on the default dispatcher and drops null elements. A null
                    // response becomes an empty list, so `onSuccess` runs on a background pool
                    // thread.
                    GlobalScope.launch(Dispatchers.Default) {
                        val list = mutableListOf<LifeShopEntity>()
                        t?.forEach {
                            it?.let {
                                list.add(it)
                            }
                        }
                        callback.onSuccess(list)
                    }
                }

                override fun onError(code: Int, message: String) {
                    callback.onError(Exception(message))
                }
            }, null, false))
    }

    /**
     * 查询我的界面相关数量
     */
    fun queryMineFmCount(callback: RepositoryCallBack<CountEntity>) {
        mineManager.doLoadRelatedCount(
            HashMap(),
            ProgressSubscriber(object : SubscriberOnNextListener<CountEntity> {
                override fun onNext(t: CountEntity?) {
                    // A null count entity is turned into an error with a fixed message, so callers
                    // never receive null.
                    t?.let {
                        callback.onSuccess(it)
                    } ?: run {
                        callback.onError(Exception("查询数量失败！"))
                    }
                }

                override fun onError(code: Int, message: String) {
                    callback.onError(Exception(message))
                }
            }, null, false))
    }

    /**
     * 查询我的界面订单列表
     */
    fun queryMineFmOrders(callback: RepositoryCallBack<ArrayList<OrderEntityV2>>) {
        mineManager.queryMineFmOrders(
            ProgressSubscriber(object : SubscriberOnNextListener<ArrayList<OrderEntityV2>> {
                override fun onNext(t: ArrayList<OrderEntityV2>?) {
                    // Same copy as in `loadLifeShopCommodities`. Null elements are dropped, a null
                    // list yields an empty one, and the callback runs off the subscriber's thread.
                    GlobalScope.launch(Dispatchers.Default) {
                        val list = arrayListOf<OrderEntityV2>()
                        t?.forEach {
                            it?.let { list.add(it) }
                        }
                        callback.onSuccess(list)
                    }
                }

                override fun onError(code: Int, message: String) {
                    callback.onError(Exception(message))
                }
            }, null, false)
        )
    }

    /**
     * 订单列表类型
     */
    fun queryMyOrderTypes(callback: RepositoryCallBack<ArrayList<OrderType>>) {
        mineManager.queryMyOrderTypes(
            ProgressSubscriber(object : SubscriberOnNextListener<ArrayList<OrderType>> {
                override fun onNext(t: ArrayList<OrderType>?) {
                    // A null type list is replaced by an empty list, and this callback runs on the
                    // subscriber's thread.
                    callback.onSuccess(t ?: ArrayList())
                }

                override fun onError(code: Int, message: String) {
                    callback.onError(Exception(message))
                }
            }, null, false)
        )
    }

    /**
     * 根据类型加载订单信息
     */
    fun queryMyOrders(
        pageNo: Int,
        pageSize: Int,
        orderStatus: String,
        orderType: String,
        callback: RepositoryCallBack<ArrayList<OrderEntityV2>>
    ) {
        mineManager.queryMyOrders(
            pageNo,
            pageSize,
            orderStatus,
            orderType,
            PageProgressSubscriber(object : PageSubscriberOnNextListener<ArrayList<OrderEntityV2>> {
                // The pagination object is forwarded unchanged alongside the filtered list and may
                // be null.
                override fun onNext(t: ArrayList<OrderEntityV2>?, page: PaginationDTO?) {
                    GlobalScope.launch(Dispatchers.Default) {
                        val list = arrayListOf<OrderEntityV2>()
                        t?.forEach {
                            it?.let { list.add(it) }
                        }

                        callback.onSuccess(list, page)
                    }
                }

                override fun onError(code: Int, message: String) {
                    callback.onError(Exception(message))
                }

            }, null, false))
    }

    /**
     * Maps a numeric level to a `CardType` without ordering: 5 gives `Ordinary`, 1 gives `Silver`,
     * 6 gives `Diamond`. Any unlisted value, such as 0 or 7, gives `Default`.
     */
    fun getCardType(level: Int): CardType {
        return when (level) {
            5 -> CardType.Ordinary
            1 -> CardType.Silver
            2 -> CardType.Gold
            6 -> CardType.Diamond
            3 -> CardType.Platinum
            4 -> CardType.Black
            else -> CardType.Default
        }
    }

    /**
     * 查询直播权限
     */
    fun queryMineLivePermission(callback: RepositoryCallBack<LivePermissionEntity>) {
        mineManager.queryLivePermission(
            HashMap(),
            ProgressSubscriber(object : SubscriberOnNextListener<LivePermissionEntity> {
                override fun onNext(t: LivePermissionEntity?) {
                    // A null response is replaced by a default-constructed `LivePermissionEntity`,
                    // so callers always get an object.
                    callback.onSuccess(t ?: LivePermissionEntity())
                }

                override fun onError(code: Int, message: String) {
                    callback.onError(Exception(message))
                }

            }, null, false))
    }

    /**
     * 查询钱包余额
     */
    fun getWalletBalance(
        params: Map<String, Any>,
        callback: RepositoryCallBack<WalletEntity>
    ) {
        commonManager.getWalletBalance(
            params,
            ProgressSubscriber(object : SubscriberOnNextListener<WalletEntity> {
                override fun onNext(t: WalletEntity?) {
                    // A null wallet response becomes an entity with two empty strings and `false`,
                    // so success always carries a non-null value.
                    callback.onSuccess(
                        t ?: WalletEntity(
                            "",
                            "",
                            false
                        )
                    )
                }

                // The message here is nullable. A null message produces an `Exception` whose
                // message is also null.
                override fun onError(code: Int, message: String?) {
                    callback.onError(Exception(message))
                }
            }, null, false)
        )
    }

    /**
     * 查询钱包标识
     */
    fun getWalletFlag(
        params: Map<String, Any>,
        callback: RepositoryCallBack<WalletEntity>
    ) {
        commonManager.getWalletFlag(
            params,
            ProgressSubscriber(object : SubscriberOnNextListener<WalletEntity> {
                // Same fallback as in `getWalletBalance`: a null response becomes empty strings
                // and `false`.
                override fun onNext(t: WalletEntity?) {
                    callback.onSuccess(
                        t ?: WalletEntity(
                            "",
                            "",
                            false
                        )
                    )
                }

                override fun onError(code: Int, message: String?) {
                    callback.onError(Exception(message))
                }
            }, null, false)
        )
    }

    /**
     * 加载配置数据，结果不回传给调用方
     */
    fun loadBaseConfig(repositoryCallBack: RepositoryCallBack<MutableList<ConfigEntity>>) {
        // The request is sent with an empty parameter map. Both listener methods have empty
        // bodies, so `repositoryCallBack` is never called on either outcome.
        val params: MutableMap<String, Any> = HashMap()
        commonManager.loadBaseConfig(
            params,
            ProgressSubscriber(
                object : SubscriberOnNextListener<List<ConfigEntity>> {
                    override fun onNext(t: List<ConfigEntity>?) {

                    }

                    override fun onError(code: Int, message: String?) {
                    }

                }, null, false
            )
        )
    }
}
