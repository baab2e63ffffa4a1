/*
 * Shows the company email verification screen by adding a verification fragment to the container
 * once, and closes when the activity-scoped profile model reports that email modification is
 * false.
 */
package com.prisavex.fx.activity.idcardocr.ui

import android.os.Bundle
import androidx.activity.viewModels
import com.prisavex.fx.R
import com.prisavex.fx.activity.idcardocr.ui.fragment.CompanyEmailVerifyFragment
import com.prisavex.fx.activity.idcardocr.vm.MemberProfileModel
import com.prisavex.fx.base.BaseActivity
import com.prisavex.fx.databinding.ActivityCompanyEmailAuthedBinding

class CompanyEmailVerifyActivity : BaseActivity() {

    private var fragment: CompanyEmailVerifyFragment? = null

    private val viewModel: MemberProfileModel by viewModels()
    lateinit var binding: ActivityCompanyEmailAuthedBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCompanyEmailAuthedBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Skipped after recreation because the fragment manager restores the fragment by itself,
        // so it is not added twice; the fragment field then stays null.
        if (savedInstanceState == null) {
            fragment = CompanyEmailVerifyFragment.newInstance()
            supportFragmentManager.beginTransaction()
                .add(R.id.container, fragment!!)
                .commitNow()
        }

        // A true value keeps the screen open.
        viewModel.isModifyEmail.observe(this) {
            if (!it) finish()
        }
    }
}
