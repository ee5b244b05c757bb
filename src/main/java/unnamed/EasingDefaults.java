package unnamed;

/** Easings under the name HypernovaUiUtils' screens read. */
public final class EasingDefaults {
    public static final EasingCurve standard = Easings.standard;

    private EasingDefaults() {
    }
}
