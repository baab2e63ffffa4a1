// Stand-in for the RecyclerViewExposure library's ExposureLinearLayout (not on Maven Central): a
// LinearLayout that carries the data reported when it is exposed.
package com.wp.exposure.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.wp.exposure.IProvideExposureData;

public class ExposureLinearLayout extends LinearLayout implements IProvideExposureData {
    private Object exposureBindData;

    public ExposureLinearLayout(Context context) { super(context); }

    public ExposureLinearLayout(Context context, AttributeSet attrs) { super(context, attrs); }

    public ExposureLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }

    public Object getExposureBindData() { return exposureBindData; }

    public void setExposureBindData(Object data) { exposureBindData = data; }

    @Override
    public Object provideData() { return exposureBindData; }
}
