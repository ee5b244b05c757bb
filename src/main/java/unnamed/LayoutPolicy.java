package unnamed;

/** A Box's measure policy, as the screens type it (BoxMeasurePolicy is one). */
public interface LayoutPolicy {
}
