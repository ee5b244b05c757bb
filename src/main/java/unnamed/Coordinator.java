package unnamed;

/**
 * What a layout node tells when its semantics change (ActionDispatcher3 23): its owner's accessibility state, marked
 * invalid, and the content capture session while one is active, marked dirty. A layout node's measure chain is
 * ComposeConstants.Coordinator, another class. The alignment-line walk (TaggedFunction kind 3) climbs a chain of them by
 * parent.
 */
public final class Coordinator {
    public final AccessibilityState owner = new AccessibilityState();
    public ActiveSession activeSession;
    public Coordinator parent;

    /** The owner's accessibility state: invalidated until the semantics are read again. */
    public static final class AccessibilityState {
        public boolean invalidated;
    }
}
