/*
 * Hosts a single UGCReleaseFragment in R.id.framelayout and forwards the back key to it. Any
 * intent extras switch the screen to editing: onCreate passes the article id, "item" and "tag" to
 * the fragment, and getScreenName reports the edit name by the same null check.
 */
package com.prisavex.fx.activity.ugc.release

import android.os.Bundle
import android.view.KeyEvent
import com.prisavex.fx.R
import com.prisavex.fx.base.BaseActivity

class UGCReleaseActivity : BaseActivity() {

    private var ugcReleaseFragment: UGCReleaseFragment? = null

    override fun getScreenName(): String {
        return if (intent.extras != null) {
            "ContentEdit"
        } else {
            "ContentPublish"
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ugc_release_host)

        // After recreation the fragment manager has already restored the fragment, so reusing it
        // avoids adding a second copy on top of it.
        val restored = supportFragmentManager.findFragmentById(R.id.framelayout) as? UGCReleaseFragment
        if (restored != null) {
            ugcReleaseFragment = restored
        } else if (intent.extras != null) {
            val articleId = intent.getStringExtra("articleId")
            val extras = intent.extras
            val tag = extras?.getSerializable("tag")
            val item = extras?.getSerializable("item")
            ugcReleaseFragment = UGCReleaseFragment.newInstance(articleId
                    , 0
                    , item
                    , tag)
            // commitNow adds the fragment synchronously, so isAdded is already true by the time
            // onKeyDown checks it.
            supportFragmentManager.beginTransaction().add(R.id.framelayout, ugcReleaseFragment!!).commitNow()
        } else {
            ugcReleaseFragment = UGCReleaseFragment.newInstance()
            supportFragmentManager.beginTransaction().add(R.id.framelayout, ugcReleaseFragment!!).commitNow()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK || event?.action ==  KeyEvent.KEYCODE_BACK) {
            // Back skips super.onKeyDown either way; the fragment is asked to close only while it
            // is attached and visible.
            if (ugcReleaseFragment!!.isAdded&&!ugcReleaseFragment!!.isHidden){
                ugcReleaseFragment!!.onCloseRequested()
            }

            // the fragment handles closing; don't pop to the previous activity
            return false
        }
        return super.onKeyDown(keyCode, event)
    }

}
