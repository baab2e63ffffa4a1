package unnamed;

/**
 * Decides per path whether an image is compressed (true) or handed on as it is (false).
 */
public interface CompressFilter {
    boolean apply(String path);
}
