/*
 * Builds a reverse index from an observer-to-event map, so that each event maps to the list of
 * observer entries registered for it. invokeObservers calls each entry's method by reflection on a
 * target. It walks the list from last to first and passes zero, one or two arguments according to
 * the entry's call type. A failure inside the method is rethrown as a RuntimeException carrying
 * its cause.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ObserverRegistry {

    public final HashMap eventsByObserver;
    public final HashMap observersByEvent;

    public ObserverRegistry(HashMap eventsByObserver) {
        this.eventsByObserver = eventsByObserver;
        this.observersByEvent = new HashMap<>();
        // Observers sharing an event end up in one list in the map's iteration order, which for a
        // HashMap is unspecified.
        for (Map.Entry entry : (Set<Map.Entry>) eventsByObserver.entrySet()) {
            LifecycleEvent event = (LifecycleEvent) entry.getValue();
            List observers = (List) this.observersByEvent.get(event);
            if (observers == null) {
                observers = new ArrayList<>();
                this.observersByEvent.put(event, observers);
            }
            observers.add((ObserverEntry) entry.getKey());
        }
    }

    public static void invokeObservers(List observers, LifecycleOwner source, LifecycleEvent event, Object target) {
        // A null list, meaning no observers for the event, does nothing.
        if (observers != null) {
            // Reverse order: the observer added last is called first.
            for (int i = observers.size() - 1; i >= 0; i--) {
                ObserverEntry entry = (ObserverEntry) observers.get(i);
                Method method = entry.method;
                try {
                    // The call type tells how many arguments the observer method takes
                    int callType = entry.callType;
                    if (callType != 0) {
                        if (callType != 1) {
                            // A call type other than 0, 1 or 2 skips the call silently.
                            if (callType == 2) {
                                method.invoke(target, source, event);
                            }
                        } else {
                            method.invoke(target, source);
                        }
                    } else {
                        // Passing null as the argument array makes Method.invoke call the method
                        // with no arguments.
                        method.invoke(target, null);
                    }
                } catch (InvocationTargetException e) {
                    throw new RuntimeException("Failed to call observer method", e.getCause());
                } catch (IllegalAccessException e) {
                    throw new RuntimeException(e);
                }
            }
        }
    }
}
