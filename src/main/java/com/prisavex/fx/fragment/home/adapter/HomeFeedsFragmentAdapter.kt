package com.prisavex.fx.fragment.home.adapter

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.prisavex.fx.activity.common.model.ContentBean
import com.prisavex.fx.fragment.home.ui.HomeFeedsFragment

class HomeFeedsFragmentAdapter(mAc: FragmentActivity) : FragmentStateAdapter(mAc) {

    private var contents: List<ContentBean> = ArrayList()

    /**
     * Fragments are kept by the page position they were created for. Setting new contents drops
     * the positions past their end, as the pager does; the pager keeps the other pages' fragments.
     */
    private val fragments = mutableMapOf<Int, Fragment>()


    fun getFragment(position: Int): Fragment? {
        // This is null when no fragment has been created for this position.
        return fragments[position]
    }

    override fun createFragment(position: Int): Fragment {
        val fragment = HomeFeedsFragment.newInstance(
            position, contents[position]
        )
        fragments[position] = fragment
        return fragment
    }

    override fun getItemCount(): Int {
        return contents.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setDatas(contents: List<ContentBean>) {
        this.contents = contents
        fragments.keys.retainAll { it < contents.size }
        notifyDataSetChanged()
    }

}
