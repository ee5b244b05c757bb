package unnamed;

/** The shared default dispatcher under the name MotionScaleProvider reads it by (DispatcherDefaults.DEFAULT). */
public final class DefaultDispatchers {
    public static final Dispatcher DEFAULT = DispatcherDefaults.DEFAULT;

    private DefaultDispatchers() {
    }
}
