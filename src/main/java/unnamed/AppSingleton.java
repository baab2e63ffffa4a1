/*
 * Lazily created, process-wide instance: the JVM builds INSTANCE only when the nested holder class
 * is first touched, and getInstance delegates to that holder.
 */
package unnamed;

/**
 * 应用单例。
 */
public class AppSingleton extends BaseSingleton {
    public static class SingletonHolder {
        public static final AppSingleton INSTANCE = new AppSingleton();

        public static AppSingleton getInstance() {
            return INSTANCE;
        }
    }

    /**
     * 获取单例实例
     *
     * @return AppSingleton instance
     */
    public static AppSingleton getInstance() {
        return SingletonHolder.getInstance();
    }
}
