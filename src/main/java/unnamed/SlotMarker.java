package unnamed;

/** What an empty remembered slot holds, as the session header types it (EmptyMarker is the one). */
public interface SlotMarker {
}
