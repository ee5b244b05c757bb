package unnamed;

/**
 * The glass indicator's lens (IndicatorSupport.dynamicScheme): Android 13's shader refraction, which the
 * indicator hands to its effect from that version on (DEFAULT). The build draws no shader lens: the effect
 * (Padding2.withEffect) draws the glass fade alone.
 */
public final class SpacingsProvider {
    public static final SpacingsProvider DEFAULT = new SpacingsProvider();

    private SpacingsProvider() {
    }
}
