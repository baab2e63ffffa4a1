package unnamed;

/**
 * Searches by a typed keyword.
 */
public interface SearchPresenter {
    void search(String keyword);
}
