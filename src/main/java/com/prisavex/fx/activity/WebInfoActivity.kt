/*
 * Hosts a single WebInfoFm fragment and passes the launching intent's extras to it. The page key
 * and title come from intent extras and feed the screen name and tracking properties. The back key
 * and activity results are forwarded to the fragment. Two action strings show or hide a
 * storage-permission explanation card.
 */
package com.prisavex.fx.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import com.prisavex.fx.R
import com.prisavex.fx.base.BaseActivity
import com.prisavex.fx.databinding.AcWebInfoBinding
import com.prisavex.fx.fragment.WebInfoFm
import org.json.JSONObject

class WebInfoActivity : BaseActivity() {

	private var url: String? = null
	private var fragment: WebInfoFm? = null
	private var pageKey: String = ""
	private var pageTitle: String? = ""

	private val binding: AcWebInfoBinding by lazy {
		AcWebInfoBinding.inflate(layoutInflater)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Both fields keep their initial values unless the intent carries both extras.
		readIntentExtras()
		setContentView(binding.root)
		window.statusBarColor = Color.WHITE

		val fm = supportFragmentManager
		// After recreation the fragment manager may already hold the fragment, so it is reused
		// instead of a second one being added on top.
		fragment = fm.findFragmentById(R.id.fragment_container) as? WebInfoFm
			?: WebInfoFm.newInstance(intent.extras)
		if (fragment!!.isAdded) {
			fm.beginTransaction().show(fragment!!)
		} else {
			// commitAllowingStateLoss lets the add go through even if the activity's state has
			// already been saved.
			fm.beginTransaction().add(R.id.fragment_container, fragment!!)
				.commitAllowingStateLoss()
		}

	}

	override fun onDestroy() {
		super.onDestroy()
		setSupportActionBar(null)
		binding.container.removeAllViews()
		fragment = null
	}

	private fun readIntentExtras() {
		val intent = intent
		// Both keys must be present; a key alone, without the title, is ignored.
		if (intent.hasExtra("data_for_web_info_activity_page_key") && intent.hasExtra("data_for_web_info_activity_page_title")) {
			pageKey = intent.getStringExtra("data_for_web_info_activity_page_key")!!
			pageTitle = intent.getStringExtra("data_for_web_info_activity_page_title")
		}
	}

	override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
		return if (keyCode == KeyEvent.KEYCODE_BACK) {
			// The back key's handled result comes from the fragment; fragment is set in onCreate
			// and cleared only in onDestroy.
			fragment!!.handleBackPressed()
		} else super.onKeyDown(keyCode, event)
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		if (fragment != null) {
			fragment!!.onActivityResult(requestCode, resultCode, data)
		}
	}

	override fun actionEvent(action: String) {
		super.actionEvent(action)
		if (action == "action_show_share_permission") {
			showHeaderView(
				"存储权限使用说明",
				"实现您图片或视频的取用与上传。允许后，您可以随时通过手机设置对授权进行管理。"
			)
		} else if (action == "action_hide_share_permission") {
			hideCardView()
		}
	}

	override fun getScreenName(): String = pageKey

	override fun appendTrackProperties(jsonObject: JSONObject) {
		try {
			// Only non-blank values are added, and any exception thrown while filling the JSON is
			// swallowed.
			if (pageTitle != null && !pageTitle.isNullOrBlank()) {
				jsonObject.put("\$title", pageTitle)
			}
			if (url != null && !url.isNullOrBlank()) {
				jsonObject.put("\$url", url)
			}
		} catch (e: Exception) {
		}
	}
}
