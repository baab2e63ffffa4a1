package unnamed

import com.prisavex.fx.activity.home.search.model.PaginationDTO

/**
 * Override the onSuccess the repository calls; the paged one gets the page, which may be null.
 */
abstract class ApiCallback2<T> {
    open fun onSuccess(data: T) {}
    open fun onSuccess(data: T, page: PaginationDTO?) {}
    abstract fun onError(error: Exception)
}
