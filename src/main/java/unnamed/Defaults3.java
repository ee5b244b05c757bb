/*
 * Holds one shared DualModeProducer, built at class load from a DefaultLocalProvider2 of kind 19.
 */
package unnamed;

public abstract class Defaults3 {

    public static final DualModeProducer defaults;

    static {
        DefaultLocalProvider2 provider = new DefaultLocalProvider2(19);
        defaults = new DualModeProducer(provider);
    }
}
