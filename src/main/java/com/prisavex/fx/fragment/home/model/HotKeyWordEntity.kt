/*
 * Holds two nullable, mutable ContentBean lists, phrase and word, compared by value.
 */
package com.prisavex.fx.fragment.home.model

import com.prisavex.fx.activity.common.model.ContentBean

data class HotKeyWordEntity(
    var phrase: List<ContentBean>?,
    var word: List<ContentBean>?
)
