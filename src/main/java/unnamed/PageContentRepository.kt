/*
 * Adapts CommonRepository's RepositoryCallBack results to ApiCallback2: each public call passes a
 * fresh relay that forwards the data or the exception unchanged, so no state is kept between
 * requests.
 */
package unnamed

import com.prisavex.fx.activity.common.model.PageContentEntity
import com.prisavex.fx.activity.common.model.PassCodeBean
import com.prisavex.fx.fragment.model.SignEntity
import com.prisavex.fx.repository.CommonRepository
import com.prisavex.fx.repository.RepositoryCallBack

/**
 * Page resources (components by code), the sign-in state and track-code checks for the callers
 * that take an ApiCallback2; the requests are CommonRepository's.
 */
object PageContentRepository {

    /**
     * getPageContent, fetchPages and fetchPageContents make the same queryResources call with the
     * same codes, so any of them serves a caller equally.
     */
    fun getPageContent(codes: List<String>, callback: ApiCallback2<PageContentEntity>) {
        CommonRepository.queryResources(codes, relay(callback))
    }

    fun fetchPages(codes: List<String>, callback: ApiCallback2<PageContentEntity>) {
        CommonRepository.queryResources(codes, relay(callback))
    }

    fun fetchPageContents(codes: List<String>, callback: ApiCallback2<PageContentEntity>) {
        CommonRepository.queryResources(codes, relay(callback))
    }

    fun checkSign(callback: ApiCallback2<SignEntity>) {
        CommonRepository.checkUserSign(relay(callback))
    }

    fun fetchPassCode(code: String, callback: ApiCallback2<PassCodeBean>) {
        CommonRepository.checkTrackCode(code, relay(callback))
    }

    /**
     * Example: a SignEntity from checkUserSign reaches callback.onSuccess as that same object, and
     * an Exception reaches callback.onError as it is.
     */
    private fun <T> relay(callback: ApiCallback2<T>) = object : RepositoryCallBack<T>() {
        override fun onSuccess(data: T) = callback.onSuccess(data)
        override fun onError(error: Exception) = callback.onError(error)
    }
}
