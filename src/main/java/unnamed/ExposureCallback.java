package unnamed;

import com.wp.exposure.IExposureStateChangeListener;

/**
 * Exposure of list items for tracking: called when an item's bound data comes into view
 * (isExposed true) or leaves it.
 */
public interface ExposureCallback<T> extends IExposureStateChangeListener<T> {
    void onItemExposed(T bindExposureData, int position, boolean isExposed);

    @Override
    default void onExposureStateChange(T bindExposureData, int position, boolean inExposure) {
        onItemExposed(bindExposureData, position, inExposure);
    }
}
