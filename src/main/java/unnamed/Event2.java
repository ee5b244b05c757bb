package unnamed;

/** The state of an open text context menu, handed to the action of the item picked (SessionInfo2 kind 1). */
public interface Event2 {
}
