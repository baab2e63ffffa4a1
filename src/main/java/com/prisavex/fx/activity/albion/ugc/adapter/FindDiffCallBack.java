/*
 * Tells DiffUtil how two lists of home feed entities differ. Items count as the same item when
 * their product codes match, and their contents count as the same when equals holds. For a changed
 * item it returns a string payload naming which part changed, so the binder can redraw just that
 * part. A null list counts as empty.
 */
package com.prisavex.fx.activity.albion.ugc.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;

import com.prisavex.fx.fragment.model.HomeFeedsEntity;

import java.util.List;

public class FindDiffCallBack extends DiffUtil.Callback {
    /**
     * The lists are held as passed in; the callback reads them during the diff and never changes
     * them.
     */
    public List<HomeFeedsEntity> oldList;
    public List<HomeFeedsEntity> newList;

    public FindDiffCallBack(List<HomeFeedsEntity> oldList, List<HomeFeedsEntity> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        HomeFeedsEntity entityOld;
        HomeFeedsEntity entityNew;
        // An index outside either list counts as changed content instead of stopping the diff.
        try {
            entityOld = oldList.get(oldItemPosition);
            entityNew = newList.get(newItemPosition);
        } catch (Exception e) {
            return false;
        }
        return entityOld.equals(entityNew);
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // TextUtils.equals treats two null codes as equal, so items without a product code all
        // match one another.
        return TextUtils.equals(oldList.get(oldItemPosition).getProductCode(),
                newList.get(newItemPosition).getProductCode());
    }

    @Nullable
    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        try {
            HomeFeedsEntity entityNew = newList.get(newItemPosition);
            HomeFeedsEntity entityOld = oldList.get(oldItemPosition);
            // Each flag is true when that part is unchanged; the title flag also needs the essence
            // value to be unchanged.
            boolean title = (TextUtils.equals(entityOld.getProductTitle(), entityNew.getProductTitle())
                    && entityNew.getEssence() == entityOld.getEssence());
            boolean focus = entityNew.isHasFocused() == entityOld.isHasFocused();
            boolean author = TextUtils.equals(entityNew.getAuthorHead(),entityOld.getAuthorHead());
            boolean authorName = TextUtils.equals(entityNew.getCreateName(),entityOld.getCreateName());
            boolean contentImg = TextUtils.equals(entityNew.getImgurl(),entityOld.getImgurl());
            boolean collect = entityOld.getCollectionQuantity() == entityNew.getCollectionQuantity();
            boolean isSameFrom = entityOld.getType() == entityNew.getType();
            // If the type changed and either side has type -100, a changed title with the same
            // image gives the title payload; any other mix gives the info payload.
            if (!isSameFrom && (entityNew.getType() == -100 || entityOld.getType() == -100)) {
               if (!title && contentImg) {
                   return "find_zyw_title";
               } else {
                   return "find_zyw_info";
               }
            } else {
                // The checks run in this order. A change in collection count or follow state with
                // title and author unchanged gives "Collect". A change in title alone gives
                // "find_title". A change in author avatar or name with title and follow state
                // unchanged gives "find_author". For example, only collectionQuantity going from 3
                // to 4 gives "Collect", while a changed image alone matches none of them and falls
                // through to "find_info".
                if((!collect || !focus) && title && author && authorName){
                    return "Collect";
                }else if (!title && focus && collect && author && authorName) {
                    return "find_title";
                } else if ((!author || !authorName) && title && focus) {
                    return "find_author";
                }
            }
        } catch (Exception e) {
            // Any exception while comparing also ends with the full-info payload below.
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
