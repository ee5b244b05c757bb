package unnamed;

/** The release of a press that was emitted before (LaneEventEmitter kind 0). */
public final class LaneRemove extends RemoveInteraction {
    public LaneRemove(LaneAdd press) {
        super(press);
    }
}
