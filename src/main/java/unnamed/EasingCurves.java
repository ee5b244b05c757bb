package unnamed;

/** The standard easing (Easings.standard) under the name the voice panel takes it by. */
public final class EasingCurves {
    public static final EasingCurve DEFAULT = Easings.standard;

    private EasingCurves() {
    }
}
