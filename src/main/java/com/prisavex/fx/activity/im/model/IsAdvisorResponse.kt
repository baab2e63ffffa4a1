/*
 * Response with one flag, isMyAdvisor, that reads false until set.
 */
package com.prisavex.fx.activity.im.model

class IsAdvisorResponse {
    var isMyAdvisor: Boolean = false
}
