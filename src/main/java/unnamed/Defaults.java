/*
 * Re-exports TaskDispatcher.DEFAULT; loading the class also reads PlatformDefaults.flags without
 * keeping the value.
 */
package unnamed;

public abstract class Defaults {
    public static final TaskDispatcher DEFAULT = TaskDispatcher.DEFAULT;

    static {
        int flags = PlatformDefaults.flags;
    }
}
