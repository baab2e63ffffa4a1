package com.prisavex.fx.activity.ugc.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * Pages of a vertical video pager, one fragment per video, taken from the activity's list (pages
 * appended to the list appear after notifyItemRangeChanged).
 */
public class VideoFmPagerAdapter extends FragmentStateAdapter {

    private final List<Fragment> fragments;

    public VideoFmPagerAdapter(@NonNull FragmentActivity activity, List<Fragment> fragments) {
        super(activity);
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
}
