package unnamed;

import java.util.Random;

/**
 * A RandomBase whose draws go to the java.util.Random that getRandom() gives at each draw (for
 * ThreadLocalRandomSource, the calling thread's own).
 */
public abstract class RandomSource extends RandomBase {
    /** The random source the default one draws from: the calling thread's own. */
    public static final RandomSource shared = new ThreadLocalRandomSource();
    public static final RandomSourceDefault DEFAULT = new RandomSourceDefault();

    public RandomSource() {
        super(0);
    }

    public abstract Random getRandom();

    /** getRandom under the name SeedBitmapSupplier calls. */
    public final Random random() {
        return getRandom();
    }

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
