package unnamed;

/** What a window metrics calculator is given beside the context (MetricsDefaults.config); none of it is read. */
public final class MetricsConfig {
    public final Object options;

    public MetricsConfig(Object options) {
        this.options = options;
    }
}
