/*
 * Runs identity-card real-name verification. The upload button starts a scan of the card's front
 * through the OCR SDK, which is configured in onCreate and released in onDestroy. A successful
 * scan puts birth date, ID number, name and sex into a map for the presenter's verifyAuth, and the
 * presenter reports back through verifyAuthResult or verifyAuthError. Listed scan failures and
 * presenter errors switch the layout to its error state, and a result switches it to the result
 * state. The syncBirthday flag is toggled by the wallet icon and reset from the result; it decides
 * whether confirming asks the presenter to sync the birthday or just finishes.
 */
package com.prisavex.fx.activity.idcardocr.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.prisavex.fx.R
import com.prisavex.fx.activity.idcardocr.adapter.IdCardInfoAdapter
import com.prisavex.fx.activity.idcardocr.ui.dailog.CommonTipsFragment
import com.prisavex.fx.activity.idcardocr.ui.dailog.VerifiedGuideDialog
import com.prisavex.fx.base.BaseActivity
import com.prisavex.fx.databinding.ActivityIdcardOcractivityBinding
import com.tencent.ocr.sdk.common.ISdkOcrEntityResultListener
import com.tencent.ocr.sdk.common.OcrModeType
import com.tencent.ocr.sdk.common.OcrSDKConfig
import com.tencent.ocr.sdk.common.OcrSDKKit
import com.tencent.ocr.sdk.common.OcrType
import com.tencent.ocr.sdk.entity.IdCardOcrResult
import unnamed.AnalyticsEvents
import unnamed.ContentJumpHelper
import unnamed.CustomConfigHolder
import com.prisavex.fx.util.LogUtil
import unnamed.IdCardInfo
import unnamed.IdCardOcrHelper
import com.prisavex.fx.activity.idcardocr.module.RealAuthResult
import com.prisavex.fx.activity.idcardocr.presenter.IVerifyPresenter
import com.prisavex.fx.activity.idcardocr.presenter.VerifyPresenter
import com.prisavex.fx.activity.idcardocr.view.IVerifyView

class IDCardOCRActivity : BaseActivity(), IVerifyView, DialogInterface.OnClickListener {
    /**
     * Public accessor over the lateinit binding, so reading it before onCreate assigns the binding
     * throws.
     */
    val viewBinding: ActivityIdcardOcractivityBinding
        get() = binding

    private var presenter: IVerifyPresenter? = null
    private lateinit var idCardResultAdapter: IdCardInfoAdapter
    private lateinit var resultData: MutableList<IdCardInfo>
    private lateinit var binding: ActivityIdcardOcractivityBinding

    /**
     * Starts true. showResultState clears it, verifyAuthResult sets it again only when the result
     * allows a birthday sync, and the wallet click flips it.
     */
    var syncBirthday = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityIdcardOcractivityBinding.inflate(layoutInflater)
        setContentBinding(viewBinding)

        ArrayList<IdCardInfo>()
        resultData = arrayListOf()
        IdCardOcrHelper()
        idCardResultAdapter = IdCardInfoAdapter(resultData)
        // The presenter gets this activity as its IVerifyView, so its callbacks arrive in
        // verifyAuthResult, verifyAuthError and syncBirthday below.
        presenter = VerifyPresenter(this)

        setTitleBarText("实名认证", true)
        hideHeaderView()

        // Configured before the click listeners are attached, so the SDK is set up before the
        // upload button can start a scan.
        initOcrSdk()

        viewBinding.upload.setOnClickListener {
            startOcr()
        }
        viewBinding.textLayout.setOnClickListener {
            VerifiedGuideDialog.newInstance(0).show(supportFragmentManager, "VerifiedGuideDialog")

            AnalyticsEvents.PageElementClickEvent().apply {
                setPageName("UserinfoVerify")
                setModuleCode("UserinfoVerify_Tips")
                setElementCode("UploadTip")
            }.trackClick()
        }

        viewBinding.stateLayout.setOnClickListener  {
            CommonTipsFragment.newInstance("").show(supportFragmentManager, "CommonTipsFragment")

            AnalyticsEvents.PageElementClickEvent().apply {
                setPageName("UserinfoVerify")
                setModuleCode("UserinfoVerify_Tips")
                setElementCode("VerifyReason")
            }.trackClick()
        }

        viewBinding.submitText.setOnClickListener {
            // With the flag set, the activity waits for the presenter and is closed by its own
            // syncBirthday callback. With the flag cleared, it finishes at once.
            if (syncBirthday) {
                presenter?.syncBirthday()
            } else {
                finish()
            }

            AnalyticsEvents.PageElementClickEvent().apply {
                setPageName("UserinfoVerify")
                setModuleCode("UserinfoVerify_Result")
                setElementCode("Confirm")
            }.trackClick()
        }
        viewBinding.wallet.setOnClickListener {
            // The flag and the icon change together, so the image always matches what confirm will
            // do. Once showResultState disables the view, it receives no clicks until
            // verifyAuthResult enables it again.
            syncBirthday = !syncBirthday
            viewBinding.wallet.setImageResource(if (syncBirthday) R.drawable.authed else R.drawable.not_authe)

            AnalyticsEvents.PageElementClickEvent().apply {
                setPageName("UserinfoVerify")
                setModuleCode("UserinfoVerify_Result")
                setElementCode("AgreeUpdateBirthday")
            }.trackClick()
        }

        viewBinding.sendCodeText.setOnClickListener {
            ContentJumpHelper.refreshUserConfig(this)

            AnalyticsEvents.PageElementClickEvent().apply {
                setPageName("UserinfoVerify")
                setModuleCode("UserinfoVerify_Tips")
                setElementCode("ContactCustomerService")
            }.trackClick()
        }
    }

    override fun getScreenName(): String {
        return "UserinfoVerify"
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the singleton SDK that initOcrSdk set up in onCreate.
        OcrSDKKit.getInstance().release()
    }
    /**
     * Adapts the SDK callbacks. Success passes the parsed card and image to onOcrResult. Failure
     * passes only the code and message to handleOcrError, and the request ID is not used.
     */
    private val onResultListener = object : ISdkOcrEntityResultListener<IdCardOcrResult> {
        override fun onProcessSucceed(result: IdCardOcrResult, base64Img: String) {
            onOcrResult(result, base64Img)
        }

        override fun onProcessFailed(errorCode: String, errorMessage: String, requestId: String) {
            handleOcrError(errorCode, errorMessage)
        }
    }

    private fun startOcr() {
        CustomConfigHolder.getInstance().setEnabled(false)
        val ocrApi = OcrSDKKit.getInstance()
        // Starts a scan of the card's front that parses into IdCardOcrResult and reports to
        // onResultListener. The analytics event below is sent when this call returns, whatever the
        // scan's outcome.
        ocrApi.startProcessOcrResultEntity(this,
            OcrType.IDCardOCR_FRONT,
            CustomConfigHolder.getInstance().config,
            IdCardOcrResult::class.java,
            onResultListener
        )

        AnalyticsEvents.PageElementClickEvent().apply {
            setPageName("UserinfoVerify")
            setModuleCode("UserinfoVerify_Opera")
            setElementCode("ScanIDcard")
        }.trackClick()
    }

    /**
     * The first group of codes shows the generic retry message and the second group shows the
     * picture-failure message. For example, "FailedOperation.ImageBlur" shows the picture message.
     * Any other code, including null, leaves the screen unchanged and is only logged.
     */
    private fun handleOcrError(errorCode: String?, errorMessage: String?) {
        // 已知错误码显示本地化提示，其余仅记录日志
        when (errorCode) {
            "FailedOperation.DetectFailed",
            "FailedOperation.CountLimitError",
            "FailedOperation.LanguageNotSupport",
            "FailedOperation.QueryNoRecord",
            "FailedOperation.ArrearsError",
            "FailedOperation.UnKnowError",
            "FailedOperation.UnOpenError",
            "FailedOperation.InvoiceMismatch",
            "FailedOperation.MultiCardError",
            "ResourceNotFound.NoInvoice",
            "FailedOperation.DownLoadError",
            "InvalidParameterValue.InvalidParameterValueLimit",
            "FailedOperation.EngineRecognizeTimeout",
            "InvalidParameter.InvalidGTINError",
            "InvalidParameter.ConfigFormatError",
            "ResourcesSoldOut.ChargeStatusException",
            "LimitExceeded.TooLargeFileError"
                -> {
                showErrorState(getString(R.string.service_abnormal_please_try_again_ater))
                return
            }
            "FailedOperation.NoPassport",
            "FailedOperation.NoHKIDCard",
            "FailedOperation.IdCardInfoIllegal",
            "FailedOperation.ImageDecodeFailed",
            "FailedOperation.ImageNoBusinessCard",
            "FailedOperation.ImageNoText",
            "FailedOperation.OcrFailed",
            "FailedOperation.ImageBlur",
            "FailedOperation.ImageNoIdCard",
            "FailedOperation.ImageSizeTooLarge",
            "FailedOperation.EmptyImageError",
            "InvalidParameter.EngineImageDecodeFailed"
                -> {
                showErrorState(getString(R.string.verify_pic_fail))
                return
            }
        }

        // Reached only by codes outside both groups. String concatenation prints "null" for a
        // missing code or message.
        LogUtil.d("onProcessFailed", errorCode + ":" + errorMessage)
    }

    /**
     * A null result still calls verifyAuth, with an empty map. Otherwise the four card fields are
     * copied under the keys birthDay, idNo, name and sex.
     */
    private fun onOcrResult(result: IdCardOcrResult?, base64Img: String?) {
        val map = HashMap<String, String>()

        if (result != null) {
            map["birthDay"] = result.getBirth()
            map["idNo"] = result.getIdNum()
            map["name"] = result.getName()
            map["sex"] = result.getSex()
        }

        presenter?.verifyAuth(map)
    }

    /**
     * Swaps the two photo views, shows the retry text and the error banner, and sets the message.
     * It hides none of the result views.
     */
    fun showErrorState(errorMsg: String) {
        viewBinding.stateText1.setBackgroundColor(Color.parseColor("#A6000000"))
        viewBinding.ivPhoto.visibility = View.GONE
        viewBinding.ivPhoto2.visibility = View.VISIBLE
        viewBinding.retypeCodeText.visibility = View.VISIBLE
        viewBinding.stateLayout1.visibility = View.VISIBLE
        viewBinding.stateText.text = errorMsg
    }

    /**
     * Clears syncBirthday and disables the wallet toggle, so the birthday option stays off unless
     * verifyAuthResult turns it back on afterwards.
     */
    fun showResultState() {
        viewBinding.logo.visibility = View.VISIBLE
        viewBinding.uploadedText.visibility = View.VISIBLE
        viewBinding.usernameText.visibility = View.VISIBLE
        viewBinding.stateLayout1.visibility = View.GONE
        viewBinding.submitText.visibility = View.VISIBLE
        syncBirthday = false
        viewBinding.llExpiryDateKey.visibility = View.INVISIBLE
        viewBinding.wallet.isEnabled = false
    }

    private fun initOcrSdk() {
        val ocrModeType = OcrModeType.OCR_DETECT_AUTO_MANUAL
        // 身份证正面
        val ocrType = OcrType.IDCardOCR_FRONT
        // The auto-recognition timeout of 10000 ms gives automatic capture 10 seconds.
        val ocrSDKConfig = OcrSDKConfig.newBuilder(
            getString(R.string.text_tencent_ocr_key),
            getString(R.string.text_tencent_ocr_value),
            null
        )
            .ocrType(ocrType)
            .setModeType(ocrModeType)
            .setReflectWarn(true)
            // 自动识别时长，单位ms
            .setAutoTimeout(10000)
            .setReshootWarn(true)
            .setCopyWarn(true)
            .setBorderCheckWarn(true)
            .build()
        val ocrApi = OcrSDKKit.getInstance()

        ocrApi.initWithConfig(applicationContext, ocrSDKConfig)
    }

    /**
     * Hides the upload controls, tips and expiry-date views after a result, leaving the views that
     * showResultState made visible.
     */
    private fun hideViews() {
        viewBinding.textLayout.visibility = View.GONE
        viewBinding.retypePasswordText.visibility = View.GONE
        viewBinding.upload.visibility = View.GONE
        viewBinding.stateText1.visibility = View.GONE
        viewBinding.topStateText.visibility = View.GONE
        viewBinding.tvExpiryDate.visibility = View.GONE
        viewBinding.expiryDateValue.visibility = View.GONE
    }

    override fun verifyAuthError(errorMessage: String) {
        showErrorState(errorMessage ?: getString(R.string.service_abnormal_please_try_again_ater))
    }

    /**
     * The order matters. showResultState first forces syncBirthday to false and disables the
     * toggle, and the option is then turned back on only if the result allows it. A null result or
     * a false isSyncBirthday therefore makes confirm a plain finish.
     */
    override fun verifyAuthResult(result: RealAuthResult?) {
        showResultState()

        hideViews()

        if (result?.isSyncBirthday == true) {
            syncBirthday = true
            viewBinding.wallet.isEnabled = true
            viewBinding.llExpiryDateKey.visibility = View.VISIBLE
        }
    }

    /**
     * Finishes whatever the value of isInputEmail.
     */
    override fun syncBirthday(isInputEmail: Boolean) {
        finish()
    }

    override fun finish() {
        super.finish()
    }

    override fun dismissProgressDialog() = hideProgressDialog()

    override fun getViewRealContext(): Context = this

    @SuppressLint("DialogFragmentCallbacksDetector")
    override fun onClick(dialog: DialogInterface?, which: Int) {

    }
}
