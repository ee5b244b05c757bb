package unnamed;

/**
 * c8.b: the measure policy of ColorUtils.SimpleLayout: every child measured with the layout's constraints and placed
 * at the origin, the layout as large as its largest child (a Box's policy at the top start with the minimum
 * constraints passed on).
 */
public final class c8 {
    public static final MeasurePolicy b = es.d(o2.h, true);

    private c8() {
    }
}
