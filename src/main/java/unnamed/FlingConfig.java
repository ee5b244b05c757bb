package unnamed;

/** A snap fling's settings, which DispatchLambda2 1 updates from the pager and its node. */
public final class FlingConfig {
    public TextValue state;
    public DensityValue density;
    public SnapProvider provider;
    public Mapper2 callback;
    public Object primaryState;
    public Object secondaryState;
    public ConfigValue config;
}
