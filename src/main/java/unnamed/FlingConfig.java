package unnamed;

/**
 * What DispatchLambda2 1 fills in: the captured state, density, provider and callback, and from the node it reads, the
 * node's two states and the configuration where it was composed (all three null without a node).
 */
public final class FlingConfig {
    public TextValue state;
    public DensityValue density;
    public SnapProvider provider;
    public Mapper2 callback;
    public Object primaryState;
    public Object secondaryState;
    public ConfigValue config;
}
