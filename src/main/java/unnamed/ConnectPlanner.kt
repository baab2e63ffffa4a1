/*
 * Describes how connection attempts are planned, each route being tried through plans that connect
 * TCP and then TLS. A step reports its result, which may carry a follow-up plan or an error.
 */
package unnamed

import java.io.IOException

internal interface ConnectPlanner {
    fun canHandle(route: Route): Boolean
    val planner: Planner
    val isCanceled: Boolean
    val planList: PlanList<ConnectPlan>
    @Throws(IOException::class) fun connect(): ConnectPlan
    fun onAttempt(attempt: Attempt): Boolean
    data class ConnectResult(
        val plan: ConnectPlan,
        val nextPlan: ConnectPlan? = null,
        val throwable: Throwable? = null
    ) {
        /**
         * Success needs both fields null; a result carrying a follow-up plan counts as unfinished
         * even when no error is set.
         */
        fun isSuccess() = nextPlan == null && throwable == null
        fun nextPlanOrNull() = nextPlan
        fun getError() = throwable
    }

    interface ConnectPlan {
        val route: Route
        fun isReady(): Boolean
        fun connectTcp(): ConnectResult
        fun connectTls(): ConnectResult
        fun cancel()
        fun retry(): ConnectPlan?
    }
}
