package unnamed;

/** A repeatable random source for a seed (ShakeEffectLambda's offsets): Kotlin's Random(seed). */
public final class RandomFactory {
    private RandomFactory() {
    }

    public static wd2 seeded(int seed) {
        return w41.c(seed);
    }
}
