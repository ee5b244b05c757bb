package unnamed;

import java.util.Random;

/**
 * A RandomBase whose draws go to the java.util.Random that getRandom() gives at each draw (for
 * ThreadLocalRandomSource, the calling thread's own).
 */
public abstract class RandomSource extends RandomBase {
    public RandomSource() {
        super(0);
    }

    public abstract Random getRandom();

    @Override
    public int sampleInt(int bitCount) {
        return (getRandom().nextInt() >>> (32 - bitCount)) & (-bitCount >> 31);
    }

    @Override
    public int nextInt() {
        return getRandom().nextInt();
    }

    public int nextInt2(int until) {
        return getRandom().nextInt(until);
    }

    @Override
    public int nextIntBounded(int until) {
        return nextInt2(until);
    }
}
