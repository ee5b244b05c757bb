/*
 * Holds one shared DualModeProducer built over a DefaultLocalProvider(0).
 */
package unnamed;

public abstract class DefaultsHolder2 {
    public static final DualModeProducer DEFAULT_ADAPTER = new DualModeProducer(new DefaultLocalProvider(0));
}
