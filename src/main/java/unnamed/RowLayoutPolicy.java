package unnamed;

/** A Row's measure policy, as the screens type it (RowMeasurePolicy is one). */
public interface RowLayoutPolicy {
}
