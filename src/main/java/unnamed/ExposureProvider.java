package unnamed;

import com.wp.exposure.IProvideExposureData;

/**
 * An item view that carries the data bound to it (provideData), for exposure tracking.
 */
public interface ExposureProvider extends IProvideExposureData {
}
