package unnamed;

import java.lang.reflect.Method;

/**
 * An observer's lifecycle method and how ObserverRegistry calls it: callType 0 with no argument, 1
 * with the source, 2 with the source and the event.
 */
public final class ObserverEntry {
    public final int callType;
    public final Method method;

    public ObserverEntry(int callType, Method method) {
        this.callType = callType;
        this.method = method;
    }
}
