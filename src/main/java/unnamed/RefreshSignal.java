package unnamed;

/** A request to refresh (SuspendDurationLambda kind 1): each one is a new instance, so the state holding it changes. */
public final class RefreshSignal {
}
