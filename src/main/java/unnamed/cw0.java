package unnamed;

/** The palette under a short name: p is ColorPalette.p (the critical colour), o ColorPalette.o (muted). */
public final class cw0 {
    public static final long p = ColorPalette.p;
    public static final long o = ColorPalette.o;

    private cw0() {
    }
}
