package unnamed;

/** The change of a drag between two pointer events, which ComposeLambda 7 is handed with them. */
public final class EventDelta {
}
