/*
 * Splits a flat list of emoticons into pages sized by the builder's line and row counts, and keeps
 * them with a toolbar icon resource and a page view maker. The Builder gathers settings through
 * chained setters, and build passes the builder to the private constructor, which does all the
 * paging at once. Each page gets its own list copied from a slice of the source list. Because of
 * that copy, later changes to the builder or to the source list do not alter a set that is already
 * built.
 */
package com.prisavex.fx.activity.im.base.data;

import com.prisavex.fx.activity.im.base.interfaces.PageViewInstantiateListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A set of emoticons split into pages, with the icon that stands for the set in the panel's
 * toolbar and the maker of its page views.
 */
public class EmoticonPageSetEntity<T> {
    private final List<EmoticonPageEntity<T>> pageEntityList;
    /**
     * An int, which the toolbar passes to setImageResource as a drawable resource id.
     */
    private final int iconUri;
    private final PageViewInstantiateListener<EmoticonPageEntity> pageViewInstantiateListener;

    private EmoticonPageSetEntity(Builder<T> builder) {
        iconUri = builder.iconUri;
        pageViewInstantiateListener = builder.pageViewInstantiateListener;
        pageEntityList = new ArrayList<>();
        // A delete button in the last cell takes one place of every page.
        int perPage = builder.line * builder.row - (builder.delBtnStatus == EmoticonPageEntity.DelBtnStatus.LAST ? 1 : 0);
        List<T> all = builder.emoticonList;
        for (int start = 0; start < all.size(); start += perPage) {
            // subList is only a view of the source list, so it is copied to give each page a list
            // of its own.
            List<T> page = new ArrayList<>(all.subList(start, Math.min(start + perPage, all.size())));
            pageEntityList.add(new EmoticonPageEntity<>(page, builder.line, builder.row, builder.delBtnStatus));
        }
    }

    public List<EmoticonPageEntity<T>> getPageEntityList() {
        return pageEntityList;
    }

    public int getIconUri() {
        return iconUri;
    }

    public PageViewInstantiateListener<EmoticonPageEntity> getPageViewInstantiateListener() {
        return pageViewInstantiateListener;
    }

    public static class Builder<T> {
        private int line;
        private int row;
        /**
         * Starts as an empty list, so a build without setEmoticonList gives a set with no pages.
         */
        private List<T> emoticonList = new ArrayList<>();
        private PageViewInstantiateListener<EmoticonPageEntity> pageViewInstantiateListener;
        /**
         * Defaults to GONE, so every cell holds an emoticon unless setShowDelBtn is called.
         */
        private EmoticonPageEntity.DelBtnStatus delBtnStatus = EmoticonPageEntity.DelBtnStatus.GONE;
        private int iconUri;

        public Builder<T> setLine(int line) {
            this.line = line;
            return this;
        }

        public Builder<T> setRow(int row) {
            this.row = row;
            return this;
        }

        public Builder<T> setEmoticonList(List<T> emoticonList) {
            this.emoticonList = emoticonList;
            return this;
        }

        public Builder<T> setIPageViewInstantiateItem(PageViewInstantiateListener<EmoticonPageEntity> listener) {
            this.pageViewInstantiateListener = listener;
            return this;
        }

        public Builder<T> setShowDelBtn(EmoticonPageEntity.DelBtnStatus delBtnStatus) {
            this.delBtnStatus = delBtnStatus;
            return this;
        }

        public Builder<T> setIconUri(int iconUri) {
            this.iconUri = iconUri;
            return this;
        }

        public EmoticonPageSetEntity<T> build() {
            return new EmoticonPageSetEntity<>(this);
        }
    }
}
