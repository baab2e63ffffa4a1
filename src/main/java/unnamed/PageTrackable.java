package unnamed;

import com.prisavex.fx.activity.common.model.PageContentEntity;

/**
 * A tracked page (its screen name comes from BaseFragment.getScreenName) that can take the page
 * content ContentPresenter loads for it: the entity (null when the request failed) and the
 * component codes that were asked for. Pages that load no content leave loadContent as it is.
 */
public interface PageTrackable {
    default void loadContent(PageContentEntity pageContentEntity, String... componentCodes) {
    }
}
