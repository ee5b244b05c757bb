/*
 * Keeps bit flags in an AtomicInteger for lock-free use. addFlag retries compareAndSet until the
 * bits are set, but returns at once if any bit of its mask is already set.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class BitFlags implements NodeVisitor {
    public final AtomicInteger flags = new AtomicInteger(0);

    public final boolean hasFlag(int i) {
        return (flags.get() & i) != 0;
    }

    public final void addFlag(int i) {
        AtomicInteger atomicInteger;
        int i2;
        do {
            atomicInteger = this.flags;
            i2 = atomicInteger.get();
        } while ((i2 & i) == 0 && !atomicInteger.compareAndSet(i2, i2 | i));
    }
}
