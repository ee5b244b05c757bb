/*
 * Creates one shared DualModeProducer at class load, wrapping a DefaultLocalProvider, and exposes
 * it as defaultFactory.
 */
package unnamed;

public abstract class ThemeHolder {
    public static final DualModeProducer defaultFactory;

    static {
        DefaultLocalProvider moduleLoader = new DefaultLocalProvider(18);
        DualModeProducer producer = new DualModeProducer(moduleLoader);
        defaultFactory = producer;
    }
}
