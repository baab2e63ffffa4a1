/*
 * Compares two lists of published articles for DiffUtil, matching rows by article id and treating
 * a collected-flag change or an equals mismatch as changed content. getChangePayload returns
 * Collect when the collected flag or the enjoy count changed, and all otherwise.
 */
package com.prisavex.fx.activity.albion.ugc.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;

import com.prisavex.fx.activity.albion.ugc.entity.UserArticlesEntity;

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
        // A null list counts as empty.
        return oldList == null ? 0 : oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList == null ? 0 : newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
       // TextUtils.equals treats two null ids as the same item.
       return TextUtils.equals(oldList.get(oldItemPosition).getArticleId(),
                newList.get(newItemPosition).getArticleId());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        UserArticlesEntity oldData = oldList.get(oldItemPosition);
        UserArticlesEntity newData = newList.get(newItemPosition);
        // Checked apart from equals so a change of the collected flag always marks the content as
        // changed.
        if (newData.isHasCollected() != oldData.isHasCollected()) {
            return false;
        }
        return oldData.equals(newData);
    }

    @Nullable
    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        UserArticlesEntity newEntity = newList.get(newItemPosition);
        UserArticlesEntity oldEntity = oldList.get(oldItemPosition);

        boolean cover = TextUtils.equals(oldEntity.getCoverPicUri(),newEntity.getCoverPicUri());
        boolean title = TextUtils.equals(oldEntity.getTitle(),newEntity.getTitle());
        boolean collect = newEntity.isHasCollected() == oldEntity.isHasCollected();
        boolean praise = oldEntity.getEnjoy() == newEntity.getEnjoy();

        String payload;

        // E.g. enjoy going from 3 to 4 with the collected flag unchanged gives Collect; a title
        // change alone gives all.
        if (collect && praise){
            payload = "all";
        } else {
            payload = "Collect";
        }
        return payload;

    }



}
