package unnamed;

/** A Column's measure policy, as the screens type it (ColumnMeasurePolicy is one). */
public interface p10 {
}
