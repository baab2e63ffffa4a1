/*
 * Handles the reply to the splash-content request from LoadingActivity. It picks one item from
 * each component with code "TCAPP550_Home_Newscreen" and has the activity show it. It also
 * collects the video URLs into App.videos. If no such component with content arrives, or the
 * request fails, it sends the activity straight to the main screen.
 */
package com.prisavex.fx.activity

import com.prisavex.fx.activity.common.model.ContentBean
import com.prisavex.fx.activity.common.model.PageContentEntity
import com.prisavex.fx.app.App

import java.util.ArrayList

import kotlin.jvm.internal.Ref

import unnamed.ApiCallback2
import unnamed.BoolPrefs

internal class HomeContentCallback(private val adFlag: Ref.BooleanRef, private val owner: LoadingActivity, private val videoUrls: ArrayList<String>) : ApiCallback2<PageContentEntity>() {
    override fun onSuccess(entity: PageContentEntity) {
        val pageComponents = entity.pageComponents
        val size = pageComponents?.size ?: 0
        if (size > 0) {
            for (i in 0 until size) {
                val component = pageComponents[i]
                if (component != null && !component.componentContents.isNullOrEmpty() && "TCAPP550_Home_Newscreen" == component.componentCode) {
                    adFlag.element = true
                    // The stored "launchIndex" rotates the shown item across launches. With 3
                    // contents and a stored 3, the index resets to 0, item 0 is shown and 1 is
                    // stored. Each matching component repeats this and overwrites owner.adBean.
                    var index = BoolPrefs.getInt("launchIndex", 0)
                    if (index >= component.componentContents.size) index = 0
                    owner.adBean = component.componentContents[index] as ContentBean
                    BoolPrefs.putInt("launchIndex", index + 1)
                    owner.showAdContent(owner.adBean)
                    // Every content whose subtitle starts with "http" is added, not just the
                    // chosen one. Duplicates across components are kept.
                    for (j in 0 until component.componentContents.size) {
                        val content = component.componentContents[j]
                        if (!content.subtitle.isNullOrEmpty() && content.subtitle.startsWith("http")) {
                            videoUrls.add(content.subtitle)
                        }
                    }
                }
            }
        }
        // adFlag stays false only when no component matched, so navigation to main here never
        // races an ad that is being shown.
        if (!adFlag.element) owner.navigateToMain()
        App.videos = videoUrls
    }

    override fun onError(t: Exception) {
        owner.navigateToMain()
    }
}
