package unnamed;

/** The animation scale states, one per context (MotionScaleProvider reads and fills it under its lock). */
public final class ScaleSources {
    public static final ServiceCache cache = new ServiceCache();

    private ScaleSources() {
    }
}
