package unnamed;

/** A duration-based animation spec as LayoutSpecFactory (a tween: duration, delay, easing) names it; it is a ValueWrapper. */
public interface LayoutSpecProvider extends ValueWrapper {
}
