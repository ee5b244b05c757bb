package unnamed;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.jvm.functions.Function0;

/**
 * A value that composition observes: a read while a scope composes records that scope, and a write of
 * a different value (by equals) goes to SnapshotRegistry, whose flush invalidates every scope that read
 * it. Code outside composition can observe reads the same way with observeReads.
 */
public class MutableState<T> implements State<T>, tu1<T>, MutableValue<T>, HiddenSessionsFlow<T>, StateCell<T>, ValueState<T>,
        ObservableState<T>, MutableState2<T>, StateValue<T>, MutableValueState<T>, MutableCell<T>, SnapshotState<T>, StateFlow<T>,
        k42<T>, UiState<T>, HostState, WeatherState<T>, LanParser<T>, cz1<T>,
        ValueCell<T>, ChatController<T>, MutableStateFlow<T>,
        o92<T> {
    /** Passed to observeReads to record no reads. */
    public static final Object IGNORE = new Object();
    static final ThreadLocal<Object> observer = new ThreadLocal<>();

    private volatile T value;
    private final ArrayList<Object> readers = new ArrayList<>();

    public MutableState(T value) {
        this.value = value;
    }

    /** getValue under the short name (o92). */
    @Override
    public T g() {
        return getValue();
    }

    /** Runs block with reader (a Function0 called on the next change of a state read, a SnapshotBlock called with each state read, or IGNORE) observing its reads. */
    public static <R> R observeReads(Object reader, Function0<R> block) {
        Object previous = observer.get();
        observer.set(reader);
        try {
            return block.invoke();
        } finally {
            observer.set(previous);
        }
    }

    /** Makes reader the observer of this thread's state reads (as observeReads does around a block) and gives the one before. */
    public static Object swapObserver(Object reader) {
        Object previous = observer.get();
        observer.set(reader);
        return previous;
    }

    public T getValue() {
        Object reader = observer.get();
        if (reader == null) {
            reader = Composer.currentScope();
        }
        if (reader instanceof SnapshotBlock) {
            ((SnapshotBlock) reader).invoke(this);
        } else if (reader != null && reader != IGNORE) {
            synchronized (readers) {
                if (!readers.contains(reader)) {
                    readers.add(reader);
                }
            }
        }
        return value;
    }

    public void setValue(T value) {
        if (equivalent(this.value, value)) {
            return;
        }
        this.value = value;
        boolean read;
        synchronized (readers) {
            read = !readers.isEmpty();
        }
        SnapshotRegistry.written(this, read);
    }

    /** Invalidates the scopes and calls the observers that read this state since its last change. */
    void notifyReaders() {
        ArrayList<Object> changed;
        synchronized (readers) {
            changed = new ArrayList<>(readers);
            readers.clear();
        }
        for (Object reader : changed) {
            if (reader instanceof RecomposeScope) {
                ((RecomposeScope) reader).invalidate();
            } else {
                ((Function0) reader).invoke();
            }
        }
    }

    protected boolean equivalent(Object a, Object b) {
        return Objects.equals(a, b);
    }

    @Override
    public String toString() {
        return "MutableState(value=" + value + ")";
    }
}
