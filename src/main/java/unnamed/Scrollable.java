package unnamed;

/** A text field's laid-out state as its selection handles read it (Source2.bounds; FieldLayoutState is one). */
public interface Scrollable {
    /** The laid-out text, or null before the field is laid out. */
    IndexedMeasurement getState();
}
