package unnamed;

/** Kotlin's Random(seed) forms: the same seed always gives the same sequence. */
public final class w41 {
    private w41() {
    }

    /** An int seed; its sign bits fill the second word. */
    public static eo3 c(int seed) {
        return new eo3(seed, seed >> 31);
    }

    /** A long seed: its low and high words. */
    public static wd2 d(long seed) {
        return new eo3((int) seed, (int) (seed >> 32));
    }
}
