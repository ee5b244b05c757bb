package unnamed;

/**
 * A saveable-state holder as TailscaleHelpers.ProvideLocalState names the one that its lazy holder wraps
 * (CompositionLocalMap.currentHolder gives it): a BlockStateHolder is one.
 */
public interface StateOwner extends Listener3 {
}
