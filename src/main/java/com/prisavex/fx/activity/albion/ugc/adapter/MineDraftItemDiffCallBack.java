/*
 * Compares two lists of draft articles for DiffUtil. Rows match by article id, contents differ
 * when the collected flag or equals differs, and getChangePayload names which fields changed so
 * the adapter can rebind only those parts.
 */
package com.prisavex.fx.activity.albion.ugc.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;

import com.prisavex.fx.activity.albion.ugc.entity.UserArticlesEntity;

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
        boolean poiName = TextUtils.equals(oldEntity.getPoiName(),newEntity.getPoiName());
        boolean type = oldEntity.getType() == newEntity.getType();
        boolean hasMultiplePics = oldEntity.isHasMultiplePics() == newEntity.isHasMultiplePics();
        boolean status = oldEntity.getStatus() == newEntity.getStatus();
        // Stays draft_all unless cover, type and the multiple-pics flag are all unchanged. With
        // those equal: only poi changed gives draft_poi, only title gives draft_title, both give
        // draft_title_poi, and any status change gives draft_status whatever else changed; with
        // none of them changed, draft_all stays. E.g. title and status both changed yields
        // draft_status.
        String payload = "draft_all";
        if (cover && type && hasMultiplePics){
            if (!poiName && title && status){
                payload = "draft_poi";
            } else if (poiName && !title && status){
                payload = "draft_title";
            } else if (!poiName && !title && status) {
                payload = "draft_title_poi";
            } else if (!status) {
                payload = "draft_status";
            }
        }
        return payload;
    }
}
