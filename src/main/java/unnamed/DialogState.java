package unnamed;

/** A time dialog's state (DispatchLambda2 3: with one, the trigger time is built from the zone and date). */
public final class DialogState {
}
