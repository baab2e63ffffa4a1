/*
 * Holds one selectable filter option: a nullable name and a mutable checked flag.
 */
package com.prisavex.fx.activity.home.search.model

data class MFilterChildEntity(
    var name: String?,
    var isCheck:Boolean
)
