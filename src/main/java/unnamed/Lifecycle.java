package unnamed;

import android.os.Looper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * The lifecycle of an owner (an activity, a composition host). Its state moves one step at a time;
 * each observer is brought through every step in between, up in the order observers were added and
 * down in the reverse order. An observer added late is first brought up to the current state.
 */
public class Lifecycle implements LifecycleHandle, LifecycleEventSink {
    public LifecycleState state = LifecycleState.INITIALIZED;
    /** The owner's coroutine scope, made on first use. */
    public final ScopeReference scopeRef = new ScopeReference();

    private final WeakReference<LifecycleOwner> owner;
    private final boolean enforceMainThread;
    /** Each observer with the state it has been brought to. */
    private final LinkedHashMap<EventListener, LifecycleState> observers = new LinkedHashMap<>();

    public Lifecycle(LifecycleOwner owner, boolean enforceMainThread) {
        this.owner = new WeakReference<>(owner);
        this.enforceMainThread = enforceMainThread;
    }

    public void addObserver(EventListener observer) {
        checkThread("addObserver");
        if (observers.containsKey(observer)) return;
        observers.put(observer, state == LifecycleState.DESTROYED ? LifecycleState.DESTROYED : LifecycleState.INITIALIZED);
        LifecycleOwner source = owner.get();
        if (source == null) return;
        raise(observer, source);
    }

    /** addObserver under its short name. */
    public void a(EventListener observer) {
        addObserver(observer);
    }

    public void removeObserver(EventListener observer) {
        checkThread("removeObserver");
        observers.remove(observer);
    }

    @Override
    public void handleEvent(LifecycleEvent event) {
        handleLifecycleEvent(event);
    }

    /** Moves to the state that follows event (ON_STOP leads to CREATED, for example). */
    public void handleLifecycleEvent(LifecycleEvent event) {
        checkThread("handleLifecycleEvent");
        LifecycleState next = stateAfter(event);
        if (state == next) return;
        if (state == LifecycleState.INITIALIZED && next == LifecycleState.DESTROYED) {
            throw new IllegalStateException("State must be at least CREATED to move to DESTROYED, but was INITIALIZED in component " + owner.get());
        }
        state = next;
        LifecycleOwner source = owner.get();
        if (source == null) {
            throw new IllegalStateException("LifecycleOwner of this Lifecycle is already garbage collected. It is too late to change lifecycle state.");
        }
        // Down in reverse order of adding, then up in order; an observer removed meanwhile is skipped.
        List<EventListener> order = new ArrayList<>(observers.keySet());
        for (int i = order.size() - 1; i >= 0; i--) {
            EventListener observer = order.get(i);
            LifecycleState at;
            while ((at = observers.get(observer)) != null && at.compareTo(state) > 0) {
                LifecycleEvent down = at == LifecycleState.RESUMED ? LifecycleEvent.ON_PAUSE
                        : at == LifecycleState.STARTED ? LifecycleEvent.ON_STOP : LifecycleEvent.ON_DESTROY;
                observers.put(observer, stateAfter(down));
                observer.onStateChanged(source, down);
            }
        }
        for (EventListener observer : order) {
            raise(observer, source);
        }
        if (state == LifecycleState.DESTROYED) {
            observers.clear();
        }
    }

    private void raise(EventListener observer, LifecycleOwner source) {
        LifecycleState at;
        while ((at = observers.get(observer)) != null && at.compareTo(state) < 0 && at != LifecycleState.DESTROYED) {
            LifecycleEvent up = at == LifecycleState.INITIALIZED ? LifecycleEvent.ON_CREATE
                    : at == LifecycleState.CREATED ? LifecycleEvent.ON_START : LifecycleEvent.ON_RESUME;
            observers.put(observer, stateAfter(up));
            observer.onStateChanged(source, up);
        }
    }

    private static LifecycleState stateAfter(LifecycleEvent event) {
        switch (event) {
            case ON_CREATE:
            case ON_STOP:
                return LifecycleState.CREATED;
            case ON_START:
            case ON_PAUSE:
                return LifecycleState.STARTED;
            case ON_RESUME:
                return LifecycleState.RESUMED;
            case ON_DESTROY:
                return LifecycleState.DESTROYED;
            default:
                throw new IllegalArgumentException(event + " has no target state");
        }
    }

    private void checkThread(String method) {
        if (enforceMainThread && Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException("Method " + method + " must be called on the main thread");
        }
    }
}
