/*
 * Reports a named progress value with success and failure flags and byte counts, which callers set
 * after construction; sourcesType defaults to "ugc" and can change only through the secondary
 * constructor.
 */
package com.prisavex.fx.activity.brand.hotel.model

import java.io.Serializable

class ProgressEvent(
        val eventName: String?,
        val progress: Int) : Serializable {
    private var articleId: String? = null
    /**
     * JvmName makes the getters getIsFailure and getIsSuccess instead of isFailure and isSuccess.
     */
    @get:JvmName("getIsFailure")
    var isFailure: Boolean = false
    @get:JvmName("getIsSuccess")
    var isSuccess: Boolean = false
    var currentSize: Long? = 0
    var totalSize: Long? = 0
    var sourcesType: String? = "ugc"
        private set

    /**
     * For example, ProgressEvent("upload", "pgc", 50) gives sourcesType "pgc".
     */
    constructor(eventName: String?, sourcesType: String?, progress: Int) : this(eventName, progress) {
        this.sourcesType = sourcesType
    }

    fun getArticleId(): String? = articleId

    // Only a non-null id may be set
    fun setArticleId(articleId: String) {
        this.articleId = articleId
    }
}
