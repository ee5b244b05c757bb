/*
 * Holds one shared DualModeProducer, built once when the class loads.
 */
package unnamed;

public abstract class DefaultsHolder3 {

    public static final DualModeProducer defaultOptions = new DualModeProducer(
            new DefaultLocalProvider2(18));

}
