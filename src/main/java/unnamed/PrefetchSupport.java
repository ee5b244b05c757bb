package unnamed;

/** How a lazy list composes items ahead of the scroll (PrefetchDefaults.DEFAULT); the build composes every item, so none waits to be. */
public interface PrefetchSupport {
}
