/*
 * Offers three helpers: adding a fragment through a fragment transaction, recursively freeing a
 * view tree, and a click-debounce check. The debounce check shares the companion's lastTime across
 * all calls, so every caller shares one 300 ms window.
 */
package com.prisavex.fx.util

import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

public class ActivityUtil {
    companion object {

        /**
         * Millis of the last isFastClick call that returned false; starting at zero makes the
         * first call return false.
         */
        private var lastTime: Long = 0

        /**
         * The FUNC[addFragmentToActivity] is used for add Fragment
         * @param manager the fragmentManager
         * @param fragment the fragment
         * @param frameId the fragmentContainer resId
         */
        public fun addFragmentToActivity(manager: FragmentManager, fragment: Fragment?, frameId: Int) {
            val transaction = manager.beginTransaction()
            // A null fragment still gets an empty transaction committed.
            if (fragment != null) {
                transaction.add(frameId, fragment)
            }
            transaction.commit()
        }

        /**
         * release the memory

         * @param view
         */
        public fun unbindDrawables(view: View) {
            if (view.background != null) {
                // Detaches the background drawable from this view.
                view.background.callback = null
            }
            // AdapterView is skipped because it does not support removeAllViews.
            if (view is ViewGroup && view !is AdapterView<*>) {
                val viewGroup = view
                var i = 0
                val count = viewGroup.childCount

                // The guard is needed because the do-while runs once even with no children.
                if (count > 0) {
                    // The post-increment visits each child once: with count 3, children 0, 1 and 2
                    // are visited, then the check 2 < 2 ends the loop.
                    do {
                        unbindDrawables(viewGroup.getChildAt(i))
                    } while (i++ < count - 1)
                }
                viewGroup.removeAllViews()
            }
        }

        val isFastClick: Boolean
            get() {
                val time = System.currentTimeMillis()
                // A fast click returns true without updating lastTime, so the 300 ms is measured
                // from the last accepted click.
                if (time - lastTime < 300L) {
                    return true
                }
                lastTime = time
                return false
            }

    }


}
