package unnamed;

/**
 * A presenter started with the request's params (onParams).
 */
public interface RecommendPresenter extends ParamsCallback {
}
