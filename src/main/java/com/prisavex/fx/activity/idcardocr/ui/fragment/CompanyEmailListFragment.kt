/*
 * Shows the member's company emails in a RecyclerView fed from the activity-shared
 * MemberProfileModel, with a header tip that switches edit mode. Data flows from
 * traderMemberInfoEntity into mListEmail, which backs CompanyEmailAdapter. Row actions go from the
 * adapter to this fragment, then to EmailUpdatePresenter. The presenter's success callbacks update
 * both the view model's entity and the local list. Edit mode lives in the view model's isEdit
 * flag, so it survives navigation to address_edit and back; onResume reapplies the matching tip.
 */
package com.prisavex.fx.activity.idcardocr.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.prisavex.fx.R
import com.prisavex.fx.activity.idcardocr.adapter.CompanyEmailAdapter
import com.prisavex.fx.activity.idcardocr.vm.MemberProfileModel
import com.prisavex.fx.base.BaseFragment
import com.prisavex.fx.databinding.CommpayEmailListFragmentBinding
import com.prisavex.fx.activity.idcardocr.module.EmailEntity
import com.prisavex.fx.activity.idcardocr.presenter.EmailUpdatePresenter
import com.prisavex.fx.activity.idcardocr.view.IEmailListView
import unnamed.ToastUtils

class CompanyEmailListFragment : BaseFragment(), CompanyEmailAdapter.EmailActionListener, IEmailListView {
    private var _binding: CommpayEmailListFragmentBinding? = null

    private val binding get() = _binding!!

    private val viewModel: MemberProfileModel by activityViewModels()

    private lateinit var mCompanyEmailAdapter: CompanyEmailAdapter
    private lateinit var mEmailUpdatePresenter: EmailUpdatePresenter

    /**
     * Filled in place by the observer and by delete results, each time followed by
     * notifyDataSetChanged on the adapter that was built with this list.
     */
    lateinit var mListEmail: MutableList<EmailEntity>

    companion object {}

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        this._binding = CommpayEmailListFragmentBinding.inflate(inflater, container, false)
        return createContentView(inflater, container, savedInstanceState, binding.root)
    }

    /**
     * onViewCreated always sets the tip to 管理; onResume runs after it, so returning in edit mode
     * switches the tip back to 完成.
     */
    override fun onResume() {
        super.onResume()
        if (viewModel.getIsEdit().value == true) {
            showTip("完成")
            setTipColor("#333333")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle2("企业邮件", true)
        showTip("管理")
        setTipColor("#4692FF")
// 初始化邮箱列表
        mListEmail = mutableListOf()
        // The presenter calls back into this fragment through IEmailListView.
        mEmailUpdatePresenter = EmailUpdatePresenter(this)

// 初始化适配器
        mCompanyEmailAdapter = CompanyEmailAdapter(mListEmail, this, childFragmentManager )

// 设置 RecyclerView
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@CompanyEmailListFragment.context)
            adapter = mCompanyEmailAdapter
        }

// 初始化数据
        viewModel.traderMemberInfoEntity.observe(viewLifecycleOwner) { memberInfo ->
            mListEmail.clear()
            // A null account list leaves the list empty.
            memberInfo.traderMemberAccountDTOS?.let {
                // In edit mode every incoming entity is marked isEdit, so rows redraw in their
                // edit state; this changes the entities held by the view model too.
                if (viewModel.getIsEdit().value == true) {
                    it.forEach {
                        it.isEdit = true
                    }
                }
                mListEmail.addAll(it)

            }
            mCompanyEmailAdapter.notifyDataSetChanged()
        }
        binding.firstTextView.setOnClickListener {
            // Sets a freshly built EmailEntity as the edit target before opening address_edit;
            // onEmailEdit passes an existing row instead.
            viewModel.setCurrentEditEmailEntity(EmailEntity(0,0,"","",0,"",0,false,false))
            val bundle = Bundle();
            findNavController().navigate(R.id.address_edit, bundle)
            // A back press is routed through onBackClick while this list's view is started. Tied to
            // viewLifecycleOwner, the callback is dropped with the view, so taps do not pile up
            // callbacks that outlive the fragment; the edit screen handles its own back press.
            val callback = object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onBackClick()
                }
            }
            activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, callback)
        }
    }

    /**
     * In edit mode, onActionClick first toggles the mode through the adapter and stores the result
     * in the view model; the fragment then navigates to email_menu.
     */
    override fun onBackClick() {
        super.onBackClick()
        if (viewModel.getIsEdit().value == true) {
            onActionClick()
        }
        findNavController().navigate(R.id.email_menu)
    }

    override fun onActionClick() {
        super.onActionClick()
        // The value returned by toggleAll drives both the tip label and the view model flag,
        // keeping them in step with the adapter.
        val isEdit = mCompanyEmailAdapter.toggleAll()
        if (isEdit) {
            showTip("完成")
            setTipColor("#333333")
        } else {
            showTip("管理")
            setTipColor("#4692FF")
        }
        viewModel.setIsEdit(isEdit)
    }

    override fun onEmailChecked(position: Int, isChecked: Boolean, emailEntity: EmailEntity) {
        // 处理邮箱选中状态变化
        mEmailUpdatePresenter.checkDefaultEmail(emailEntity)
    }
    override fun onEmailEdit(position: Int, emailEntity: EmailEntity) {
        // 处理编辑邮箱
        viewModel.setCurrentEditEmailEntity(emailEntity)
        findNavController().navigate(R.id.address_edit)
    }

    override fun onEmailDelete(position: Int, emailEntity: EmailEntity) {
        // 处理删除邮箱
        mEmailUpdatePresenter.deleteEmail(emailEntity, 0, position)
    }

    override fun onDeleteEmailSuccessResult(
        iEmailEditPresenter: Any?,
        emailEntity: EmailEntity?,
        position: Int
    ) {
        ToastUtils.show("邮箱已删除成功")
        // The same index is removed from the view model's account list and from mListEmail; they
        // line up because the observer copies them in order. For example, deleting position 2 of 3
        // removes the third entry from both. The LiveData value is changed in place without being
        // set, so the observer does not rerun.
        val traderMemberInfoEntity = viewModel.traderMemberInfoEntity.value
        traderMemberInfoEntity?.let { it ->
            it.traderMemberAccountDTOS?.let {
                it.removeAt(position)
            }
        }
        mListEmail.removeAt(position)
        mCompanyEmailAdapter.notifyDataSetChanged()
        // Reloads when the deleted email was the default (isDefault 1) or no emails remain, e.g. deleting the only
        // address leaves an empty list and triggers a reload.
        if (emailEntity?.let { if (it.isDefault == 1) true else mListEmail.isEmpty() } ?: mListEmail.isEmpty()) {
            viewModel.reloadTraderMemberInfo()
        }
    }

    override fun onCheckDefaultEmailSuccessResult(iEmailEditPresenter: Any?, emailEntity: EmailEntity?) {
        // Runs after the presenter reports that the chosen email is now the default.
        ToastUtils.show("已切换至模板邮箱")
        val traderMemberInfoEntity = viewModel.traderMemberInfoEntity.value
        // The chosen email becomes the member's template (default) email and company; a null
        // entity clears them.
        traderMemberInfoEntity?.memberEmail = emailEntity?.memberEmail
        traderMemberInfoEntity?.traderCompanyName = emailEntity?.traderCompanyName
        // Pushes the changed entity back through the view model; if no member info was loaded,
        // this passes null.
        viewModel.setTraderMemberInfoEntity(traderMemberInfoEntity)
    }

    /**
     * Presenter progress is shown with BaseFragment's loading dialog.
     */
    override fun showProgressDialog() = showLoadingDialog()

    override fun dismissProgressDialog() = dismissLoadingDialog()

    /**
     * requireContext throws if the fragment is not attached.
     */
    override fun getViewRealContext(): Context = requireContext()

}
