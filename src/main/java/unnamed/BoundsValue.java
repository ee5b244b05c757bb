package unnamed;

/** What ColorUtils' resolveLazyValue gives for a Bounds: the value its target stands for (no member is called). */
public interface BoundsValue {
}
