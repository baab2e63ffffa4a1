/*
 * On construction, prepares the given engine and then creates an AppApiManager.
 */
package unnamed;

public class StartupInitializer implements Initializer {
    public StartupInitializer(Engine engine) {
        engine.prepare();
        new AppApiManager();
    }
}
