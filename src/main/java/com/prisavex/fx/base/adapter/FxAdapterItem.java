/*
 * A list entry pairing a view type with an arbitrary data object, plus position and selection
 * fields. Every field except data is public, so it can be set without the setters.
 */
package com.prisavex.fx.base.adapter;

/**
 * 分类适配器项目类
 * 
 */
public class FxAdapterItem
{
    private Object data;

    public int viewType;

    public int position;
    
    //用于标记该Item在List<AdapterItem>中的位置
    public int posInList = -1;

    public boolean isSelected;
    
    /**
     * Leaves viewType at 0, data null and posInList at -1 until set.
     */
    public FxAdapterItem()
    {
        super();
    }

    public FxAdapterItem(int viewType, Object data)
    {
        super();
        this.viewType = viewType;
        this.data = data;
    }

    public boolean isSelected()
    {
        return isSelected;
    }

    public int getViewType()
    {
        return viewType;
    }

    public Object getData()
    {
        return data;
    }

    public void setViewType(int viewType)
    {
        this.viewType = viewType;
    }

    public void setSelected(boolean isSelected)
    {
        this.isSelected = isSelected;
    }

    public void setData(Object data)
    {
        this.data = data;
    }
}
