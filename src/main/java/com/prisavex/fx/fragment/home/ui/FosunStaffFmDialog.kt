/*
 * Shows a bottom sheet with up to two staff entries, a footer link and a close icon. `newInstance`
 * stores the entry list and an optional config bean in fields. `onViewCreated` then calls
 * `initView`, which fills the header from the first entry and the body from the second. Each of
 * those views records a click event and dismisses the sheet. `onStart` makes the sheet container
 * transparent and, after the first layout pass, caps the root view height at 70% of the screen.
 */
package com.prisavex.fx.fragment.home.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import com.bumptech.glide.Priority
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.prisavex.fx.activity.common.model.ContentBean
import com.prisavex.fx.databinding.HomeFosunStaffDialogViewBinding
import com.prisavex.fx.https.HttpUrl
import com.prisavex.fx.R
import com.prisavex.fx.fragment.home.sensors.HomeSensors
import unnamed.GlideImageLoader
import unnamed.WebNavigator

class FosunStaffFmDialog : BottomSheetDialogFragment() {

    private val vb by lazy {
        HomeFosunStaffDialogViewBinding.inflate(layoutInflater)
    }

    companion object Factory{
        @JvmStatic
        fun newInstance( contentBeans: List<ContentBean>, bean: ContentBean?): FosunStaffFmDialog {
            // The fields are assigned on the instance directly, so this must run before the
            // fragment is shown, because `initView` reads them.
            val fragment = FosunStaffFmDialog()
            fragment.contentBeans = contentBeans
            fragment.contentBean = bean
            return fragment
        }
    }

    private var contentBean: ContentBean? = null
    
    /**
     * With an empty list the loop in `initView` does nothing, so the header and body visibility
     * are never changed.
     */
    private var contentBeans:List<ContentBean> = mutableListOf()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return vb.rootView
    }

    fun setClickCallback(callback: ClickCallback2) {
    }

    interface ClickCallback2 {
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    fun initView() {

        // The title falls back to a fixed string when the bean, its `customFields` or
        // `staffPopUp_Title` is null. The same value is sent as the label in the footer click
        // tracking.
        val sensorsName = contentBean?.customFields?.staffPopUp_Title?: kotlin.run {
            "前往会员中心"
        }
        vb.name.text = sensorsName

        // Only indices 0 and 1 are handled; entries after the second are ignored.
        for ((index, bean) in contentBeans.withIndex()) {
            if (index == 0){
                vb.header.visibility = View.VISIBLE
                GlideImageLoader.loadGifOrDetailed(
                    requireActivity(),
                    bean.themePicUri,
                    200,
                    200,
                    Priority.HIGH,
                    vb.photo
                )
                vb.phone.text = bean.title
                vb.position.text = bean.subtitle
                vb.header.setOnClickListener{
                    HomeSensors.trackOperationClick("TCappHomePage",bean)
                    dismiss()
                }
            }else if (index == 1){
                vb.body.visibility = View.VISIBLE
                GlideImageLoader.loadGifOrDetailed(
                    requireActivity(),
                    bean.themePicUri,
                    200,
                    200,
                    Priority.HIGH,
                    vb.badge
                )
                vb.email.text = bean.title
                vb.department.text = bean.subtitle
                vb.body.setOnClickListener{
                    HomeSensors.trackOperationClick("TCappHomePage",bean)
                    dismiss()
                }
            }
        }

        vb.footer.setOnClickListener {
            // The URL is read at click time, and `HttpUrl.memberRightsMore` is used when no
            // `staffPopUp_Url` is set.
            val url = contentBean?.customFields?.staffPopUp_Url ?: HttpUrl.memberRightsMore
            WebNavigator.openWebPage(requireActivity(), url, "", "TCappHomePage")
            HomeSensors.trackPageClick("TCappHomePage", "TCappHomePage_StaffPopUp", "StaffPopUp_Member", sensorsName, url)
            dismiss()
        }
        vb.icon.setOnClickListener {
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        if (dialog != null) {
            // `design_bottom_sheet` is the Material sheet container; clearing its background lets
            // the layout's own background show.
            val bottomSheet = dialog?.window?.findViewById<View>(R.id.design_bottom_sheet)
            bottomSheet?.setBackgroundResource(android.R.color.transparent)
        }
        // 获取rootView的高度
        vb.rootView.viewTreeObserver.addOnGlobalLayoutListener(object:
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // 在布局完成后获取rootView的高度，超过屏幕高度的70%时限制高度
                val cardHeight: Int = vb.rootView.height
                // The listener is removed on its first call, so the height check runs once for
                // each `onStart`.
                vb.rootView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val screenHeight: Int = resources.displayMetrics.heightPixels
                val lp: ViewGroup.LayoutParams = vb.rootView.layoutParams
                // For example, on a 2000 px screen the cap is 1400: a 1500 px card becomes 1400,
                // while a 1200 px card keeps its height.
                if (cardHeight > screenHeight * 0.7) {
                    lp.height = (screenHeight * 0.7).toInt()
                }
                // Reassigning the layout params makes the view lay out again with the new height.
                vb.rootView.layoutParams = lp
            }
        })
    }
}
