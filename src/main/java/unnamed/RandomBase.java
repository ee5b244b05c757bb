package unnamed;

import java.util.Random;

/**
 * A source of random numbers built on random bits: a subclass gives sampleInt(bitCount) (the top
 * bitCount bits of a random int) and may give nextInt() faster; the other draws are made from them.
 * sampler is the shared source over java.util.Random, and random its java.util.Random.
 */
public abstract class RandomBase {
    public static final Platform sampler = new Platform(new Random());
    public static final Random random = sampler.javaRandom();

    public RandomBase(int unused) {
    }

    public abstract int sampleInt(int bitCount);

    public int nextInt() {
        return sampleInt(32);
    }

    public int nextIntValue() {
        return nextInt();
    }

    public boolean isEnabled() {
        return sampleInt(1) != 0;
    }

    public final boolean nextBoolean() {
        return isEnabled();
    }

    /** A float from 0 (inclusive) to 1 (exclusive), of 24 random bits. */
    public float nextFloat() {
        return sampleInt(24) / (float) (1 << 24);
    }

    /** nextIntBounded under Kotlin's name (nextInt(until)). */
    public int nextInt(int until) {
        return nextIntBounded(until);
    }

    /** An int from 0 (inclusive) to until (exclusive); until must be positive. */
    public int nextIntBounded(int until) {
        if (until <= 0) {
            throw new IllegalArgumentException("bound must be positive: " + until);
        }
        if ((until & -until) == until) {
            return (int) ((until * (long) sampleInt(31)) >> 31);
        }
        int bits;
        int value;
        do {
            bits = sampleInt(31);
            value = bits % until;
        } while (bits - value + (until - 1) < 0);
        return value;
    }

    /** The shared source: every draw goes to one java.util.Random. */
    public static final class Platform extends RandomBase {
        private final Random source;

        Platform(Random source) {
            super(0);
            this.source = source;
        }

        public Random javaRandom() {
            return source;
        }

        @Override
        public int sampleInt(int bitCount) {
            return (source.nextInt() >>> (32 - bitCount)) & (-bitCount >> 31);
        }

        @Override
        public int nextInt() {
            return source.nextInt();
        }

        @Override
        public int nextIntBounded(int until) {
            return source.nextInt(until);
        }

        @Override
        public float nextFloat() {
            return source.nextFloat();
        }

        @Override
        public boolean isEnabled() {
            return source.nextBoolean();
        }
    }
}
