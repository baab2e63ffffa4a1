/*
 * Joins the pages of every emoticon set into one run of pager positions, in the order the sets
 * were added. A position is mapped to its set and page by subtracting each set's page count in
 * turn. The set's own instantiate listener builds the page view, and the adapter puts that view in
 * the container. Adding a set notifies the pager so the page count is recomputed.
 */
package com.prisavex.fx.activity.im.base.adpater;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.prisavex.fx.activity.im.base.data.EmoticonPageEntity;
import com.prisavex.fx.activity.im.base.data.EmoticonPageSetEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The pages of every emoticon set, one after another, for the emoticon pager.
 */
public class PageSetAdapter extends PagerAdapter {
    /**
     * The order of this list fixes both the pager order and, through getFirstPosition, the
     * position where each set starts.
     */
    private final List<EmoticonPageSetEntity> pageSetEntityList = new ArrayList<>();

    public void add(EmoticonPageSetEntity pageSetEntity) {
        pageSetEntityList.add(pageSetEntity);
        notifyDataSetChanged();
    }

    public List<EmoticonPageSetEntity> getPageSetEntityList() {
        return pageSetEntityList;
    }

    /**
     * The pager position of the first page of the given set.
     */
    public int getFirstPosition(EmoticonPageSetEntity pageSetEntity) {
        int position = 0;
        for (EmoticonPageSetEntity set : pageSetEntityList) {
            // Sets are matched by identity, not by equals. A set not in the list gives the total
            // page count, one past the last page.
            if (set == pageSetEntity) {
                break;
            }
            position += set.getPageEntityList().size();
        }
        return position;
    }

    @Override
    public int getCount() {
        // Recomputed on every call by summing the sets' page counts; for example, sets of 3 and 2
        // pages give 5.
        int count = 0;
        for (EmoticonPageSetEntity set : pageSetEntityList) {
            count += set.getPageEntityList().size();
        }
        return count;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Position 4 with sets of 3 and 2 pages lands on page 1 of the second set. The listener
        // still receives the overall position, not the index within the set.
        int index = position;
        for (EmoticonPageSetEntity set : pageSetEntityList) {
            int size = set.getPageEntityList().size();
            if (index < size) {
                EmoticonPageEntity page = (EmoticonPageEntity) set.getPageEntityList().get(index);
                View view = set.getPageViewInstantiateListener().instantiateItem(container, position, page);
                // A listener may return a view that already has a parent, so it is detached first,
                // since addView throws for a child that already has one.
                if (view.getParent() != null) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                container.addView(view);
                return view;
            }
            index -= size;
        }
        // Reached only when the position is not less than getCount().
        throw new IndexOutOfBoundsException("no emoticon page at " + position);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The page object is the view itself, so the check is identity.
        return view == object;
    }
}
