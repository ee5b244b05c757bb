package unnamed;

/**
 * A holder of two constants under this short name: B the unspecified text foreground (an unspecified colour, no brush,
 * no alpha: fv1 is that foreground), x the wheel's snap position (an item's top at the top of the list's content,
 * below its padding: the wheel's middle, where the tapped row goes too; AppHelpers.kt).
 */
public final class fv1 implements a73 {
    public static final fv1 B = new fv1();
    public static final SnapPosition x = SnapPosition.Start;

    private fv1() {
    }

    @Override
    public long a() {
        return Color.UNSPECIFIED;
    }

    @Override
    public cv b() {
        return null;
    }

    @Override
    public float d() {
        return Float.NaN;
    }
}
