package unnamed;

import java.util.WeakHashMap;

/** What is kept per context (ScaleSources.cache: a context's animation scale state), dropped with the context. */
public final class ServiceCache extends WeakHashMap<Object, Object> {
}
