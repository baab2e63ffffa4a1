package unnamed;

import android.graphics.drawable.Drawable;

/**
 * 提供图片资源接口
 */

public interface DrawableProvider {

    /**
     * 必须重写这个方法来返回图片资源
     * @return drawable
     */
    Drawable getDrawable();
}
