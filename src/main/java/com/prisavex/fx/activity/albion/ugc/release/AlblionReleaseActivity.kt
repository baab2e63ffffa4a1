/*
 * Hosts the release screen for either publishing new content or editing existing content, choosing
 * the mode by whether the launch intent has any extras. onCreate puts a single UGCReleaseFragment
 * in the container, reusing one that was restored. It then sends each media choice from the
 * activity-scoped view model to that fragment. The back key goes to the fragment's exit handling
 * instead of the default behaviour.
 */
package com.prisavex.fx.activity.albion.ugc.release

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.prisavex.fx.R
import com.prisavex.fx.base.BaseActivity

class AlblionReleaseActivity : BaseActivity() {

    private val viewModel: UGCReleaseViewModel by viewModels()
    override fun getScreenName(): String {
        // Any extras at all mean edit mode, which is the same test onCreate uses to choose between
        // the two fragment factories.
        return if (intent.extras != null) {
            "AHXContentEdit"
        } else {
            "AHXContentPublish"
        }
    }

    @JvmField
    var releaseFragment: UGCReleaseFragment? = null

    fun closeAndBack(v: View) {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_release)

        // After recreation the fragment manager has already restored the fragment, so reusing it
        // avoids adding a second copy to the container.
        val restored = supportFragmentManager.findFragmentById(R.id.container) as? UGCReleaseFragment
        if (restored != null) {
            releaseFragment = restored
        } else if (intent.extras != null) {
            val id: String? = intent.getStringExtra("articleId")

            val bundle = intent.extras
            val tagWordEntity = bundle?.getSerializable("tag")
            val item = bundle?.getSerializable("item")
            releaseFragment = UGCReleaseFragment
                .newInstanceForEdit(id, 0, item, tagWordEntity)
            // commitNow attaches the fragment synchronously, so it is in place before the observer
            // below can deliver media.
            supportFragmentManager.beginTransaction()
                .add(R.id.container, releaseFragment!!)
                .commitNow()

        } else {
            releaseFragment = UGCReleaseFragment
                .newInstance()

            supportFragmentManager.beginTransaction()
                .add(R.id.container, releaseFragment!!)
                .commitNow()
        }
        // Null values are dropped, and a non-null MediaBean is passed to the fragment's
        // onVideoSelected.
        viewModel.mediaLiveData.observe(this, Observer {
            it?.let {
                releaseFragment?.onVideoSelected(it)
            }
        })
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK || event?.action == KeyEvent.KEYCODE_BACK) {
            if (releaseFragment!!.isAdded && !releaseFragment!!.isHidden) {
                releaseFragment!!.onExitClick()
            }
            // Returning false without calling super skips the default back handling, so the
            // fragment's onExitClick decides what happens next.
            return false
        }
        return super.onKeyDown(keyCode, event)
    }

}
