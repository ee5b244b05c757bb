package unnamed;

/** ColorUtils.REGISTRY's class: the first commit makes one and nothing reads it. */
public final class SharedRegistry {
}
