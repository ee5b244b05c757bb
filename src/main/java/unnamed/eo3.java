package unnamed;

/** The xorwow generator under the short name the seeded drawings (SeededCritter, GaugeRenderer, UtilsKt) give it. */
public final class eo3 extends XorShiftRandom {
    public eo3(int seed, int seed2) {
        super(seed, seed2);
    }
}
