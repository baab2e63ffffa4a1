/*
 * Flattens a list of groups into RecyclerView rows. Each group takes one row, and its children
 * follow only while the group is in expandedGroups. getItemCount and locate walk the groups in the
 * same order and skip the children of collapsed groups, so a row position maps back to a group
 * index and a child index. Binding a group row attaches a click that toggles the group's entry in
 * expandedGroups and notifies the inserted or removed child range. The subclass's getGroupCount,
 * getGroupItem and getChildCount must therefore give the same answers between binding and that
 * notification. With no groups and an empty view producer set, the list is one empty row.
 */
package com.prisavex.fx.widget.expandablerecycleradapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashSet;
import java.util.Set;

/**
 * A list of groups, each followed by its children while it is expanded. Tapping a group row
 * expands or collapses it when the group is expandable. With no groups, the empty view producer's
 * row is shown if one is set.
 */
public abstract class BaseExpandableRecyclerViewAdapter<GroupBean extends BaseExpandableRecyclerViewAdapter.BaseGroupBean<ChildBean>, ChildBean,
        GroupVH extends BaseExpandableRecyclerViewAdapter.BaseGroupViewHolder, ChildVH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The subclass's create methods receive these values as viewType: TYPE_GROUP or TYPE_CHILD,
     * never a type of their own. TYPE_EMPTY is used only while showEmpty() holds.
     */
    private static final int TYPE_EMPTY = 1;
    private static final int TYPE_GROUP = 2;
    private static final int TYPE_CHILD = 3;

    /**
     * Groups are matched by equals and hashCode, so a group keeps its expanded state only while
     * getItemGroup keeps returning the same or an equal object.
     */
    private final Set<GroupBean> expandedGroups = new HashSet<>();
    private ViewProducer emptyViewProducer;

    public interface BaseGroupBean<ChildBean> {
        int getChildCount();

        boolean isExpandable();

        ChildBean getChildAt(int childIndex);
    }

    public abstract static class BaseGroupViewHolder extends RecyclerView.ViewHolder {
        public BaseGroupViewHolder(View itemView) {
            super(itemView);
        }

        public abstract void onExpandStatusChanged(RecyclerView.Adapter relatedAdapter, boolean isExpanding);
    }

    public abstract int getGroupCount();

    public abstract GroupBean getGroupItem(int groupIndex);

    public abstract GroupVH onCreateGroupViewHolder(ViewGroup parent, int viewType);

    public abstract ChildVH onCreateChildViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindGroupViewHolder(GroupVH holder, GroupBean group, boolean isExpand);

    public abstract void onBindChildViewHolder(ChildVH holder, GroupBean group, ChildBean child);

    public void setEmptyViewProducer(ViewProducer producer) {
        this.emptyViewProducer = producer;
        notifyDataSetChanged();
    }

    /**
     * Linear scan by equals; returns -1 when no group matches.
     */
    public int getGroupIndex(GroupBean group) {
        for (int i = 0; i < getGroupCount(); i++) {
            if (getGroupItem(i).equals(group)) {
                return i;
            }
        }
        return -1;
    }

    public boolean isGroupExpanding(GroupBean group) {
        return expandedGroups.contains(group);
    }

    /**
     * With no groups and no producer, getItemCount falls through to its loop and returns 0.
     */
    private boolean showEmpty() {
        return getGroupCount() == 0 && emptyViewProducer != null;
    }

    @Override
    public int getItemCount() {
        if (showEmpty()) {
            return 1;
        }
        // Example: group A with 3 children, expanded, and group B with 2 children, collapsed, give
        // 1 + 3 + 1 = 5 rows.
        int count = 0;
        for (int i = 0; i < getGroupCount(); i++) {
            GroupBean group = getGroupItem(i);
            count++;
            if (isGroupExpanding(group)) {
                count += group.getChildCount();
            }
        }
        return count;
    }

    /**
     * {groupIndex, childIndex} of a list position; childIndex is -1 for the group row itself.
     */
    private int[] locate(int position) {
        // Tracing the example above: position 0 gives {0,-1}. For position 2 the cursor is 1 after
        // A's row, and 2 < 1 + 3, so it gives {0,1}. For position 4 the cursor reaches 4 at B, so
        // it gives {1,-1}. A position past the end gives {-1,-1}.
        int cursor = 0;
        for (int i = 0; i < getGroupCount(); i++) {
            if (cursor == position) {
                return new int[]{i, -1};
            }
            cursor++;
            GroupBean group = getGroupItem(i);
            if (isGroupExpanding(group)) {
                int children = group.getChildCount();
                if (position < cursor + children) {
                    return new int[]{i, position - cursor};
                }
                cursor += children;
            }
        }
        return new int[]{-1, -1};
    }

    @Override
    public int getItemViewType(int position) {
        if (showEmpty()) {
            return TYPE_EMPTY;
        }
        // Any position that is not a group row counts as a child, including positions out of
        // range.
        return locate(position)[1] < 0 ? TYPE_GROUP : TYPE_CHILD;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_EMPTY) {
            // Reached only while showEmpty held, so emptyViewProducer is not null here.
            return emptyViewProducer.onCreateViewHolder(parent);
        } else if (viewType == TYPE_GROUP) {
            return onCreateGroupViewHolder(parent, viewType);
        }
        return onCreateChildViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Checking the type first keeps the empty row away from locate, which would return group
        // index -1 for it.
        if (getItemViewType(position) == TYPE_EMPTY) {
            emptyViewProducer.onBindViewHolder(holder);
            return;
        }
        int[] location = locate(position);
        final GroupBean group = getGroupItem(location[0]);
        if (location[1] < 0) {
            final GroupVH groupHolder = (GroupVH) holder;
            boolean expanding = isGroupExpanding(group);
            onBindGroupViewHolder(groupHolder, group, expanding);
            // Called on every bind, so a recycled holder shows this group's state rather than the
            // state of the group it last showed.
            groupHolder.onExpandStatusChanged(this, expanding);
            // The listener captures this group and holder; each rebind replaces it.
            groupHolder.itemView.setOnClickListener(v -> toggleGroup(group, groupHolder));
        } else {
            onBindChildViewHolder((ChildVH) holder, group, group.getChildAt(location[1]));
        }
    }

    private void toggleGroup(GroupBean group, GroupVH holder) {
        if (!group.isExpandable()) {
            return;
        }
        // Reads the holder's position at tap time rather than at bind time, because groups above
        // it may have expanded since then. NO_POSITION means the row is detached or being removed,
        // and the tap is dropped.
        int groupPosition = holder.getAdapterPosition();
        if (groupPosition == RecyclerView.NO_POSITION) {
            return;
        }
        // The set is changed before notifying, so getItemCount already counts the new rows when
        // RecyclerView asks for it. The range starts right after the group row and covers all of
        // its children; for example, a group at row 4 with 2 children inserts rows 5 and 6.
        if (isGroupExpanding(group)) {
            expandedGroups.remove(group);
            holder.onExpandStatusChanged(this, false);
            notifyItemRangeRemoved(groupPosition + 1, group.getChildCount());
        } else {
            expandedGroups.add(group);
            holder.onExpandStatusChanged(this, true);
            notifyItemRangeInserted(groupPosition + 1, group.getChildCount());
        }
    }
}
