/*
 * Receives a list of picked media through the intent extra "mediaResultList", stores it in the
 * activity-scoped LifecircleViewModel, and then places LifecircleEditFragment into the container
 * layout. The view model is filled before the fragment transaction, so the list is already set
 * when the fragment is committed.
 */
package com.prisavex.fx.activity.lifecircle.editcontent

import android.os.Bundle
import androidx.activity.viewModels
import cn.finalteam.rxgalleryfinal.bean.MediaBean
import com.prisavex.fx.R
import com.prisavex.fx.activity.lifecircle.editcontent.ui.main.LifecircleEditFragment
import com.prisavex.fx.activity.lifecircle.editcontent.ui.main.LifecircleViewModel
import com.prisavex.fx.base.BaseActivity

/**
 * Hosts [LifecircleEditFragment] for composing and publishing a lifecircle post.
 */
class LifecircleEditActivity : BaseActivity() {

    override fun getScreenName(): String = "LifeCircleActivityPublish"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentLayout(R.layout.base_fragment_container)
        setTitleText("约起来")
        hideHeaderView()

        // Hand the picked media over to the shared view model before the fragment is shown
        val viewModel by viewModels<LifecircleViewModel>()
        // The extra is absent when the caller sent no media; the result is then null, and null is
        // passed on to the view model.
        val mediaList: ArrayList<MediaResult>? = intent.getParcelableArrayListExtra("mediaResultList")

        // Copies the entries into a new list typed as MediaBean, while a null list stays null.
        viewModel.setMediaList(mediaList?.let { ArrayList<MediaBean>(it) })

        // Adds the fragment only on first creation, because after recreation the fragment manager
        // restores the existing one and a second replace would create another instance; commitNow
        // runs the transaction before onCreate returns.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, LifecircleEditFragment.create())
                .commitNow()
        }

    }
}
