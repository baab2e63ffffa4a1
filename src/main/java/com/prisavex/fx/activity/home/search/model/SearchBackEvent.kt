package com.prisavex.fx.activity.home.search.model

/**
 * Posted on return to the search page: event names the action, name the word to restore.
 */
data class SearchBackEvent(
    val event: String,
    val name: String
)
