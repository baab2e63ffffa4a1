/*
 * Backs an order list screen that has status tabs, a filter by order type, a notice banner and a
 * recommendation feed. Each order status has its own paged list held in LiveData, and getOrders
 * picks the right one. refreshOrders and loadMoreOrders fill those pages through UserRepository
 * and repost the same page object. The tab models are built lazily by getOrderStatusContents.
 * clickOrderStatusBarEntity and setSelectedOrderType change those tabs and read element 0 of the
 * list, so getOrderStatusContents must run before setSelectedOrderType.
 */
package com.prisavex.fx.activity.mine.order.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.prisavex.fx.activity.common.model.ContentBean
import com.prisavex.fx.activity.common.model.PageContentEntity
import com.prisavex.fx.activity.mine.order.model.OrderEntityV2
import com.prisavex.fx.activity.mine.order.model.OrderListPageEntity
import com.prisavex.fx.activity.mine.order.model.OrderStatusBarHandleEntity
import com.prisavex.fx.activity.mine.order.model.OrderStatusEntity
import com.prisavex.fx.activity.mine.order.model.OrderType
import com.prisavex.fx.activity.home.search.model.PaginationDTO
import com.prisavex.fx.base.network.ProgressSubscriber
import com.prisavex.fx.base.network.SubscriberOnNextListener
import com.prisavex.fx.fragment.model.HomeFeedsEntity
import com.prisavex.fx.fragment.model.LifeShopEntity
import kotlinx.coroutines.launch
import unnamed.ApiCallback2
import unnamed.AppUtils
import unnamed.BoolPrefs
import unnamed.CollectionUtils
import unnamed.HomeManager
import kotlinx.coroutines.Dispatchers
import unnamed.PageContentRepository
import unnamed.StringUtils
import unnamed.UserRepository

class MyOrderActivityVM : ViewModel() {
    /**
     * Always the first entry of every order-type list built here, and its data "ALL" is the
     * fallback filter.
     */
    private val defaultAllType = OrderType("ALL", "全部")

    /**
     * Stays empty until getOrderStatusContents first runs. After that, index 0 is the ALL tab,
     * which setOrderTypes, the append toggle and setSelectedOrderType all rely on.
     */
    private val _orderStatusContents: ArrayList<OrderStatusEntity> = arrayListOf()
    /**
     * setOrderTypes replaces this whole list. It starts with only the default type, which means
     * the arrow on the first tab is off.
     */
    private var _orderTypes = CollectionUtils.newArrayList(defaultAllType)
    private val _refreshOrderStatusBar = MutableLiveData<Boolean>()
    private val _recommendsInfo = MutableLiveData<List<LifeShopEntity>>()
    private val _currentResourceInfo = MutableLiveData<ContentBean>()

    /**
     * Filled only by getAdAndRecommendedProduct. An error or an empty result posts an empty list,
     * so observers still get a value.
     */
    val mineFeedsList = MutableLiveData<List<HomeFeedsEntity>>()
    private val homeManager = HomeManager()
    /**
     * Each holder starts with an empty page entity and is only ever reposted with that same
     * object. This keeps the value!! reads in refreshOrders and loadMoreOrders from being null.
     */
    private val allOrders: MutableLiveData<OrderListPageEntity> = MutableLiveData(OrderListPageEntity())
    private val pendingPayOrders: MutableLiveData<OrderListPageEntity> = MutableLiveData(OrderListPageEntity())
    private val pendingReservationOrders: MutableLiveData<OrderListPageEntity> = MutableLiveData(OrderListPageEntity())
    private val processingOrders: MutableLiveData<OrderListPageEntity> = MutableLiveData(OrderListPageEntity())
    private val completedOrders: MutableLiveData<OrderListPageEntity> = MutableLiveData(OrderListPageEntity())
    private val afterSaleOrders: MutableLiveData<OrderListPageEntity> = MutableLiveData(OrderListPageEntity())
    private val ordersException = MutableLiveData<Exception>()
    /**
     * Holds the notice contents from the last successful queryOrdersResources. It is null until
     * then, and handleResource does nothing while it is null.
     */
    internal var ordersPageResources: List<ContentBean>? = null

    /**
     * This filter is only sent for the ALL status; every other status queries with "ALL".
     */
    private var selectedOrderType = defaultAllType

    /**
     * A status string that matches none of the six falls back to the ALL holder, so it shares that
     * list instead of failing.
     */
    fun getOrders(orderStatus: String): MutableLiveData<OrderListPageEntity> {
        return when (orderStatus) {
            "ALL" -> this.allOrders
            "PENDING_PAY" -> this.pendingPayOrders
            "PENDING_RESERVATION" -> this.pendingReservationOrders
            "PROCESSING" -> this.processingOrders
            "COMPLETED" -> this.completedOrders
            "AFTER_SALE" -> this.afterSaleOrders
            else -> this.allOrders
        }
    }

    /**
     * Builds a fixed feed query; pageNumber and pageSize are passed through unchanged.
     */
    fun loadMineRecommendData(pageNumber: Int, pageSize: Int) {
        val params = HashMap<String, Any>()
        params["componentCode"] = "TC_Home_FeedsContent1"
        params["jumpPath"] = "hot_search"
        params["pageNumber"] = pageNumber
        params["pageSize"] = pageSize
        getAdAndRecommendedProduct(params)
    }

    private fun getAdAndRecommendedProduct(params: Map<String, Any>) {
        homeManager.queryHomeFeeds(
            params,
            ProgressSubscriber(object : SubscriberOnNextListener<List<HomeFeedsEntity>?> {
                override fun onError(errorCode: Int, message: String) {
                    mineFeedsList.postValue(ArrayList())
                }

                override fun onNext(recommendData: List<HomeFeedsEntity>?) {
                    if (recommendData != null && recommendData.isNotEmpty()) {
                        mineFeedsList.postValue(recommendData as MutableList<HomeFeedsEntity>)
                    } else {
                        mineFeedsList.postValue(ArrayList())
                    }
                }

            }, null, false)
        )
    }

    /**
     * Posts at most one notice by walking the items in order and stopping at the first that
     * qualifies. An item with priorityNum 3 qualifies only when system notifications are off; any
     * other item qualifies at once. Example: for [priority 3, priority 1] with notifications on,
     * the first is skipped and the second is posted; with notifications off, the first is posted.
     * Nothing is posted when the "noticeIsClose" preference is true.
     */
    internal fun handleResource() {
        if (!BoolPrefs.get("noticeIsClose", false)) {
            ordersPageResources?.let {
                for (item in it) {
                    if (item.buryingPoit.priorityNum == 3) {
                        if (!AppUtils.areNotificationsEnabled()) {
                            _currentResourceInfo.postValue(item)
                            break
                        }
                    } else {
                        _currentResourceInfo.postValue(item)
                        break
                    }
                }
            }
        }
    }

    fun getOrderStatusContents(): ArrayList<OrderStatusEntity> {
        return getOrderStatusContents(null)
    }

    /**
     * Builds the six tabs only once; later calls ignore tag and return the same list. A null or
     * blank tag selects ALL, and a tag matching none of the six leaves no tab selected. The list
     * itself is returned, so callers see later changes to it.
     */
    fun getOrderStatusContents(tag: String?): ArrayList<OrderStatusEntity> {
        if (_orderStatusContents.isEmpty()) {
            val selectedTag = if (tag == null || StringUtils.isBlank(tag)) "ALL" else tag
            _orderStatusContents.add(
                OrderStatusEntity(
                    "ALL",
                    selectedTag == "ALL",
                    false
                )
            )
            _orderStatusContents.add(
                OrderStatusEntity(
                    "PENDING_PAY",
                    selectedTag == "PENDING_PAY",
                    false
                )
            )
            _orderStatusContents.add(
                OrderStatusEntity(
                    "PENDING_RESERVATION",
                    selectedTag == "PENDING_RESERVATION",
                    false
                )
            )
            _orderStatusContents.add(
                OrderStatusEntity(
                    "PROCESSING",
                    selectedTag == "PROCESSING",
                    false
                )
            )
            _orderStatusContents.add(
                OrderStatusEntity(
                    "COMPLETED",
                    selectedTag == "COMPLETED",
                    false
                )
            )
            _orderStatusContents.add(
                OrderStatusEntity(
                    "AFTER_SALE",
                    selectedTag == "AFTER_SALE",
                    false
                )
            )
        }
        return _orderStatusContents
    }


    /**
     * Returns the index of the first selected tab, or -1 when none is selected or the tabs are not
     * built.
     */
    private fun findLastSelectedEntityPosition(): Int {
        _orderStatusContents.forEachIndexed { index, orderStatusEntity ->
            if (orderStatusEntity.isSelected) {
                return index
            }
        }
        return -1
    }

    fun getCurrentSelectedPosition(): Int {
        _orderStatusContents.forEachIndexed { index, orderStatusEntity ->
            if (orderStatusEntity.isSelected) {
                return index
            }
        }
        return -1
    }

    /**
     * Returns a handle describing the change. When the selection moves, the old tab is cleared and
     * the clicked tab is selected, giving code 0 with the from and to positions. Example: with ALL
     * (0) selected, clicking COMPLETED (4) gives (0, 0, 4). Clicking the already selected tab
     * returns a toggle code only for tab 0 and returns null for any other tab.
     */
    fun clickOrderStatusBarEntity(entity: OrderStatusEntity): OrderStatusBarHandleEntity? {
        var position = findLastSelectedEntityPosition()
        val clickedPosition =
            _orderStatusContents.indexOfFirst { orderStatusEntity -> orderStatusEntity.type == entity.type }

        // A type that is not in the list is treated as a click on the ALL tab.
        val clickedPositionSafe = if (clickedPosition == -1) 0 else clickedPosition

        if (position != clickedPositionSafe) {
            // When no tab is selected, tab 0 is cleared and reported as the previous position.
            if (position == -1) {
                position = 0
            }
            _orderStatusContents[position].let {
                it.isAppend = false
                it.isSelected = false
            }
            _orderStatusContents[clickedPositionSafe].let {
                it.isAppend = false
                it.isSelected = true
            }
            // 0: the selected tab moved to another position
            return OrderStatusBarHandleEntity(
                0,
                position, clickedPositionSafe
            )
        }
        if (clickedPositionSafe == 0) {
            val statusEntity = _orderStatusContents[clickedPositionSafe]
            // Clicking the selected first tab again toggles its append state: 2 when turned off, 1 when turned on
            return if (statusEntity.isAppend) {
                statusEntity.isAppend = false
                OrderStatusBarHandleEntity(
                    2,
                    clickedPositionSafe, clickedPositionSafe
                )
            } else {
                statusEntity.isAppend = true
                OrderStatusBarHandleEntity(
                    1,
                    clickedPositionSafe, clickedPositionSafe
                )
            }
        }
        return null
    }

    fun getOrderTypes(): ArrayList<OrderType> {
        return _orderTypes
    }

    fun getSelectedOrderType(): OrderType {
        return selectedOrderType
    }

    fun getOrdersExceptionInfo(): LiveData<Exception> {
        return this.ordersException
    }

    fun getCurrentResourceInfo(): LiveData<ContentBean> {
        return this._currentResourceInfo
    }

    fun getRecommendsInfo(): LiveData<List<LifeShopEntity>> {
        return this._recommendsInfo
    }

    fun getRefreshOrderStatusBar(): LiveData<Boolean> {
        return this._refreshOrderStatusBar
    }

    /**
     * Null or empty input keeps the current types but still posts the refresh signal. More than
     * one type, meaning the default plus at least one from the server, shows the arrow on the ALL
     * tab, and only the default hides it. If the tabs are not built yet, the arrow is left unset.
     */
    internal fun setOrderTypes(orderTypes: ArrayList<OrderType>?) {
        if (!orderTypes.isNullOrEmpty()) {
            this._orderTypes = orderTypes
            if (_orderTypes.size > 1) {
                if (_orderStatusContents.isNotEmpty()) {
                    _orderStatusContents[0].showArrow = true
                }
            } else {
                if (_orderStatusContents.isNotEmpty()) {
                    _orderStatusContents[0].showArrow = false
                }
            }
        }
        // Posted in every case, so the bar redraws even when the types did not change.
        this._refreshOrderStatusBar.postValue(true)
    }

    /**
     * Always asks for page 1 with the page's current size and replaces the contents on success. It
     * returns true whatever the outcome, because the request is asynchronous. An error goes to
     * ordersException and leaves the page unchanged.
     */
    fun refreshOrders(orderStatus: String): Boolean {
        val orders = getOrders(orderStatus)
        val orderPage = orders.value!!
        var nowType: String
        if (orderStatus == "ALL") {
            nowType = selectedOrderType.data ?: "ALL"
        } else {
            nowType = "ALL"
        }
        UserRepository.getOrderPage(1, orderPage.pageSize, orderStatus, nowType,
            object : ApiCallback2<ArrayList<OrderEntityV2>>() {
                override fun onError(error: Exception) {
                    ordersException.postValue(error)
                }

                override fun onSuccess(data: ArrayList<OrderEntityV2>, dto: PaginationDTO?) {

                    // Without a pagination DTO, the page keeps its old pageNumber and totalCount,
                    // which then drive hasNext.
                    if (dto != null) {
                        orderPage.pageNumber = dto.pageNumber
                        orderPage.totalCount = dto.totalCount
                    }
                    orderPage.clearAndAdd(data)
                    orders.postValue(orderPage)
                }
            })
        return true
    }

    /**
     * Asks for pageNumber + 1 only when hasNext is true and appends the result; otherwise it
     * returns false and sends no request. Example: at pageNumber 2 it asks for page 3, and on
     * success pageNumber is taken from the DTO.
     */
    fun loadMoreOrders(orderStatus: String): Boolean {
        val orders = getOrders(orderStatus)
        val orderPage = orders.value!!
        if (orderPage.hasNext()) {
            var nowType: String
            if (orderStatus == "ALL") {
                nowType = selectedOrderType.data ?: "ALL"
            } else {
                nowType = "ALL"
            }
            UserRepository.getOrderPage(orderPage.pageNumber + 1, orderPage.pageSize, orderStatus, nowType,
                object : ApiCallback2<ArrayList<OrderEntityV2>>() {
                    override fun onError(error: Exception) {
                        ordersException.postValue(error)
                    }

                    override fun onSuccess(data: ArrayList<OrderEntityV2>, dto: PaginationDTO?) {
                        // If the DTO is null, pageNumber does not advance, so the next call asks
                        // for the same page again.
                        if (dto != null) {
                            orderPage.pageNumber = dto.pageNumber
                            orderPage.totalCount = dto.totalCount
                        }
                        orderPage.addList(data)
                        orders.postValue(orderPage)
                    }
                })
            return true
        }
        return false
    }

    /**
     * Skipped when the notice-closed preference is set. On success it switches to the main
     * dispatcher before storing the resources and calling handleResource. Errors are ignored, so
     * no notice appears.
     */
    fun queryOrdersResources() {
        if (!BoolPrefs.get("noticeIsClose", false)) {
            PageContentRepository.fetchPageContents(CollectionUtils.newArrayList("TC_OrderList_Notice_New"), object: ApiCallback2<PageContentEntity>() {
                override fun onSuccess(data: PageContentEntity) {
                    viewModelScope.launch(Dispatchers.Main) {
                        data.pageComponents?.let {
                            if (it.isNotEmpty()) {
                                for (item in it) {
                                    if (item.componentCode == "TC_OrderList_Notice_New") {
                                        // Each matching component overwrites the stored contents
                                        // and reruns handleResource.
                                        this@MyOrderActivityVM.ordersPageResources = item.componentContents
                                        handleResource()
                                    }
                                }
                            }
                        }
                    }
                }

                override fun onError(error: Exception) {

                }
            })
        }
    }

    /**
     * On failure the list falls back to only the default type. On success it is rebuilt with the
     * default first, then each server type whose label and data are both non-blank, in server
     * order. Example: server [A with label and data, B with blank label] gives [ALL, A], which
     * shows the arrow.
     */
    fun queryOrderTypes() {
        UserRepository.getOrderTypes(object : ApiCallback2<ArrayList<OrderType>>() {
            override fun onError(error: Exception) {
                setOrderTypes(CollectionUtils.newArrayList(defaultAllType))
            }

            override fun onSuccess(data: ArrayList<OrderType>) {
                viewModelScope.launch(Dispatchers.Main) {
                    val validOrderTypes: ArrayList<OrderType> = CollectionUtils.newArrayList(defaultAllType)
                    data.forEach { orderType ->
                        if (orderType == null || orderType.label == null || StringUtils.isBlank(orderType.label) || orderType.data == null || StringUtils.isBlank(orderType.data)) {

                        } else {
                            validOrderTypes.add(orderType)
                        }
                    }
                    setOrderTypes(validOrderTypes)
                }
            }
        })
    }

    /**
     * Renames the first tab, using an empty label when the label is null, then clicks it. If ALL
     * was not selected, selection moves to tab 0; if it was, its append flag toggles. The returned
     * handle is discarded. The filter is stored before refreshOrders, so the new request uses it.
     * If the tabs are not built yet, index 0 throws.
     */
    fun setSelectedOrderType(orderType: OrderType) {
        _orderStatusContents[0].label = orderType.label ?: ""
        clickOrderStatusBarEntity(_orderStatusContents[0])

        selectedOrderType = orderType
        refreshOrders("ALL")
    }
}
