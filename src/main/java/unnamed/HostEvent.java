package unnamed;

/** The receiver a disposable effect's block runs with, under the name a text field's effect takes it by (BoundsLambda kind 0). */
public interface HostEvent {
}
