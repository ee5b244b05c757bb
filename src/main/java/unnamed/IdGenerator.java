package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/** A counter that hands out ids, starting after the given value. */
public final class IdGenerator extends AtomicInteger {
    public IdGenerator(int initialValue) {
        super(initialValue);
    }
}
