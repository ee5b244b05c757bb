package unnamed;

import kotlin.Lazy;

/** Resolves the target of a Bounds (ColorUtils.resolveLazyValue): a lazy target gives its value, any other itself. */
public final class BoundsResolver {
    private BoundsResolver() {
    }

    public static Object resolve(Object target, Bounds bounds) {
        return target instanceof Lazy ? ((Lazy<?>) target).getValue() : target;
    }
}
