package unnamed;

/**
 * Hot keys and keyword suggestions for a SearchView (the requests of SearchPresenter3).
 */
public class SearchKeyPresenter extends SearchPresenter3 {
    public SearchKeyPresenter(SearchView view) {
        super(view);
    }
}
