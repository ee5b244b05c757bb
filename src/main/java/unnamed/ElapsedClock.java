package unnamed;

public abstract class ElapsedClock {
    /**
     * Fixed once at class initialisation; elapsedNanos counts from this point.
     */
    public static final long startNanos = System.nanoTime();

    public static long elapsedNanos() {
        return System.nanoTime() - startNanos;
    }
}
