/*
 * Computes a value from a Provider2 the first time getValue is called and returns that same value
 * on every later call, using the instance itself as the lock.
 */
package unnamed;

import java.io.Serializable;
import kotlin.UNINITIALIZED_VALUE;

/**
 * Lazy value with double-checked locking. The sentinel UNINITIALIZED_VALUE means "not computed
 * yet", so null is a valid computed result.
 */
public final class SafeLazy implements Lazy, Serializable {
    public Provider2 initializer;
    public volatile Object value;
    public final Object lock;

    public SafeLazy(final Provider2 initializer) {
        super();
        this.initializer = initializer;
        this.value = UNINITIALIZED_VALUE.INSTANCE;
        this.lock = this;
    }

    @Override
    public final Object getValue() {
        Object current = this.value;
        Object uninitialized = UNINITIALIZED_VALUE.INSTANCE;
        // Fast path: a volatile read without locking once the value is set.
        if (current != uninitialized) {
            return current;
        }
        Object result;
        synchronized (this.lock) {
            result = this.value;
            // Checked again under the lock, so a thread that waited while another computed returns
            // that result instead of calling the initializer again.
            if (result == uninitialized) {
                Provider2 initializer = this.initializer;
                initializer.getClass();
                result = initializer.get();
                this.value = result;
                // The initializer is dropped only after a successful get; if get throws, value
                // stays uninitialized and a later call tries again.
                this.initializer = null;
            }
        }
        return result;
    }

    @Override
    public final String toString() {
        // toString never triggers the computation.
        return this.value != UNINITIALIZED_VALUE.INSTANCE ? String.valueOf(this.getValue()) : "Lazy value not initialized yet.";
    }
}
