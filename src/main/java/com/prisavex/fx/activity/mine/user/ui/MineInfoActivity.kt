/*
 * Shows the member's profile screen, which hosts a navigation graph of profile-editing fragments
 * that all share one activity-scoped MemberProfileModel. onCreate inflates the layout, starts the
 * trader-info load, then finds the NavHostFragment, its controller and its first child fragment.
 * Activity results are passed on to that fragment before the default handling. The back key is
 * routed according to the current navigation destination. User data is refreshed on every resume
 * and on reloadContent.
 */
package com.prisavex.fx.activity.mine.user.ui

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.activity.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.get
import com.prisavex.fx.R
import com.prisavex.fx.activity.idcardocr.ui.fragment.CompanyEmailListFragment
import com.prisavex.fx.activity.idcardocr.ui.fragment.PersonalInformationFragment
import com.prisavex.fx.activity.idcardocr.vm.MemberProfileModel
import com.prisavex.fx.base.BaseActivity
import com.prisavex.fx.databinding.MessageSettingActivityBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen

@SensorsDataIgnoreTrackAppViewScreen
class MineInfoActivity : BaseActivity() {

    var personalInfoFragment: PersonalInformationFragment? = null

    var navController: NavController? = null
    lateinit var navHostFragment: NavHostFragment

    /**
     * Hides the header, then takes the normal back path, so the nav host pops its stack or the
     * activity finishes.
     */
    override fun closeActivity() {
        hideHeaderView()
        goBack()
    }

    fun goBack() {
        onBackPressed()
    }

    /**
     * viewModels() ties the model to this activity, so any fragment that asks the activity for it
     * gets the same instance and data.
     */
    private val memberProfileModel: MemberProfileModel by viewModels()

    // lazy 懒加载
    private val bindingLazy by lazy {
        MessageSettingActivityBinding.inflate(layoutInflater)
    }

    fun getBinding(): MessageSettingActivityBinding {
        return bindingLazy
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Copying the mutable property into a local lets the null check smart-cast it, so the
        // fragment sees results of activities started from here.
        var personalInfoFragment = personalInfoFragment
        if (personalInfoFragment != null) {
            personalInfoFragment.onActivityResult(requestCode, resultCode, data)

        }
        // Runs after the forward, so the default fragment dispatch still happens.
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getBinding().root)
        // Only trader info is loaded here; user data is loaded first in onResume.
        reloadTraderInfo()

        // Requires the layout set above to contain this container; the cast throws if the fragment
        // is missing.
        navHostFragment =
            supportFragmentManager.findFragmentById(R.id.user_info_navigator_host_fragment) as NavHostFragment
        navController = navHostFragment.navController
        // Assumes the start destination's fragment is already attached as the nav host's first
        // child and is a PersonalInformationFragment; otherwise the lookup or the cast throws.
        personalInfoFragment =
            navHostFragment.childFragmentManager.fragments[0] as PersonalInformationFragment?

    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {

        if (keyCode == KeyEvent.KEYCODE_BACK ||
            event?.action == KeyEvent.KEYCODE_BACK
        ) {
            // The !! throws if the controller has no current destination.
            val currentid = navController?.currentDestination?.id!!
            var identityid =
                navController?.graph?.get(R.id.editIdentityNoFragment)?.id

            var companyEmail = navController?.graph?.get(R.id.companyEmailListFragment)?.id

            // The null checks also cover a null navController: the identity-number editor closes
            // the whole activity rather than popping back.
            if (identityid != null && currentid == identityid) {
                finish()
            } else if (companyEmail != null && currentid == companyEmail) {
                // Every CompanyEmailListFragment among the host's children handles back itself, in
                // place of a stack pop.
                for (childFragment in navHostFragment.childFragmentManager.fragments) {
                    if (childFragment is CompanyEmailListFragment) {
                        childFragment.onBackClick()
                    }
                }
            } else {
                onBackPressed()
            }

            // Consuming the key keeps super.onKeyDown from running default back handling a second
            // time.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * 回到页面时刷新用户数据
     */
    override fun onResume() {
        super.onResume()
        // Runs on first start as well as on return, so the user data is always fetched once the
        // screen is visible.
        getUserModel().reloadUser()

    }

    fun getUserModel(): MemberProfileModel {
        return memberProfileModel;
    }

    fun reloadTraderInfo() {
        getUserModel().reloadTraderMemberInfo()
    }

    override fun reloadContent() {
        // Unlike onResume, this reloads both user and trader member info.
        super.reloadContent()
        getUserModel().reloadUser()
        getUserModel().reloadTraderMemberInfo()
    }

    override fun getScreenName(): String {
        return "MyInfo"
    }

}
