package unnamed;

/** A column's content scope as the automation card's body (ComposableSessionItem) casts it: ColumnScope is one. */
public interface ScatterIntList {
}
