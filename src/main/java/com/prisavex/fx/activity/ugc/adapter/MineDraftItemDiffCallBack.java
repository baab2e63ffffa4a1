/*
 * Compares an old and a new list of draft articles for DiffUtil. Items match by article ID,
 * contents match only when the collected flag agrees and equals holds, and for matched but changed
 * items a string payload names which shown fields differ so the adapter can update part of a row.
 * A null list counts as empty.
 */
package com.prisavex.fx.activity.ugc.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;

import com.prisavex.fx.activity.ugc.entity.UserArticlesEntity;

import java.util.List;

public class MineDraftItemDiffCallBack extends DiffUtil.Callback {

    public List<UserArticlesEntity> oldList;
    public List<UserArticlesEntity> newList;

    public MineDraftItemDiffCallBack(List<UserArticlesEntity> oldList, List<UserArticlesEntity> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public int getOldListSize() {
        return oldList == null ? 0 : oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList == null ? 0 : newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // TextUtils.equals treats two null IDs as the same item.
        return TextUtils.equals(oldList.get(oldItemPosition).getArticleId(), newList.get(newItemPosition).getArticleId());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        UserArticlesEntity oldUserArticlesEntity = oldList.get(oldItemPosition);
        UserArticlesEntity newUserArticlesEntity = newList.get(newItemPosition);
        // A collected-flag mismatch marks the item changed whatever equals would return.
        if (newUserArticlesEntity.isHasCollected() != oldUserArticlesEntity.isHasCollected())
            return false;
        return oldUserArticlesEntity.equals(newUserArticlesEntity);
    }


    /**
     * Example: same cover, type and picture flag, new title, same POI and status gives
     * "draft_title"; a changed status gives "draft_status" whatever title and POI do.
     */
    @Nullable
    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        UserArticlesEntity newData = newList.get(newItemPosition);
        UserArticlesEntity oldData = oldList.get(oldItemPosition);
        boolean equalCover = TextUtils.equals(oldData.getCoverPicUri(), newData.getCoverPicUri());
        boolean equalTitle = TextUtils.equals(oldData.getTitle(), newData.getTitle());
        boolean equalPoi = TextUtils.equals(oldData.getPoiName(), newData.getPoiName());
        boolean equalType = oldData.getType() == newData.getType();
        boolean equalMultiple = oldData.isHasMultiplePics() == newData.isHasMultiplePics();
        boolean equalStatus = oldData.getStatus() == newData.getStatus();
        // Cover, type or multi-picture changes fall through to "draft_all", as does a change only
        // in other fields such as the collected flag.
        if (equalCover && equalType && equalMultiple) {
            if (!equalPoi && equalTitle && equalStatus) return "draft_poi";
            if (equalPoi && !equalTitle && equalStatus) return "draft_title";
            if (!equalPoi && !equalTitle && equalStatus) return "draft_title_poi";
            if (!equalStatus) return "draft_status";
        }

        return "draft_all";
    }
}
