/*
 * Declares three search requests a presenter issues, each from a parameter map.
 */
package com.prisavex.fx.activity.home.search.presenter

interface ISearchPresenter {
    fun doLoadFilterData(params:Map<String,Any?>)
    fun doLoadCategoryData(params:Map<String,Any?>)
    fun doSearchByFilter(params:Map<String,Any?>)
}
