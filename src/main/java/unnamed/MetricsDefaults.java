package unnamed;

/** The window metrics calculator's defaults; ModelMapper keeps one (metricsDefaults). No member is read yet. */
public final class MetricsDefaults {
}
