/*
 * Pages through a list of video play fragments by adding them to and removing them from a
 * FragmentManager. instantiateItem and destroyItem queue work on one shared transaction, created
 * when first needed. finishUpdate commits that transaction at once and clears it, so each pager
 * update ends in a single commit. setPrimaryItem tracks which fragment is in front and switches
 * its visibility hints.
 */
package com.prisavex.fx.activity.ugc.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;

import com.prisavex.fx.activity.ugc.video.UGCVideoPlayFragment;
import com.prisavex.fx.base.BaseFragment;

import java.util.List;

public class VerticalViewPagerAdapter extends PagerAdapter {

    public FragmentTransaction transaction;
    public FragmentManager fragmentManager;
    public List<Fragment> fragments;
    public Fragment currentFragment;

    /**
     * Joins the prefix, view ID and position with no separator: view ID 12 and position 3 give
     * "android:switcher:123".
     */
    public final String getFragmentTag(int viewId, int position) {
        return "android:switcher:" + viewId + position;
    }

    @Override
    public int getCount() {
        // instantiateItem indexes the list directly, so the count is the size of the list and
        // only positions inside the list can be shown.
        return fragments.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        Fragment fragment = (Fragment) object;
        return fragment.getView() == view;
    }

    @Override
    public void destroyItem(ViewGroup vp, int position, Object object) {
        if (transaction == null) {
            transaction = fragmentManager.beginTransaction();
        }
        // The fragment is removed, not only detached, so it leaves the manager and instantiateItem
        // must add it again when its page returns.
        transaction.detach((Fragment) object);
        transaction.remove((Fragment) object);
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        if (transaction != null) {
            transaction.commitNowAllowingStateLoss();
            transaction = null;
        }
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        Fragment fragment = (Fragment) object;
        // Only a change of front fragment does anything: the old one loses menu visibility and its
        // user-visible hint, and the new one gains both.
        if (fragment != currentFragment) {
            if (currentFragment != null) {
                currentFragment.setMenuVisibility(false);
                currentFragment.setUserVisibleHint(false);
            }
            if (fragment != null) {
                fragment.setMenuVisibility(true);
                fragment.setUserVisibleHint(true);
            }
            currentFragment = fragment;
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        if (transaction == null) {
            transaction = fragmentManager.beginTransaction();
        }

        // The cast requires every list entry to be a UGCVideoPlayFragment; its hint stays false
        // until setPrimaryItem brings it to the front.
        BaseFragment fragment = (UGCVideoPlayFragment) fragments.get(position);
        fragment.setUserVisibleHint(false);
        transaction.add(container.getId(), fragment, getFragmentTag(container.getId(), position));
        return fragment;
    }
}
