package unnamed;

/**
 * The window metrics calculator's defaults; ModelMapper keeps one (metricsDefaults). ActionDispatcher3 (kind 8) hands
 * config's options to the calculator it picks.
 */
public final class MetricsDefaults {
    public static final MetricsDefaults INSTANCE = new MetricsDefaults();
    public static final MetricsConfig config = new MetricsConfig(null);
}
