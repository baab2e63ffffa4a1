package unnamed

/**
 * E is consumer-only, so a SendChannel<Any> can be used where a SendChannel<String> is expected.
 */
public interface SendChannel<in E> {
    /**
     * 将元素发送到此通道，必要时挂起。
     */
    suspend fun send(element: E)

    /**
     * 尝试立即将元素加入此通道。
     */
    public fun offer(element: E): Boolean

    /**
     * 关闭此通道。
     *
     * @param cause 关闭原因，可为 null
     */
    public fun close(cause: Throwable? = null): Boolean
}
