/*
 * Base callback for repository queries: the success overloads do nothing by default, while onError
 * must be implemented.
 */
package com.prisavex.fx.repository

import com.prisavex.fx.activity.home.search.model.PaginationDTO

abstract class RepositoryCallBack<T> {
    open fun onSuccess(data: T){}
    open fun onSuccess(data: T, page: PaginationDTO?){}
    abstract fun onError(error: Exception)
}
