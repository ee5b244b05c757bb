package unnamed;

/** A run's summary as the automation card (ComposableSessionItem) holds it: a RunLabel is one. */
public interface RunDetails {
}
