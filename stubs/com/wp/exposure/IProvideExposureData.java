// Stand-in for the RecyclerViewExposure library's data-provider interface (not on Maven Central):
// an item view that carries the data to report when it is exposed.
package com.wp.exposure;

public interface IProvideExposureData {
    Object provideData();
}
