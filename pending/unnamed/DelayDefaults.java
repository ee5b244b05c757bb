/*
 * Chooses, once during class initialization, the delay source kept in main. It uses the
 * main-looper dispatcher only when the system property kotlinx.coroutines.main.delay parses as
 * true and that dispatcher is non-null; otherwise it uses the background executor instance.
 */
package unnamed;

public abstract class DelayDefaults {

    public static final DelaySource main;

    static {
        int propsMarker = PropertyDefaults.defaultValue;
        String property = null;
        try {
            property = System.getProperty("kotlinx.coroutines.main.delay");
        } catch (SecurityException e) {
            // Property access may be denied; the default is used then
        }
        DelaySource delay;
        // Boolean.parseBoolean returns true only for "true", ignoring case. Any other value, a
        // missing property or a denied read therefore selects the background executor.
        if (property == null || !Boolean.parseBoolean(property)) {
            delay = BackgroundExecutor.instance;
        } else {
            kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = DispatcherRegistry.defaultDispatcher;
            MainLooperDispatcher mainDispatcher = MainDispatcherHolder.dispatcher;
            delay = mainDispatcher;
            MainLooperDispatcher inner = mainDispatcher != null ? mainDispatcher.inner : null;
            if (delay == null) {
                delay = BackgroundExecutor.instance;
            }
        }
        main = delay;
    }

}
