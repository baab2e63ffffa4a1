/*
 * Shows a customer's card: avatar, name, a masked or full phone number, and the status and level
 * of one project, with two tabs that host the follow-up-record and details fragments. onCreate
 * builds the tabs and title bar, then initVM attaches LiveData observers and the phone toggle and
 * starts loading. Customer info from the view model fills the header and is cached in focEntity,
 * so the toggle can redraw the number without reloading. A current-project index chooses which
 * project's fields are shown, and both errors and loaded data dismiss the progress dialog.
 */
package com.prisavex.fx.activity.im.ui

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.prisavex.fx.R
import com.prisavex.fx.activity.im.model.FoCityCustomerEntity
import com.prisavex.fx.activity.im.model.FoCityProject
import com.prisavex.fx.activity.im.model.PersonalBusinessTabsEntity
import com.prisavex.fx.activity.im.ui.fragment.ClientDetailsFragment
import com.prisavex.fx.activity.im.ui.fragment.ClientFollowUpRecordFragment
import com.prisavex.fx.activity.im.ui.fragment.ProjectSelectDialog
import com.prisavex.fx.activity.im.vm.PersonalBusinessCardVM
import com.prisavex.fx.activity.ugc.widget.OnTabSelectListener
import com.prisavex.fx.base.AccountController
import com.prisavex.fx.base.BaseActivity
import com.prisavex.fx.databinding.ActivityPersonalBusinessCardBinding
import unnamed.ToastUtils
import com.prisavex.fx.util.image.FxImageLoader
import com.prisavex.fx.util.sensors.SensorsUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.tencent.qcloud.xiaozhibo.common.utils.TCUtils

/**
 * 个人名片页面
 */
class PersonalBusinessCardActivity : BaseActivity(), OnTabSelectListener {
    private val binding:ActivityPersonalBusinessCardBinding by lazy {
        ActivityPersonalBusinessCardBinding.inflate(layoutInflater)
    }
    /**
     * Starts false, so the masked number shows first; the eye icon flips it.
     */
    private var isShowPhoneNumber=false
    private lateinit var vm: PersonalBusinessCardVM
    /**
     * Null until the first load; setPhoneNumber then writes "" and hides the phone row.
     */
    private var focEntity: FoCityCustomerEntity? = null

    override fun getScreenName(): String {
        return "CustomerDetail"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initView()
        initData()
        // vm is assigned only here, after initData; the switch-project listener reads vm only when
        // tapped.
        initVM()
    }

    private fun initVM() {
        vm= ViewModelProvider(this).get(PersonalBusinessCardVM::class.java)
        vm.apply {
            errorInfo.observe(this@PersonalBusinessCardActivity) {
                hideProgressDialog()
                // An error with a blank message only dismisses the dialog.
                if (!it.message.isNullOrBlank()) {
                    ToastUtils.show(
                        this@PersonalBusinessCardActivity, it.message
                    )
                }
            }
            foCityCustomerInfo.observe(this@PersonalBusinessCardActivity) {
                hideProgressDialog()
                setClientInfo(it)
            }
            getCurrentProject().observe(this@PersonalBusinessCardActivity) {
                // A null or negative index hides the project fields; index 1 shows projects[1] of
                // the current customer, and if projects is null the fields are hidden as well.
                setProjectInfo(if (it != null && it >= 0) vm.foCityCustomerInfo.value?.projects?.get(it) else null)
            }
        }
        // Both extras are required; without either, nothing loads, no dialog appears and the
        // header stays empty.
        if (intent.hasExtra("memberId")&&intent.hasExtra("advisorMobile")){
            showProgressDialog()
            vm.loadData(intent.getStringExtra("memberId"),intent.getStringExtra("advisorMobile"))
        }
        binding.clientPhoneNumberShowIcon.setOnClickListener {
            isShowPhoneNumber=!isShowPhoneNumber

            val selfAdvisorSimpleEntity = AccountController.getInstance().selfAdvisorSimpleEntity
            // Tracks 1 when this tap hides the number and 0 when it reveals it.
            SensorsUtils.trackIMClickCustomersInfo(selfAdvisorSimpleEntity,if (!isShowPhoneNumber) 1 else 0)

            binding.clientPhoneNumberShowIcon.setImageResource(if(isShowPhoneNumber)R.drawable.icon_show_number else R.drawable.icon_hied_number)
            setPhoneNumber(focEntity)
        }

    }

    private fun initData() {
        binding.tvTitleBarTitleName.text = getString(R.string.customer_details)
        binding.tvTitleBarSwitchProject.setOnClickListener {
            // The dialog opens only when a current index is known and is zero or more, and it
            // receives that index.
            vm.getCurrentProject().value?.run {
                if (this >= 0) {
                    ProjectSelectDialog.newInstance(this).show(supportFragmentManager, "ProjectSelectDialog")
                }
            }
        }
    }

    private fun initView() {
        setSupportActionBar(binding.toolBar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        // Top padding equal to the status bar height keeps the toolbar content below the status
        // bar.
        binding.toolBar.setPadding(0, TCUtils.getStatusBarHeight(this), 0, 0)
        val followUpTab = PersonalBusinessTabsEntity()
        followUpTab.setTabName(getString(R.string.follow_up_record))
        followUpTab.setTabSelectedIcon(R.drawable.progress_record_unselect)
        followUpTab.setTabUnselectedIcon(R.drawable.progress_record_select)

        val detailsTab = PersonalBusinessTabsEntity()
        detailsTab.setTabName(getString(R.string.details))
        detailsTab.setTabSelectedIcon(R.drawable.client_details_select)
        detailsTab.setTabUnselectedIcon(R.drawable.client_details_unselect)

        val tipsData: ArrayList<PersonalBusinessTabsEntity> =
            arrayListOf(followUpTab, detailsTab)
        val followUpFragment: Fragment = ClientFollowUpRecordFragment.newInstance(1)
        val detailsFragment: Fragment = ClientDetailsFragment.newInstance(1)
        val targetFragment: MutableList<Fragment> = ArrayList()
        targetFragment.add(followUpFragment)
        targetFragment.add(detailsFragment)

        // The tab and fragment lists are in matching order, follow-up first and details second,
        // and the fragments go into person_business_card_frame.
        binding.topPagerTabTrip.setTabData(
            tipsData,
            this,
            R.id.person_business_card_frame,
            targetFragment
        )

        binding.topPagerTabTrip.setOnTabSelectListener(this)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        // Home still falls through to super and is tracked after finish() is called.
        val onOptionsItemSelected = super.onOptionsItemSelected(item)
        SensorsDataAutoTrackHelper.trackMenuItem(this,item)
        return onOptionsItemSelected
    }

    /**
     * Selecting or reselecting a tab does no extra work here.
     */
    override fun onTabSelect(position: Int) {

    }

    override fun onTabReselect(position: Int) {

    }
    private fun setClientInfo(entity: FoCityCustomerEntity?) {
        focEntity=entity
        FxImageLoader.displayCircleImageForHead(this,
            entity?.avatarUrl,binding.clientAvatarIv)
        binding.clientPhoneNumber.text = entity?.secretMobile
        setPhoneNumber(entity)
        binding.clientNameTv.text = entity?.name
        // Shows the switch button and the first project only when projects is non-empty; otherwise
        // both keep their current state.
        if (entity?.projects?.isNotEmpty() == true) {
            binding.tvTitleBarSwitchProject.visibility = View.VISIBLE
            setProjectInfo(entity.projects!![0])
        }
    }
    private fun setProjectInfo(project: FoCityProject?) {
        // The three project views are always hidden or shown together.
        if (project == null) {
            binding.clientProjectNameLayout.visibility = View.GONE
            binding.askClient.visibility = View.GONE
            binding.clientLevel.visibility = View.GONE
        } else {
            binding.clientProjectNameLayout.visibility = View.VISIBLE
            binding.askClient.visibility = View.VISIBLE
            binding.clientLevel.visibility = View.VISIBLE
            binding.clientProjectName.text = project.projName
            binding.askClient.text = project.status
            binding.clientLevel.text = project.gfyx
        }
    }
    private fun setPhoneNumber(entity: FoCityCustomerEntity?){
        // The toggle chooses the full or the masked number, and a null or empty value becomes "".
        binding.clientPhoneNumber.text =  if (isShowPhoneNumber){
            if (entity?.mobile.isNullOrEmpty())"" else entity?.mobile
        }else{
            if (entity?.secretMobile.isNullOrEmpty())"" else entity?.secretMobile
        }
        // Row visibility depends only on secretMobile, even while the full number is shown;
        // INVISIBLE keeps the row's space in the layout.
        if (entity?.secretMobile.isNullOrEmpty()){
            binding.clientPhoneNumberLayout.visibility=View.INVISIBLE
        }else{
            binding.clientPhoneNumberLayout.visibility=View.VISIBLE
        }
    }
}
