/*
 * Pages through a list of video play fragments in a ViewPager, adding and removing them with the
 * FragmentManager it holds. instantiateItem and destroyItem queue add, detach and remove steps on
 * one shared transaction. finishUpdate commits that transaction at once and clears it, so each
 * paging pass ends in a single commit. setPrimaryItem moves the visible and menu flags from the
 * old current page to the new one. fragmentManager and fragments must be set before the pager asks
 * for pages, and every element of fragments must be a UGCVideoPlayFragment.
 */
package com.prisavex.fx.activity.albion.ugc.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;

import com.prisavex.fx.activity.albion.ugc.video.UGCVideoPlayFragment;

import java.util.List;

public class VerticalViewPagerAdapter extends PagerAdapter {

    /**
     * The page last made primary; it starts null, so the first setPrimaryItem only turns the new
     * page on.
     */
    public Fragment                currentFragment = null;
    /**
     * Opened by the first add or remove in a pager update and set back to null once committed.
     */
    public FragmentTransaction     transaction = null;
    public FragmentManager         fragmentManager = null;
    public List<Fragment>          fragments;

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        if (transaction == null) {
            transaction = fragmentManager.beginTransaction();
        }
        // Detaching and then removing takes the fragment out of the manager, so paging back to it
        // later adds it again through instantiateItem.
        transaction.detach((Fragment) object);
        transaction.remove((Fragment) object);
    }

    @Override
    public void finishUpdate(@NonNull ViewGroup container) {
        if (transaction != null) {
            // Runs the queued steps before returning and does not throw if state was already
            // saved; changes committed that way may be lost when the activity is restored.
            transaction.commitNowAllowingStateLoss();
            transaction = null;
        }
    }

    @Override
    public int getCount() {
        // The count follows fragments, because instantiateItem indexes fragments directly.
        return fragments == null ? 0 : fragments.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        if (transaction == null) {
            transaction = fragmentManager.beginTransaction();
        }

        Fragment fragment = (UGCVideoPlayFragment) fragments.get(position);
        ((UGCVideoPlayFragment) fragment).setUserVisibleHint(false);
        // The tag joins the container id and the position with no separator; id 100 and position 2
        // give "android:switcher:1002".
        transaction.add(container.getId(),
                fragment,
                makeFragmentTag(container.getId(), position));
        return fragment;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The pager uses this to match a page view to the fragment that owns it.
        return (((Fragment) object).getView() == view);
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        Fragment fragment = (Fragment) object;
        // Skipped when the same page is set again, so repeated calls while scrolling do not toggle
        // the flags.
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

    public final String makeFragmentTag(int viewId, int index) {
        return "android:switcher:" + viewId + index;
    }
}
