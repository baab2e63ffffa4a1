/*
 * Drives a ViewPager2 from a prebuilt fragment list and also answers FxPagerSlidingTabStrip's icon
 * queries for each tab. Pages come from the fragments list by index. The two icon URL methods read
 * getThemePicUri from the bean at the same index in pageIconItems or unPageIconItems, so each
 * list's entries pair with pages by position.
 */
package com.prisavex.fx.activity.hotelbrand.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.prisavex.fx.R;
import com.prisavex.fx.bean.PageComponentContentBean;
import com.prisavex.fx.widget.FxPagerSlidingTabStrip;

import java.util.ArrayList;
import java.util.List;

public class HBFragmentPagerAdapter extends FragmentStateAdapter implements FxPagerSlidingTabStrip.IconTabProvider {

    public ArrayList<Fragment> fragments;
    public List<PageComponentContentBean> pageIconItems;
    public final List<PageComponentContentBean> unPageIconItems;

    public HBFragmentPagerAdapter(@NonNull FragmentActivity fragmentActivity, ArrayList<Fragment> fragments, List<PageComponentContentBean> unPageIconItems, List<PageComponentContentBean> pageIconItems) {
        super(fragmentActivity);
        this.fragments = fragments;
        this.pageIconItems = pageIconItems;
        this.unPageIconItems = unPageIconItems;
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
        return super.getItemId(position);
    }

    @Override
    public int getPageIconResId(int position) {
        // Every tab gets the same drawable resource, and position is ignored.
        return R.drawable.fx_hb_tab_icon_selector_hotel;
    }

    @Override
    public String getPageIconUrl(int position) {
        // position <= size - 1 is the same as position < size. With three beans, positions 0 to 2
        // return a URL, while position 3 returns the literal fallback text, as does a null list.
        if (pageIconItems != null && position <= pageIconItems.size() - 1) {
            return pageIconItems.get(position).getThemePicUri();
        }
        return "url is empty";
    }

    @Override
    public String getUnPageIconUrl(int position) {
        if (unPageIconItems != null && position <= unPageIconItems.size() - 1) {
            return unPageIconItems.get(position).getThemePicUri();
        }
        return "url is empty";
    }
}
