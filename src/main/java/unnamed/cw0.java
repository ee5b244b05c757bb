package unnamed;

/** The palette under a short name: p is ColorPalette.p (the critical colour). */
public final class cw0 {
    public static final long p = ColorPalette.p;

    private cw0() {
    }
}
