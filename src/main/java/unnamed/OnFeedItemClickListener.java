package unnamed;

import android.os.Bundle;
import android.widget.ImageView;

import com.prisavex.fx.fragment.model.HomeFeedsEntity;

/**
 * Taps on a feed card: on the card itself, or on its cover image (with the shared-element
 * transition options as extras).
 */
public interface OnFeedItemClickListener {
    void onItemClick(HomeFeedsEntity item, int position);

    void onImageClick(HomeFeedsEntity item, Bundle extras, ImageView coverImage, int position);
}
