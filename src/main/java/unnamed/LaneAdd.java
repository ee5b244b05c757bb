package unnamed;

/** A press as a control emits it into its interaction source (LaneEventEmitter kind 1); a LaneRemove ends it. */
public class LaneAdd extends Interaction {
}
