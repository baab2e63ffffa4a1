/*
 * Shows the follow-up records of one project from the customer data held in the activity-scoped
 * view model. Two observers feed the list: one fires when the customer info changes, the other
 * when the current project index changes. Each observer clears the shared record list, refills it
 * from the selected project and then calls notifyDataSetChanged on the adapter. The list is filled
 * in place, so the adapter built over it in onCreateView sees the new contents.
 */
package com.prisavex.fx.activity.im.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.prisavex.fx.activity.im.adapter.ClientFollowUpRecordAdapter
import com.prisavex.fx.activity.im.model.FoCityCustomerEntity
import com.prisavex.fx.activity.im.model.FoCityProject
import com.prisavex.fx.activity.im.model.FoCityProjectProgress
import com.prisavex.fx.activity.im.vm.PersonalBusinessCardVM
import com.prisavex.fx.databinding.FragmentClientFollowUpRecordListBinding
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper

/**
 * A fragment showing the follow-up records of the currently selected project.
 */
class ClientFollowUpRecordFragment : Fragment() {
    private var columnCount = 1
    /**
     * Set in onCreateView and cleared in onDestroyView, so binding throws through the !! if it is
     * read outside that window.
     */
    private var _binding: FragmentClientFollowUpRecordListBinding? = null
    private val binding get() = _binding!!
    private lateinit var clientFollowUpRecordAdapter: ClientFollowUpRecordAdapter
    /**
     * Scoped to the host activity, so the customer info and current project index set by other
     * screens of that activity are read here.
     */
    private val model: PersonalBusinessCardVM by activityViewModels()
    /**
     * The one list handed to the adapter, which every refresh clears and refills rather than
     * replacing.
     */
    private val dummyItems = mutableListOf<FoCityProjectProgress>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            columnCount = it.getInt(ARG_COLUMN_COUNT)
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        _binding =
            FragmentClientFollowUpRecordListBinding.inflate(inflater, container, false)
        val view = binding.root
        // A new adapter is built for each view creation, but always over the same dummyItems list.
        clientFollowUpRecordAdapter = ClientFollowUpRecordAdapter(dummyItems)
        // Set the adapter
        with(view) {
            layoutManager = LinearLayoutManager(context)
            adapter = clientFollowUpRecordAdapter
        }
        // Observing with viewLifecycleOwner removes both observers when the view is destroyed,
        // matching the point where _binding is cleared.
        model.foCityCustomerInfo.observe(viewLifecycleOwner, {
            setProjectInfo(it)
        })
        model.getCurrentProject().observe(viewLifecycleOwner,  { index ->
            dummyItems.clear()
            // A negative index means no project is selected, so the list stays empty.
            if(index>=0) {
                model.foCityCustomerInfo.value?.projects?.get(index)?.let {
                    setFoCityProjectListData(it)
                }
            }
            clientFollowUpRecordAdapter.notifyDataSetChanged()
        })
        return view
    }

    /**
     * A null entity, an empty project list or a missing or negative current index leaves the list
     * empty. For example, index 1 with three projects shows the records of the second project.
     */
    private fun setProjectInfo(entity:FoCityCustomerEntity?){
        dummyItems.clear()
        if(entity!=null){
            val currentIndex = model.getCurrentProject().value
            entity.projects?.let {
                if(it.isNotEmpty() && currentIndex!=null && currentIndex >=0){
                    setFoCityProjectListData(it[currentIndex])
                }
            }
        }

        clientFollowUpRecordAdapter.notifyDataSetChanged()
    }

    /**
     * Copies the project's name and guid onto each record and marks it as item type 0. The record
     * objects are changed in place. sortNo comes from indexOf, so the third record gets 2.
     */
    private fun setFoCityProjectListData(item:FoCityProject){
        if(!item.gjRecords.isNullOrEmpty()){
            item.gjRecords?.forEach {
                it.projName = item.projName
                it.projGuid = item.projGuid
                it.sortNo = item.gjRecords?.indexOf(it)!!
                it.itemType = 0
                dummyItems.add(it)
            }
        }
    }



    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * These lifecycle overrides call super first, then forward the event to the analytics tracking
     * helper.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    override fun onResume() {
        super.onResume()
        FragmentTrackHelper.trackFragmentResume(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }

    companion object {
        const val ARG_COLUMN_COUNT = "column-count"

        @JvmStatic
        fun newInstance(columnCount: Int): ClientFollowUpRecordFragment {
            return ClientFollowUpRecordFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_COLUMN_COUNT, columnCount)
                }
            }
        }
    }
}
