/*
 * Adds section headers to the list adapter. Items whose isHeader is set get a separate view type,
 * are inflated from the header layout and are bound in convertHead. Other items use the row layout
 * and the position-taking convert.
 */
package com.tencent.qcloud.xiaozhibo.baseAdapter;

import androidx.annotation.NonNull;

import com.tencent.qcloud.xiaozhibo.baseAdapter.entity.SectionEntity;

import java.util.List;

/**
 * Sectioned list: header items use their own layout and are bound in convertHead.
 */
public abstract class BaseSectionQuickAdapter<T extends SectionEntity, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {
    private static final int SECTION_HEADER_VIEW = 0x00000444;
    private final int mSectionHeadResId;

    public BaseSectionQuickAdapter(int layoutResId, int sectionHeadResId, List<T> data) {
        super(layoutResId, data);
        mSectionHeadResId = sectionHeadResId;
    }

    @Override
    public int getItemViewType(int position) {
        // Headers use a fixed view type; every other item is type 0, which maps to the row layout.
        return mData.get(position).isHeader ? SECTION_HEADER_VIEW : 0;
    }

    @Override
    protected int getLayoutId(int viewType) {
        return viewType == SECTION_HEADER_VIEW ? mSectionHeadResId : super.getLayoutId(viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        T item = mData.get(position);
        // Header items never reach convert, so subclasses handle them only in convertHead.
        if (item.isHeader) {
            convertHead(holder, item);
        } else {
            convert(holder, item, position);
        }
    }

    protected abstract void convertHead(K helper, T item);
}
