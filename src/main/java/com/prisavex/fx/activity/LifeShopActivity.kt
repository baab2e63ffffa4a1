/*
 * Hosts a single QualityFm in R.id.content after StatusBarUtils makes the status bar transparent
 * and enables its dark mode; the fragment is replaced on every onCreate, including after
 * recreation.
 */
package com.prisavex.fx.activity

import android.annotation.TargetApi
import android.os.Build
import android.os.Bundle
import com.prisavex.fx.R
import com.prisavex.fx.activity.quality.ui.QualityFm
import com.prisavex.fx.base.BaseActivity
import unnamed.FragmentUtils
import unnamed.StatusBarUtils

/**
 * TargetApi only silences lint for KitKat-level calls; it adds no runtime version check.
 */
@TargetApi(Build.VERSION_CODES.KITKAT)
class LifeShopActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ac_life_shop)

        StatusBarUtils.setTransparentStatusBar(this);
        StatusBarUtils.enableDarkMode(this)

        FragmentUtils.replacer.replace(supportFragmentManager, QualityFm(), R.id.content)

    }
}
