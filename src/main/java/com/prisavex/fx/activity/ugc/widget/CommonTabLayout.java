/*
 * Builds its tab views in code from a list of CustomTabEntity and keeps a current index. That
 * index drives the title colour, the icon choice and, when fragments are attached, which fragment
 * shows. notifyDataSetChanged rebuilds every child from tabEntities, so the list and the child
 * views change together, and each view is found again through the tags icon, badge and title. A
 * click moves the current tab and reports onTabSelect, or onTabReselect when that tab is already
 * current.
 */
package com.prisavex.fx.activity.ugc.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of equal-width tabs, one direct child per tab (so getChildCount() is the tab count): an
 * icon above a title, with a message badge at the icon's corner. An entity's URL icons win over
 * its drawable icons; refreshTabSrc(position, true) shows the alternative (back-to-top) icon.
 */
public class CommonTabLayout extends LinearLayout {

    /**
     * Indexed in step with the child views: badgeAt and refreshTabSrc check bounds against
     * getChildCount, then read this list at the same index.
     */
    private final List<CustomTabEntity> tabEntities = new ArrayList<>();
    private OnTabSelectListener listener;
    /**
     * Kept across setTabData calls and reset to 0 only when the new list is too short for it.
     */
    private int currentTab;
    private FragmentManager fragmentManager;
    private final List<Fragment> fragments = new ArrayList<>();

    public CommonTabLayout(Context context) {
        this(context, null);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setTabData(List<? extends CustomTabEntity> tabs) {
        tabEntities.clear();
        if (tabs != null) {
            tabEntities.addAll(tabs);
        }
        notifyDataSetChanged();
    }

    /** Tabs that switch fragments: each is added once to containerViewId, only the current tab's shows. */
    public void setTabData(List<? extends CustomTabEntity> tabs, FragmentActivity activity, int containerViewId,
                           List<? extends Fragment> tabFragments) {
        fragmentManager = activity.getSupportFragmentManager();
        fragments.clear();
        fragments.addAll(tabFragments);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Every fragment is added hidden in one transaction, so nothing shows until
        // showCurrentFragment picks the current one.
        for (Fragment fragment : fragments) {
            transaction.add(containerViewId, fragment).hide(fragment);
        }
        // commit() only schedules the transaction, but committed transactions run in order, so the
        // show/hide transaction committed below applies after these adds.
        transaction.commit();
        setTabData(tabs);
        // Runs after setTabData, which may have reset currentTab to 0, so the fragment shown
        // matches the highlighted tab.
        showCurrentFragment();
    }

    private void showCurrentFragment() {
        if (fragmentManager == null || fragments.isEmpty()) {
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Shows the fragment whose index equals currentTab and hides all the others; if currentTab
        // is beyond the fragment list, every fragment is hidden.
        for (int i = 0; i < fragments.size(); i++) {
            if (i == currentTab) {
                transaction.show(fragments.get(i));
            } else {
                transaction.hide(fragments.get(i));
            }
        }
        transaction.commit();
    }

    /** New data for the same bar: the listener and the current tab stay. */
    public void refreshTabData(List<? extends CustomTabEntity> tabs) {
        setTabData(tabs);
    }

    public void loadTabData(List<? extends CustomTabEntity> tabs, OnTabSelectListener listener) {
        setOnTabSelectListener(listener);
        setTabData(tabs);
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    public void notifyDataSetChanged() {
        removeAllViews();
        for (int i = 0; i < tabEntities.size(); i++) {
            final int position = i;
            View tab = createTab(tabEntities.get(i));
            // position is captured for each tab. A click on another tab changes the selection, and
            // the fragment shown, before the listener hears of it.
            tab.setOnClickListener(v -> {
                if (currentTab != position) {
                    setCurrentTab(position);
                    if (listener != null) {
                        listener.onTabSelect(position);
                    }
                } else if (listener != null) {
                    listener.onTabReselect(position);
                }
            });
            // A width of 0 with weight 1 gives every tab an equal share of the bar's width.
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        // Example: with current tab 3, new data of 2 tabs resets it to 0, while new data of 4 tabs
        // keeps it at 3.
        if (currentTab >= tabEntities.size()) {
            currentTab = 0;
        }
        updateTabSelection();
    }

    public int getCurrentTab() {
        return currentTab;
    }

    /**
     * Does not call the listener, so a change made in code reports nothing. An index past the last
     * tab leaves every tab unselected.
     */
    public void setCurrentTab(int currentTab) {
        this.currentTab = currentTab;
        updateTabSelection();
        showCurrentFragment();
    }

    /** On the tab at position, shows the entity's alternative icon (true) or its normal icons. */
    public void refreshTabSrc(int position, boolean alternative) {
        if (position < 0 || position >= getChildCount()) {
            return;
        }
        CustomTabEntity entity = tabEntities.get(position);
        ImageView icon = getChildAt(position).findViewWithTag("icon");
        // With no alternative URL, a true flag falls back to the tab's ordinary selected or
        // unselected icon.
        if (alternative && !TextUtils.isEmpty(entity.getAlternativeUrl())) {
            Glide.with(icon).load(entity.getAlternativeUrl()).into(icon);
        } else {
            loadIcon(icon, entity, position == currentTab);
        }
    }

    /** A count above 0 shows the number (99+ above 99); any other count shows a dot. */
    public void showMsg(int position, int num) {
        TextView badge = badgeAt(position);
        if (badge == null) {
            return;
        }
        if (num > 0) {
            // Example: 5 shows "5" and 100 shows "99+"; a negative count takes the dot path, like
            // 0.
            badge.setText(num > 99 ? "99+" : String.valueOf(num));
            sizeBadge(badge, 16);
        } else {
            badge.setText("");
            sizeBadge(badge, 8);
        }
        badge.setVisibility(VISIBLE);
    }

    public void showDot(int position) {
        showMsg(position, 0);
    }

    public void hideMsg(int position) {
        TextView badge = badgeAt(position);
        if (badge != null) {
            badge.setVisibility(GONE);
        }
    }

    private TextView badgeAt(int position) {
        if (position < 0 || position >= getChildCount()) {
            return null;
        }
        return getChildAt(position).findViewWithTag("badge");
    }

    private void updateTabSelection() {
        for (int i = 0; i < getChildCount(); i++) {
            View tab = getChildAt(i);
            boolean selected = i == currentTab;
            TextView title = tab.findViewWithTag("title");
            // Selected titles are dark grey and the others light grey. The same loop reloads every
            // icon, so the previously selected tab returns to its unselected image.
            title.setTextColor(selected ? Color.parseColor("#333333") : Color.parseColor("#999999"));
            loadIcon(tab.findViewWithTag("icon"), tabEntities.get(i), selected);
        }
    }

    private void loadIcon(ImageView icon, CustomTabEntity entity, boolean selected) {
        // The drawable id is used only when the URL for this state is empty, and an id of 0 clears
        // the image.
        String url = selected ? entity.getTabSelectedUlr() : entity.getUnSelectedUlr();
        if (!TextUtils.isEmpty(url)) {
            Glide.with(icon).load(url).into(icon);
        } else {
            int res = selected ? entity.getTabSelectedIcon() : entity.getTabUnselectedIcon();
            if (res != 0) {
                icon.setImageResource(res);
            } else {
                icon.setImageDrawable(null);
            }
        }
    }

    private View createTab(CustomTabEntity entity) {
        LinearLayout tab = new LinearLayout(getContext());
        tab.setOrientation(VERTICAL);
        tab.setGravity(Gravity.CENTER);

        FrameLayout iconBox = new FrameLayout(getContext());
        ImageView icon = new ImageView(getContext());
        icon.setTag("icon");
        int iconSize = dp(24);
        iconBox.addView(icon, new FrameLayout.LayoutParams(iconSize, iconSize, Gravity.CENTER));
        TextView badge = new TextView(getContext());
        badge.setTag("badge");
        badge.setTextColor(Color.WHITE);
        badge.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        badge.setGravity(Gravity.CENTER);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.RED);
        bg.setCornerRadius(dp(8));
        badge.setBackground(bg);
        badge.setVisibility(GONE);
        // The box is 40dp wide and the icon is centred in it with 8dp spare on each side. The 16dp
        // badge at the top end therefore lies half in that margin and half over the icon's corner.
        iconBox.addView(badge, new FrameLayout.LayoutParams(dp(16), dp(16), Gravity.TOP | Gravity.END));
        tab.addView(iconBox, new LinearLayout.LayoutParams(iconSize + dp(16), iconSize));

        TextView title = new TextView(getContext());
        title.setTag("title");
        title.setText(entity.getTabTitle());
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        title.setGravity(Gravity.CENTER);
        tab.addView(title);
        return tab;
    }

    private void sizeBadge(TextView badge, int sizeDp) {
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) badge.getLayoutParams();
        lp.height = dp(sizeDp);
        // Above 8dp, the width wraps its text with a minimum equal to the height, so short counts
        // stay round. At 8dp, both width and height are fixed.
        lp.width = sizeDp > 8 ? LayoutParams.WRAP_CONTENT : dp(sizeDp);
        badge.setMinWidth(dp(sizeDp));
        badge.setLayoutParams(lp);
    }

    /**
     * The cast truncates rather than rounds: at density 1.33125, 24dp is 31.95 and becomes 31 px.
     */
    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
