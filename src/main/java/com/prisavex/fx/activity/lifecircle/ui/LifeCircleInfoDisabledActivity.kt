/*
 * Shows a disabled-content screen whose message view opens LifeCircleInfoListActivity when tapped.
 * The tag set in initViews is what onClick uses to recognise that view.
 */
package com.prisavex.fx.activity.lifecircle.ui

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.prisavex.fx.base.BaseActivity
import com.prisavex.fx.databinding.LayoutDisabledContentBinding

class LifeCircleInfoDisabledActivity : BaseActivity(), View.OnClickListener {

    private val vb: LayoutDisabledContentBinding by lazy {
        LayoutDisabledContentBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentBinding(vb)
        initViews()
    }

    private fun initViews() {
        vb.messageView.tag = "empty_button"
        vb.messageView.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // Only a view tagged "empty_button" starts the list; any other view, or a null v, does
        // nothing.
        if (v?.tag == "empty_button") {
            startActivity(Intent(this, LifeCircleInfoListActivity::class.java))
        }
    }
}
