package unnamed;

/** The window bounds from Android 14 on: as from Android 11 (the window manager's current window metrics). */
public final class MetricsApi34 {
    public static final MetricsCalculator calculator = MetricsApi30.calculator;

    private MetricsApi34() {
    }
}
