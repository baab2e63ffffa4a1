package unnamed;

/**
 * 4个参数情况下的Functional Interface
 *
 * @param <T1> 第一个参数
 * @param <T2> 第二个参数
 * @param <T3> 第三个参数
 * @param <T4> 第四个参数
 * @param <R>  返回值
 */
public interface Function4<T1, T2, T3, T4, R>
{
    /**
     * 用于实现4个参数情况下的Functional Interface的匿名函数
     *
     * @return R
     */
    R apply(T1 arg1, T2 arg2, T3 arg3, T4 arg4) throws Exception;
}
