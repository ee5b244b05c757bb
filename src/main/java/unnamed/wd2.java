package unnamed;

/**
 * A repeatable random source (Kotlin's Random) under the short name the star field and the shake
 * effect give it: b() is nextBoolean, c() nextFloat and e(until) nextInt(until).
 */
public abstract class wd2 extends RandomBase {
    public wd2(int unused) {
        super(unused);
    }

    public final boolean b() {
        return nextBoolean();
    }

    public final float c() {
        return nextFloat();
    }

    public final int e(int until) {
        return nextInt(until);
    }

    /** nextInt under the name the stats' project bars draw with (StatsScreenKt). */
    public final int next() {
        return nextInt();
    }
}
