/*
 * Shows a bottom sheet where the user reviews check-in members and must pick an age for every
 * member of type 5 before submitting. onViewCreated copies the member list from the
 * activity-scoped SharedViewModel into a local list, and that local list backs the RecyclerView
 * adapter. Tapping an age opens ChildAgeSelectionDialog. An AgeSelectEvent received over EventBus
 * then writes the chosen age into the local copy. Submit validates the copy and, only if valid,
 * hands it back to the view model and dismisses. The EventBus subscription lives from onCreateView
 * to onDestroyView, and onStart sizes the sheet to 80% of the screen height.
 */
package com.prisavex.fx.activity.hotel.detail.ui

import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.prisavex.fx.activity.articlecolumn.model.AgeSelectEvent
import com.prisavex.fx.activity.hotel.detail.adapter.HotelCheckinInfoAdapter
import com.prisavex.fx.activity.hotel.detail.model.HotelCheckInInMemberEntity
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.prisavex.fx.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.ToastUtils

class CheckInInfoFragment : BottomSheetDialogFragment(), HotelCheckinInfoAdapter.Listener {
    private val viewModel: SharedViewModel by activityViewModels()

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment CheckInInfoFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            CheckInInfoFragment().apply {
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                }
            }
    }

    private var recyclerView: RecyclerView? = null
    /**
     * Holds new entity objects built in loadMembers, so edits made here stay invisible to the view
     * model until submit calls setMembers.
     */
    private var members: ArrayList<HotelCheckInInMemberEntity> = ArrayList()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            it.getString("param1")
            it.getString("param2")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // 关键步骤：在容器中填充包含RecyclerView的布局
        val view = inflater.inflate(R.layout.fragment_check_in_info, container)
        // Registration is undone in onDestroyView, so events only arrive while the view exists.
        EventBus.getDefault().register(this)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShareEvent(event: AgeSelectEvent) {
        // event.position must be a valid index into members, the same index space that onAgeClick
        // passes to the dialog.
        members[event.position].age = event.age
        recyclerView?.adapter?.notifyDataSetChanged()
    }

    override fun onStart() {
        super.onStart()

        // 使底部弹窗背景透明
        dialog?.window?.findViewById<View>(R.id.design_bottom_sheet)?.setBackgroundResource(android.R.color.transparent)

        // 延迟调整高度（确保内部布局已初始化）
        view?.post {
            // Posting defers the resize until the view is attached, because expandBottomSheet
            // casts requireView().parent to a View and reads its behavior.
            expandBottomSheet()
        }
    }

    private fun expandBottomSheet() {
        val params = requireView().layoutParams
        val screenHeight = resources.displayMetrics.heightPixels
        // For example, a screen 2000 px tall gives a fixed height of 1600 px.
        val peekHeight = (screenHeight * 0.8).toInt()  // 高度为屏幕80%

        (requireView().parent as View).apply {
            val behavior = BottomSheetBehavior.from(this)
            // The same value is used for the content height and the peek height, so the collapsed
            // sheet already shows the whole fixed-height content.
            params.height = peekHeight  // 强制设置高度
            requireView().layoutParams = params
            behavior.peekHeight = peekHeight
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view_dialog_hotel_checkin)
        val submit = view.findViewById<TextView>(R.id.submit)

        recyclerView?.layoutManager = LinearLayoutManager(context)
        submit.setOnClickListener {
            // Each type-5 member whose age is null or empty is flagged with isCheckEmpty, and the
            // adapter is refreshed so those rows can show it; the type!! call throws if any member
            // has a null type.
            var needmore = false
            for (member in members) {
                if (member.type!! == 5) {
                    if (TextUtils.isEmpty(member.age)) {
                        member.isCheckEmpty = true
                        needmore = true
                    }
                }
            }
            if (needmore) {
                ToastUtils.showToast("请选择儿童年龄")
                recyclerView?.adapter?.notifyDataSetChanged()
            } else {
                // This point is reached only when every type-5 member has an age.
                viewModel.setMembers(members)
                dismiss()
            }
        }
        loadMembers()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
    }

    override fun dismiss() {
        super.dismiss()
    }

    private fun loadMembers() {
        // The view model must already hold a non-null list when the view is created, or the !!
        // throws.
        for (member in viewModel.getMembers().value!!) {
            val temp = HotelCheckInInMemberEntity()
            temp.name = member.name
            temp.maxNum = member.maxNum
            temp.type = member.type
            temp.num = member.num
            temp.age = member.age
            members.add(temp)
        }
        // The adapter gets the same list instance, so the later in-place edits followed by
        // notifyDataSetChanged show up without replacing the adapter.
        recyclerView?.adapter = HotelCheckinInfoAdapter(members, this)
    }

    override fun onCountChanged(count: Int) {

    }

    override fun onAgeClick(position: Int) {
        val transaction = childFragmentManager.beginTransaction()
        // Added through the child fragment manager, so the dialog is nested under this sheet.
        transaction.add(ChildAgeSelectionDialog.newInstance(position), "ssss")
        transaction.commit()
    }
}
