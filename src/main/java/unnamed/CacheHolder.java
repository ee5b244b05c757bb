package unnamed;

public final class CacheHolder {
    /**
     * A single shared UsageModel, created with 10 when the class loads.
     */
    public static final UsageModel cache = new UsageModel(10);
}
