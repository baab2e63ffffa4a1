/*
 * Compares two feed lists for DiffUtil. Items match by product code and contents by the entity's
 * equals. For a matched but changed item, a string payload names which part of the row to redraw.
 * FindListContentAdapter switches on these payload strings in its payload bind. A null list is
 * treated as empty.
 */
package com.prisavex.fx.activity.ugc.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;

import com.prisavex.fx.fragment.model.HomeFeedsEntity;

import java.util.List;

public class FindDiffCallBack extends DiffUtil.Callback {

    public List<HomeFeedsEntity> oldList;
    public List<HomeFeedsEntity> newList;

    public FindDiffCallBack(List<HomeFeedsEntity> oldList, List<HomeFeedsEntity> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // TextUtils.equals treats two null codes as equal, so entries without a code match each
        // other.
        return TextUtils.equals(oldList.get(oldItemPosition).getProductCode(), newList.get(newItemPosition).getProductCode());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        final HomeFeedsEntity newDate;
        final HomeFeedsEntity oldDate;
        // Any lookup failure, such as an index past the end of a list, counts as changed content
        // instead of aborting the diff.
        try {
            oldDate = oldList.get(oldItemPosition);
            newDate = newList.get(newItemPosition);
        } catch (Exception e) {

            return false;
        }
        return oldDate.equals(newDate);
    }

    @Nullable
    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        try {
            final HomeFeedsEntity newDate = newList.get(newItemPosition);
            final HomeFeedsEntity oldDate = oldList.get(oldItemPosition);
            final boolean sameTitle = TextUtils.equals(oldDate.getProductTitle(), newDate.getProductTitle());
            // 标题和精华标记都相同
            final boolean sameEssence = sameTitle && newDate.getEssence() == oldDate.getEssence();
            final boolean sameHasFocused = newDate.isHasFocused() == oldDate.isHasFocused();
            final boolean sameHead = TextUtils.equals(newDate.getAuthorHead(), oldDate.getAuthorHead());
            final boolean sameName = TextUtils.equals(newDate.getCreateName(), oldDate.getCreateName());
            final boolean sameImage = TextUtils.equals(newDate.getImgurl(), oldDate.getImgurl());
            boolean sameCollectQuantity = oldDate.getCollectionQuantity() == newDate.getCollectionQuantity();
            boolean sameZywType = oldDate.getType() == newDate.getType();

            // Checked first. A type change into or out of -100 asks for the title-only refresh
            // when title or essence changed but the image did not; otherwise it asks for a full
            // refresh.
            if (!sameZywType && (newDate.getType() == -100 || oldDate.getType() == -100)) {
                if (!sameEssence && sameImage) {
                    return "find_zyw_title";
                } else {
                    return "find_zyw_info";
                }

            } else if ((!sameCollectQuantity || !sameHasFocused) && sameEssence && sameHead && sameName) {
                return "Collect";
            } else if (!sameEssence && sameHasFocused && sameCollectQuantity && sameHead && sameName) {
                return "find_title";
            } else if ((!sameHead || !sameName) && sameEssence && sameHasFocused) {
                return "find_author";
            }
        } catch (Exception e) {
            // A failure while comparing falls through to the full-row payload.
            e.printStackTrace();
        }

        return "find_info";
    }

    @Override
    public int getNewListSize() {
        return newList == null ? 0 : newList.size();
    }

    @Override
    public int getOldListSize() {
        return oldList == null ? 0 : oldList.size();
    }
}
