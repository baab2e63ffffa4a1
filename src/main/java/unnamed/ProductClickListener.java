package unnamed;

/**
 * A click on a related product of an article or video.
 */
public interface ProductClickListener {
    void onProductClick(String productId, String productName);
}
