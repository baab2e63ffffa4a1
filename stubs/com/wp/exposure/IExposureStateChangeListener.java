// Stand-in for the RecyclerViewExposure library's listener (the library is not on Maven Central).
package com.wp.exposure;

public interface IExposureStateChangeListener<T> {
    void onExposureStateChange(T bindExposureData, int position, boolean inExposure);
}
