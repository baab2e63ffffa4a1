/*
 * Holds the point-selection state shared between UseIntegralFragment and its activity. The cap is
 * a plain field and is not observable. The chosen amount lives in integralData and is mirrored
 * into usedIntegral: setUsedIntegral writes both, and getUsedIntegral refreshes the field from the
 * LiveData. Price detail and the chosen coupon are kept in their own LiveData.
 */
package com.prisavex.fx.activity.hotel.order

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.prisavex.fx.activity.hotel.order.model.ResPricesDetailEntity
import com.prisavex.fx.activity.mine.coupon.model.CouponEntity

class UseIntegralViewModel : ViewModel() {
    /**
     * The cap set by the fragment; it defaults to 0.
     */
    private var integral: Int = 0
    private var usedIntegral = 0
    fun getUsedIntegral(): Int {
        // A null LiveData value reads as 0.
        usedIntegral = getIntegralData().value ?: 0
        return usedIntegral
    }

    fun getIntegral(): Int {
        return integral
    }

    @get:JvmName("integralDataRef")
    private val integralData: MutableLiveData<Int> by lazy { createIntegralData() }
    fun getIntegralData(): MutableLiveData<Int> {
        return integralData
    }

    fun createIntegralData(): MutableLiveData<Int> {
        val liveData = MutableLiveData<Int>()
        liveData.value = 0
        return liveData
    }


    private val pricesDetailData: MutableLiveData<ResPricesDetailEntity> = MutableLiveData()
    fun setPricesDetail(setPricesDetail: ResPricesDetailEntity) {
        pricesDetailData.value = setPricesDetail
    }

    // 修改可观察数据
    fun setUsedIntegral(newValue: Int) {
        // setValue notifies observers synchronously and must run on the main thread.
        getIntegralData().value = newValue
        usedIntegral = newValue

    }
    fun setIntegral(integral: Int) {
        this.integral = integral
    }


    private val couponData: MutableLiveData<CouponEntity> = MutableLiveData()

    // 修改可观察数据
    fun setCoupon(newValue: CouponEntity) {
        couponData.value = newValue
    }

    /**
     * Exposed as read-only LiveData; only setCoupon writes it.
     */
    fun getCouponData(): LiveData<CouponEntity> {
        return couponData
    }


}
