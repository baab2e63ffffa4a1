/*
 * Supplies a ViewPager2 with fragments from a list the caller builds: the fragment at each index
 * is the page at that position, and the list size is the page count. The list is kept by
 * reference, not copied.
 */
package com.prisavex.fx.activity.hotelbrand.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.prisavex.fx.bean.PageComponentContentBean;

import java.util.ArrayList;
import java.util.List;

public class FragmentListPagerAdapter extends FragmentStateAdapter {

    public ArrayList<Fragment> fragments;

    public FragmentListPagerAdapter(@NonNull FragmentActivity fragmentActivity, ArrayList<Fragment> fragments, List<PageComponentContentBean> pageIconItems) {
        super(fragmentActivity);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }

    @Override
    public long getItemId(int position) {
        // Defers to FragmentStateAdapter, whose default id is the position itself.
        return super.getItemId(position);
    }

}
