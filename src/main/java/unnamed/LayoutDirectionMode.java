package unnamed;

/** A layout direction as the lazy list's measured items take it (LazyMeasureConfig, TextSegment): LayoutDirection is one. */
public interface LayoutDirectionMode {
}
