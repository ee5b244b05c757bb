package unnamed;

/** A Row's measure policy, as HypernovaUiHelpers' rows type it (RowMeasurePolicy is one). */
public interface IconResource {
}
