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
     * Fragments are kept in the order createFragment was called and are never cleared here; an
     * index matches a page position only when pages are created in order.
     */
    private val fragments = mutableListOf<Fragment>()


    fun getFragment(position: Int): Fragment? {
        // This is null when fewer than position + 1 fragments have been created.
        return if (position < fragments.size) fragments[position] else null
    }

    override fun createFragment(position: Int): Fragment {
        val fragment = HomeFeedsFragment.newInstance(
            position, contents[position]
        )
        fragments.add(fragment)
        return fragment
    }

    override fun getItemCount(): Int {
        return contents.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setDatas(contents: List<ContentBean>) {
        this.contents = contents
        notifyDataSetChanged()
    }

}
