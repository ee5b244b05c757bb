/*
 * Draws from the calling thread's ThreadLocalRandom. nextInt2 returns a value from 0 inclusive up
 * to until exclusive and throws IllegalArgumentException when until is not positive.
 */
package unnamed;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

/* Random source backed by ThreadLocalRandom. */
public final class ThreadLocalRandomSource extends RandomSource {
    @Override
    public final int nextInt2(int until) {
        return ThreadLocalRandom.current().nextInt(0, until);
    }

    @Override
    public final Random getRandom() {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        current.getClass();
        return current;
    }
}
