package unnamed;

import com.prisavex.fx.util.sensors.SensorsTracker;

/**
 * Page element events of one page: a click on an element of a module (with the content it
 * carries, if any) is sent as PageElementClick_Common, the page itself as an exposure.
 */
public class PageClickTracker {
    public final String pageName;

    public PageClickTracker() {
        this(null);
    }

    public PageClickTracker(String pageName) {
        this.pageName = pageName;
    }

    public void track() {
        new SensorsTracker.PageElementExposureCommon(pageName, null, null, null, null, null).track();
    }

    public void trackClick(String moduleCode, String elementCode) {
        trackItemClick(moduleCode, elementCode, null, null);
    }

    public void trackItemClick(String moduleCode, String elementCode, String contentId, String contentName) {
        new SensorsTracker.ClickPageElementEvent(pageName, moduleCode, null, elementCode, contentId, contentName).track();
    }
}
