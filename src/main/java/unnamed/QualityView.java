/*
 * Receives the quality mall's sections from QualityPresenterImpl, which calls each method with
 * non-null data after a successful request.
 */
package unnamed;

import com.prisavex.fx.activity.quality.model.QualityBannerEntity;
import com.prisavex.fx.activity.quality.model.QualityBaseEntity;
import com.prisavex.fx.activity.quality.model.QualityGood100Entity;
import com.prisavex.fx.activity.quality.model.QualityProductEntity;
import com.prisavex.fx.activity.quality.model.QualitySortEntity;

import java.util.List;

/**
 * 好品质首页: each section arrives through its own callback.
 */
public interface QualityView extends UploadCallbackBase {
    void showBanners(List<QualityBannerEntity> banners);

    /**
     * Also called with null when the products request fails.
     */
    void showProducts(List<QualityProductEntity> products);

    void showSortData(List<QualitySortEntity> sorts);

    void showRaidersGoods(List<QualityGood100Entity> goods);

    /**
     * Gets the cart info, or null when that request fails.
     */
    void showBaseEntity(QualityBaseEntity baseEntity);
}
