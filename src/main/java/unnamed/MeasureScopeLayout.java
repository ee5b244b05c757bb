package unnamed;

/** A layout direction as the carried draw cache keeps it (DrawParams): LayoutDirection is one. */
public interface MeasureScopeLayout {
}
