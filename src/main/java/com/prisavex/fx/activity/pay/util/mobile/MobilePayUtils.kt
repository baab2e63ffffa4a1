/*
 * Wraps the sumpay MobilePayApi. getInstance stores the Context in a shared companion field and
 * returns a new instance. checkMobilePay asks the SDK for an available mobile pay and, on success,
 * starts a payment with the bean's fields. startPay skips the check and pays directly when tn is
 * set.
 */
package com.prisavex.fx.activity.pay.util.mobile

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.widget.Toast

import cn.sumpay.open.mobilepay.api.MobilePayApi
import cn.sumpay.open.mobilepay.callback.SumpayCallback

class MobilePayUtils() {
    /**
     * On success, the payment is started inside the callback with the seType the SDK reports; on
     * error, the details are only logged and shown in a toast.
     */
    fun checkMobilePay(bean: MobilPayBean) {
        val mobilePayApi: MobilePayApi = MobilePayApi.getPayApi()
        mobilePayApi.getAvailableMobilePay(mContext,
            object : SumpayCallback.MobilePayCallback {
                override fun onError(
                    SEName: String,
                    seType: String,
                    errorCode: String,
                    errorDesc: String,
                ) {
                    //获取信息失败
                    Log.e("SEName：", "-->$SEName")
                    Log.e("seType：", "-->$seType")
                    Log.e("errorCode：", "-->$errorCode")
                    Log.e("errorDesc：", "-->$errorDesc")
                    Toast.makeText(mContext, "$SEName: $errorCode: $errorDesc", Toast.LENGTH_SHORT)
                        .show()
                }

                override fun onSuccess(
                    SEName: String,
                    seType: String,
                    cardNumbers: Int,
                    reserved: Bundle,
                ) {
                    Log.e("SEName：", SEName)
                    Log.e("seType：", seType)
                    Log.e("cardNumbers：", "-->$cardNumbers")
                    // 获取信息成功 sdk绑定商户 进行提交
                    MobilePayApi.getPayApi()
                        .startMobilePay(
                            mContext,
                            bean?.spId,
                            bean?.sysProvider,
                            bean?.tn,
                            "01",
                            seType)
                }

            })
    }

    /**
     * Nothing happens when tn is null; spId and sysProvider are passed even when null.
     */
    fun startPay(bean: MobilPayBean) {//支付
        val tn = bean.tn
        if (tn != null) {
            val payApi = MobilePayApi.getPayApi()
            payApi.startPay(mContext, bean?.spId, bean?.sysProvider, tn, serverMode)
        }
    }

    companion object {
        /**
         * Shared by every instance, and null until getInstance is called.
         */
        var mContext: Context? = null
        var serverMode = "01"//商户上线连接服务器， 测试连接的是测试服务器00

        @JvmStatic
        fun getInstance(context: Context): MobilePayUtils {
            mContext = context
            serverMode = "00"
            return MobilePayUtils()
        }
    }
}
