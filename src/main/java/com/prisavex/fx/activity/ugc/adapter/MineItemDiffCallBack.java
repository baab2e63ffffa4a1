/*
 * Compares an old and a new list of user articles for DiffUtil, matching items by article ID and
 * contents by the collected flag plus equals. For changed items its payload only tells whether the
 * collected flag or enjoy value moved, so the adapter can refresh just that part of a row.
 */
package com.prisavex.fx.activity.ugc.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;

import com.prisavex.fx.activity.ugc.entity.UserArticlesEntity;

import java.util.List;

public class MineItemDiffCallBack extends DiffUtil.Callback {

    public List<UserArticlesEntity> oldList;
    public List<UserArticlesEntity> newList;

    public MineItemDiffCallBack(List<UserArticlesEntity> oldList, List<UserArticlesEntity> newList) {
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
        // Two null article IDs count as the same item.
        return TextUtils.equals(oldList.get(oldItemPosition).getArticleId(), newList.get(newItemPosition).getArticleId());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        UserArticlesEntity oldUserArticlesEntity = oldList.get(oldItemPosition);
        UserArticlesEntity newUserArticlesEntity = newList.get(newItemPosition);
        // A collected-flag mismatch marks the item changed regardless of equals.
        if (newUserArticlesEntity.isHasCollected() != oldUserArticlesEntity.isHasCollected())
            return false;
        return oldUserArticlesEntity.equals(newUserArticlesEntity);
    }


    @Nullable
    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        UserArticlesEntity newData = newList.get(newItemPosition);
        UserArticlesEntity oldData = oldList.get(oldItemPosition);
        boolean equalCover = TextUtils.equals(oldData.getCoverPicUri(), newData.getCoverPicUri());
        boolean equalTitle = TextUtils.equals(oldData.getTitle(), newData.getTitle());
        boolean equalCollect = newData.isHasCollected() == oldData.isHasCollected();
        boolean equalEnjoy = oldData.getEnjoy() == newData.getEnjoy();
        // Example: enjoy going from 3 to 4 with the same collected flag yields "Collect"; "all"
        // comes back only when both values are unchanged, meaning the change lies elsewhere.
        if (equalCollect && equalEnjoy){
            return "all";
        }else {
            return "Collect";
        }
    }
}
