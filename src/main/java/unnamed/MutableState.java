package unnamed;

import java.util.ArrayList;
import java.util.Objects;

/**
 * A value that composition observes: a read while a scope composes records that scope, and a write of
 * a different value (by equals) invalidates every scope that read it.
 */
public class MutableState<T> {
    private volatile T value;
    private final ArrayList<RecomposeScope> readers = new ArrayList<>();

    public MutableState(T value) {
        this.value = value;
    }

    public T getValue() {
        RecomposeScope scope = Composer.currentScope();
        if (scope != null) {
            synchronized (readers) {
                if (!readers.contains(scope)) {
                    readers.add(scope);
                }
            }
        }
        return value;
    }

    public void setValue(T value) {
        if (Objects.equals(this.value, value)) {
            return;
        }
        this.value = value;
        ArrayList<RecomposeScope> invalidated;
        synchronized (readers) {
            invalidated = new ArrayList<>(readers);
            readers.clear();
        }
        for (RecomposeScope scope : invalidated) {
            scope.invalidate();
        }
    }

    @Override
    public String toString() {
        return "MutableState(value=" + value + ")";
    }
}
