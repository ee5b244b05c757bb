package unnamed;

/** How a blur trades quality for speed, as a BlurConfiguration may hold it (none: the default). */
public interface PerformanceMode {
}
