/*
 * Shows one project of a customer as a list of label and value rows in a RecyclerView, driven by
 * an activity-scoped view model. Two LiveData sources, the customer info and the current project
 * index, each clear the shared row list, rebuild it through displayAll and notify the adapter. An
 * expand toggle switches between showing only filled fields and showing every field with a dash
 * placeholder. The last project shown is kept in focItem, so the toggle can rebuild without
 * reading the view model again.
 */
package com.prisavex.fx.activity.im.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.prisavex.fx.activity.im.adapter.ClientDetailAdapter
import com.prisavex.fx.activity.im.model.ClientDetailEntity
import com.prisavex.fx.activity.im.model.ClientDetailKeyData
import com.prisavex.fx.activity.im.model.FoCityCustomerEntity
import com.prisavex.fx.activity.im.model.FoCityProject
import com.prisavex.fx.activity.im.vm.PersonalBusinessCardVM
import com.prisavex.fx.databinding.FragmentClientDetailLayoutBinding

/**
 * 客户详情页面
 */
class ClientDetailsFragment : Fragment() {

    private var columnCount = 1
    /**
     * Set in onCreateView and cleared in onDestroyView; the binding getter throws if it is read
     * outside that window.
     */
    private var _binding: FragmentClientDetailLayoutBinding? = null
    private val modelLazy =
        activityViewModels<PersonalBusinessCardVM>()//获取activity作用域的viewmodel

    private val model: PersonalBusinessCardVM
        get() = modelLazy.value

    private val binding
        get() = _binding!!
    /**
     * Passed to the adapter once; every rebuild mutates this list in place and then calls
     * notifyDataSetChanged, so it is never reassigned.
     */
    private val dummyItems = mutableListOf<ClientDetailEntity>()

    private lateinit var clientFollowUpRecordAdapter: ClientDetailAdapter

    /**
     * Last project given to displayAll, possibly null; the expand toggle re-renders from it.
     */
    private var focItem: FoCityProject? = null
    /**
     * False means collapsed: only rows whose value is not the dash placeholder are added.
     */
    private var isExpand = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            columnCount = it.getInt(ARG_COLUMN_COUNT)
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentClientDetailLayoutBinding.inflate(inflater, container, false)
        val view = binding.root
        clientFollowUpRecordAdapter = ClientDetailAdapter(dummyItems)
        // Set the adapter
        with(binding.list) {
            layoutManager = LinearLayoutManager(context)
            adapter = clientFollowUpRecordAdapter
        }
        model.foCityCustomerInfo.observe(viewLifecycleOwner) {
            setClientDetailsInfo(it)
        }

        // A non-negative position indexes the customer's projects and must be within their bounds;
        // if the customer info or its projects are null, nothing is rendered and focItem keeps its
        // old value. A negative position renders with null, which gives an empty list when
        // collapsed and all rows as dashes when expanded.
        model.getCurrentProject().observe(viewLifecycleOwner) { position ->
            dummyItems.clear()
            if (position >= 0) {
                val selProject = model.foCityCustomerInfo.value?.projects?.get(position)
                selProject?.let { displayAll(it) }
            } else {
                displayAll(null)
            }
            clientFollowUpRecordAdapter.notifyDataSetChanged()
        }

        // 展开/收起
        binding.expandedMenu.setOnClickListener {
            // Each click flips the mode and rebuilds from focItem, so the list matches the new
            // mode at once.
            isExpand = !isExpand
            binding.expandedMenuIcon.animate()
                .rotation(if (isExpand) -90f else 90f)
            binding.expandedMenuTv.text = if (isExpand) "收起未填写项目" else "展开未填写项目"
            dummyItems.clear()
            displayAll(focItem)
            clientFollowUpRecordAdapter.notifyDataSetChanged()
        }
        return view
    }

    /**
     * Renders only when the entity is non-null, the current index is known and non-negative, and
     * projects is non-empty; otherwise the list stays empty and focItem is left unchanged. The
     * index is used without a bounds check.
     */
    private fun setClientDetailsInfo(it: FoCityCustomerEntity?) {
        dummyItems.clear()
        if (null != it) {
            val currentProjectIndex = model.getCurrentProject().value
            if (null != currentProjectIndex) {
                if (!it.projects.isNullOrEmpty() && currentProjectIndex >= 0) {
                    displayAll(it.projects!![currentProjectIndex])
                }
            }
        }
        clientFollowUpRecordAdapter.notifyDataSetChanged()
    }

    /**
     * Appends, never clears, so callers must clear dummyItems first. Up to 17 rows are added in a
     * fixed order, each value falling back to the dash placeholder when missing. Expanded, all 17
     * rows are added; collapsed, a project with only gender filled yields a single row.
     */
    private fun displayAll(item: FoCityProject?) {
        focItem = item
        // Supplies the label for each row.
        val keyData = ClientDetailKeyData()
        //客户类型
        if (isExpand || !item?.oppCustomer?.cstType.isNullOrEmpty()) {
            dummyItems.add(
                ClientDetailEntity(
                    keyData.cstType,
                    if (item?.oppCustomer?.cstType.isNullOrEmpty()) "—" else item?.oppCustomer?.cstType
                )
            )
        }
        //性别
        if (isExpand || !item?.oppCustomer?.gender.isNullOrEmpty()) {
            dummyItems.add(
                ClientDetailEntity(
                    keyData.gender,
                    if (item?.oppCustomer?.gender.isNullOrEmpty()) "—" else item?.oppCustomer?.gender
                )
            )
        }
        //婚姻状态
        if (isExpand || !item?.marriage.isNullOrEmpty()) {
            dummyItems.add(
                ClientDetailEntity(
                    keyData.marriage,
                    if (item?.marriage.isNullOrEmpty()) "—" else item?.marriage
                )
            )
        }
        // The three phone rows pick the first entry whose telTypeEnum is 2, 3 and 4 respectively.
        // A missing entry or an empty number gives a dash. For example, tels holding only a type 3
        // entry leaves phone 1 and phone 3 as dashes and fills phone 2.
        val tel1 = ClientDetailEntity(
            keyData.tel1,
            if (item?.tels.isNullOrEmpty()) "—" else item?.tels?.firstOrNull { t -> t?.telTypeEnum == 2 }?.tel.takeIf { s -> !s.isNullOrEmpty() }
                ?: "—"
        )
        //电话1
        if (isExpand || tel1.value != "—") {
            dummyItems.add(tel1)
        }
        val tel2 = ClientDetailEntity(
            keyData.tel2,
            if (item?.tels.isNullOrEmpty()) "—" else item?.tels?.firstOrNull { t -> t?.telTypeEnum == 3 }?.tel.takeIf { s -> !s.isNullOrEmpty() }
                ?: "—"
        )
        //电话2
        if (isExpand || tel2.value != "—") {
            dummyItems.add(tel2)
        }
        val tel3 = ClientDetailEntity(
            keyData.tel3,
            if (item?.tels.isNullOrEmpty()) "—" else item?.tels?.firstOrNull { t -> t?.telTypeEnum == 4 }?.tel.takeIf { s -> !s.isNullOrEmpty() }
                ?: "—"
        )
        //电话3
        if (isExpand || tel3.value != "—") {
            dummyItems.add(tel3)
        }

        //家庭地址
        val addressItem = ClientDetailEntity(
            keyData.address,
            if (item?.oppCustomer?.address.isNullOrEmpty()) "—" else item?.oppCustomer?.address
        )
        // Filtering compares against the dash string, so a field whose stored value is itself a
        // dash is hidden when collapsed, just like an empty one.
        if (isExpand || addressItem.value != "—") {
            dummyItems.add(addressItem)
        }
        //工作区域
        val workAreaItem = ClientDetailEntity(
            keyData.workarea,
            if (item?.workarea.isNullOrEmpty()) "—" else item?.workarea
        )
        if (isExpand || workAreaItem.value != "—") {
            dummyItems.add(workAreaItem)
        }
        //居住区域
        val homeAreaItem = ClientDetailEntity(
            keyData.homearea,
            if (item?.homearea.isNullOrEmpty()) "—" else item?.homearea
        )
        if (isExpand || homeAreaItem.value != "—") {
            dummyItems.add(homeAreaItem)
        }
        //家庭成员
        val familyItem = ClientDetailEntity(
            keyData.family,
            if (item?.family.isNullOrEmpty()) "—" else item?.family
        )
        if (isExpand || familyItem.value != "—") {
            dummyItems.add(familyItem)
        }
        //主媒体名
        val mainMediaItem = ClientDetailEntity(
            keyData.mainMediaName,
            if (item?.mainMediaName.isNullOrEmpty()) "—" else item?.mainMediaName
        )
        if (isExpand || mainMediaItem.value != "—") {
            dummyItems.add(mainMediaItem)
        }
        //次媒体名
        val subMediaItem = ClientDetailEntity(
            keyData.subMediaName,
            if (item?.subMediaName.isNullOrEmpty()) "—" else item?.subMediaName
        )
        if (isExpand || subMediaItem.value != "—") {
            dummyItems.add(subMediaItem)
        }
        //到访数
        val dfNumItem = ClientDetailEntity(
            keyData.dfNum,
            if (item?.dfNum == 0 || item?.dfNum == null) "—" else item.dfNum.toString(),
        )
        if (isExpand || dfNumItem.value != "—") {
            dummyItems.add(dfNumItem)
        }
        // Follows the same rule: zero or null gives a dash.
        val zycsItem = ClientDetailEntity(
            keyData.zycs,
            if (item?.zycs == 0 || item?.zycs == null) "—" else item.zycs.toString()
        )

        if (isExpand || zycsItem.value != "—") {
            dummyItems.add(zycsItem)
        }
        //购房用途
        val gfytItem = ClientDetailEntity(
            keyData.gfyt,
            if (item?.gfyt.isNullOrEmpty()) "—" else item?.gfyt
        )
        if (isExpand || gfytItem.value != "—") {
            dummyItems.add(gfytItem)
        }
        //所属行业
        val sshyItem = ClientDetailEntity(
            keyData.sshy,
            if (item?.sshy.isNullOrEmpty()) "—" else item?.sshy
        )
        if (isExpand || sshyItem.value != "—") {
            dummyItems.add(sshyItem)
        }
        //关注因素
        val gzysItem = ClientDetailEntity(
            keyData.gzys,
            if (item?.gzys.isNullOrEmpty()) "—" else item?.gzys
        )
        if (isExpand || gzysItem.value != "—") {
            dummyItems.add(gzysItem)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the binding does not outlive the view.
        _binding = null
    }

    companion object {
        @JvmStatic
        fun newInstance(columnCount: Int) =
            ClientDetailsFragment().apply {
                // Stores columnCount under ARG_COLUMN_COUNT, and onCreate reads it back from
                // there.
                arguments = Bundle().apply {
                    putInt(ARG_COLUMN_COUNT, columnCount)
                }
            }

        const val ARG_COLUMN_COUNT = "column-count"
    }
}
